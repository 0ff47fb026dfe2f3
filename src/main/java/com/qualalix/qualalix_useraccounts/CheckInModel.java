/*
 * Request body for the property check-in POST: a confirmation string plus a nested user id, under
 * Gson key names.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

public class CheckInModel
{
  public static class UserIdsModel
  {
    @SerializedName("qualalix")
    public int mQualalix;
  }

  @SerializedName("confirmation")
  public String mConfirmation;
  @SerializedName("user_ids")
  public UserIdsModel mUserIds = new UserIdsModel();
}
