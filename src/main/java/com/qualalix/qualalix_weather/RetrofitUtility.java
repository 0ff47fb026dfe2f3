package com.qualalix.qualalix_weather;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    private static WeatherService sWeatherService = null;

    /**
     * Reset nulls only the cached WeatherService. GetService recreates it through Create on the
     * next call.
     */
    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sWeatherService = null;
        }
    };

    public static WeatherService GetService()
    {
        if(sWeatherService == null)
            sWeatherService = Create(WeatherService.class, sServiceResetter);
        return sWeatherService;
    }

    public interface WeatherService
    {
        /**
         * GET /v1/Places/{placeId}/Weather
         * Current weather and forecast at a place.
         */
        @GET("/v1/Places/{placeId}/Weather")
        Call<WeatherModel> GetPlaceWeather(@Path("placeId") int inPlaceId, @Query("culture") String lang);

        /**
         * GET /v1/Weather/{placeKey}
         * Current weather and forecast at a place found by GetWeatherPlaces.
         */
        @GET("/v1/Weather/{placeKey}")
        Call<WeatherModel> GetWeather(@Path("placeKey") String inPlaceKey, @Query("culture") String lang);

        /**
         * GET /v1/Weather/Places
         * Places with weather whose names match the query.
         */
        @GET("/v1/Weather/Places")
        Call<List<WeatherPlaceModel>> GetWeatherPlaces(@Query("query") String inQuery, @Query("culture") String lang);
    }

}
