/*
 * Shows the current conditions and forecast list for one place and lets the user flip the
 * temperature units or go and pick another place. onCreateView reads an optional place key and
 * name from the arguments, binds the saved unit format, marks the empty view as downloading and
 * starts the WeatherApi request. kGetWeatherCallback then hands a successful body to
 * SetCurrentWeather, which fills the icon, the forecast adapter and the floating menu. mUnitFormat
 * is shared state: the binding, GetChangeHint and SwitchUnitFormat all read it, and
 * SwitchUnitFormat also writes it to shared preferences, where each forecast row reads it back
 * when it binds.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.BaseFragment;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_weather.WeatherApi;
import com.qualalix.qualalix_weather.WeatherModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 *   The main weather page.
 */
public class WeatherFragment extends BaseFragment
        implements CustomFloatingActionMenu.OnMenuItemClickedListener, EmptyListView.EmptyListViewController
{
    /**
     * Argument keys that WeatherPlaceSearchViewHolder fills and onCreateView reads; with no place
     * key the fragment falls back to the current place.
     */
    public static final String kWeatherPlaceKey = "weatherPlaceKey";
    public static final String kWeatherPlaceName = "weatherPlaceName";

    /* --------------------------------------------------------------------------------------------
     *  Variable Declarations
     * -------------------------------------------------------------------------------------------- */
    private WeatherFragmentBinding mBinding;

    /**
     * Unit format on screen, loaded from preferences in onCreateView and replaced in
     * SwitchUnitFormat; it must stay equal to the saved preference because forecast rows read the
     * preference, not this field.
     */
    private LocaleUtility.UnitFormats mUnitFormat;

    /**
     * Receives the weather request; a response can arrive after the fragment has left its
     * activity, so view work is done only while isAdded() is true.
     */
    private final Callback<WeatherModel> kGetWeatherCallback = new Callback<WeatherModel>()
    {
        @Override
        public void onResponse(Call<WeatherModel> inCall, Response<WeatherModel> inResponse)
        {
            // If this check is skipped, mBinding and the resource lookups in SetCurrentWeather
            // would run for a fragment that is no longer attached.
            if (isAdded())
            {
                if (inResponse.isSuccessful())
                {
                    SetCurrentWeather(inResponse.body());
                }
                else
                {
                    ToastUtility.ShowUnableToFindError(R.string.weather);
                }

                // Whatever the outcome, the download spinner is cleared and all binding
                // expressions are re-run, so the empty view and the bound values catch up with the
                // new state.
                mBinding.emptyListView.SetIsDownloading(false);
                mBinding.invalidateAll();
            }
        }

        @Override
        public void onFailure(Call<WeatherModel> inCall, Throwable inThrowable)
        {
            // The error is reported before the isAdded check, and the view is reset only while
            // attached.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
            ToastUtility.ShowUnableToFindError(R.string.weather);

            if (isAdded())
            {
                mBinding.emptyListView.SetIsDownloading(false);
                mBinding.invalidateAll();
            }
        }
    };

    /**
     * Passes the vertical scroll direction to the floating menu so it can react to the list
     * moving.
     */
    private final RecyclerView.OnScrollListener kRecyclerViewScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView inRecyclerView, int inDx, int inDy)
        {
            // Only a downward move of more than one pixel counts as true; upward moves, and
            // downward moves of 0 or 1, pass false.
            mBinding.weatherFab.ReactToScroll(inDy > 1);
        }
    };

    /* --------------------------------------------------------------------------------------------
     *  Lifecycle Methods
     * -------------------------------------------------------------------------------------------- */
    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        /* --------------------------------------------------------------------------------------------
         *  Retrieve Bundle Values and DataBinding
         * -------------------------------------------------------------------------------------------- */
        Bundle args = getArguments();

        // Both stay null when there are no arguments, which selects the current-place request
        // further down.
        String placeKey = null;
        String placeName = null;

        if (args != null)
        {
            placeKey = args.getString(kWeatherPlaceKey);
            placeName = args.getString(kWeatherPlaceName);
        }

        mBinding = DataBindingUtil.inflate(inInflater, R.layout.weather_fragment, inContainer, false);

        // Falls back to the locale default unit format when no preference has been saved yet.
        mUnitFormat = SharedPreferencesUtility.GetEnum(SharedPreferencesUtility.Preferences.kUnitFormat, com.qualalix.connect_common.utilities.LocaleUtility.GetDefaultUnitFormat());
        mBinding.setUnitFormat(mUnitFormat);

        mBinding.setEmptyListViewController(this);

        /* --------------------------------------------------------------------------------------------
         *  Setup Toolbar
         * -------------------------------------------------------------------------------------------- */
        mBinding.toolBar.setTitle(R.string.Weather);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

        mBinding.weatherForecastRecyclerView.addOnScrollListener(kRecyclerViewScrollListener);

        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        mBinding.setWeatherPlaceName(placeName);

        mBinding.weatherFab.SetMenuItemClickedListener(this);

        // Set before the request starts; each callback path that runs while the fragment is
        // attached sets it back to false.
        mBinding.emptyListView.SetIsDownloading(true);

        // A missing key means the weather for PlaceUtility.sCurrentPlace is requested; a key from
        // the search screen requests that place instead.
        if (placeKey == null)
        {
            WeatherApi.GetWeather(PlaceUtility.sCurrentPlace.mId, kGetWeatherCallback);
        }
        else
        {
            WeatherApi.GetWeather(placeKey, kGetWeatherCallback);
        }

        enableDetector(mBinding);

        return mBinding.getRoot();
    }

    /* --------------------------------------------------------------------------------------------
     *  Helper Methods
     * -------------------------------------------------------------------------------------------- */
    @Override
    public void MenuItemClicked(int inMenuItemIndex)
    {
        // Index 1 switches units and index 2 opens the place search; these numbers must stay lined
        // up with the order in which SetUpFABMenuItems adds the items.
        switch (inMenuItemIndex)
        {
            case 1:
            {
                SwitchUnitFormat();
                break;
            }

            case 2:
            {
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kWeatherPlaceSearchFragment);
                break;
            }
        }
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {
        // The empty view is shown while the forecast list has no adapter, or an empty one, as
        // before the first successful response.
        return GeneralUtilities.IsNullOrEmpty(mBinding.weatherForecastRecyclerView.GetAdapter());
    }

    /*
     *   Setup the recycler view and all static values.
     */
    public void SetCurrentWeather(WeatherModel inWeatherModel)
    {
        // Run only from the success path of kGetWeatherCallback, so inWeatherModel is the response
        // body and is dereferenced without a null check.
        ImageUtility.LoadImage(mBinding.weatherIcon, inWeatherModel.mImageUrl, ImageUtility.ImageMode.UNIFORM);

        // A new adapter is built for each response rather than updating the old one.
        WeatherRecyclerViewAdapter adapter = new WeatherRecyclerViewAdapter();
        adapter.SetItems(inWeatherModel.mForecasts);

        mBinding.weatherForecastRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.weatherForecastRecyclerView.setAdapter(adapter);
        // The menu gets the list here, once the list has its adapter.
        mBinding.weatherFab.SetParentRecyclerView(mBinding.weatherForecastRecyclerView);

        mBinding.setWeatherModel(inWeatherModel);

        SetUpFABMenuItems();
    }

    /**
     * Builds the two floating menu entries; it is called again after each unit switch so the first
     * entry's hint names the new opposite unit.
     */
    public void SetUpFABMenuItems()
    {
        List<CustomFloatingActionMenuItem.FABMenuItemData> menuItems = new ArrayList<>();
        menuItems.add(new CustomFloatingActionMenuItem.FABMenuItemData(GetChangeHint(), R.drawable.ic_action_temperature));
        menuItems.add(new CustomFloatingActionMenuItem.FABMenuItemData(getString(R.string.ChangeLocation), R.drawable.ic_white_location));
        mBinding.weatherFab.SetMenuItems(menuItems);
    }

    public String GetChangeHint()
    {
        // The hint names the unit you would switch to: GetOppositeUnitFormat(mUnitFormat) is
        // turned into its unit string and joined after the SwitchTo text.
        return getString(R.string.SwitchTo) + " " + com.qualalix.connect_common.utilities.LocaleUtility.GetUnitString(com.qualalix.connect_common.utilities.LocaleUtility.GetOppositeUnitFormat(mUnitFormat));
    }

    public void SwitchUnitFormat()
    {
        // The preference is saved before the rows are refreshed because WeatherViewHolder.SetData
        // reads the unit format from preferences, not from this field.
        mUnitFormat = com.qualalix.connect_common.utilities.LocaleUtility.GetOppositeUnitFormat(mUnitFormat);
        SharedPreferencesUtility.PutEnum(SharedPreferencesUtility.Preferences.kUnitFormat, mUnitFormat);

        mBinding.setUnitFormat(mUnitFormat);
        // Forces every visible forecast row to bind again so it picks up the saved format; this
        // assumes SetCurrentWeather has already attached an adapter.
        mBinding.weatherForecastRecyclerView.GetAdapter().notifyDataSetChanged();

        SetUpFABMenuItems();
    }

    @Nullable
    public static Drawable GetBackgroundResource(@Nullable WeatherModel inWeatherModel)
    {
        // Stays 0 if no image-name list matches the URL, and that value still goes to
        // ResourceUtility.GetDrawable below.
        @DrawableRes int resourceId = 0;
        Drawable drawable = null;

        if (inWeatherModel != null && inWeatherModel.mImageUrl != null)
        {
            // All four lists are checked, but the if chain below picks in a fixed order: light
            // clouds, then light clear, storms, overcast, so a name listed in more than one array
            // gets the first matching background.
            boolean lightClouds = ParseImageURL(R.array.weather_light_clouds, inWeatherModel.mImageUrl);
            boolean lightClear = ParseImageURL(R.array.weather_light_clear, inWeatherModel.mImageUrl);
            boolean storms = ParseImageURL(R.array.weather_storms, inWeatherModel.mImageUrl);
            boolean overCast = ParseImageURL(R.array.weather_overcast, inWeatherModel.mImageUrl);

            // Each category has a night and a day drawable, chosen by mIsNight.
            if (lightClouds)
            {
                if (inWeatherModel.mIsNight)
                {
                    resourceId = R.drawable.ic_weather_night_light_clouds_bg;
                }
                else
                {
                    resourceId = R.drawable.ic_weather_day_light_clouds_bg;
                }
            }
            else if (lightClear)
            {
                if (inWeatherModel.mIsNight)
                {
                    resourceId = R.drawable.ic_weather_night_clear_bg;
                }
                else
                {
                    resourceId = R.drawable.ic_weather_day_clear_bg;
                }
            }
            else if (storms)
            {
                if (inWeatherModel.mIsNight)
                {
                    resourceId = R.drawable.ic_weather_night_storms_bg;
                }
                else
                {
                    resourceId = R.drawable.ic_weather_day_storms_bg;
                }
            }
            else if (overCast)
            {
                if (inWeatherModel.mIsNight)
                {
                    resourceId = R.drawable.ic_weather_night_overcast_bg;
                }
                else
                {
                    resourceId = R.drawable.ic_weather_day_overcast_bg;
                }
            }

            drawable = ResourceUtility.GetDrawable(resourceId);
        }

        // Null when the model or its image URL is null.
        return drawable;
    }

    /**
     * Reports whether the image name inside inUrl appears in the given string-array resource,
     * ignoring case.
     */
    public static boolean ParseImageURL(@ArrayRes int inArrayResource, String inUrl)
    {
        if (inUrl != null)
        {
            // Keeps only the text before the first dot, for example "abc_rain.png" becomes
            // "abc_rain".
            String[] splitUrl = inUrl.split("\\."); // this splits on regex so dot must be  "\\."

            // Splits that text on underscores; in the example this gives ["abc", "rain"] and the
            // second piece, "rain", is the one compared.
            splitUrl = splitUrl[0].split("_");

            String[] imageNameArray = ResourceUtility.GetStringArray(inArrayResource);

            for (String imageName : imageNameArray)
            {
                // The second underscore piece is compared with each array entry, ignoring case,
                // and the first match ends the search.
                if (imageName.equalsIgnoreCase(splitUrl[1]))
                {
                    return true;
                }
            }
        }

        // Also returned for a null URL and when no entry matches.
        return false;
    }
}
