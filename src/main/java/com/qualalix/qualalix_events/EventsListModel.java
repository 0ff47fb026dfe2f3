/*
 * Gson-mapped response of the place events endpoint: the list of events plus the list's self link
 * and reference id.
 */
package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class EventsListModel implements ViewHolderData
{
    @SerializedName("events")
    public List<EventModel> mEvents;

    @SerializedName("self_url")
    public String mSelfUrl;

    @SerializedName("ref_id")
    public String mRefId;
}
