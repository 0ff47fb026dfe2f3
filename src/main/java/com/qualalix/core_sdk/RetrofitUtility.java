/*
 * Declares the core REST endpoints as a Retrofit interface and hands out a lazily built, cached
 * implementation. GetService creates it on first use through the base class's Create method. It
 * passes a resetter that clears the cache, so the next call builds a fresh service.
 */
package com.qualalix.core_sdk;

import com.qualalix.core_sdk.commonmodels.UserModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

@SuppressWarnings("WeakerAccess")
public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    public interface CoreService
    {
        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's path; the
         * others start with a slash and resolve from the host root.
         */
        @GET("v1/Users/Me")
        Call<UserModel> User_GetUser_0();

        @POST("/v1/Users/Account")
        Call<ResponseBody> User_AddUser(
				@Query("firstName") String inFirstName,
				@Query("lastName") String inLastName,
				@Query("email") String inEmail,
				@Query("password") String inPassword,
				@Query("phoneNumber") String inPhoneNumber);

        @PUT("/v1/Users/Account")
        Call<ResponseBody> User_UpdateUser(
        		@Query("firstName") String inFirstName,
				@Query("lastName") String inLastName,
				@Query("email") String inEmail,
				@Query("userId") int inUserId,
				@Query("phoneNumber") String inPhoneNumber);

		@POST("/v1/Users/Me/Password")
		Call<ResponseBody> User_PostUpdateUserPassword(@Query("oldPassword") String inOldPassword, @Query("newPassword") String inNewPassword);

		@POST("/v1/Users/Password/Forgot")
		Call<ResponseBody> User_ForgotPassword(@Query("userEmail") String inUserEmail);

		@GET("/v1/Applications/me/config")
		Call<ApplicationConfigModel> ApplicationConfig_GetApplicationConfig_0();
    }

    private static CoreService sCoreService = null;
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            // Only clears the cache; the next GetService call recreates the service.
            sCoreService = null;
        }
    };

    public static CoreService GetService()
    {
        if (sCoreService == null)
        {
            sCoreService = Create(CoreService.class, sServiceResetter);
        }
        return sCoreService;
    }
}
