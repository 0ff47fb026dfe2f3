/*
 * Gson-bound detail of one place amenity, parsed from the single-amenity request. It nests menus,
 * schedules, phones, links, an address and a review, and uses its own type again for child
 * features. The primitive id and flags default to 0 and false when the JSON omits them, while
 * lists and nested objects stay null.
 */
package com.qualalix.qualalix_features;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UriModel;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_recommendations.ScheduleModel;

import java.util.List;

public class FeatureModel implements ViewHolderData {

    @SerializedName("id")
    public int mId;

    @SerializedName("schedule_desc")
    public String mScheduleDescription;

    @SerializedName("uris")
    public List<UriModel> mUris;

    @SerializedName("ref_id")
    public String mRefId;

    /**
     * Reads either the desc or the description key; if both appear, Gson keeps whichever it
     * processes last, and serialization writes desc.
     */
    @SerializedName(value = "desc", alternate = {"description"})
    public String mDescription;

    /**
     * Child features use this same model, so the tree nests as deep as the response goes.
     */
    @SerializedName("child_features")
    public List<FeatureModel> mChildFeatures;

    @SerializedName("name")
    public String mName;

    @SerializedName("contact_desc")
    public String mContactDesc;

    @SerializedName("image_urls")
    public List<String> mImages;

    @SerializedName("allow_reservations")
    public boolean mAllowReservations;

    @SerializedName("has_menus")
    public boolean mHasMenus;

    @SerializedName("placemark")
    public String mPlacemark;

    @SerializedName("address")
    public FeatureAddressModel mAddress;

    @SerializedName("reservation_phone")
    public String mReservationPhone;

    @SerializedName("reservation_email")
    public String mReservationEmail;

    @SerializedName("menus")
    public List<MenuModel> mMenus;

    @SerializedName("schedules")
    public List<ScheduleModel> mSchedules;

    @SerializedName("phones")
    public List<PhoneModel> mPhones;

    @SerializedName("review")
    public ReviewModel mReview;

    /**
     * Address block for the amenity, holding the Google place id and a preformatted address string
     * for display.
     */
    public static class FeatureAddressModel
    {
        @SerializedName("ref_id")
        public String mRefId;

        @SerializedName("google_place_id")
        public String mGooglePlaceId;

        @SerializedName("formatted_address")
        public String mFormattedAddress;
    }
}
