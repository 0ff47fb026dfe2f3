package com.qualalix.connect.requests;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * For a user who is not signed in: the latest action time (ms) seen for each request id. Kept as
 * JSON in the preference kRequestLastMessageSeenList.
 */
public class RequestIdToLastActionMsMap
{
    @SerializedName("requests_to_last_action_map")
    public Map<Integer, Long> mRequestsToLastActionMap;
}
