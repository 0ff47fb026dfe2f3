/*
 * Holds one selectable value of a menu item modifier, as read from JSON by Gson.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class MenuItemModiferValueModel  implements ViewHolderData {

    @SerializedName("menu_item_modifier_value_id")
    public int menuItemModifierValueId;
    @SerializedName("name")
    public String name;
    /**
     * The price is held twice, as text here and as a number in priceDecimal. The boxed Double
     * stays null when its key is absent, while the int id falls back to 0.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("price_decimal")
    public Double priceDecimal;
    @SerializedName("ref_id")
    public String mRefId;

    //Locale Specific fields
    @SerializedName("localized_name")
    public String localizedName;
}
