/*
 * Supplies the app's colors from one of two sources: the application config held in GlobalData, or
 * a per-place theme downloaded for the current place. DownloadTheme clears the loaded flag and
 * requests the theme. The shared callback stores the theme, fills four text and background colors
 * from local resources, recolors the status bar and tells Activity the theme is loaded. Each
 * public color getter checks mUseAppConfig to pick the source, then passes the stored string to
 * GetColor, which accepts either a resource reference or a parseable color string.
 */
package com.qualalix.connect_common.utilities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.DrawableRes;
import android.util.StateSet;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_places.ThemeModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeUtility
{
	protected static final String sColorPrimaryString = "R.color.colorPrimary";
	protected static final String sColorPrimaryDarkString = "R.color.colorPrimaryDark";

	/**
	 * Starts empty and is replaced only by a successful download; the getters read it only while
	 * mUseAppConfig is false.
	 */
	protected static ThemeModel sLocationTheme = new ThemeModel();
	/**
	 * Set false at the start of each download and true only after a successful response, so
	 * IsLoaded reports whether the last request finished.
	 */
	protected static boolean sGetThemeDone = false;
	/**
	 * Defaults to true, so every getter reads the app config until this is cleared.
	 */
	public static boolean mUseAppConfig = true;

	protected static ThemeUtility sThemeUtility = null;

	/**
	 * Overwrites the four text and background entries with this app's resource colors as hex
	 * strings, so those come from local resources whatever the server sent; primary and secondary
	 * stay as downloaded. Mutates and returns the same object.
	 */
	protected static ThemeModel AddExtraColors(ThemeModel inExistingTheme)
	{
		inExistingTheme.mColors.put("toolbarText", ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.toolbarText)));
		inExistingTheme.mColors.put("headerText", ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.headerText)));
		inExistingTheme.mColors.put("subText", ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.subText)));
		inExistingTheme.mColors.put("background", ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.background)));

		return inExistingTheme;
	}

	/**
	 * Sets the same four entries as the theme version, keyed by the config's constants instead of
	 * literal names.
	 */
	public static ApplicationConfigModel AddExtraColors(ApplicationConfigModel inExistingAppConfig)
	{
		inExistingAppConfig.mColors.put(ApplicationConfigModel.kToolBarText, ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.toolbarText)));
		inExistingAppConfig.mColors.put(ApplicationConfigModel.kHeaderText, ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.headerText)));
		inExistingAppConfig.mColors.put(ApplicationConfigModel.kSubText, ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.subText)));
		inExistingAppConfig.mColors.put(ApplicationConfigModel.kBackground, ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.background)));

		return inExistingAppConfig;
	}

	public static final Callback<ThemeModel> kGetThemeCallback = new Callback<ThemeModel>()
	{
		@Override
		public void onResponse(Call<ThemeModel> inCall, Response<ThemeModel> inResponse)
		{
			// A non-2xx response is routed through onFailure, so HTTP errors and network errors
			// are reported the same way and the loaded flag stays false.
			if (inResponse.isSuccessful())
			{
				sGetThemeDone = true;
				// Extra colors are added before the status bar is set and Activity is notified, so
				// whatever reacts to ThemeLoaded sees the full color map.
				sLocationTheme = AddExtraColors(inResponse.body());

				SetStatusBarColor();

				Activity.ThemeLoaded();
			}
			else
			{
				onFailure(inCall, new Exception("Theme request returned HTTP " + inResponse.code()));
			}
		}

		@Override
		public void onFailure(Call<ThemeModel> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};

	public static void DownloadTheme()
	{
		// Cleared before the request so IsLoaded is false while the request is in flight.
		sGetThemeDone = false;
		// PlaceUtility.sCurrentPlace must be set before this call.
		PlacesApi.GetPlaceTheme(PlaceUtility.sCurrentPlace.mId, kGetThemeCallback);
	}

	public static void SetStatusBarColor()
	{
		Activity.GetActivity().getWindow().setStatusBarColor(GetColorPrimaryDark());
	}

	public static void SetAppStatusBarColor()
	{
		Activity.GetActivity().getWindow().setStatusBarColor(GetAppColorPrimaryDark());
	}

	public static int GetColorPrimary()
	{
		// The location theme stores the primary color under "primary"; the dark variant below uses
		// "secondary".
		return (mUseAppConfig)
			? GetAppColorPrimary()
			: GetColor(sLocationTheme.mColors.get("primary"));
	}

	public static int GetColorPrimaryDark()
	{
		return (mUseAppConfig)
			? GetAppColorPrimaryDark()
			: GetColor(sLocationTheme.mColors.get("secondary"));
	}

	public static int GetAppColorPrimary()
	{
		// App config keeps primary under kDefaultValue and the dark variant under kDark.
		return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kDefaultValue));
	}

	public static int GetAppColorPrimaryDark()
	{
		return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kDark));
	}

	public static int GetToolbarTextColor()
	{
		return (mUseAppConfig)
			? GetAppToolbarTextColor()
			: GetColor(sLocationTheme.mColors.get("toolbarText"));
	}

	public static int GetAppToolbarTextColor()
	{
		return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kToolBarText));
	}

	public static int GetHeaderTextColor()
	{
		return (mUseAppConfig)
			? GetAppHeaderTextColor()
			: GetColor(sLocationTheme.mColors.get("headerText"));
	}

	public static int GetAppHeaderTextColor()
	{
		return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kHeaderText));
	}

	public static int GetSubTextColor()
	{
		return (mUseAppConfig)
			? GetAppSubTextColor()
			: GetColor(sLocationTheme.mColors.get("subText"));
	}

	public static int GetAppSubTextColor()
	{
		return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kSubText));
	}

	public static int GetBackgroundColor()
	{
		return (mUseAppConfig)
			? GetAppBackgroundColor()
			: GetColor(sLocationTheme.mColors.get("background"));
	}

	public static int GetAppBackgroundColor()
	{
		return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kBackground));
	}

	/**
	 * A string containing "R.color." is treated as a resource name: "R.color.colorPrimary" becomes
	 * "colorPrimary" and is looked up. Anything else goes to Color.parseColor, for example
	 * "#FF0000", which throws IllegalArgumentException if it cannot be parsed. The string must be
	 * non-null, so the requested key has to be present in the map.
	 */
	private static int GetColor(String inColorString)
	{
		return (inColorString.contains("R.color."))
			? ResourceUtility.GetColor(inColorString.replace("R.color.", ""))
			: Color.parseColor(inColorString);
	}

	/**
	 * inAlpha is a 0 to 1 fraction scaled to 0..255; 0.5 gives round(127.5) = 128, combined with
	 * the dark color's red, green and blue.
	 */
	public static int GetColorPrimaryDarkWithAlpha(float inAlpha)
	{
		int color = ThemeUtility.GetColorPrimaryDark();
		return Color.argb(Math.round(255 * inAlpha), Color.red(color), Color.green(color), Color.blue(color));
	}

	public static StateListDrawable MakeTabIconsWithColorPrimaryDark(@DrawableRes int inResourceId)
	{
		return MakeTabIconsWithColor(inResourceId, ThemeUtility.GetColorPrimaryDark());
	}

	public static StateListDrawable MakeTabIconsWithColor(@DrawableRes int inResourceId, int inColor)
	{
		Drawable unselectedDrawable = ResourceUtility.GetDrawable(inResourceId);
		// Copying through the constant state and mutating keeps the tint off the original, which
		// otherwise shares state with other drawables loaded from this resource.
		Drawable selectedDrawable = unselectedDrawable.getConstantState().newDrawable().mutate();
		selectedDrawable.setTint(inColor);
		StateListDrawable states = new StateListDrawable();
		// The selected state is added first because a StateListDrawable picks the first matching
		// entry, and the wildcard below matches every state.
		states.addState(new int[] {android.R.attr.state_selected}, selectedDrawable);
		states.addState(StateSet.WILD_CARD, unselectedDrawable);
		return states;
	}

	public static boolean IsLoaded()
	{
		return sGetThemeDone;
	}
}
