/*
 * Wraps a batch of RequestModel entries together with the highest action id the server reports for
 * that batch.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class RequestListModel implements ViewHolderData
{
    @SerializedName ("ref_id")
    public String mRefId;

    @SerializedName ("last_known_request_action_id")
    public Integer mLastKnownRequestActionId;

    @SerializedName ("requests")
    public List<RequestModel> mRequests;
}
