package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.LocaleUtility;

/**
 * A wind speed in both unit systems.
 */
public class WindModel
{
    /**
     * In km/h.
     */
    @SerializedName("metric")
    public Float mMetric;

    /**
     * In mph.
     */
    @SerializedName("imperial")
    public Float mImperial;

    /**
     * The imperial value for kImperial, the metric value otherwise.
     */
    public Number GetWindSpeed(LocaleUtility.UnitFormats inUnitFormat)
    {
        return inUnitFormat == LocaleUtility.UnitFormats.kImperial ? mImperial : mMetric;
    }
}
