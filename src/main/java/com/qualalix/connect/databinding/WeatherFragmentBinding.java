/*
 * Fills the weather screen's views from four inputs: a WeatherModel, a UnitFormats value, an
 * EmptyListViewController and an optional place name. Each setter stores its value, sets one bit
 * of mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits, recomputes only
 * the strings, drawable and controller whose inputs changed, and then writes them to the views.
 * When the place name is null, the city of PlaceUtility.sCurrentPlace is shown instead. The
 * toolbar's background color is applied only on a full invalidation, such as the one the
 * constructor triggers.
 */
package com.qualalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect.weather.WeatherFragment;
import com.qualalix.connect.weather.WeatherUnitUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;

public class WeatherFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by tag, at slots 11 to 13. None of them receives a
     * value in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weatherIcon, 11);
        sViewsWithIds.put(R.id.weatherForecastRecyclerView, 12);
        sViewsWithIds.put(R.id.weatherFab, 13);
    }
    // views
    public final android.widget.ImageView weatherIcon;
    public final CustomFloatingActionMenu weatherFab;
    public final EmptyListView emptyListView;
    public final android.widget.TextView placeName;
    public final com.qualalix.connect_common.baseclasses.RecyclerView weatherForecastRecyclerView;
    public final android.support.v7.widget.Toolbar toolBar;
    public final android.widget.LinearLayout weatherHeaderLayout;
    /**
     * Bound views without ids, by slot: root 0, background image 2, temperature 5, feels-like 6,
     * wind speed 7, humidity 8, pressure 9.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private String mWeatherPlaceName;
    private com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats mUnitFormat;
    private com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyListViewController;
    private com.qualalix.qualalix_weather.WeatherModel mWeatherModel;

    public WeatherFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots cover indices 0 to 13. Tagged views have their tags cleared after
        // mapping; the three views found by id are left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.emptyListView = (EmptyListView) bindings[10];
        this.emptyListView.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.placeName = (android.widget.TextView) bindings[4];
        this.placeName.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        this.weatherFab = (CustomFloatingActionMenu) bindings[13];
        this.weatherForecastRecyclerView = (RecyclerView) bindings[12];
        this.weatherHeaderLayout = (android.widget.LinearLayout) bindings[3];
        this.weatherHeaderLayout.setTag(null);
        this.weatherIcon = (android.widget.ImageView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10. Every mask in executeBindings contains it, so all views are redone, and it
     * is the only bit that reaches the toolbar color block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, read under the setters' lock, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter and returns false for any other id. A value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.qualalix.connect.BR.weatherPlaceName == variableId) {
            setWeatherPlaceName((String) variable);
        }
        else if (com.qualalix.connect.BR.unitFormat == variableId) {
            setUnitFormat((com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats) variable);
        }
        else if (com.qualalix.connect.BR.emptyListViewController == variableId) {
            setEmptyListViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else if (com.qualalix.connect.BR.weatherModel == variableId) {
            setWeatherModel((com.qualalix.qualalix_weather.WeatherModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 affects only the placeName text. A null name makes the next pass fall back to the
     * current place's city.
     */
    public void setWeatherPlaceName(String WeatherPlaceName) {
        this.mWeatherPlaceName = WeatherPlaceName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.weatherPlaceName);
        super.requestRebind();
    }
    public String getWeatherPlaceName() {
        return mWeatherPlaceName;
    }
    /**
     * Bit 0x1 redraws temperature, feels-like, wind speed and pressure (mask 0x13). It leaves
     * humidity and background alone, since those use mask 0x12 and take no unit.
     */
    public void setUnitFormat(com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats UnitFormat) {
        this.mUnitFormat = UnitFormat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.unitFormat);
        super.requestRebind();
    }
    public com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats getUnitFormat() {
        return mUnitFormat;
    }
    /**
     * Bit 0x4 reaches only the EmptyListView.SetController call.
     */
    public void setEmptyListViewController(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyListViewController);
        super.requestRebind();
    }
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }
    /**
     * Bit 0x2 is in masks 0x13 and 0x12, so a new model redoes all six weather outputs.
     */
    public void setWeatherModel(com.qualalix.qualalix_weather.WeatherModel WeatherModel) {
        this.mWeatherModel = WeatherModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.weatherModel);
        super.requestRebind();
    }
    public com.qualalix.qualalix_weather.WeatherModel getWeatherModel() {
        return mWeatherModel;
    }

    /**
     * Returns false for every change, so only the setters and invalidateAll mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a setter running during this pass sets a
     * bit for the next pass instead of having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats unitFormat = mUnitFormat;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;
        android.graphics.drawable.Drawable weatherBackgroundDrawable = null;
        java.lang.String currentPlaceCity = null;
        com.qualalix.qualalix_places.PlaceModel currentPlace = null;
        boolean weatherPlaceNameIsNull = false;
        java.lang.String weatherPressureString = null;
        java.lang.String weatherSpeedString = null;
        java.lang.String placeNameText = null;
        com.qualalix.core_sdk.commonmodels.AddressModel currentPlaceAddress = null;
        java.lang.String weatherHumidityString = null;
        java.lang.String weatherPlaceName = mWeatherPlaceName;
        java.lang.String weatherTempString = null;
        java.lang.String weatherFeelsLikeString = null;
        com.qualalix.qualalix_weather.WeatherModel weatherModel = mWeatherModel;

        // Example: after only setUnitFormat, the flags are 0x1. 0x1 & 0x13 is nonzero, so the four
        // unit strings are recomputed; 0x1 & 0x12 is zero, so background and humidity are left
        // unchanged.
        if ((dirtyFlags & 0x13L) != 0) {


            // read WeatherUnitUtility.GetWindSpeedString(weatherModel, unitFormat)
            weatherSpeedString = WeatherUnitUtility.GetWindSpeedString(weatherModel, unitFormat);
            // read WeatherUnitUtility.GetPressureString(weatherModel, unitFormat)
            weatherPressureString = WeatherUnitUtility.GetPressureString(weatherModel, unitFormat);
            // read WeatherUnitUtility.GetFeelsLikeString(weatherModel, unitFormat)
            weatherFeelsLikeString = WeatherUnitUtility.GetFeelsLikeString(weatherModel, unitFormat);
            // read WeatherUnitUtility.GetTempString(weatherModel, unitFormat)
            weatherTempString = WeatherUnitUtility.GetTempString(weatherModel, unitFormat);

            // Mask 0x12 is a subset of 0x13, so nesting it here loses no case, and a unit change
            // alone skips it.
            if ((dirtyFlags & 0x12L) != 0) {

                // read WeatherFragment.GetBackgroundResource(weatherModel)
                weatherBackgroundDrawable = WeatherFragment.GetBackgroundResource(weatherModel);

                // read WeatherUnitUtility.GetHumidityString(weatherModel)
                weatherHumidityString = WeatherUnitUtility.GetHumidityString(weatherModel);
            }
        }
        // A name change or a full invalidation picks the branch. The choice is recorded as 0x40
        // (null) or 0x20 (non-null) in the local copy only, not in mDirtyFlags.
        if ((dirtyFlags & 0x18L) != 0) {



                // read (weatherPlaceName) == (null)
                weatherPlaceNameIsNull = (weatherPlaceName) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(weatherPlaceNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Follows sCurrentPlace, then mAddress, then mCity, with a null check at each step, so a
        // missing place or address leaves the city null. Example: setWeatherPlaceName(null) gives
        // flags 0x8, the null test adds 0x40, and this block runs. The static field is read only
        // here, so a new current place shows only after another pass with a null name.
        if ((dirtyFlags & 0x40L) != 0) {

                // read PlaceUtility.sCurrentPlace
                currentPlace = PlaceUtility.sCurrentPlace;
            if(currentPlace != null) {
                // read PlaceUtility.sCurrentPlace.mAddress
                currentPlaceAddress = currentPlace.mAddress;
            }
            if(currentPlaceAddress != null) {
                // read PlaceUtility.sCurrentPlace.mAddress.mCity
                currentPlaceCity = currentPlaceAddress.mCity;
            }
        }
        // Uses the given name and switches to the city only when the name was null. A null name
        // with no city leaves placeNameText null.
        if ((dirtyFlags & 0x18L) != 0) {

            // read weatherPlaceName
            placeNameText = weatherPlaceName;
            if(weatherPlaceNameIsNull) {
                    placeNameText = currentPlaceCity;
            }
        }
        // Runs on bit 0x4 or 0x10 and passes the controller to EmptyListView.SetController even
        // when it is null.
        if ((dirtyFlags & 0x14L) != 0) {

            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, weatherBackgroundDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, weatherHumidityString);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, weatherTempString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, weatherFeelsLikeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, weatherSpeedString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, weatherPressureString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, placeNameText);
        }
        // Only bit 0x10 reaches this block, so GetColorPrimary is read at construction and on
        // invalidateAll, never after a setter.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitFormat
        flag 1 (0x2L): weatherModel
        flag 2 (0x4L): emptyListViewController
        flag 3 (0x8L): weatherPlaceName
        flag 4 (0x10L): null
        flag 5 (0x20L): weatherPlaceName != null
        flag 6 (0x40L): weatherPlaceName == null
    flag mapping end*/
    public static WeatherFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.weather_fragment and returns this binding type for it.
        return android.databinding.DataBindingUtil.<WeatherFragmentBinding>inflate(inflater, R.layout.weather_fragment, root, attachToRoot, bindingComponent);
    }
    public static WeatherFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.weather_fragment, null, false), bindingComponent);
    }
    public static WeatherFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/weather_fragment_0". Any other tag, or none, throws
        // RuntimeException before any view is mapped.
        if (!"layout/weather_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeatherFragmentBinding(bindingComponent, view);
    }
}
