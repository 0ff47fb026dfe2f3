/*
 * One stay as returned by the user-stays call: confirmation, reference, status code, revenue per
 * category, room, property with place and PMS ids, and arrival and departure strings. CanCheckIn
 * is the only logic; it combines the arrival date, a caller-given offset and the current clock
 * with the confirmation and status fields.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.utilities.DateUtility;

import java.util.Date;

public class StayModel implements ViewHolderData
{
  public static enum StatusTypes
  {
    /**
     * Gson matches the JSON status string against these constant names.
     */
    A, C, D, I, K, L, M, N, O, P, R, U, W
  }

  public static class AdditionalInfoModel
  {
    /**
     * Reuses the type/value pair shape from UserAccountModel.
     */
    @SerializedName("point_value")
    public UserAccountModel.TypeValuePairModel mPointValue;
  }

  public static class RevenueModel
  {
    public static class RevenueItemModel
    {
      @SerializedName("amount")
      public float mAmount;

      @SerializedName("currency")
      public String mCurrency;
    }

    @SerializedName("room")
    public RevenueItemModel mRoom;

    @SerializedName("food_beverage")
    public RevenueItemModel mFoodBeverage;

    @SerializedName("other_revenue")
    public RevenueItemModel mOtherRevenue;
  }

  public static class RoomModel
  {
    public static class RoomTypeModel
    {
      @SerializedName("id")
      public String mId;

      @SerializedName("description")
      public String mDescription;
    }

    @SerializedName("number")
    public String mNumber;

    @SerializedName("room_type")
    public RoomTypeModel mRoomType;
  }

  public static class PropertyModel
  {
    public static class PlaceModel
    {
      @SerializedName("id")
      public int mId;

      @SerializedName("name")
      public String mName;
    }

    public static class PmsModel
    {
      @SerializedName("id")
      public String mId;

      @SerializedName("name")
      public String mName;
    }

    @SerializedName("place")
    public PlaceModel mPlace;

    @SerializedName("pms")
    public PmsModel mPms;
  }

  public static class DatesModel
  {
    @SerializedName("arrival")
    public String mArrival;

    @SerializedName("departure")
    public String mDeparture;
  }

  // Check-in opens inTimeCheckinAllowed ms after arrival, for confirmed stays not already checked in, cancelled or checked out
  public boolean CanCheckIn(int inTimeCheckinAllowed)
  {
    // Needs mDates and its arrival string to be set; the parsed Date is turned into epoch
    // milliseconds.
    long arrivaldate = DateUtility.GetDateFromString(mDates.mArrival).getTime();
    // The offset is in milliseconds and may be negative: an arrival of 15:00 with -7200000 gives
    // an opening time of 13:00.
    arrivaldate += inTimeCheckinAllowed;
    // All four conditions must hold: a missing confirmation blocks check-in, while a null status
    // passes the checks against codes I, C and O.
    if (mConfirmation != null && arrivaldate <= (new Date().getTime()) && mStatus != StatusTypes.I && mStatus != StatusTypes.C && mStatus != StatusTypes.O)
    {
      return true;
    }

    return false;
  }

  @SerializedName("confirmation")
  public String mConfirmation;

  @SerializedName("ref_id")
  public String mRefId;

  @SerializedName("status")
  public StatusTypes mStatus;

  @SerializedName("additional_info")
  public AdditionalInfoModel mAdditionalInfo;

  @SerializedName("revenue")
  public RevenueModel mRevenue;

  @SerializedName("room")
  public RoomModel mRoom;

  @SerializedName("property")
  public PropertyModel mProperty;

  @SerializedName("dates")
  public DatesModel mDates;
}
