/*
 * Static entry points for the beacon endpoints: each method takes the shared service from this
 * package's RetrofitUtility, builds the call and enqueues it, so the result arrives asynchronously
 * on the supplied callback.
 */
package com.qualalix.qualalix_beacons;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class BeaconApi
{
    /**
     * Sent as the trigger query value of a discovery report, where Retrofit writes the enum's
     * constant name.
     */
    public enum BeaconTrigger
    {
        Enter,
        Leave,
        StayFor,
        LeaveAfter,
        EnterFrom,
    }

    public static class Place_Beacons
    {
        public static void Beacon_GetBeacons(int inPlaceId, Callback<List<BeaconModel>> inCallback)
        {
            RetrofitUtility.GetService().Beacon_GetBeacons(inPlaceId).enqueue(inCallback);
        }
    }

    public static class Beacons
    {
        public static void Beacon_PutBeaconDiscovery(String inBeaconIdentifer, int inMajor, int inMinor, BeaconUserNearbyModel.BeaconRange inRange, BeaconTrigger inTrigger, String inDeviceToken, String inDeviceId, boolean inIsAnonymous, Callback<ResponseBody> inCallback)
        {
            RetrofitUtility.GetService().Beacon_PutBeaconDiscovery(inBeaconIdentifer, inMajor, inMinor, inRange, inTrigger, inDeviceToken, inDeviceId, inIsAnonymous).enqueue(inCallback);
        }
    }
}
