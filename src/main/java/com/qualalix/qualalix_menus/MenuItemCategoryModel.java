/*
 * Gson-bound pairing of a base menu item with its section and an int depth, which reads 0 when the
 * JSON omits it.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class MenuItemCategoryModel implements ViewHolderData {

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("item")
    public MenuItemBaseModel item;

    @SerializedName("section")
    public MenuSectionModel section;

    @SerializedName("depth")
    public int depth;

}
