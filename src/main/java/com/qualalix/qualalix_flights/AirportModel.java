/*
 * Gson-bound airport used by the airport search, by the property airports lookup and by both ends
 * of a flight; here the id is a string.
 */
package com.qualalix.qualalix_flights;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.commonmodels.AddressModel;

public class AirportModel
    implements ViewHolderData
{
    @SerializedName("id")
    public String mId;

    /**
     * Accepts either name or airport_name as the JSON key.
     */
    @SerializedName(value="name", alternate = "airport_name")
    public String mName;

    @SerializedName("airport_code")
    public String mAirportCode;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("address")
    public AddressModel mAddress;
}
