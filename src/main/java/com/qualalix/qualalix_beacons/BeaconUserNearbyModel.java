/*
 * Gson-mapped record of a user seen near a beacon, with the time of entry in milliseconds and a
 * proximity range.
 */
package com.qualalix.qualalix_beacons;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.commonmodels.UserModel;

public class BeaconUserNearbyModel implements ViewHolderData
{
    /**
     * Also sent as the range query value of a discovery report in BeaconApi, written by constant
     * name.
     */
    public enum BeaconRange
    {
        Unknown,
        Far,
        Immediate
    }

    @SerializedName("id")
    public int mId;

    @SerializedName("beacon_id")
    public int mBeaconId;

    @SerializedName("user")
    public UserModel mUser;

    @SerializedName("entered_on_ms")
    public long mEnteredOnMs;

    @SerializedName("range")
    public BeaconRange mRange;
}
