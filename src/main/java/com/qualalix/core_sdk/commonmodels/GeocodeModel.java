/*
 * A latitude and longitude pair, read by Gson from JSON.
 */
package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

public class GeocodeModel {

    @SerializedName("latitude")
    public double mLatitude;

    @SerializedName("longitude")
    public double mLongitude;
}
