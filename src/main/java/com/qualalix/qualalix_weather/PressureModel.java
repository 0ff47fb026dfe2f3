package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.LocaleUtility;

/**
 * An air pressure in both unit systems.
 */
public class PressureModel
{
    /**
     * In millibars.
     */
    @SerializedName("metric")
    public Float mMetric;

    /**
     * In inches of mercury.
     */
    @SerializedName("imperial")
    public Float mImperial;

    /**
     * The imperial value for kImperial, the metric value otherwise.
     */
    public Number GetPressure(LocaleUtility.UnitFormats inUnitFormat)
    {
        return inUnitFormat == LocaleUtility.UnitFormats.kImperial ? mImperial : mMetric;
    }
}
