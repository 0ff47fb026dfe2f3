package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.LocaleUtility;

/**
 * A temperature in both unit systems.
 */
public class TemperatureModel
{
    /**
     * In degrees Celsius.
     */
    @SerializedName("metric")
    public Float mMetric;

    /**
     * In degrees Fahrenheit.
     */
    @SerializedName("imperial")
    public Float mImperial;

    /**
     * The imperial value for kImperial, the metric value otherwise.
     */
    public Float GetTemp(LocaleUtility.UnitFormats inUnitFormat)
    {
        return inUnitFormat == LocaleUtility.UnitFormats.kImperial ? mImperial : mMetric;
    }
}
