/*
 * Static entry points for the account endpoints, grouped by area into nested classes. Each method
 * fetches the shared service from this package's own RetrofitUtility, which shadows the core class
 * of the same name, then builds the call and enqueues it. So each method returns at once, and the
 * result or failure reaches the caller only through the given Callback. No wrapper checks or
 * changes its arguments; they pass straight to the service.
 */
package com.qualalix.qualalix_useraccounts;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class UserAccountAPI
{
  public static class OWS_Checkin_Routes
  {
    /**
     * Posts the check-in model for the given property key; the callback receives the raw response
     * body, unparsed.
     */
    public static void OwsCheckin_CheckinByProperty(String inPropertyKey, CheckInModel inCheckInModel, Callback<ResponseBody> inCallback)
    {
      RetrofitUtility.GetService().OwsCheckin_CheckinByProperty(inPropertyKey, inCheckInModel).enqueue(inCallback);
    }

  }

  public static class User_Stays
  {
    /**
     * A null inPlaceId, inStartDate or inEndDate omits that query parameter; dates are passed on
     * as strings with no formatting here.
     */
    public static void UserStay_GetUserStays(Integer inPlaceId, String inStartDate, String inEndDate, Callback<List<StayModel>> inCallback)
    {
      RetrofitUtility.GetService().UserStay_GetUserStays(inPlaceId, inStartDate, inEndDate).enqueue(inCallback);
    }
  }

  public static class Surveys
  {
    public static void Survey_GetAvailableSurveys(Callback<List<PreferencesModel>> inCallback)
    {
      RetrofitUtility.GetService().Survey_GetAvailableSurveys().enqueue(inCallback);
    }

    /**
     * The survey id is an int here but a String in Survey_UpdateSurvey; both fill the same path
     * segment.
     */
    public static void Survey_GetSurvey(int inSurveyId, Callback<PreferencesModel> inCallback)
    {
      RetrofitUtility.GetService().Survey_GetSurvey(inSurveyId).enqueue(inCallback);
    }

    public static void Survey_UpdateSurvey(String inSurveyId, PreferencesModel preferencesModel, Callback<PreferencesModel> inCallback)
    {
      RetrofitUtility.GetService().Survey_UpdateSurvey(inSurveyId, preferencesModel).enqueue(inCallback);
    }
  }

  public static class Subscriptions
  {
    public static void Subscription_GetAvailableSubscriptions(Callback<List<SubscriptionModel>> inCallback)
    {
      RetrofitUtility.GetService().Subscription_GetAvailableSubscriptions().enqueue(inCallback);
    }

    public static void Subscription_GetMySubscriptions(Callback<List<SubscriptionModel>> inCallback)
    {
      RetrofitUtility.GetService().Subscription_GetMySubscriptions().enqueue(inCallback);
    }

    /**
     * The callback comes first here and in User_PutUserV2, unlike most wrappers, so argument order
     * differs across this class.
     */
    public static void Subscription_UpdateMySubcriptions(Callback<List<SubscriptionModel>> inCallback, List<SubscriptionModel> inSubscriptions)
    {
      RetrofitUtility.GetService().Subscription_UpdateMySubcriptions(inSubscriptions).enqueue(inCallback);
    }
  }

  public static class Users
  {
    public static void User_GetUserV2(Callback<UserAccountModel> inCallback)
    {
      RetrofitUtility.GetService().User_GetUserV2().enqueue(inCallback);
    }

    public static void User_PutUserV2(Callback<UserAccountModel> inCallback, UserAccountModel inUserAccountModel)
    {
      RetrofitUtility.GetService().User_PutUserV2(inUserAccountModel).enqueue(inCallback);
    }
  }

  public static class Proxce_Integration_Service
  {
    public static void PmsProxce_GetRoomReservations(Callback<ProxceStaysModel> inCallback)
    {
      RetrofitUtility.GetService().PmsProxce_GetRoomReservations().enqueue(inCallback);
    }

    public static void PmsProxce_CreateReservation(CreateReservationModel inCreateReservationModel, Callback<CreateReservationModel> inCallback)
    {
      RetrofitUtility.GetService().PmsProxce_CreateReservation(inCreateReservationModel).enqueue(inCallback);
    }

    /**
     * Looks up one reservation by res_id and yields a single ReservationDetailModel, not the list
     * wrapper.
     */
    public static void PmsProxce_GetReservation(String resId,Callback<ReservationsModel.ReservationDetailModel> inCallback)
    {
      RetrofitUtility.GetService().PmsProxce_GetReservation(resId).enqueue(inCallback);
    }

    public static void PmsProxce_GetRoomReservationsWithRoomId(String inRoomResId, Callback<ProxceStaysModel> inCallback)
    {
      RetrofitUtility.GetService().PmsProxce_GetRoomReservationsWithRoomId(inRoomResId).enqueue(inCallback);
    }

    /**
     * placeId is always sent, since an int cannot be null.
     */
    public static void PmsProxce_GetReservations(int placeId, Callback<ReservationsModel> inCallback)
    {
      RetrofitUtility.GetService().PmsProxce_GetReservations(placeId).enqueue(inCallback);
    }

    public static void PmsProxce_GetProfile(Callback<ProxceUserModel> inCallback)
    {
      RetrofitUtility.GetService().PmsProxce_GetProfile().enqueue(inCallback);
    }

  }
}
