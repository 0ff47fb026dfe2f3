/*
 * This is both the body and the response type of the create-reservation call; date and time travel
 * as two separate long values under camelCase keys.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class CreateReservationModel implements ViewHolderData
{
  @SerializedName("partySize")
  public int mPartySize;

  @SerializedName("reservationDate")
  public long mReservationDate;

  @SerializedName("reservationTime")
  public long mReservationTime;

  @SerializedName("venueName")
  public String mVenueName;
}
