package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

/**
 * The forecast for one day.
 */
public class ForecastModel
    implements ViewHolderData
{
    @SerializedName("image_url")
    public String mImageUrl;

    /**
     * The day's short name, for example "Mon".
     */
    @SerializedName("day_abbr")
    public String mDayAbbr;

    /**
     * In percent.
     */
    @SerializedName("chance_precipitation")
    public Float mChancePrecipitation;

    @SerializedName("high_temperature")
    public TemperatureModel mHighTemperature;

    @SerializedName("low_temperature")
    public TemperatureModel mLowTemperature;
}
