package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * The body of an OAuth error response, for example
 * {"error": "invalid_refresh_token", "error_description": "..."}.
 */
public class ErrorModel {

    /**
     * Gson matches the constant names. An error name not listed here reads as null.
     */
    public enum ErrorTypes {
        invalid_request,
        invalid_client,
        invalid_grant,
        invalid_refresh_token
    }

    @SerializedName("error")
    public ErrorTypes mError;

    @SerializedName("error_description")
    public String mErrorDescription;
}
