/*
 * Gson-bound flight with departure and arrival airports, a primary share plus a list of further
 * shares, and a status enum.
 */
package com.qualalix.qualalix_flights;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class FlightsModel
    implements ViewHolderData
{
    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("gate")
    public String mGate;

    /**
     * Read as a long from departure_ms, as arrival_ms is below; a missing key leaves the value at
     * 0.
     */
    @SerializedName("departure_ms")
    public long mDepartureMs;

    @SerializedName("arrival_ms")
    public long mArrivalMs;

    @SerializedName("shares")
    public List<ShareModel> mShares;

    @SerializedName("status")
    public FlightStatusTypes mStatus;

    @SerializedName("primary_share")
    public ShareModel mPrimaryShare;

    @SerializedName("departure_airport")
    public AirportModel mDepartureAirport;

    @SerializedName("arrival_airport")
    public AirportModel mArrivalAirport;

    /**
     * Gson matches the status string exactly against these constant names, and any other value
     * becomes null, not Unknown.
     */
    public static enum FlightStatusTypes
    {
        OnTime,
        Unknown,
        Active,
        Cancelled,
        DataSourceNeeded,
        Diverted,
        Landed,
        Late,
        NotOperational,
        Redirected,
        VeryLate
    }
}
