/*
 * Gson-mapped pair of a type string and a value object; the nested value class declares no fields,
 * so nothing is filled into it.
 */
package com.qualalix.qualalix_beacons;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class BeaconResponse implements ViewHolderData
{
    public class BeaconObject
    {

    }

    @SerializedName("type")
    public String mType;

    @SerializedName("value")
    public BeaconObject mValue;
}
