/*
 * Gson-filled holder for a user's status at a place.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class UserStatusModel implements ViewHolderData {

    /**
     * Primitive fields keep false or 0 when their key is absent, so absence looks like a sent
     * zero; placeId alone is camelCase.
     */
    @SerializedName("verified")
    public boolean mVerified;

    @SerializedName("first_name")
    public String mFirstName;

    @SerializedName("last_name")
    public String mLastName;

    @SerializedName("room_number")
    public String mRoomNumber;

    @SerializedName("phone")
    public String mPhone;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("placeId")
    public int mPlaceId;

    @SerializedName("checkin_ms")
    public long mCheckinMS;

    @SerializedName("checkout_ms")
    public long mCheckoutMS;
}
