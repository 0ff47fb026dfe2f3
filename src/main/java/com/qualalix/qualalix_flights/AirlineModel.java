/*
 * An airline's code and name, read by Gson; ShareModel holds one per code share.
 */
package com.qualalix.qualalix_flights;

import com.google.gson.annotations.SerializedName;

public class AirlineModel
{
    /**
     * The airline code.
     */
    @SerializedName("id")
    public String mId;

    @SerializedName("name")
    public String mName;
}
