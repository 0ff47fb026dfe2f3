/*
 * Gson-mapped file attached to an event section, giving its display name, file name, content type
 * and path.
 */
package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class EventAttachmentModel implements ViewHolderData
{
    /**
     * Boxed Integer, so a missing id parses to null rather than zero.
     */
    @SerializedName("id")
    public Integer mId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mName;

    @SerializedName("file_name")
    public String mFileName;

    @SerializedName("content_type")
    public String mContentType;

    @SerializedName("path")
    public String mPath;
}
