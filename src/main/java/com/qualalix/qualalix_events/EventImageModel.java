/*
 * Gson-mapped image used by events, sections and sponsorships; width and height are boxed
 * Integers, so either is null when the JSON leaves it out.
 */
package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class EventImageModel implements ViewHolderData
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("id")
    public Integer mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("width")
    public Integer mWidth;

    @SerializedName("height")
    public Integer mHeight;

    @SerializedName("path")
    public String mPath;
}
