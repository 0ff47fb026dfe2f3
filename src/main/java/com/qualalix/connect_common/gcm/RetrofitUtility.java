/*
 * Builds and caches the Retrofit service for the personal-device endpoints, relying on a base
 * utility whose Create method takes a resetter for the cache.
 */
package com.qualalix.connect_common.gcm;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    public interface GcmService
    {
        @PUT("/v1/Users/Me/PersonalDevices")
        Call<ResponseBody> PutPersonalDevice(@Body PersonalDeviceModel inPersonal, @Query("applicationToken") String inApplicationToken);

        @DELETE("/v1/Users/Me/PersonalDevices/{personalDeviceId}")
        Call<ResponseBody> DeletePersonalDevice(@Path("personalDeviceId") String inPersonalDeviceId, @Query("applicationToken") String inApplicationToken, @Query("deviceId") String inDeviceId);
    }

    private static GcmService sGcmService = null;

    public static GcmService GetService()
    {
        if (sGcmService == null)
        {
            // The resetter is handed to Create so the base class can clear this cache, which makes
            // the next GetService call build a fresh service.
            sGcmService = Create(GcmService.class, sServiceResetter);
        }

        return sGcmService;
    }

    /**
     * Clearing the field is the only reset action; the rebuilt instance picks up whatever the base
     * class configures at creation time.
     */
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sGcmService = null;
        }
    };
}
