/*
 * Holds a group's reference id, its name and its events as one ViewHolderData item. The
 * constructor sets each value once and the getters return them; GetEventModels returns the same
 * list reference that was passed in, and GetGroupId returns the reference id.
 */
package com.qualalix.connect.events;

import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_events.EventModel;

import java.util.List;

public class EventGroup implements ViewHolderData
{
    private String mRefId;
    private String mGroupName;

    private List<EventModel> mEventModels;

    public EventGroup(String inRefId, String inGroupName, List<EventModel> inEventModels)
    {
        mRefId = inRefId;
        mGroupName = inGroupName;
        mEventModels = inEventModels;
    }

    public String GetGroupName()
    {
        return mGroupName;
    }

    public List<EventModel> GetEventModels()
    {
        return mEventModels;
    }

    public String GetGroupId()
    {
        return mRefId;
    }
}
