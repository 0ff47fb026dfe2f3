/*
 * Holds the fields shared by a request, namely its timestamps, filled option values and group, as
 * Gson parses them from JSON.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class RequestCommonModel implements ViewHolderData
{
    @SerializedName ("ref_id")
    public String mRefId;

    @SerializedName("created_ms")
    public Long mCreatedMs;

    /**
     * This is a boxed Long in milliseconds, so null means no ETA was sent.
     */
    @SerializedName("eta_ms")
    public Long mEtaMs;

    @SerializedName ("values")
    public List<RequestTemplateModel.RequestTemplateOptionValueModel> mValues;

    @SerializedName("group")
    public RequestModel.RequestGroupModel mRequestGroup;
}
