/*
 * Declares the account-area HTTP endpoints as a Retrofit interface and hands out one shared
 * implementation. GetService builds it lazily through the inherited Create and passes in a
 * resetter. Once Reset runs, the cached instance is dropped and the next GetService call builds a
 * fresh one. Callers in UserAccountAPI always go through GetService on each request rather than
 * holding the service.
 */
package com.qualalix.qualalix_useraccounts;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{

  public interface UserAccountService
  {
    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and ignores any path
     * part of the base URL.
     */
    @GET("/v1/Surveys")
    Call<List<PreferencesModel>> Survey_GetAvailableSurveys();

    @GET("/v1/Users/Me/Surveys/{surveyId}")
    Call<PreferencesModel> Survey_GetSurvey(@Path("surveyId") int inSurveyId);

    @PUT("/v1/Users/Me/Surveys/{surveyId}")
    Call<PreferencesModel> Survey_UpdateSurvey(@Path("surveyId") String inSurveyId, @Body PreferencesModel preferencesModel);

    @GET("/v1/Subscriptions")
    Call<List<SubscriptionModel>> Subscription_GetAvailableSubscriptions();

    @GET("/v1/Users/Me/Subscriptions")
    Call<List<SubscriptionModel>> Subscription_GetMySubscriptions();

    @PUT("/v1/Users/Me/Subscriptions")
    Call<List<SubscriptionModel>> Subscription_UpdateMySubcriptions(@Body List<SubscriptionModel> inSubscriptions);

    @GET("/v2/Users/Me")
    Call<UserAccountModel> User_GetUserV2();

    @PUT("/v2/Users/Me")
    Call<UserAccountModel> User_PutUserV2(@Body UserAccountModel inUserAccountModel);

    @GET("/v1/Users/Me/Stays")
    Call<List<StayModel>> UserStay_GetUserStays(@Query("placeId") Integer inPlaceId,
                                                @Query("startDate") String inStartDate,
                                                @Query("endDate") String inEndDate);

    @GET("/v1/Proxce/GetRoomReservations")
    Call<ProxceStaysModel> PmsProxce_GetRoomReservations();

    @GET("/v1/Proxce/GetRoomReservationsWithRoomId")
    Call<ProxceStaysModel> PmsProxce_GetRoomReservationsWithRoomId(@Query("roomResId") String inRoomId);

    /**
     * The place id is a primitive int, so it is always sent, 0 included.
     */
    @GET("/v1/Proxce/GetReservations")
    Call<ReservationsModel> PmsProxce_GetReservations(@Query("placeId") int inPlaceId);

    @GET("/v1/Proxce/GetProfile")
    Call<ProxceUserModel> PmsProxce_GetProfile();

    @POST("/v1/Proxce/CreateReservation")
    Call<CreateReservationModel> PmsProxce_CreateReservation(@Body CreateReservationModel inCreateReservationModel);

    @GET("/v1/Proxce/GetReservationsWithResId")
    Call<ReservationsModel.ReservationDetailModel> PmsProxce_GetReservation(@Query("res_id") String inResId);

    /**
     * The answer is kept as a raw ResponseBody rather than converted to a model.
     */
    @POST("/v1/property/{propertyKey}/checkin")
    Call<ResponseBody> OwsCheckin_CheckinByProperty(@Path("propertyKey") String inPropertyKey, @Body CheckInModel inCheckInModel);
  }

  private static UserAccountService sUserAccountService = null;
  /**
   * Passed to Create so the base class can clear the cached service; only the field is nulled
   * here.
   */
  private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
  {
    public void Reset()
    {
      sUserAccountService = null;
    }
  };

  public static UserAccountService GetService()
  {
    if (sUserAccountService == null)
    {
      sUserAccountService = Create(UserAccountService.class, sServiceResetter);
    }

    return sUserAccountService;
  }
}
