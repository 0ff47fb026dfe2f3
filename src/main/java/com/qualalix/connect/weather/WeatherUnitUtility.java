/*
 * Formats weather values as display text in the chosen unit system. Each Get...String method takes
 * a value from WeatherModel and its unit suffix, then sends both to GetWeatherValueString, which
 * adds an optional label and drops the fraction. A missing model or field gives a dash instead,
 * after the label when there is one.
 */
package com.qualalix.connect.weather;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_weather.WeatherModel;

public class WeatherUnitUtility
{
    public static String GetTempUnitString(LocaleUtility.UnitFormats inUnitFormat)
    {
        // Any format other than kImperial, including null, gets Celsius.
        return "\u00B0" + (inUnitFormat == LocaleUtility.UnitFormats.kImperial ? "F" : "C");
    }

    public static String GetPressureUnitString(LocaleUtility.UnitFormats inUnitFormat)
    {
        // Imperial pressure gets a bare double-quote sign with no space before it, while the other
        // format gets " mb" with a leading space.
        return inUnitFormat == LocaleUtility.UnitFormats.kImperial ? "\"" : " mb";
    }

    public static String GetWindSpeedUnitString(LocaleUtility.UnitFormats inUnitFormat)
    {
        return inUnitFormat == LocaleUtility.UnitFormats.kImperial ? " mph" : " kph";
    }

    public static String GetTempString(@Nullable WeatherModel inWeatherModel, LocaleUtility.UnitFormats inUnitFormat)
    {
        // The temperature has no label (resource id 0); for example 72.6 in imperial gives "72°F",
        // and a missing model gives just "-".
        return inWeatherModel != null && inWeatherModel.mTemperature != null ? GetWeatherValueString(0, inWeatherModel.mTemperature.GetTemp(inUnitFormat), GetTempUnitString(inUnitFormat)) : "-";
    }

    public static String GetFeelsLikeString(WeatherModel inWeatherModel, LocaleUtility.UnitFormats inUnitFormat)
    {
        // When the model or the feels-like value is missing, the label is still shown and followed
        // by " -".
        return inWeatherModel != null && inWeatherModel.mFeelsLikeTemperature != null ? GetWeatherValueString(R.string.FeelsLike, inWeatherModel.mFeelsLikeTemperature.GetTemp(inUnitFormat), GetTempUnitString(inUnitFormat)) : ResourceUtility.GetString(R.string.FeelsLike) + " -";
    }

    public static String GetPressureString(WeatherModel inWeatherModel, LocaleUtility.UnitFormats inUnitFormat)
    {
        return inWeatherModel != null && inWeatherModel.mPressure != null ? GetWeatherValueString(R.string.Pressure, inWeatherModel.mPressure.GetPressure(inUnitFormat), GetPressureUnitString(inUnitFormat)) : ResourceUtility.GetString(R.string.Pressure) + " -";
    }

    public static String GetHumidityString(WeatherModel inWeatherModel)
    {
        return inWeatherModel != null && inWeatherModel.mRelativeHumidity != null ? GetWeatherValueString(R.string.Humidity, inWeatherModel.mRelativeHumidity, "%") : ResourceUtility.GetString(R.string.Humidity) + " -";
    }

    public static String GetWindSpeedString(WeatherModel inWeatherModel, LocaleUtility.UnitFormats inUnitFormat)
    {
        return inWeatherModel != null && inWeatherModel.mWind != null ? GetWeatherValueString(R.string.AvgWind, inWeatherModel.mWind.GetWindSpeed(inUnitFormat), GetWindSpeedUnitString(inUnitFormat)) : ResourceUtility.GetString(R.string.AvgWind) + " -";
    }

    public static String GetWeatherValueString(@StringRes int inFieldNameResourceId, Number inValue, String inUnitString)
    {
        String s = "";

        // A resource id of 0 means no label, which is how GetTempString leaves out the field name.
        if (inFieldNameResourceId != 0)
        {
            s += ResourceUtility.GetString(inFieldNameResourceId) + " ";
        }

        // intValue() cuts off the fraction instead of rounding, so 29.92 gives 29 and -3.7 gives
        // -3; the unit string is added straight after, for example "29\"".
        return s + Integer.toString(inValue.intValue()) + inUnitString;
    }
}
