/*
 * Current weather at a place plus its daily forecasts, as Gson reads them from the weather
 * endpoints WeatherApi calls.
 */
package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherModel
{
    /**
     * Temperature, pressure and wind each carry metric and imperial values; pick one through their
     * getter with a LocaleUtility.UnitFormats.
     */
    @SerializedName("temperature")
    public TemperatureModel mTemperature;

    @SerializedName("feels_like_temperature")
    public TemperatureModel mFeelsLikeTemperature;

    @SerializedName("pressure")
    public PressureModel mPressure;

    @SerializedName("wind")
    public WindModel mWind;

    /**
     * In percent. Null when unknown.
     */
    @SerializedName("relative_humidity")
    public Integer mRelativeHumidity;

    /**
     * The condition icon, named like "day_clear.png".
     */
    @SerializedName("image_url")
    public String mImageUrl;

    @SerializedName("is_night")
    public boolean mIsNight;

    @SerializedName("forecasts")
    public List<ForecastModel> mForecasts;
}
