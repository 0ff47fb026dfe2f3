/*
 * Gson-bound cart for one place, returned by the MenuApi cart get and delete calls. It holds the
 * owner's names, the cart items and the request template options. The boxed ids stay null when the
 * JSON omits them.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.List;

public class CartModel implements ViewHolderData {

    @SerializedName("id")
    public String mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("place_id")
    public Integer mPlaceId;

    @SerializedName("place_name")
    public String mPlaceName;

    @SerializedName("feature_id")
    public Integer mFeatureId;

    @SerializedName("feature_name")
    public String mFeatureName;

    @SerializedName("user_id")
    public Integer mUserId;

    @SerializedName("user_first_name")
    public String mUserFirstName;

    @SerializedName("user_last_name")
    public String mUserLastName;

    @SerializedName("items")
    public List<CartItemModel> mCartItems;

    @SerializedName("options")
    public List<RequestTemplateModel.RequestTemplateOptionModel> mOptions;

    /**
     * The total arrives both as a float and as a display string; the float reads 0 when the key is
     * missing.
     */
    @SerializedName(value = "total_price")
    public float mTotalPrice;

    @SerializedName(value = "total_price_string")
    public String mTotalPriceString;
}
