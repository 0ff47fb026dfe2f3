package com.qualalix.qualalix_flights;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    private static FlightsService sFlightsService = null;

    /**
     * Reset nulls only the cached FlightsService. GetService recreates it through Create on the
     * next call.
     */
    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sFlightsService = null;
        }
    };

    public static FlightsService GetService()
    {
        // Not synchronized, so concurrent first calls may each create a service.
        if(sFlightsService == null)
            sFlightsService = Create(FlightsService.class, sServiceResetter);
        return sFlightsService;
    }

    public interface FlightsService
    {
        /**
         * GET /v1/Flights/
         * Get a list of flights for a given airport.
         */
        @GET("/v1/Flights")
        Call<List<FlightsModel>> GetFlights(@Query("airportid") String inQuery);

        /**
         * GET /v1/Flights/Airports
         * Get a list of airports
         */
        @GET("/v1/Flights/Airports")
        Call<List<AirportModel>> GetAirports(@Query("query") String inQuery, @Query("latitude") double inLatitude, @Query("longitude") double inLongitude, @Query("culture") String lang);

        /**
         * GET /v1/Places/{id}/HotelAirport
         * Gets a list of an airports associated with the ID of a specific property
         */
        @GET("/v1/Places/{placeId}/HotelAirport")
        Call<List<AirportModel>> GetPropertyAirports(@Path("placeId") int inPlaceId, @Query("culture") String lang);
    }

}
