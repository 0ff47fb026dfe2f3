/*
 * Gson-mapped event group returned by the event group endpoint, with its place, access code, and
 * self and invite links.
 */
package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class EventGroupModel implements ViewHolderData
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public Integer mId;

    @SerializedName("name")
    public String mName;

    /**
     * Keyed placeId in camel case, unlike the snake case keys around it; being an Integer, it
     * reads as null when absent.
     */
    @SerializedName("placeId")
    public Integer mPlaceId;

    @SerializedName("event_access_code")
    public String mEventAccessCode;

    @SerializedName("self_url")
    public String mSelfUrl;

    @SerializedName("invite_url")
    public String mInviteUrl;
}
