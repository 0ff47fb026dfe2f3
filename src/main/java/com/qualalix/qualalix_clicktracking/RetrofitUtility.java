/*
 * Lazily builds and caches the click tracking Retrofit service through the inherited Create; the
 * resetter passed with it clears the cache, so GetService rebuilds it on the next call.
 */
package com.qualalix.qualalix_clicktracking;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    public interface ClickTrackingService
    {
        /**
         * The whole list is serialized as the JSON request body, so one call posts every record in
         * it.
         */
        @POST("/v1/Clicktrack")
        Call<ResponseBody> ClickTrack_PostClicktrack(@Body List<ClickTrackingModel> inClickTrackList);
    }

    private static ClickTrackingService sClickTrackingService = null;

    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sClickTrackingService = null;
        }
    };

    public static ClickTrackingService GetService()
    {
        if (sClickTrackingService == null)
        {
            sClickTrackingService = Create(ClickTrackingService.class, sServiceResetter);
        }

        return sClickTrackingService;
    }
}
