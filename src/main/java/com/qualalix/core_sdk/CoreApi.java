/*
 * Static entry points for the core user and application-config endpoints. Each method builds its
 * request through the cached CoreService from RetrofitUtility.GetService and enqueues it. The
 * method returns at once, and the result or failure arrives later in the given callback.
 */
package com.qualalix.core_sdk;

import com.qualalix.core_sdk.commonmodels.UserModel;

import okhttp3.ResponseBody;

import retrofit2.Callback;

@SuppressWarnings("unused")
public class CoreApi
{
	public static class Users
	{
		public static void User_GetUser_0(Callback<UserModel> inCallback)
		{
			RetrofitUtility.GetService().User_GetUser_0().enqueue(inCallback);
		}

		/**
		 * Fields are sent as URL query parameters, as declared in CoreService.
		 */
		public static void User_AddUser(String inFirstName, String inLastName, String inEmail, String inPassword, String inPhoneNumber, Callback<ResponseBody> inCallback)
		{
			RetrofitUtility.GetService().User_AddUser(inFirstName, inLastName, inEmail, inPassword, inPhoneNumber).enqueue(inCallback);
		}

		public static void User_UpdateUser(String inFirstName, String inLastName, String inEmail, int inUserId, String inPhoneNumber, Callback<ResponseBody> inCallback)
		{
			RetrofitUtility.GetService().User_UpdateUser(inFirstName, inLastName, inEmail, inUserId, inPhoneNumber).enqueue(inCallback);
		}

		public static void User_PostUpdateUserPassword(String inOldPassword, String inNewPassword, Callback<ResponseBody> inCallback)
		{
			RetrofitUtility.GetService().User_PostUpdateUserPassword(inOldPassword, inNewPassword).enqueue(inCallback);
		}

		public static void User_ForgotPassword(String inUserEmail, Callback<ResponseBody> inCallback)
		{
			RetrofitUtility.GetService().User_ForgotPassword(inUserEmail).enqueue(inCallback);
		}
	}

	public static class Applications
	{
		/**
		 * Delivers the parsed ApplicationConfigModel to the callback; nothing is stored here.
		 */
		public static void ApplicationConfig_GetApplicationConfig_0(Callback<ApplicationConfigModel> inCallback)
		{
			RetrofitUtility.GetService().ApplicationConfig_GetApplicationConfig_0().enqueue(inCallback);
		}
	}
}
