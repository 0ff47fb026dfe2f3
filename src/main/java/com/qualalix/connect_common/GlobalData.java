/*
 * Holds process-wide app state and the sign-in flow: a default app configuration, the signed-in
 * user, and helpers built on the SDK's authentication and user calls. Signing in authenticates
 * first and fetches the user only on a successful token response. The user is then stored in
 * sCurrentUser and persisted as JSON in shared preferences before the caller's callback runs. The
 * device id comes from the platform's ANDROID_ID setting.
 */
package com.qualalix.connect_common;

import android.content.Context;
import android.provider.Settings;

import com.qualalix.connect_common.gcm.GcmApi;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingNotificationUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.CoreApi;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.authentication.TokenModel;
import com.qualalix.core_sdk.commonmodels.UserModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalData
{
	public static ApplicationConfigModel sAppConfig = new ApplicationConfigModel();
	/**
	 * Seeds defaults used until a server config replaces sAppConfig: colors are stored as resource
	 * name strings, and both group flags default to false.
	 */
	static
	{
		sAppConfig.mColors.put(ApplicationConfigModel.kDefaultValue, "R.color.colorPrimary");
		sAppConfig.mColors.put(ApplicationConfigModel.kDark, "R.color.colorPrimaryDark");
		sAppConfig.mColors.put(ApplicationConfigModel.kToolBarText, "R.color.toolbarText");
		sAppConfig.mColors.put(ApplicationConfigModel.kHeaderText, "R.color.headerText");
		sAppConfig.mColors.put(ApplicationConfigModel.kSubText, "R.color.subText");
		sAppConfig.mColors.put(ApplicationConfigModel.kBackground, "R.color.background");
		sAppConfig.mUsePropertyGroups.put(ApplicationConfigModel.kDefaultValue, false);
		sAppConfig.mReachGroupsFirst.put(ApplicationConfigModel.kDefaultValue, false);
	}

	/**
	 * Null means nobody is signed in; IsSignedIn also treats a user with id zero as signed out.
	 */
	public static UserModel sCurrentUser = null;

	public static void SignIn(String inEmail, String inPassword)
	{
		GlobalData.SignIn(inEmail, inPassword, null);
	}

	/**
	 * A rejected login shows a toast and never calls inCallback, and a network failure only
	 * reports the error, so the callback runs only when both the token call and the user call
	 * succeed.
	 */
	public static void SignIn(String inEmail, String inPassword, final Callback<UserModel> inCallback)
	{
		AuthenticationUtility.AuthenticateUser(inEmail, inPassword, new Callback<TokenModel>()
		{
			@Override
			public void onResponse(final Call<TokenModel> inCall, final Response<TokenModel> inResponse)
			{
				if (inResponse.isSuccessful())
					GlobalData.GetUser(inCallback);
				else
					ToastUtility.Show(R.string.incorrect_email_password);
			}

			@Override
			public void onFailure(Call<TokenModel> inCall, Throwable inThrowable)
			{
				InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
			}
		});
	}

	public static void GetUser(final Callback<UserModel> inCallback)
	{
		CoreApi.Users.User_GetUser_0(new Callback<UserModel>()
		{
			@Override
			public void onResponse(final Call<UserModel> inCall, final Response<UserModel> inResponse)
			{
				if (inResponse.isSuccessful())
				{
					// The user is saved in memory and in preferences before the callback runs, so
					// the callback can read sCurrentUser.
					GlobalData.sCurrentUser = inResponse.body();
					SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kUser, GsonUtility.GetJsonString(GlobalData.sCurrentUser));
					InternalTestingNotificationUtility.MakeInternalSettingNotification(false);
					GcmApi.PutPersonalDevice();
					if (inCallback != null)
						inCallback.onResponse(inCall, inResponse);
				}
			}

			@Override
			public void onFailure(Call<UserModel> inCall, Throwable inThrowable)
			{
				InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
			}
		});
	}

	/**
	 * Updates the in-memory user and its stored JSON together, so the value Activity restores on
	 * the next start matches.
	 */
	public static void SetCurrentUser(UserModel inUser)
	{
		sCurrentUser = inUser;
		SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kUser, GsonUtility.GetJsonString(sCurrentUser));
	}

	public interface PostSignInListener
	{
		void SignedIn();
	}

	public static boolean IsSignedIn()
	{
		boolean isSignedIn = false;

		if (sCurrentUser != null && sCurrentUser.mUserId != 0)
		{
			isSignedIn = true;
		}

		return isSignedIn;
	}

	public static final String kCurrentPlaceBeacons = "CurrentPlaceBeacons";

	public static String GetDeviceId()
	{
		return GetDeviceId(ContextUtility.GetContext());
	}

	public static String GetDeviceId(Context inContext)
	{
		// Returns the platform's per-device ANDROID_ID string, read through the context's content
		// resolver.
		return Settings.Secure.getString(inContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Shared callback for calls whose result is ignored: a response with any status does nothing,
	 * and only a failure is reported.
	 */
	public static final Callback<ResponseBody> kEmptyCallback = new Callback<ResponseBody>()
	{
		@Override
		public void onResponse(final Call<ResponseBody> inCall, final Response<ResponseBody> inResponse)
		{

		}

		@Override
		public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};
}
