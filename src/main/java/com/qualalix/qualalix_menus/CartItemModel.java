/*
 * Gson-bound cart line: the menu, section and item it comes from, the chosen price, the quantity,
 * notes and modifiers. CartModel lists it as its items, and MenuApi passes it to the add and
 * update cart calls.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class CartItemModel implements ViewHolderData {

    @SerializedName("id")
    public String mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("menu_id")
    public Integer mMenuId;

    @SerializedName("menu_name")
    public String mMenuName;

    @SerializedName("section_id")
    public Integer mSectionId;

    @SerializedName("section_name")
    public String mSectionName;

    /**
     * Unlike the boxed ids, item_id is an int, so it reads 0 when the key is missing.
     */
    @SerializedName("item_id")
    public int mItemId;

    @SerializedName("item_name")
    public String mItemName;

    @SerializedName("price_id")
    public Integer mPriceId;

    /**
     * Every price comes twice, once as a float and once as a ready-made display string under the
     * matching _string key; a missing float reads 0.
     */
    @SerializedName("item_price")
    public float mItemPrice;

    @SerializedName(value = "base_price")
    public float mBasePrice;

    @SerializedName("sub_total")
    public float mSubTotal;

    @SerializedName("item_price_string")
    public String mItemPriceString;

    @SerializedName(value = "base_price_string")
    public String mBasePriceString;

    @SerializedName(value = "sub_total_string")
    public String mSubTotalString;

    @SerializedName("quantity")
    public Integer mQuantity;

    @SerializedName("additional_info")
    public String mAdditionalInfo;

    @SerializedName("modifiers")
    public List<CartItemModifierModel> mModifiers;
}
