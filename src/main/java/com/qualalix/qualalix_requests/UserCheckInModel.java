/*
 * Data holder that Gson fills from a check-in response by matching each @SerializedName key to its
 * public field, with the place and the user parsed into the two nested classes.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class UserCheckInModel implements ViewHolderData {

    @SerializedName("status")
    public String mStatus;

    @SerializedName("alias_first_name")
    public String mAliasFirstName;
    @SerializedName("alias_last_name")
    public String mAliasLastName;

    /**
     * Stays null when the response has no place object, so reading mPlace.mPlaceId needs a null
     * check first.
     */
    @SerializedName("place")
    public PlaceBaseModel mPlace;

    @SerializedName("check_in_date")
    public String mCheckInDate;
    /**
     * The _ms fields are boxed Long, so an absent key leaves null rather than 0. Unboxing them
     * without a check can throw.
     */
    @SerializedName("check_in_date_ms")
    public Long mCheckInDateMS;
    @SerializedName("check_out_date")
    public String mCheckOutDate;
    @SerializedName("check_out_date_ms")
    public Long mCheckOutDateMS;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("user")
    public UserBaseModel mUserBaseModel;

    public static class PlaceBaseModel implements ViewHolderData {

        /**
         * The boxed Integer ids here and in UserBaseModel stay null when the key is absent.
         */
        @SerializedName("id")
        public Integer mPlaceId;
        @SerializedName("name")
        public String mPlaceName;
    }

    public static class UserBaseModel implements ViewHolderData {

        @SerializedName("id")
        public Integer mUserId;
        @SerializedName("primary_email")
        public String mPrimaryEmail;
        @SerializedName("first_name")
        public String mFirstName;
        @SerializedName("last_name")
        public String mLastName;
        @SerializedName("display_name")
        public String mDisplayName;
    }
}
