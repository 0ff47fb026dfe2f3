/*
 * Account profile exchanged by the v2 get and put user calls, read and written back in the same
 * shape. It holds name, title, ids, avatar, company, member type and points counters, dates,
 * contacts, addresses, preferences, remarks and social data. Each nested class maps one JSON
 * object by its snake_case keys. Nested types are reused: the type/value pair appears in
 * preferences, in additional info and in StayModel, and AddressesModel and ContactModel serve both
 * the user and the company.
 */
package com.qualalix.qualalix_useraccounts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAccountModel
{
  /**
   * Every leaf value, flags and counts included, is a string pair; nothing here parses value into
   * a number or a boolean.
   */
  public static class TypeValuePairModel
  {
    @SerializedName("type")
    public String mType;

    @SerializedName("value")
    public String mValue;
  }

  /**
   * This is separate from the top-level survey PreferencesModel; inside this class the simple name
   * refers to this nested type.
   */
  public static class PreferencesModel
  {
    @SerializedName("language")
    public TypeValuePairModel mLanguage;

    @SerializedName("do_not_call")
    public TypeValuePairModel mDoNotCall;

    @SerializedName("do_not_email")
    public TypeValuePairModel mDoNotEmail;

    @SerializedName("do_not_mail")
    public TypeValuePairModel mDoNotMail;
  }

  /**
   * Only the primary address is mapped; Gson ignores any other keys of the addresses object.
   */
  public static class AddressesModel
  {
    public static class AddressModel
    {
      @SerializedName("id")
      public String mId;

      @SerializedName("f_kcreated_by_user")
      public String mFKcreatedByUser;

      @SerializedName("created_on")
      public String mCreatedOn;

      @SerializedName("f_kupdated_by_user")
      public String mFKupdatedByUser;

      @SerializedName("updated_on")
      public String mUpdatedOn;

      @SerializedName("country")
      public String mCountry;

      @SerializedName("administrative_area")
      public String mAdministrativeArea;

      @SerializedName("locality")
      public String mLocality;

      /**
       * Primitive doubles, so a missing coordinate reads as 0.0 rather than null.
       */
      @SerializedName("latitude")
      public double mLatitude;

      @SerializedName("longitude")
      public double mLongitude;

      @SerializedName("route")
      public String mRoute;

      @SerializedName("postal_code")
      public String mPostalCode;

      @SerializedName("google_place_id")
      public String mGooglePlaceId;

      @SerializedName("postal_code_sufix")
      public String mPostalCodeSufix;

      @SerializedName("premise")
      public String mPremise;

      @SerializedName("street_number")
      public String mStreetNumber;

      @SerializedName("sub_premise")
      public String mSubPremise;

      @SerializedName("street_address")
      public String mStreetAddress;

      @SerializedName("formatted_address")
      public String mFormattedAddress;
    }

    @SerializedName("primary")
    public AddressModel mPrimary;
  }

  public static class CompanyModel
  {
    @SerializedName("name")
    public String mName;

    @SerializedName("addresses")
    public AddressesModel mAddresses;

    @SerializedName("phones")
    public ContactModel mPhones;

    @SerializedName("emails")
    public ContactModel mEmails;
  }

  public static class AdditionalInfoModel
  {
    @SerializedName("member_type")
    public TypeValuePairModel mMemberType;

    @SerializedName("points_balance")
    public TypeValuePairModel mPointsBalance;

    @SerializedName("stays_until_free_night")
    public TypeValuePairModel mStaysUntilFreeNight;
  }

  public static class DatesModel
  {
    @SerializedName("joined_date")
    public String mJoinedDate;

    @SerializedName("date_of_birth")
    public String mDateOfBirth;
  }

  /**
   * No fields, so the social object is accepted but none of its contents are kept.
   */
  public static class SocialModel
  {
  }

  /**
   * A non-static inner class, like IdsModel below and unlike the other nested models; only the
   * primary entry of phones or emails is kept.
   */
  public class ContactModel
  {
    @SerializedName("primary")
    public String mPrimary;
  }

  public class IdsModel
  {
    @SerializedName("login")
    public String mLogin;

    @SerializedName("membership")
    public String mMembership;

    @SerializedName("crm")
    public String mCrm;
  }

  @SerializedName("title")
  public String mTitle;

  @SerializedName("first_name")
  public String mFirstName;

  @SerializedName("last_name")
  public String mLastName;

  @SerializedName("ids")
  public IdsModel mIds;

  @SerializedName("avatar")
  public String mAvatar;

  @SerializedName("company")
  public CompanyModel mCompany;

  @SerializedName("additional_info")
  public AdditionalInfoModel mAdditionalInfo;

  @SerializedName("dates")
  public DatesModel mDates;

  @SerializedName("emails")
  public ContactModel mEmails;

  @SerializedName("phones")
  public ContactModel mPhones;

  @SerializedName("addresses")
  public AddressesModel mAddresses;

  @SerializedName("preferences")
  public PreferencesModel mPreferences;

  /**
   * Remarks come as a plain list of strings, and the field is null if the key is absent.
   */
  @SerializedName("remarks")
  public List<String> mRemarks;

  @SerializedName("social")
  public SocialModel mSocial;
}
