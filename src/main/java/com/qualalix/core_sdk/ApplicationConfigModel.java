/*
 * Holds an application config parsed by Gson, with SerializedName annotations mapping JSON fields
 * to maps keyed by string. The static k constants are keys; ThemeUtility uses the color ones to
 * read and write entries in mColors.
 */
package com.qualalix.core_sdk;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ApplicationConfigModel
{
	/**
	 * kDefaultValue and kDark hold the primary and dark primary color entries in mColors, as
	 * ThemeUtility reads them.
	 */
	public static String kDefaultValue = "default_value";

	public static String kDark = "dark";
	public static String kToolBarText = "toolBarText";
	public static String kHeaderText = "headerText";
	public static String kSubText = "subText";
	public static String kBackground = "background";
	@SuppressWarnings("unused")
	public static String kFeatureRecButton = "featureRecButton";

	public static String kFirst = "first";
	public static String kSecond = "second";
	public static String kThird = "third";

	@SuppressWarnings("unused")
	public static String kAppId = "app_id";

	@SerializedName(value = "ref_id")
	public String mRefId;

	/**
	 * Values are color strings, either a resource reference containing "R.color." or a form
	 * Color.parseColor accepts.
	 */
	@SerializedName(value = "color")
	public Map<String, String> mColors = new HashMap<>();

	@SerializedName(value = "use_property_groups")
	public Map<String, Boolean> mUsePropertyGroups = new HashMap<>();

	@SerializedName(value = "reach_groups_first")
	public Map<String, Boolean> mReachGroupsFirst = new HashMap<>();

	@SerializedName(value = "hotel_brand_scope")
	public Map<String, Integer> mBrandScope = new HashMap<>();

	@SerializedName(value = "welcome_image")
	public Map<String, String> mWelcomeImages = new HashMap<>();

	@SerializedName(value = "meridian")
	public Map<String, String> mMeridian = new HashMap<>();

	@SerializedName(value = "reservations_url")
	public Map<String, String> mReservationsUrl = new HashMap<>();

	@SerializedName(value = "booking_url")
	public Map<String, String> mBookingUrl = new HashMap<>();

	@SerializedName(value = "hotel_scope")
	public Map<String, Integer> mHotelScope = new HashMap<>();
}
