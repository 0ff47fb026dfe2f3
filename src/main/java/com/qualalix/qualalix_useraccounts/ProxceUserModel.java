package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

/**
 * The guest profile kept by the Proxce PMS.
 */
public class ProxceUserModel
{
  @SerializedName("salutation")
  public String mSalutation;

  @SerializedName("first_name")
  public String mFirstName;

  @SerializedName("last_name")
  public String mLastName;

  @SerializedName("membership_number")
  public String mMembershipNumber;
}
