/*
 * Builds and serves the app's visual theme. It holds a default ThemeModel of colours, screen
 * style, orientation and icon strings, plus a static table that links each menu button type to its
 * icon key. Colour and icon values are strings: either they carry an "R.color." or "R.drawable."
 * prefix and are resolved by resource name once the prefix is stripped, or they are used directly.
 * Every lookup goes through GetTheme, which falls back to the defaults when no theme is loaded.
 * CompleteThemeLoad finishes a loaded theme and then tells PlaceUtility that the place is ready.
 */
package com.qualalix.connect.utilities;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.MobileMenuModel;
import com.qualalix.qualalix_places.ThemeModel;

import java.util.HashMap;
import java.util.Map;

public class ThemeUtility extends com.qualalix.connect_common.utilities.ThemeUtility
{
    /**
     * Returns a fresh ThemeModel on each call. It also fills the shared static sButtonTypesToIcons
     * map as a side effect, and repeated calls just overwrite the same entries.
     */
    public static ThemeModel GetDefaults()
    {
        ThemeModel aTheme = new ThemeModel();

        // Colors
        aTheme.mColors.put("primary", "R.color.colorPrimary");
        aTheme.mColors.put("secondary", "R.color.colorPrimaryDark");

        // General styles
        aTheme.mScreenStyles.put("default_value", ThemeModel.StyleTypes.CheckInOut);
        // Orientation defaults to Horizontal. Until a loaded theme says Vertical,
        // GetIsVerticalLayoutOnButtonStack returns false and GetStackedButtonLayoutDirection
        // returns LinearLayout.HORIZONTAL.
        aTheme.mOrientations.put("default_value", ThemeModel.OrientationTypes.Horizontal);

        // ButtonStack icons - prefixed for R.drawable
        aTheme.mIcons.put("hotel_info", "R.drawable.ic_grey_features");
        aTheme.mIcons.put("call", "R.drawable.ic_grey_call");
        aTheme.mIcons.put("directions", "R.drawable.ic_grey_directions");
        aTheme.mIcons.put("flights", "R.drawable.ic_grey_flights");
        aTheme.mIcons.put("reservations", "R.drawable.ic_grey_www");
        aTheme.mIcons.put("transportation", "R.drawable.ic_grey_transportation");
        aTheme.mIcons.put("room_service", "R.drawable.ic_grey_room_service");
        aTheme.mIcons.put("events", "R.drawable.ic_grey_event");
        aTheme.mIcons.put("local_maps", "R.drawable.ic_grey_maps");
        aTheme.mIcons.put("requests", "R.drawable.ic_grey_requests");
        aTheme.mIcons.put("get_my_vehicle", "R.drawable.ic_grey_valet");
        aTheme.mIcons.put("local_recommendations", "R.drawable.ic_grey_recommendations");
        aTheme.mIcons.put("check_in", "R.drawable.ic_grey_check_in");
        aTheme.mIcons.put("weather", "R.drawable.ic_grey_weather");
        aTheme.mIcons.put("postcards", "R.drawable.ic_grey_postcards");
        // Explore, wayfinding and buggy share the placeholder drawable, the same one
        // SetNavigationImage falls back to when it finds no icon.
        aTheme.mIcons.put("explore", "R.drawable.ic_place_holder");
        aTheme.mIcons.put("wayfinding", "R.drawable.ic_place_holder");
        aTheme.mIcons.put("buggy", "R.drawable.ic_place_holder");

        // Adds the cab, limo and shuttle icons. The same helper runs again in CompleteThemeLoad so
        // that a loaded theme gets them too.
        aTheme = AddTransportationNav(aTheme);

        // MetroGrid colors - prefixed for R.color
        aTheme.mColors.put("hotel_info", "R.color.metro_button_amenities");
        aTheme.mColors.put("call", "R.color.metro_button_call");
        aTheme.mColors.put("directions", "R.color.metro_button_directions");
        aTheme.mColors.put("flights", "R.color.metro_button_flights");
        aTheme.mColors.put("reservations", "R.color.metro_button_reservations");
        aTheme.mColors.put("transportation", "R.color.metro_button_transportation");
        aTheme.mColors.put("room_service", "R.color.metro_button_room_service");
        aTheme.mColors.put("events", "R.color.metro_button_events");
        aTheme.mColors.put("maps", "R.color.metro_button_maps");
        aTheme.mColors.put("requests", "R.color.metro_button_requests");
        aTheme.mColors.put("valet", "R.color.metro_button_valet");
        aTheme.mColors.put("recommendations", "R.color.metro_button_recommendations");
        aTheme.mColors.put("check_in", "R.color.metro_button_check_in");
        aTheme.mColors.put("weather", "R.color.metro_button_weather");
        aTheme.mColors.put("postcards", "R.color.metro_button_postcards");

        // Map each button type to its icon key
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.HotelInfo, "hotel_info");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Call, "call");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Directions, "directions");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Flights, "flights");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Reservations, "reservations");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Transportation, "transportation");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.RoomService, "room_service");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Events, "events");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.LocalMaps, "local_maps");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Requests, "requests");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.GetMyVehicle, "get_my_vehicle");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.LocalRecommendations, "local_recommendations");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.CheckIn, "check_in");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Weather, "weather");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Postcards, "postcards");
        // More maps to "more", which has no entry in the default icon map. SetNavigationImage
        // therefore shows the placeholder for it unless a loaded theme supplies that key.
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.More, "more");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Explore, "explore");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Wayfinding, "wayfinding");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Buggy, "buggy");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Cab, "cab");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Limo, "limo");
        sButtonTypesToIcons.put(MobileMenuModel.MobileMenuButtonType.Shuttle, "shuttle");

        // Add extra colors
        aTheme = AddExtraColors(aTheme);

        return aTheme;
    }

    /**
     * Mutates the given theme in place and returns the same instance. Any existing cab, limo and
     * shuttle entries are overwritten.
     */
    private static ThemeModel AddTransportationNav(ThemeModel inTheme)
    {
        inTheme.mIcons.put("cab", "R.drawable.android_assets_taxi");
        inTheme.mIcons.put("limo", "R.drawable.android_assets_limo");
        inTheme.mIcons.put("shuttle", "R.drawable.android_assets_bus");

        return inTheme;
    }

    /**
     * Returns null when the current theme has no screen style under the "default_value" key.
     */
    public static ThemeModel.StyleTypes GetHomepageStyle()
    {
        return GetTheme().mScreenStyles.get("default_value");
    }

    public static boolean GetIsVerticalLayoutOnButtonStack()
    {
        return GetTheme().mOrientations.get("default_value") == ThemeModel.OrientationTypes.Vertical;
    }

    /**
     * Data-binding adapter for the navigationType attribute. A null button type leaves the
     * ImageView untouched, so it keeps whatever image it already had.
     */
    @BindingAdapter("navigationType")
    public static void SetNavigationImage(ImageView inImageView, MobileMenuModel.MobileMenuButtonType inMenuButtonType)
    {
        if (inMenuButtonType != null)
        {
            final String kEnumName = inMenuButtonType.name();
            final String kResourcePrefix = "R.drawable.";

            String drawableString = "";
            // valueOf(name()) yields the same constant, so this only checks that the type has an
            // icon key and that this key is present in the current theme's icon map.
            if (MobileMenuModel.MobileMenuButtonType.valueOf(kEnumName) != null && GetTheme().mIcons.containsKey(sButtonTypesToIcons.get(MobileMenuModel.MobileMenuButtonType.valueOf(kEnumName))))
            {
                drawableString = GetTheme().mIcons.get(sButtonTypesToIcons.get(MobileMenuModel.MobileMenuButtonType.valueOf(kEnumName)));
            }

            // Resolution order: a prefixed string is loaded as a local drawable by name, any other
            // non-blank string is passed to ImageUtility.LoadImage, and an empty value gets the
            // placeholder. Example: Call maps to "call", which gives "R.drawable.ic_grey_call", so
            // GetDrawable receives "ic_grey_call".
            if (drawableString.contains(kResourcePrefix))
            {
                inImageView.setImageDrawable(ResourceUtility.GetDrawable(drawableString.replace(kResourcePrefix, "")));
            }
            else if (!GeneralUtilities.IsNullOrWhitespace(drawableString))
            {
                ImageUtility.LoadImage(inImageView, drawableString);
            }
            else
            {
                inImageView.setImageResource(R.drawable.ic_place_holder);
            }
        }
    }

    /**
     * Colours come from mColors only in the MetroGrid style, keyed by the button type's constant
     * name, for example "Call" for MobileMenuButtonType.Call. ButtonStack uses the primary dark
     * colour, and any other style returns 0.
     */
    public static int GetNavigationBackgroundColor(MobileMenuModel.MobileMenuButtonType inMenuButtonType)
    {
        int color = 0;
        final String kEnumName = inMenuButtonType.name();

        switch (GetTheme().mScreenStyles.get("default_value"))
        {
            case MetroGrid:
            {
                final String kResourcePrefix = "R.color.";

                String colorString = GetTheme().mColors.get(kEnumName);
                if (colorString.contains(kResourcePrefix))
                {
                    // A value like "R.color.metro_button_call" is looked up as the colour resource
                    // "metro_button_call". Anything else is handed to Color.parseColor, so it must
                    // be in a form that method accepts, such as "#RRGGBB".
                    color = ResourceUtility.GetColor(colorString.replace(kResourcePrefix, ""));
                }
                else
                {
                    color = Color.parseColor(colorString);
                }

                break;
            }
            case ButtonStack:
            {
                color = GetColorPrimaryDark();
                break;
            }
        }

        return color;
    }

    /**
     * Maps the theme orientation to a LinearLayout constant. Anything other than Vertical,
     * including a missing entry, gives HORIZONTAL.
     */
    public static int GetStackedButtonLayoutDirection()
    {
        return GetTheme().mOrientations.get("default_value") == ThemeModel.OrientationTypes.Vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    }

    /**
     * Written only by GetDefaults in this class and read by SetNavigationImage. It stays empty
     * until the defaults have been built at least once.
     */
    private static Map<MobileMenuModel.MobileMenuButtonType, String> sButtonTypesToIcons = new HashMap<>();

    /**
     * Expects sLocationTheme to have been set beforehand, since the transport icons are added to
     * it directly. The ready flag is raised before PlaceUtility.PlaceReady is called.
     */
    public static void CompleteThemeLoad()
    {
        // Add transport now that we have the config
        sLocationTheme = AddTransportationNav(sLocationTheme);

        sGetThemeDone = true;
        PlaceUtility.PlaceReady();
    }

    /**
     * Installs the defaults lazily on first use, so callers of this method never get a null theme.
     */
    private static ThemeModel GetTheme()
    {
        if (sLocationTheme == null) SetToDefaults();

        return sLocationTheme;
    }

    /**
     * Replaces any loaded theme with a newly built default one, and only then updates the status
     * bar colour.
     */
    public static void SetToDefaults()
    {
        sLocationTheme = ThemeUtility.GetDefaults();
        SetStatusBarColor();
    }
}
