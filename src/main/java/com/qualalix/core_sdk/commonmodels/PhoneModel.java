package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class PhoneModel implements ViewHolderData {

    @SerializedName("name")
    public String mName;

    @SerializedName("phone")
    public String mPhone;

    @SerializedName("primary")
    public boolean mPrimary;

    /**
     * Returns the number of the first phone marked primary, otherwise the number of the first
     * phone, or null when there is no phone.
     */
    public static String GetPrimaryOrFirstPhone(List<PhoneModel> inPhones) {

        if (inPhones == null || inPhones.isEmpty()) {
            return null;
        }

        for (PhoneModel phone : inPhones) {
            if (phone.mPrimary) {
                return phone.mPhone;
            }
        }

        return inPhones.get(0).mPhone;
    }
}
