package com.qualalix.qualalix_clicktracking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * place_id is a primitive, so an unset one is sent as 0. Unset strings and lists are left out,
 * since Gson skips nulls by default.
 */
public class ClickTrackingModel
{
    /**
     * Supported types for the ClickTrackRefIdType enum that represents the <code>identifier</code> field.
     */
    public enum ClickTrackRefIdType
    {
        Location,
        ReachGroup,
        MobileMenuItem,
        FeaturedFeature,
        FeaturedRecommendation,
        Feature,
        FeatureCategory,
        RecommendationCategory,
        Recommendation,
        RequestTemplateCategory,
        RequestTemplate,
        RequestTemplateSearch,
        Request,
        Event,
        EventGroup,
        EventSection,
        EventSectionImage,
        EventSponsorship,
        EventAttachment,
        Postcard,
        Airport,
        WeatherPlace,
        Map,
        Menu,
        MenuSection,
        MenuItem,
        MenuItemPrice,
        CartItem,
        More,
        Cab,
        Limo,
        Shuttle,
        Stay
    }

    /**
     * Serialized by constant name under "action", so renaming a constant changes the value sent.
     * Reordering is harmless because names, not positions, are written.
     */
    public enum GestureType
    {
        Click,
        LongPress,
        SwipeLeft,
        SwipeRight,
        SwipeDown,
        SwipeUp,
        PinchIn,
        PinchOut,
    }

    /*
     * This is the id of the place that the user is currently at.
     */
    @SerializedName("place_id")
    public int mPlaceId;

    /*
     * This is the refId of the entity that was clicked.
     */
    @SerializedName("identifier")
    public String mIdentifier;

    /*
     * The type of gesture that user made.
     */
    @SerializedName("action")
    public GestureType mGestureType;

    /*
     * The value type of what the identifier value represents
     */
    @SerializedName("value_type")
    public String mValueType;

    /*
     * The values that related to the identifier.
     */
    @SerializedName("values")
    public List<String> mValues;

    /*
     * The date that the gesture was tracked on the device.
     */
    @SerializedName("event_date")
    public String mEventDate;
}
