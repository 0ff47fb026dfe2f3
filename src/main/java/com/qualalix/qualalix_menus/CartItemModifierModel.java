/*
 * Gson-bound modifier on a cart item; its price arrives as a string, unlike the item's float
 * prices.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class CartItemModifierModel
        implements ViewHolderData {

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("modifier_id")
    public Integer mModifierId;

    @SerializedName("name")
    public String mName;

    @SerializedName("price")
    public String mPrice;
}
