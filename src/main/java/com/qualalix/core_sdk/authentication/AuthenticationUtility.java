package com.qualalix.core_sdk.authentication;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.RetrofitUtility;
import com.qualalix.core_sdk.utilities.SharedPreferencesUtility;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**********************************************************************
 * File:        AuthenticationUtility.java
 * Description: Gets OAuth tokens, as the app or as a user, from the server named by the
 *              OAuthPath system property, keeps them in memory and in shared preferences,
 *              renews them when they expire and hands out the Authorization header.
 *              The methods that touch the tokens hold the class lock, so token requests never
 *              run side by side.
 **********************************************************************/
public class AuthenticationUtility {

    private static final String kGrantTypeClientCredentials = "client_credentials";
    private static final String kGrantTypePassword = "password";
    private static final String kGrantTypeRefreshToken = "refresh_token";

    private interface OAuthService {

        /**
         * POST oauth/token, relative to OAuthPath. Null fields are left out of the form.
         */
        @FormUrlEncoded
        @POST("oauth/token")
        Call<TokenModel> Token(@Field("grant_type") String inGrantType,
                               @Field("client_id") String inClientId,
                               @Field("username") String inUsername,
                               @Field("password") String inPassword,
                               @Field("refresh_token") String inRefreshToken);
    }

    /**
     * The tokens in use, as kept in memory and stored as JSON under Preferences.kOAuthTokens.
     */
    private static class StoredTokensModel {

        @SerializedName("token")
        TokenModel mToken;

        @SerializedName("is_user_creds")
        boolean mIsUserCreds;

        @SerializedName("expires_at_ms")
        long mExpiresAtMs;
    }

    /**
     * Null until tokens are loaded or received. Read without the lock by IsUserCreds.
     */
    private static volatile StoredTokensModel sTokens = null;

    private static final Object kServiceLock = new Object();
    private static OAuthService sOAuthService = null;
    /**
     * The base URL sOAuthService was built for. The service is rebuilt when OAuthPath changes.
     */
    private static String sOAuthServicePath = null;

    /**
     * Loads the stored tokens. Without any, gets app credentials; with expired ones, renews them.
     * Blocks until done.
     */
    public static synchronized void InitializeTokens() {

        LoadTokens();

        if (sTokens == null) {
            AuthenticateApp();
        } else if (IsExpired()) {
            RenewTokens();
        }
    }

    /**
     * Gets app credentials (client_credentials grant) and keeps them in place of the current
     * tokens. Blocks until done. On failure the current tokens stay.
     */
    public static synchronized void AuthenticateApp() {

        Response<TokenModel> response = Execute(GetService().Token(kGrantTypeClientCredentials, ContextUtility.GetPackageName(), null, null, null));

        if (response != null && response.isSuccessful()) {
            SetTokens(response.body(), false);
        }
    }

    /**
     * Signs a user in (password grant) without blocking. On a successful response the tokens are
     * kept as user credentials before inCallback runs; every response and failure is passed on to
     * inCallback.
     */
    public static void AuthenticateUser(String inEmail, String inPassword, final Callback<TokenModel> inCallback) {

        GetService().Token(kGrantTypePassword, ContextUtility.GetPackageName(), inEmail, inPassword, null).enqueue(new Callback<TokenModel>() {

            @Override
            public void onResponse(Call<TokenModel> inCall, Response<TokenModel> inResponse) {

                if (inResponse.isSuccessful()) {
                    synchronized (AuthenticationUtility.class) {
                        SetTokens(inResponse.body(), true);
                    }
                }

                inCallback.onResponse(inCall, inResponse);
            }

            @Override
            public void onFailure(Call<TokenModel> inCall, Throwable inThrowable) {
                inCallback.onFailure(inCall, inThrowable);
            }
        });
    }

    /**
     * Forgets the tokens, in memory and in preferences, then gets app credentials again. Blocks
     * until done.
     */
    public static synchronized void ResetTokens() {

        sTokens = null;
        SharedPreferencesUtility.DeletePref(SharedPreferencesUtility.Preferences.kOAuthTokens);

        AuthenticateApp();
    }

