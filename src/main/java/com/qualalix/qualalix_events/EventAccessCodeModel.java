/*
 * Gson-mapped pair of a reference id and an event access code, keyed ref_id and accessCode.
 */
package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class EventAccessCodeModel implements ViewHolderData
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("accessCode")
    public String mAccessCode;
}
