/*
 * Static entry points for event and event group endpoints; each method takes the shared
 * EventService from RetrofitUtility and enqueues the call, so the result reaches the given
 * callback asynchronously. The two event lookups add the device language from LocaleUtility as the
 * culture query, while the group lookup and the access code check send none.
 */
package com.qualalix.qualalix_events;

import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class EventsApi
{
    public static class Events
    {
        public static void Events_GetEventsByPlace(int inPlaceId, List<String> inEventCodes, Callback<EventsListModel> inEventsListCallback)
        {
            RetrofitUtility.GetService().Events_GetEventsByPlace(inPlaceId, inEventCodes, LocaleUtility.GetLanguage()).enqueue(inEventsListCallback);
        }

        public static void Events_GetEvent(int inPlaceId, int inEventId, List<String> inEventCodes, Callback<EventModel> inEventCallback)
        {
            RetrofitUtility.GetService().Events_GetEvent(inPlaceId, inEventId, LocaleUtility.GetLanguage(), inEventCodes).enqueue(inEventCallback);
        }

        public static void Events_PostValidateEventGroupAccessCode(int inPlaceId, String inEventAccessCode, Callback<ResponseBody> inResponseBodyCallback)
        {
            EventAccessCodeModel accessCodeModel = new EventAccessCodeModel();
            accessCodeModel.mAccessCode = inEventAccessCode;

            // The code travels as the accessCode query parameter of the POST, with no request
            // body.
            RetrofitUtility.GetService().Events_PostValidateEventGroupAccessCode(inPlaceId, inEventAccessCode).enqueue(inResponseBodyCallback);
        }
    }

    public static class Event_Groups
    {
        public static void EventGroup_GetEventGroup(int inPlaceId, int inEventGroupId, Callback<EventGroupModel> inEventGroupCallback)
        {
            RetrofitUtility.GetService().EventGroup_GetEventGroup(inPlaceId, inEventGroupId).enqueue(inEventGroupCallback);
        }
    }
}
