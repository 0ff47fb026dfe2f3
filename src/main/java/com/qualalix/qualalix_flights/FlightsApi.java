/*
 * Static async wrappers for flight lookups: flights for one airport id, an airport search near a
 * location, and the airports tied to a place. Each gets the cached service, builds a Call and
 * enqueues it. Both airport calls also send the current language from LocaleUtility as the culture
 * parameter.
 */
package com.qualalix.qualalix_flights;

import android.location.Location;

import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class FlightsApi
{
    /**
     * GET /v1/Flights/
     */
    public static void GetFlightsList(String inQuery, retrofit2.Callback<java.util.List<FlightsModel>> inCallback)
    {
        RetrofitUtility.FlightsService flightsService = RetrofitUtility.GetService();
        // The query string goes out as the airportid query parameter.
        Call<java.util.List<FlightsModel>> flightsListCall = flightsService.GetFlights(inQuery);
        flightsListCall.enqueue(inCallback);
    }

    /**
     * GET /v1/Flights/Airports
     */
    public static void GetAirportList(String inQuery, Location inLocation, retrofit2.Callback<java.util.List<AirportModel>> inCallback)
    {
        RetrofitUtility.FlightsService flightsService = RetrofitUtility.GetService();
        // The coordinates start at 0, 0, so a null location still sends latitude and longitude,
        // both as zero.
        double lat = 0D;
        double lng = 0D;
        if(inLocation != null)
        {
            lat = inLocation.getLatitude();
            lng = inLocation.getLongitude();
        }
        Call<java.util.List<AirportModel>> airportListCall = flightsService.GetAirports(inQuery, lat, lng, LocaleUtility.GetLanguage());
        airportListCall.enqueue(inCallback);
    }

    /**
     * GET /v1/Places/{id}/HotelAirport
     * Gets a list of an airports associated with the ID of a specific property
     */
    public static void GetPropertyAirports(int inPlaceId, retrofit2.Callback<java.util.List<AirportModel>> inCallback)
    {
        RetrofitUtility.FlightsService flightsService = RetrofitUtility.GetService();
        // Only the place id and the language are sent; no search text or location.
        Call<java.util.List<AirportModel>> airportListCall = flightsService.GetPropertyAirports(inPlaceId, LocaleUtility.GetLanguage());
        airportListCall.enqueue(inCallback);
    }
}
