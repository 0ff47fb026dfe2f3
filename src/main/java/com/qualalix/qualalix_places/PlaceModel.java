/*
 * Gson model for a place, used as location search data. It holds the name, address, geocode,
 * phones, images, airports, URIs, time zone and the enable flags and request template ids for
 * shuttle, cab, limo and valet. The id is read from either "id" or "place_id". GetUri picks one
 * URI out of the list by its type.
 */
package com.qualalix.qualalix_places;

import android.text.Spanned;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.AddressModel;
import com.qualalix.core_sdk.commonmodels.GeocodeModel;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UriModel;
import com.qualalix.qualalix_flights.AirportModel;

import java.util.List;

public class PlaceModel implements LocationSearchViewHolderData
{

    /**
     * Holds a time zone as an id string together with a separate integer raw offset.
     */
    public static class TimeZoneModel
    {
        @SerializedName("time_zone_id")
        public String mTimeZoneId;
        @SerializedName("raw_offset")
        public int mRawOffset;
    }

    @SerializedName("name")
    public String mName;
    @SerializedName("geocode")
    public GeocodeModel mGeocode;
    @SerializedName("address")
    public AddressModel mAddress;
    @SerializedName("brand_id")
    public int mBrandId;
    public Spanned mSpannedName;
    /**
     * Gson reads this from "id" or "place_id" and writes it as "id".
     */
    @SerializedName(value = "id", alternate = "place_id")
    public int mId;
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("phones")
    public List< PhoneModel > mPhones;
    @SerializedName("mobile_background_image")
    public String mBackgroundImage;
    @SerializedName("default_image")
    public String mDefaultImage;
    @SerializedName("default_postcard_message")
    public String mDefaultPostcardMessage;
    @SerializedName("reach_group_id")
    public int mReachGroupId;
    @SerializedName("airports")
    public List< AirportModel > mPropertyAirports;
    @SerializedName("uris")
    public List< UriModel > mUris;
    @SerializedName("street_address")
    public String mStreetAddress;
    @SerializedName("requests_visible")
    public boolean mRequestVisible;
    @SerializedName("check_in_request_template_id")
    public int mCheckInRequestTemplateId;
    @SerializedName("shuttle_enabled")
    public boolean mShuttleEnabled;
    @SerializedName("shuttle_request_template_id")
    public int mShuttleRequestTemplateId;
    @SerializedName("cab_enabled")
    public boolean mCabEnabled;
    @SerializedName("cab_request_template_id")
    public int mCabRequestTemplateId;
    @SerializedName("limo_enabled")
    public boolean mLimoEnabled;
    @SerializedName("limo_request_template_id")
    public int mLimoRequestTemplateId;
    @SerializedName("valet_request_template_id")
    public int mValetRequestTemplateId;
    @SerializedName("time_zone_model")
    public TimeZoneModel mTimeZoneModel;

    /**
     * Scans mUris in order and returns the mUri of the first entry whose mType equals inType, so
     * when types repeat only the earliest entry counts. Enum constants are compared with ==, which
     * matches exactly one constant.
     */
    public String GetUri(UriModel.UriTypes inType)
    {
        if (mUris != null)
        {
            for (UriModel uriModel : mUris)
            {
                if (uriModel.mType == inType)
                {
                    return uriModel.mUri;
                }
            }
        }

        // Covers both a null list and no match, so callers get "" rather than null in those cases.
        // A matching entry whose mUri is null still returns null.
        return "";
    }
}
