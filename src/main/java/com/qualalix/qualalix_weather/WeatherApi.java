/*
 * Starts asynchronous weather requests: each method takes the cached WeatherService from
 * RetrofitUtility.GetService, builds a Call with the device's language code as the culture
 * parameter, and enqueues it so inCallback later receives the response or the failure.
 */
package com.qualalix.qualalix_weather;

import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class WeatherApi
{
    /**
     * GET /v1/Places/{placeId}/Weather
     */
    public static void GetWeather(int inPlaceId, Callback<WeatherModel> inCallback)
    {
        RetrofitUtility.WeatherService weatherService = RetrofitUtility.GetService();
        // The language is read at each call, so a locale change applies to the next request.
        Call<WeatherModel> weatherCall = weatherService.GetPlaceWeather(inPlaceId, LocaleUtility.GetLanguage());
        weatherCall.enqueue(inCallback);
    }

    /**
     * GET /v1/Weather/{placeKey}
     */
    public static void GetWeather(String inWeatherPlaceKey, Callback<WeatherModel> inCallback)
    {
        RetrofitUtility.WeatherService weatherService = RetrofitUtility.GetService();
        // inWeatherPlaceKey is the mKey of a WeatherPlaceModel returned by GetWeatherPlaces.
        Call<WeatherModel> weatherCall = weatherService.GetWeather(inWeatherPlaceKey, LocaleUtility.GetLanguage());
        weatherCall.enqueue(inCallback);
    }

    /**
     * GET /v1/Weather/Places
     */
    public static void GetWeatherPlaces(String inQuery, Callback<List<WeatherPlaceModel>> inCallback)
    {
        RetrofitUtility.WeatherService weatherService = RetrofitUtility.GetService();
        Call<List<WeatherPlaceModel>> weatherPlacesCall = weatherService.GetWeatherPlaces(inQuery, LocaleUtility.GetLanguage());
        weatherPlacesCall.enqueue(inCallback);
    }
}
