/*
 * Holds a modifier group on a menu item: its name, its int id and the structured values that can
 * be picked, as read by Gson.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.ArrayList;

public class MenuItemModifierModel implements ViewHolderData {

    @SerializedName("name")
    public String name;

    /**
     * Arrives as one string, unlike possibleValues, which holds each choice as a
     * MenuItemModiferValueModel.
     */
    @SerializedName("values")
    public String values;

    @SerializedName("menu_item_modifier_id")
    public int menuItemModiferId;

    @SerializedName("possible_values")
    public ArrayList<MenuItemModiferValueModel> possibleValues;
    @SerializedName("ref_id")
    public String mRefId;
}
