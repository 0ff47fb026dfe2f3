/*
 * Holds one request with its action history as Gson parses it. It reuses RequestModel's Status and
 * RequestActionModel, plus RequestTemplateModel's option values, so these JSON shapes must match
 * those classes.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestActionsListModel
{
    @SerializedName ("ref_id")
    public String mRefId;

    /**
     * Reads the created_date key into a boxed Long, which stays null when the key is absent.
     */
    @SerializedName ("created_date")
    public Long mCreatedMs;

    @SerializedName ("request_template_name")
    public String mRequestTemplateName;

    /**
     * Gson matches the status by constant name, and a value that matches no constant becomes null.
     */
    @SerializedName ("request_status")
    public RequestModel.Status mRequestStatus;

    @SerializedName ("group_name")
    public String mGroupName;

    @SerializedName ("additional_info")
    public String mAdditionalInfo;

    /**
     * The JSON key here is last_known_action_id, not last_known_request_action_id as in
     * RequestModel.
     */
    @SerializedName ("last_known_action_id")
    public Integer mLastKnownRequestActionId;

    @SerializedName ("actions")
    public List<RequestModel.RequestActionModel> mActions;

    @SerializedName ("options")
    public List<RequestTemplateModel.RequestTemplateOptionValueModel> mOptions;
}
