/*
 * Gson model for a menu: its name, open and close times held as long millisecond values,
 * categories, image URLs, request template id and a flag for whether it has items.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.ArrayList;

/*
 * Used to hold the menu item for a specific Menu
 * */
public class MenuModel implements ViewHolderData {

    @SerializedName("name")
    public String name;
    @SerializedName("close_ms")
    public long closeMs;
    @SerializedName("open_ms")
    public long openMS;
    /**
     * On reading, Gson accepts either "menu_id" or "id" for this field. On writing, it uses
     * "menu_id".
     */
    @SerializedName(value = "menu_id", alternate = "id")
    public int menuId;
    @SerializedName("categories")
    public ArrayList< MenuItemCategoryModel > categories;
    @SerializedName("request_template_id")
    public int requestTemplateId;
    /**
     * Read from the JSON as a separate flag, not derived from the categories list.
     */
    @SerializedName("has_menu_items")
    public boolean hasMenuItems;
    @SerializedName("ref_id")
    public String mRefId;
    @SerializedName("image_urls")
    public ArrayList<String> imageUrls;
}
