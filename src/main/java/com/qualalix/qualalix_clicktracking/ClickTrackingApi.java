/*
 * Sends a batch of click records in one call: the list goes to the shared service and the POST is
 * enqueued, reporting to the callback.
 */
package com.qualalix.qualalix_clicktracking;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class ClickTrackingApi
{
    public static class Click_Tracking
    {
        public static void ClickTrack_PostClicktrack(List<ClickTrackingModel> inClickTrackList, Callback<ResponseBody> inCallback)
        {
            RetrofitUtility.GetService().ClickTrack_PostClicktrack(inClickTrackList).enqueue(inCallback);
        }
    }
}
