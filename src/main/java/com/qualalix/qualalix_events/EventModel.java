/*
 * Gson-mapped event, returned singly or inside EventsListModel, nesting its images and sections,
 * with start and end given both as strings and as millisecond values.
 */
package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class EventModel implements ViewHolderData
{
    /**
     * Primitive fields such as this id, the location and group ids and the boolean flags default
     * to zero or false when their keys are absent, unlike the boxed ids in the nested models.
     */
    @SerializedName("id")
    public int mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mName;

    @SerializedName("external_system_id")
    public String mExternalSystemId;

    @SerializedName("location_id")
    public int mLocationId;

    @SerializedName("location_name")
    public String mLocationName;

    @SerializedName("description")
    public String mDescription;

    @SerializedName("images")
    public List<EventImageModel> mImages;

    @SerializedName("map_image")
    public String mMapImage;

    @SerializedName("sections")
    public List<EventSectionModel> mSections;

    /**
     * Kept as raw strings with no date parsing here; the _ms fields below carry the numeric
     * millisecond values.
     */
    @SerializedName("local_start")
    public String mStartTime;

    @SerializedName("local_end")
    public String mEndTime;

    @SerializedName("local_start_ms")
    public long mStartTimeMS;

    @SerializedName("local_end_ms")
    public long mEndTimeMS;

    @SerializedName("group_id")
    public int mGroupId;

    @SerializedName("group_name")
    public String mGroupName;

    @SerializedName("allday")
    public boolean mAllDay;

    @SerializedName("self_url")
    public String mSelfUrl;

    @SerializedName("website_url")
    public String mWebsiteUrl;

    @SerializedName("is_recurring")
    public boolean mIsRecurring;

    @SerializedName("icalendar_recurrence_rule")
    public String mICalendarRecurrenceRule;

    @SerializedName("occurrence_id")
    public double mOccuranceId;

    @SerializedName("guest_facing")
    public boolean mGuestFacing;
}
