/*
 * Room-reservation list returned by both room-reservation lookups. Each stay wraps one reservation
 * whose arrival, departure and checkout are strings, along with a status, a confirmation number, a
 * venue, a room type code and phones.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.commonmodels.PhoneModel;

import java.util.List;

public class ProxceStaysModel implements ViewHolderData
{
  public static class StayReservationModel implements ViewHolderData
  {
    public static class StaysDetailsModel implements ViewHolderData
    {
      @SerializedName("arrival_date")
      public String mArrivalDate;

      @SerializedName("checkout_time")
      public String mCheckoutTime;

      @SerializedName("departure_date")
      public String mDepartureDate;

      @SerializedName("reservation_status")
      public String mReservationStatusComplete;

      @SerializedName("pms_confirmation_number")
      public String mPmsConfirmationNumber;

      @SerializedName("venue_name")
      public String mVenueName;

      @SerializedName("room_type_code")
      public String mRoomTypeCode;

      @SerializedName("phones")
      public List<PhoneModel> mPhones;

      public String mImage;
    }

    @SerializedName("reservation")
    public StaysDetailsModel mReservation;
  }

  @SerializedName("stays")
  public List<StayReservationModel> mStays;
}
