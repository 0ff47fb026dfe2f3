/*
 * Gson-mapped section of an event, carrying its own lists of images, sponsorships and attachments
 * as nested models.
 */
package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class EventSectionModel implements ViewHolderData
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public Integer mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("description")
    public String mDescription;

    @SerializedName("website")
    public String mWebsite;

    /**
     * These lists stay null, not empty, when their keys are absent from the JSON, so callers must
     * check before iterating.
     */
    @SerializedName("images")
    public List<EventImageModel> mImages;

    @SerializedName("sponsorships")
    public List<EventSponsorshipModel> mSponsorships;

    @SerializedName("attachments")
    public List<EventAttachmentModel> mAttachments;
}
