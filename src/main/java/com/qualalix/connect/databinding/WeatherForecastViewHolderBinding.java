/*
 * Fills one forecast row's views from a ForecastModel and a UnitFormats value: day abbreviation,
 * precipitation chance, weather icon, and high and low temperatures. Each setter stores its
 * variable, sets one bit of mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and rewrites only the views whose inputs changed. The constructor maps the
 * inflated views into fields and calls invalidateAll, so the first pass fills every view.
 * Instances come from the static inflate and bind factories, and bind rejects a root view that
 * lacks this layout's tag.
 */
package com.qualalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class WeatherForecastViewHolderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; slash goes to slot 6 of the array
     * that mapBindings builds in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slash, 6);
    }
    // views
    public final android.widget.TextView hi;
    public final android.widget.TextView slash;
    public final android.widget.ImageView weatherIcon;
    /**
     * Bound views without ids, by slot: root layout 0, day text 1, precipitation text 3, low
     * temperature text 5.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    // variables
    private com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats mUnitFormat;
    /**
     * May be null; the next pass then sets the day, precipitation and temperature texts to null.
     */
    private com.qualalix.qualalix_weather.ForecastModel mForecastModel;

    public WeatherForecastViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6. Views found by tag have that tag cleared once mapped,
        // while slash, found by id, is left as it is.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.hi = (android.widget.TextView) bindings[4];
        this.hi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.slash = (android.widget.TextView) bindings[6];
        this.weatherIcon = (android.widget.ImageView) bindings[2];
        this.weatherIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, a bit no setter uses. Both masks in executeBindings (0x6
     * and 0x7) include it, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set before a rebind has run
     * counts as pending.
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
     * Routes a BR id to its typed setter and returns false for any other id, changing nothing. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.qualalix.connect.BR.unitFormat == variableId) {
            setUnitFormat((com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats) variable);
        }
        else if (com.qualalix.connect.BR.forecastModel == variableId) {
            setForecastModel((com.qualalix.qualalix_weather.ForecastModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in mask 0x7 but not in 0x6, so a unit change redraws only the two temperatures.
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
     * Bit 0x2 is in both masks, so a new model refreshes every bound view, icon included.
     */
    public void setForecastModel(com.qualalix.qualalix_weather.ForecastModel ForecastModel) {
        this.mForecastModel = ForecastModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.forecastModel);
        super.requestRebind();
    }
    public com.qualalix.qualalix_weather.ForecastModel getForecastModel() {
        return mForecastModel;
    }

    /**
     * Returns false for every change, so views are updated only through the setters and
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a setter that runs during this pass
     * sets a fresh bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float lowTemperatureGetTemp = null;
        com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats unitFormat = mUnitFormat;
        com.qualalix.qualalix_weather.TemperatureModel forecastModelHighTemperature = null;
        java.lang.String forecastModelDayAbbr = null;
        java.lang.String highTemperatureString = null;
        com.qualalix.qualalix_weather.TemperatureModel forecastModelLowTemperature = null;
        java.lang.String lowTemperatureString = null;
        java.lang.String forecastModelChancePrecipitationString = null;
        java.lang.Float highTemperatureGetTemp = null;
        com.qualalix.qualalix_weather.ForecastModel forecastModel = mForecastModel;
        java.lang.String forecastModelImageUrlString = null;
        java.lang.Float forecastModelChancePrecipitationFloat = null;
        java.lang.String forecastModelImageUrlStringConstantUniform = null;

        if ((dirtyFlags & 0x6L) != 0) {


                if (forecastModel != null) {
                    // read forecastModel.mImageUrl
                    forecastModelImageUrlString = forecastModel.mImageUrl;
                    // read forecastModel.mDayAbbr
                    forecastModelDayAbbr = forecastModel.mDayAbbr;
                    // read forecastModel.mChancePrecipitation
                    forecastModelChancePrecipitationFloat = forecastModel.mChancePrecipitation;
                }


                // read (forecastModel.mImageUrl) + (",UNIFORM")
                forecastModelImageUrlStringConstantUniform = (forecastModelImageUrlString) + (",UNIFORM");
                // Math.round on the unboxed Float rounds half up to an int (37.5 gives 38, 37.4
                // gives 37). A null chance leaves the precipitation text null.
                if (forecastModelChancePrecipitationFloat != null) {
                    // read Math.round(forecastModel.mChancePrecipitation)
                    int forecastModelChancePrecipitationRounded = Math.round(forecastModelChancePrecipitationFloat);
                    // read ResourceUtility.GetString(R.string.chancePrecipFormatting, Math.round(forecastModel.mChancePrecipitation))
                    forecastModelChancePrecipitationString = ResourceUtility.GetString(R.string.chancePrecipFormatting, forecastModelChancePrecipitationRounded);
                }
        }
        // Any bit applies here because GetTemp takes the current unitFormat, so the temperatures
        // depend on both variables.
        if ((dirtyFlags & 0x7L) != 0) {


                if (forecastModel != null) {
                    // read forecastModel.mHighTemperature
                    forecastModelHighTemperature = forecastModel.mHighTemperature;
                    // read forecastModel.mLowTemperature
                    forecastModelLowTemperature = forecastModel.mLowTemperature;
                }


                // High and low are null-checked separately, so a model with only a high
                // temperature still shows it while the low text stays null.
                if (forecastModelHighTemperature != null) {
                    // read forecastModel.mHighTemperature.GetTemp(unitFormat)
                    highTemperatureGetTemp = forecastModelHighTemperature.GetTemp(unitFormat);
                }
                if (forecastModelLowTemperature != null) {
                    // read forecastModel.mLowTemperature.GetTemp(unitFormat)
                    lowTemperatureGetTemp = forecastModelLowTemperature.GetTemp(unitFormat);
                }
            // Rounded like the precipitation chance; a GetTemp result of 21.6 reaches the
            // HighLowFormat string as 22.
            if (highTemperatureGetTemp != null) {
                // read Math.round(forecastModel.mHighTemperature.GetTemp(unitFormat))
                int highTemperatureGetTempRounded = Math.round(highTemperatureGetTemp);
                // read ResourceUtility.GetString(R.string.HighLowFormat, Math.round(forecastModel.mHighTemperature.GetTemp(unitFormat)))
                highTemperatureString = ResourceUtility.GetString(R.string.HighLowFormat, highTemperatureGetTempRounded);
            }
            if (lowTemperatureGetTemp != null) {
                // read Math.round(forecastModel.mLowTemperature.GetTemp(unitFormat))
                int lowTemperatureGetTempRounded = Math.round(lowTemperatureGetTemp);
                // read ResourceUtility.GetString(R.string.HighLowFormat, Math.round(forecastModel.mLowTemperature.GetTemp(unitFormat)))
                lowTemperatureString = ResourceUtility.GetString(R.string.HighLowFormat, lowTemperatureGetTempRounded);
            }
        }
        // hi gets the high temperature and mboundView5 gets the low.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hi, highTemperatureString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, lowTemperatureString);
        }
        // The image URL reaches LoadImage with ",UNIFORM" appended.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, forecastModelDayAbbr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, forecastModelChancePrecipitationString);
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.weatherIcon, forecastModelImageUrlStringConstantUniform);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitFormat
        flag 1 (0x2L): forecastModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static WeatherForecastViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherForecastViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WeatherForecastViewHolderBinding>inflate(inflater, R.layout.weather_forecast_view_holder, root, attachToRoot, bindingComponent);
    }
    public static WeatherForecastViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherForecastViewHolderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.weather_forecast_view_holder, null, false), bindingComponent);
    }
    public static WeatherForecastViewHolderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherForecastViewHolderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/weather_forecast_view_holder_0". Any other tag, or
        // no tag, throws RuntimeException before any view is mapped.
        if (!"layout/weather_forecast_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeatherForecastViewHolderBinding(bindingComponent, view);
    }
}
