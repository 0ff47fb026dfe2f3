/*
 * Holds one lazily built Retrofit service for the beacon endpoints, shared by every BeaconApi
 * call. GetService builds it through the inherited Create on first use and passes a resetter whose
 * Reset clears the cached field, so the next GetService call builds a fresh instance.
 */
package com.qualalix.qualalix_beacons;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    public interface BeaconsService
    {
        @GET("/v1/Places/{placeId}/Beacons")
        Call<List<BeaconModel>> Beacon_GetBeacons(@Path("placeId") int inPlaceId);

        /**
         * The identifier fills the path segment, while major, minor, range, trigger, the device
         * fields and the anonymity flag all go as query parameters, so the PUT carries no body.
         */
        @PUT("/v1/Beacons/{identifier}/Users/Me")
        Call<ResponseBody> Beacon_PutBeaconDiscovery(@Path("identifier") String inBeaconIdentifier, @Query("major") int inMajor, @Query("minor") int inMinor, @Query("range") BeaconUserNearbyModel.BeaconRange inBeaconRange, @Query("trigger") BeaconApi.BeaconTrigger inBeaconTrigger, @Query("deviceToken") String inDeviceToken, @Query("deviceId") String inDeviceId, @Query("isAnonymous") boolean inIsAnonymous);
    }

    private static BeaconsService sBeaconsService = null;

    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sBeaconsService = null;
        }
    };

    public static BeaconsService GetService()
    {
        if (sBeaconsService == null)
        {
            sBeaconsService = Create(BeaconsService.class, sServiceResetter);
        }

        return sBeaconsService;
    }
}
