/*
 * The signed-in user's profile as Gson reads it from JSON: names, email, room, default role and
 * phones.
 */
package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserModel {

    /**
     * Boxed: null or 0 means no signed-in user.
     */
    @SerializedName("id")
    public Integer mUserId;

    @SerializedName("first_name")
    public String mFirstName;

    @SerializedName("last_name")
    public String mLastName;

    @SerializedName("display_name")
    public String mDisplayName;

    @SerializedName("primary_email")
    public String mPrimaryEmail;

    @SerializedName("room")
    public String mRoom;

    @SerializedName("default_role")
    public String mDefaultRole;

    /**
     * Pass this to PhoneModel.GetPrimaryOrFirstPhone to pick one number; it gives null for a null
     * or empty list.
     */
    @SerializedName("phones")
    public List<PhoneModel> mPhones;
}
