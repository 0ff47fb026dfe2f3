/*
 * Gson-mapped theme payload: four maps of named colors, icons, orientations and screen styles,
 * plus a reference id. The string constants are keys, grouped by the comments between them. The
 * two enums are the value types of the orientation and screen-style maps. Each map starts as an
 * empty HashMap, so a payload that omits a field leaves an empty map instead of null.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ThemeModel
{
	public static final String kPrimary = "primary";
	public static final String kSecondary = "secondary";

	/**
	 * Gson matches enum values by constant name, so the JSON strings must read exactly
	 * "Horizontal" or "Vertical". An unrecognized string becomes a null map value.
	 */
	public enum OrientationTypes
	{
		Horizontal,
		Vertical
	};

	public static final String kBackground = "background";
	public static final String kHeaderText = "headerText";
	public static final String kSubText = "subText";
	public static final String kToolbarText = "toolbarText";
	public static final String kFeatureRecButton = "featureRecButton";

	/**
	 * Value type of mScreenStyles, matched by name in the same way as OrientationTypes.
	 */
	public enum StyleTypes
	{
		CheckInOut,
		ButtonStack,
		MetroGrid
	};

	public static final String kGetMyVehicle = "get_my_vehicle";
	public static final String kDefaultValue = "default_value";
	public static final String kUrl = "url";

// Icons list
	public static final String kExplore = "explore";
	public static final String kRequests = "requests";
	public static final String kMore = "more";
	public static final String kMyStays = "myStays";
	public static final String kMyReservations = "myReservations";
	public static final String kCheckIn = "check_in";
	public static final String kHome = "home";
	public static final String kFlights = "flights";
	public static final String kRewards = "rewards";
	public static final String kWeather = "weather";
	public static final String kLimo = "limo";
	public static final String kCab = "cab";
	public static final String kBuggy = "buggy";
	public static final String kShuttle = "shuttle";
// Request icons
	public static final String kWayFinding = "wayfinding";
	public static final String kRecommendations = "recommendations";
	public static final String kHotelInfo = "hotel_info";
	public static final String kDining = "dining";
	public static final String kRoomService = "room_service";
	public static final String kValet = "valet";
	public static final String kMessages = "messsages";
	public static final String kPostcards = "postcards";
	public static final String kEmail = "email";
	public static final String kCall = "call";
// Additional Icons
	public static final String kTransportation = "transportation";
	public static final String kMenus = "menus";
	public static final String kFeatures = "features";
	public static final String kAddFeature = "add_feature";
	public static final String kMyProfile = "profile";
// Feature action items
	public static final String kDirections = "directions";
	public static final String kEvents = "events";

	/**
	 * An explicit JSON null for any of these fields replaces the empty default with null. Code
	 * that reads the maps without null checks therefore depends on each field being absent or an
	 * object.
	 */
	@SerializedName("color")
	public Map< String, String >			mColors = new HashMap<>();
	@SerializedName("icon")
	public Map< String, String >			mIcons = new HashMap<>();
	@SerializedName("orientation")
	public Map< String, OrientationTypes >	mOrientations = new HashMap<>();
	@SerializedName("screen_style")
	public Map< String, StyleTypes >		mScreenStyles = new HashMap<>();
	@SerializedName("ref_id")
	public String							mRefId;
}
