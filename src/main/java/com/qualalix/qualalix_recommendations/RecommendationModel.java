/*
 * Holds the full record for one recommended venue as Gson parses it, for both the single-item
 * request and the nearby search. Scalar details sit beside nested core_sdk models for address,
 * geocode, phones and URIs, plus lists of schedules, tips, tags, menus and feedback. Boxed and
 * reference fields stay null when their key is absent. Primitive fields fall back to 0 or false.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.commonmodels.AddressModel;
import com.qualalix.core_sdk.commonmodels.GeocodeModel;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UriModel;
import com.qualalix.qualalix_menus.MenuModel;

import java.util.List;

public class RecommendationModel implements ViewHolderData
{
    @SerializedName ("ref_id")
    public String mRefId;

    /**
     * This is boxed, so a response without an id leaves null here instead of 0.
     */
    @SerializedName ("id")
    public Integer mId;

    @SerializedName ("name")
    public String mName;

    @SerializedName ("desc")
    public String mDesc;

    /**
     * These hold the venue's ids in outside reservation and listing services as the server sends
     * them. The boxed Integer stays null for a venue that has none.
     */
    @SerializedName ("open_table_restaurant_id")
    public Integer mOpenTableRestaurantId;

    @SerializedName ("open_table_service")
    public String mOpenTableService;

    @SerializedName ("google_place_id")
    public String mGooglePlaceId;

    @SerializedName ("foursquare_venue_id")
    public String mFoursquareVenueId;

    @SerializedName ("bing_id")
    public String mBingId;

    /**
     * The address and geocode are parsed into shared core_sdk models, so their JSON shape follows
     * those classes.
     */
    @SerializedName ("address")
    public AddressModel mAddress;

    @SerializedName ("geocode")
    public GeocodeModel mGeocode;

    @SerializedName ("time_zone_id")
    public String mTimeZoneId;

    /**
     * If the phones key is absent, the list is null rather than empty, so check it for null before
     * you iterate.
     */
    @SerializedName ("phones")
    public List<PhoneModel> mPhones;

    @SerializedName ("phone_iso_country_code")
    public String mPhoneIsoCountryCode;

    @SerializedName ("reservation_phone")
    public String mReservationPhone;

    @SerializedName ("reservation_email")
    public String mReservationEmail;

    /**
     * This is a boxed Double, so a missing dollar_range stays null instead of 0.0.
     */
    @SerializedName ("dollar_range")
    public Double mDollarRange;

    /**
     * Each is_ or has_ flag below is a primitive boolean paired with a _desc string. A missing
     * flag reads false, while a missing description stays null.
     */
    @SerializedName ("is_local_favorite")
    public boolean mIsLocalFavorite;

    @SerializedName ("local_favorite_desc")
    public String mLocalFavoriteDesc;

    @SerializedName ("is_child_friendly")
    public boolean mIsChildFriendly;

    @SerializedName ("child_friendly_desc")
    public String mChildFriendlyDesc;

    @SerializedName ("is_group_friendly")
    public boolean mIsGroupFriendly;

    @SerializedName ("group_friendly_desc")
    public String mGroupFriendlyDesc;

    @SerializedName ("has_live_music")
    public boolean mHasLiveMusic;

    @SerializedName ("live_music_desc")
    public String mLiveMusicDesc;

    @SerializedName ("has_daily_specials")
    public boolean mHasDailySpecials;

    @SerializedName ("daily_specials_desc")
    public String mDailySpecialsDesc;

    @SerializedName ("has_sports_bar")
    public boolean mHasSportsBar;

    @SerializedName ("sports_bar_desc")
    public String mSportsBarDesc;

    @SerializedName ("has_outdoor_dining")
    public boolean mHasOutDoorDining;

    @SerializedName ("outdoor_dining_desc")
    public String mOutdoorDiningDesc;

    @SerializedName ("has_happy_hour")
    public boolean mHasHappyHour;

    @SerializedName ("happy_hour_desc")
    public String mHappyHourDesc;

    @SerializedName ("has_wifi")
    public boolean mHasWifi;

    @SerializedName ("wifi_desc")
    public String mWifiDesc;

    @SerializedName ("has_delivery")
    public boolean mHasDelivery;

    @SerializedName ("takes_reservations")
    public boolean mTakesReservations;

    @SerializedName ("smoking_allowed")
    public boolean mSmokingAllowed;

    @SerializedName ("image_urls")
    public List<String> mImageUrls;

    /**
     * Each ScheduleModel entry gives one weekday with its open and close times in milliseconds.
     */
    @SerializedName ("schedules")
    public List<ScheduleModel> mSchedules;

    @SerializedName ("schedule_desc")
    public String mScheduleDesc;

    @SerializedName ("uris")
    public List<UriModel> mUris;

    @SerializedName ("tips")
    public List<InsiderTipModel> mTips;

    @SerializedName ("tags")
    public List<String> mTags;

    @SerializedName ("tag_ids")
    public List<Integer> mTagIds;

    /**
     * Menus are parsed with MenuModel from the qualalix_menus package, so this model depends on
     * that package.
     */
    @SerializedName ("menus")
    public List<MenuModel> mMenus;

    /**
     * This is a primitive float, so a missing distance reads as 0 and looks the same as a venue at
     * zero distance.
     */
    @SerializedName ("distance_from_property_mi")
    public float mDistanceFromPropertyMi;

    /**
     * The field name is singular, but it holds the whole list under the plural feedbacks key.
     */
    @SerializedName ("feedbacks")
    public List<FeedbackModel> mFeedback;
}
