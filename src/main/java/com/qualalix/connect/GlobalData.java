/*
 * Keeps the signed-in user's account, subscriptions and survey preferences in static fields filled
 * by asynchronous UserAccountAPI calls. Every method follows one pattern: issue the call, and on a
 * successful response store the body in its field, then pass the same call and response to the
 * optional caller callback. A failed call goes to InternalTestingErrorUtility, and an unsuccessful
 * response is dropped without any handling. In both cases the field keeps its old value and the
 * caller's callback is never invoked, so callers get no word of the outcome.
 */
package com.qualalix.connect;

import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingNotificationUtility;
import com.qualalix.qualalix_useraccounts.PreferencesModel;
import com.qualalix.qualalix_useraccounts.SubscriptionModel;
import com.qualalix.qualalix_useraccounts.UserAccountAPI;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalData
        extends com.qualalix.connect_common.GlobalData
{
    /**
     * Null until the first successful GetUserAccount or PutUpdateUsers; a successful response with
     * an empty body stores null.
     */
    public static UserAccountModel sUserAccount;
    /**
     * Available subscriptions, as stored by GetRewardSubscription.
     */
    public static List<SubscriptionModel> sRewardsSubscriptionModel = null;
    /**
     * The user's own subscriptions, as stored by GetRewardUsersSubscription.
     */
    public static List<SubscriptionModel> sRewardsUsersSubscriptionModel = null;
    /**
     * Holds only the reply to PutUsersSubscription.
     */
    public static List<SubscriptionModel> sRewardsUpdateSubscriptionModel = null;
    /**
     * List of available surveys from GetPreferences, kept apart from the single survey in
     * sPreferencesModel.
     */
    public static List<PreferencesModel> preferencesModel = null;
    /**
     * A single survey, fetched by id in GetUsersPreferences.
     */
    public static PreferencesModel sPreferencesModel = null;

    /**
     * GetUserAccount
     */
    public static void GetUserAccount()
    {
        // Refresh with no caller to notify; ConnectActivity.onCreate uses this when a user is
        // signed in.
        GetUserAccount(null);
    }

    public static void GetUserAccount(final Callback<UserAccountModel> inCallback)
    {
        UserAccountAPI.Users.User_GetUserV2(new Callback<UserAccountModel>()
        {
            @Override
            public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response)
            {
                if(response.isSuccessful())
                {
                    // The field is written before the callback runs, so the callback can read
                    // sUserAccount and see the new account.
                    sUserAccount = response.body();
                    if(inCallback != null)
                    {
                        inCallback.onResponse(call, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserAccountModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        });
    }

    /**
     * PutUpdateUsers
     */
    public static void PutUpdateUsers(final Callback<UserAccountModel> inCallback, UserAccountModel inUserAccountModel)
    {
        // The stored account becomes whatever the server returns for the update, not
        // inUserAccountModel itself.
        UserAccountAPI.Users.User_PutUserV2(new Callback<UserAccountModel>()
        {
            @Override
            public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response)
            {
                if(response.isSuccessful())
                {
                    sUserAccount = response.body();
                    if(inCallback != null)
                    {
                        inCallback.onResponse(call, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserAccountModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);            }
        },inUserAccountModel);
    }

    public static void GetRewardSubscription(final Callback<List<SubscriptionModel>> inCallback)
    {
        // Available and owned subscriptions go to separate fields, so filling both takes this call
        // and GetRewardUsersSubscription.
        UserAccountAPI.Subscriptions.Subscription_GetAvailableSubscriptions(new Callback<List<SubscriptionModel>>() {
            @Override
            public void onResponse(Call<List<SubscriptionModel>> call, Response<List<SubscriptionModel>> response)
            {
                if(response.isSuccessful())
                {
                    sRewardsSubscriptionModel = response.body();
                    if(inCallback != null)
                    {
                        inCallback.onResponse(call, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SubscriptionModel>> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        });
    }

    public static void GetRewardUsersSubscription(final Callback<List<SubscriptionModel>> inCallback)
    {
        UserAccountAPI.Subscriptions.Subscription_GetMySubscriptions(new Callback<List<SubscriptionModel>>()
        {
            @Override
            public void onResponse(Call<List<SubscriptionModel>> call, Response<List<SubscriptionModel>> response)
            {
                if(response.isSuccessful())
                {
                    sRewardsUsersSubscriptionModel = response.body();
                    if(inCallback != null)
                    {
                        inCallback.onResponse(call, response);
                    }
                }
            }
            @Override
            public void onFailure(Call<List<SubscriptionModel>> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        });
    }

    public static void PutUsersSubscription(final Callback<List<SubscriptionModel>> inCallback, List<SubscriptionModel> inSubscriptionModels)
    {
        UserAccountAPI.Subscriptions.Subscription_UpdateMySubcriptions(new Callback<List<SubscriptionModel>>()
        {
            @Override
            public void onResponse(Call<List<SubscriptionModel>> call, Response<List<SubscriptionModel>> response)
            {
                if(response.isSuccessful())
                {
                    // An update's reply goes to its own field instead of replacing
                    // sRewardsUsersSubscriptionModel, so that list keeps its earlier contents
                    // until GetRewardUsersSubscription runs again.
                    sRewardsUpdateSubscriptionModel = response.body();
                    if(inCallback != null)
                    {
                        inCallback.onResponse(call, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SubscriptionModel>> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        },inSubscriptionModels);
    }

    public static void GetPreferences(final Callback<List<PreferencesModel>> inCallback)
    {
        UserAccountAPI.Surveys.Survey_GetAvailableSurveys(new Callback<List<PreferencesModel>>()
        {
            @Override
            public void onResponse(Call<List<PreferencesModel>> call, Response<List<PreferencesModel>> response)
            {
                if(response.isSuccessful())
                {
                    preferencesModel = response.body();
                    // The list is stored, then the internal-setting notification is posted with
                    // false, and only then is the caller told; GetUsersPreferences keeps the same
                    // order.
                    InternalTestingNotificationUtility.MakeInternalSettingNotification(false);
                    if(inCallback != null)
                    {
                        inCallback.onResponse(call, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PreferencesModel>> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        });
    }

    public static void GetUsersPreferences(final Callback<PreferencesModel> inCallback, int inSurveyId)
    {
        // The survey id is an int here, while PutUsersPreferences takes it as a String.
        UserAccountAPI.Surveys.Survey_GetSurvey( inSurveyId, new Callback<PreferencesModel>()
        {
            @Override
            public void onResponse(Call<PreferencesModel> call, Response<PreferencesModel> response)
            {
                if(response.isSuccessful())
                {
                    sPreferencesModel = response.body();
                    InternalTestingNotificationUtility.MakeInternalSettingNotification(false);
                    if(inCallback != null)
                    {
                        inCallback.onResponse(call, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<PreferencesModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        });
    }

    public static void PutUsersPreferences(final Callback<PreferencesModel> inCallback, String inSurveyId ,PreferencesModel inPreferencesModel)
    {
        // The one method that stores nothing: on success the caller gets the response, but
        // sPreferencesModel keeps the survey fetched earlier.
        UserAccountAPI.Surveys.Survey_UpdateSurvey(inSurveyId ,inPreferencesModel, new Callback<PreferencesModel>()
        {
            @Override
            public void onResponse(Call<PreferencesModel> call, Response<PreferencesModel> response)
            {
                if(response.isSuccessful())
                {
                    if(inCallback != null)
                    {
                        inCallback.onResponse(call, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<PreferencesModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        });
    }
}
