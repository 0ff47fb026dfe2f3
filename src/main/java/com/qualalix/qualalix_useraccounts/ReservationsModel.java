/*
 * Reservation details from the reservation lookups: the list form answers the by-place query, and
 * ReservationDetailModel on its own is the response of the lookup by res_id. All values, including
 * the date-time, arrive as strings.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class ReservationsModel
{
  /**
   * A non-static inner class, unlike most nested models here.
   */
  public class ReservationDetailModel implements ViewHolderData
  {
    @SerializedName("id")
    public String mId;

    @SerializedName("first_name")
    public String mFirstName;

    @SerializedName("last_name")
    public String mLastName;

    @SerializedName("country_code")
    public String mCountryCode;

    @SerializedName("phone_number")
    public String mPhoneNumber;

    @SerializedName("venue_id")
    public String mVenueId;

    @SerializedName("venue_name")
    public String mVenueName;

    @SerializedName("special_request")
    public String mSpecialRequest;

    @SerializedName("reservation_date_time")
    public String mReservationDateTime;

  }

  @SerializedName("reservations")
  public List<ReservationDetailModel> mReservations;
}
