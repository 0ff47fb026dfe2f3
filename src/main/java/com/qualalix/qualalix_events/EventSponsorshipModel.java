/*
 * Gson-mapped sponsorship of an event section: a website link and a single nested image, with a
 * boxed id that may be null.
 */
package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class EventSponsorshipModel implements ViewHolderData
{
    @SerializedName("id")
    public Integer mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("website")
    public String mWebsite;

    @SerializedName("image")
    public EventImageModel mImage;
}