    /**
     * Returns ("Authorization", "Bearer <access token>"), or null when there is no token. Expired
     * tokens are renewed first, blocking.
     */
    public static synchronized Pair<String, String> GetAuthorizationHeaderParms() {

        LoadTokens();

        if (sTokens != null && IsExpired()) {
            RenewTokens();
        }

        if (sTokens == null) {
            return null;
        }

        return new Pair<>("Authorization", "Bearer " + sTokens.mToken.mAccessToken);
    }

    /**
     * Whether the current tokens came from a user's sign-in, or from renewing such tokens.
     */
    public static boolean IsUserCreds() {

        StoredTokensModel tokens = sTokens;

        return tokens != null && tokens.mIsUserCreds;
    }

    /**
     * Reads the stored tokens when none are in memory yet. Callers hold the class lock.
     */
    private static void LoadTokens() {

        if (sTokens == null) {
            String json = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kOAuthTokens, null);

            if (json != null) {
                sTokens = GsonUtility.GetGsonObject(json, StoredTokensModel.class);
            }
        }
    }

    private static boolean IsExpired() {
        return System.currentTimeMillis() >= sTokens.mExpiresAtMs;
    }

    /**
     * Renews expired tokens with their refresh token, or with new app credentials when there is
     * none. After a network failure the tokens stay, to be tried again. After an error response
     * app credentials are fetched instead, unless the tokens were already reset meanwhile: an
     * invalid_refresh_token error makes the network interceptor report Qualalix.InvalidRefreshToken,
     * whose handler calls ResetTokens. Callers hold the class lock.
     */
    private static void RenewTokens() {

        StoredTokensModel oldTokens = sTokens;

        if (oldTokens.mToken.mRefreshToken == null) {
            AuthenticateApp();
            return;
        }

        Response<TokenModel> response = Execute(GetService().Token(kGrantTypeRefreshToken, ContextUtility.GetPackageName(), null, null, oldTokens.mToken.mRefreshToken));

        if (response == null) {
            return;
        }

        if (response.isSuccessful()) {
            TokenModel token = response.body();

            // The server may keep the refresh token and leave it out of the response.
            if (token.mRefreshToken == null) {
                token.mRefreshToken = oldTokens.mToken.mRefreshToken;
            }

            SetTokens(token, oldTokens.mIsUserCreds);
        } else if (sTokens == oldTokens) {
            AuthenticateApp();
        }
    }

    /**
     * Keeps inToken in memory and in preferences. Callers hold the class lock.
     */
    private static void SetTokens(TokenModel inToken, boolean inIsUserCreds) {

        StoredTokensModel tokens = new StoredTokensModel();
        tokens.mToken = inToken;
        tokens.mIsUserCreds = inIsUserCreds;
        tokens.mExpiresAtMs = System.currentTimeMillis() + inToken.mExpiresIn * 1000L;

        sTokens = tokens;
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kOAuthTokens, GsonUtility.GetJsonString(tokens));
    }

    /**
     * Runs the call on this thread. Returns null when it fails without a response.
     */
    private static Response<TokenModel> Execute(Call<TokenModel> inCall) {

        try {
            return inCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The token service for the current OAuthPath, with a "/" added when the path lacks one. Its
     * client reports through the API network interceptor, like the other services.
     */
    private static OAuthService GetService() {

        String oAuthPath = System.getProperty("OAuthPath");

        if (!oAuthPath.endsWith("/")) {
            oAuthPath += "/";
        }

        synchronized (kServiceLock) {
            if (sOAuthService == null || !oAuthPath.equals(sOAuthServicePath)) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .addNetworkInterceptor(RetrofitUtility.GetNetworkInterceptor())
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();

                sOAuthService = new Retrofit.Builder()
                        .baseUrl(oAuthPath)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build()
                        .create(OAuthService.class);
                sOAuthServicePath = oAuthPath;
            }

            return sOAuthService;
        }
    }
}
