/*
 * Downloads the airports linked to the current place and stores them on
 * PlaceUtility.sCurrentPlace. A static flag records whether the latest download succeeded.
 * DownloadPropertyAirports clears the flag and starts the request; only a successful response sets
 * the flag, stores the list and calls PlaceUtility.PlaceReady.
 */
package com.qualalix.connect.flights;

import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_flights.FlightsApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirportUtility
{
	private static boolean sGetPropertyAirportsDone = false;

	public static void DownloadPropertyAirports()
	{
		// Cleared first so PropertyAirportsLoaded reports false while this request is pending.
		sGetPropertyAirportsDone = false;

		FlightsApi.GetPropertyAirports(PlaceUtility.sCurrentPlace.mId, kGetPropertyAirportCallback);
	}

	public static final Callback<List<AirportModel>> kGetPropertyAirportCallback = new Callback<List<AirportModel>>()
	{
		@Override
		public void onResponse(Call<List<AirportModel>> inCall, Response<List<AirportModel>> inResponse)
		{
			// On an unsuccessful HTTP status nothing is stored, the flag stays false and
			// PlaceReady is not called.
			if(inResponse.isSuccessful())
			{
				// Replaces the place's airport list, which the airport menu in AirportListFragment
				// reads.
				PlaceUtility.sCurrentPlace.mPropertyAirports = inResponse.body();
				sGetPropertyAirportsDone = true;

				PlaceUtility.PlaceReady();
			}
		}

		@Override
		public void onFailure(Call<List<AirportModel>> inCall, Throwable inThrowable)
		{
			// On failure the flag also stays false and PlaceReady is not called.
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};

	public static boolean PropertyAirportsLoaded()
	{
		return sGetPropertyAirportsDone;
	}
}
