/*
 * Lazily builds and caches the one EventService used by EventsApi through the inherited Create;
 * the resetter handed to Create clears the cached field, so the next GetService call rebuilds it.
 */
package com.qualalix.qualalix_events;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL has.
     */
    public interface EventService
    {
        @GET("/v2/places/{placeId}/events")
        Call<EventsListModel> Events_GetEventsByPlace(@Path("placeId") int inPlaceId, @Query("accessCodes") List<String> inEventCodes, @Query("culture") String inCulture);

        @GET("/v2/places/{placeId}/events/{id}")
        Call<EventModel> Events_GetEvent(@Path("placeId") int inPlaceId, @Path("id") int inEventId, @Query("culture") String inCulture, @Query("accessCodes") List<String> inEventCodes);

        @POST("/v2/places/{placeId}/events/actions/validate")
        Call<ResponseBody> Events_PostValidateEventGroupAccessCode(@Path("placeId") int inPlaceId, @Query("accessCode") String inEventGroupAccessCode);

        /**
         * Group lookup uses the v1 path, while the event calls use v2.
         */
        @GET("/v1/places/{placeId}/eventgroups/{id}")
        Call<EventGroupModel> EventGroup_GetEventGroup(@Path("placeId") int inPlaceId, @Path("id") int inEventGroupId);
    }

    private static EventService sEventService = null;

    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sEventService = null;
        }
    };

    public static EventService GetService()
    {
        if (sEventService == null)
        {
            sEventService = Create(EventService.class, sServiceResetter);
        }

        return sEventService;
    }
}
