package com.qualalix.qualalix_flights;

import com.google.gson.annotations.SerializedName;

/**
 * One code share of a flight: an airline and its flight number.
 */
public class ShareModel
{
    @SerializedName("airline")
    public AirlineModel mAirline;

    @SerializedName("flight_number")
    public String mFlightNumber;
}
