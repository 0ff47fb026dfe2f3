package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuSectionModel implements MenuSectionListViewHolderData {

    @SerializedName("name")
    public String name;

    @SerializedName("menu_id")
    public int menuId;

    @SerializedName("menu_section_id")
    public int menuSectionId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("sections")
    public List<MenuSectionModel> mSections;

    @SerializedName("menu_list_items")
    public List<MenuListItemModel> mMenuListItems;

    /**
     * Set by the app, not sent by the server: true for the sections listed at the top of the
     * section screen.
     */
    public boolean mIsTopLevel;
}
