/*
 * Gson-bound core of a menu item: id, name and image URLs, with imageUrls typed as a concrete
 * ArrayList and the int id reading 0 when the key is absent.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.ArrayList;

public class MenuItemBaseModel implements ViewHolderData {

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("image_urls")
    public ArrayList<String> imageUrls;
}
