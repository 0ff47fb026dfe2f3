/*
 * One priced item of a menu section, read by Gson; MenuSectionModel holds these in mMenuListItems,
 * and both implement MenuSectionListViewHolderData.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuListItemModel implements MenuSectionListViewHolderData {

    @SerializedName("menu_list_item_id")
    public int mMenuListItemId;

    @SerializedName("name")
    public String mName;

    @SerializedName("price")
    public float mPrice;

    @SerializedName("image_urls")
    public List<String> mImageUrls;

    @SerializedName("ref_id")
    public String mRefId;
}
