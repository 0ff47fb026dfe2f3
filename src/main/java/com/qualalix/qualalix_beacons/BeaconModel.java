/*
 * Gson-mapped beacon record returned in the list from the place beacons endpoint, each field
 * filled from the JSON key in its annotation.
 */
package com.qualalix.qualalix_beacons;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class BeaconModel implements ViewHolderData
{
    /**
     * Primitive fields such as this id stay zero when their keys are absent from the JSON.
     */
    @SerializedName("id")
    public int mBeaconId;

    @SerializedName("name")
    public String mName;

    @SerializedName("description")
    public String mDescription;

    @SerializedName("uuid")
    public String mUUID;

    @SerializedName("major")
    public int mMajor;

    @SerializedName("minor")
    public int mMinor;

    @SerializedName("campaign_id")
    public String mCampaignId;

    @SerializedName("campaign_name")
    public String mCampaignName;
}
