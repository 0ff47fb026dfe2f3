/*
 * Request body for the personal-device endpoints, serialized by Gson under the JSON names in the
 * annotations; the constructor leaves mRefId unset.
 */
package com.qualalix.connect_common.gcm;

import com.google.gson.annotations.SerializedName;
import com.qualalix.connect_common.GlobalData;

public class PersonalDeviceModel
{
    @SerializedName("identifier")
    public String mIdentifier;
    @SerializedName("ref_id")
    public String mRefId;
    @SerializedName("device_id")
    public String mDeviceId;

    public PersonalDeviceModel(String inIdentifier)
    {
        mIdentifier = inIdentifier;

        mDeviceId = GlobalData.GetDeviceId();
    }
}
