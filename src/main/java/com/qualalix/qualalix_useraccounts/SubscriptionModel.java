/*
 * Subscription entry used by all three subscription calls; selected, the one unannotated field,
 * maps to the key selected and stays false when that key is absent.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class SubscriptionModel implements ViewHolderData
{
  public class AdditionalInfo
  {

  }

  @SerializedName("id")
  public String id;

  @SerializedName("name")
  public String name;

  @SerializedName("description")
  public Object description;

  @SerializedName("additional_info")
  public AdditionalInfo additionalInfo;

  public boolean selected = false;
}
