package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UriModel {

    /**
     * Gson matches the constant names. A type not listed here reads as null.
     */
    public enum UriTypes {
        Booking,
        Resource,
        Facebook,
        Twitter
    }

    @SerializedName("type")
    public UriTypes mType;

    @SerializedName("uri")
    public String mUri;

    /**
     * Returns the first entry of the given type, or null when the list is null or has none.
     */
    public static UriModel GetUri(List<UriModel> inUris, UriTypes inType) {

        if (inUris != null) {
            for (UriModel uri : inUris) {
                if (uri.mType == inType) {
                    return uri;
                }
            }
        }

        return null;
    }
}
