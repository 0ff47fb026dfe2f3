/*
 * Holds one price option for a menu item: an icon and description for display, the price as text
 * and as a Double, and its id fields.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class MenuItemPriceModel implements ViewHolderData {

    @SerializedName("icon")
    public String icon;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("price_decimal")
    public Double priceDecimal;
    @SerializedName("price_id")
    public int priceId;
    @SerializedName("ref_id")
    public String mRefId;

    /**
     * A primitive int, so it reads as 0 when the key is missing, while microsPriceLevel is a
     * Double and reads as null.
     */
    @SerializedName("micros_id")
    public int microsId;
    @SerializedName("micros_price_level")
    public Double microsPriceLevel;

}
