package com.qualalix.core_sdk.authentication;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth token endpoint's response.
 */
public class TokenModel {

    @SerializedName("access_token")
    public String mAccessToken;

    /**
     * "bearer".
     */
    @SerializedName("token_type")
    public String mTokenType;

    /**
     * Lifetime of the access token in seconds.
     */
    @SerializedName("expires_in")
    public long mExpiresIn;

    @SerializedName("refresh_token")
    public String mRefreshToken;
}
