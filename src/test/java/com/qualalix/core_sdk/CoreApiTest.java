/*
 * Exercises the core_sdk network layer through BackendTest's helpers, checking responses, the
 * authorization header and the counters mHandler keeps. Under app credentials it loads the config
 * and expects a 401 on a user-only route. Sign-in is tested with the right password, where the
 * user is kept and the device registered, and with a wrong one, where a toast shows and no user is
 * set. Two tests set the access token lifetime to one second. In one the token is renewed and the
 * header changes; in the other the server is restarted, so the refresh token is unknown and app
 * credentials take over.
 */
package com.qualalix.core_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.qualalix.BackendTest;
import com.qualalix.connect.R;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.commonmodels.UserModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backendstub.BackendServer;

import retrofit2.Response;

/**
 * core_sdk against the server: app credentials, sign-in through GlobalData with the right and a wrong password,
 * an expired access token renewed on the fly, and a refresh token the server no longer knows.
 */
public class CoreApiTest extends BackendTest
{
	@Test
	public void AppCredentialsLoadTheAppConfigButNotTheUser()
	{
		assertFalse(AuthenticationUtility.IsUserCreds());
		// Even with no user signed in, the header carries a bearer token.
		assertTrue(AuthenticationUtility.GetAuthorizationHeaderParms().second.startsWith("Bearer "));

		Response<ApplicationConfigModel> config = Call(cb -> CoreApi.Applications.ApplicationConfig_GetApplicationConfig_0(cb));
		assertEquals("app-connect", config.body().mRefId);
		// Colors and the property-groups flag are maps, and kDefaultValue picks their default
		// entry.
		assertEquals("#1F4E79", config.body().mColors.get(ApplicationConfigModel.kDefaultValue));
		assertEquals(Boolean.FALSE, config.body().mUsePropertyGroups.get(ApplicationConfigModel.kDefaultValue));

		// A user-only route under app credentials is an authentication failure (the app then shows the login page).
		Response<UserModel> user = Call(cb -> CoreApi.Users.User_GetUser_0(cb));
		assertEquals(401, user.code());
		// The 401 must reach the handler as exactly one authentication failure.
		assertEquals(1, mHandler.mAuthenticationFailures);
	}

	@Test
	public void SignInWithTheRightPasswordKeepsTheUserAndRegistersTheDevice()
	{
		Response<UserModel> response = Call(cb -> GlobalData.SignIn(kEmail, kPassword, cb));

		assertEquals(Integer.valueOf(kUserId), response.body().mUserId);
		assertEquals("Alex Rivera", GlobalData.sCurrentUser.mDisplayName);
		assertTrue(GlobalData.IsSignedIn() && AuthenticationUtility.IsUserCreds());
		// The user is stored in shared preferences, which the stored string containing the email
		// shows.
		assertTrue(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kUser, "").contains(kEmail));
		Await(() -> Find("personal_devices", "user_id", kUserId) != null, "the device registration after sign-in");
	}

	@Test
	public void SignInWithAWrongPasswordShowsAnErrorAndKeepsAppCredentials()
	{
		// The test keeps this Result to check later that no success was delivered to it.
		Result<UserModel> result = new Result<>();
		GlobalData.SignIn(kEmail, "Wrong-password1", result);

		// The failure shows as a toast, so the test waits for exactly one.
		Await(() -> ShadowToast.shownToastCount() == 1, "the error toast");
		TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView);
		assertEquals(mActivity.getString(R.string.incorrect_email_password), text.getText().toString());
		assertFalse(result.mDone);
		assertNull(GlobalData.sCurrentUser);
		assertFalse(AuthenticationUtility.IsUserCreds());
		// The handler's call log shows that the token endpoint answered 400 with invalid_grant.
		assertTrue(mHandler.mCalls.toString(), mHandler.mCalls.toString().contains("POST /oauth/token 400 {\"error\":\"invalid_grant\""));
	}

	@Test
	public void AnExpiredAccessTokenIsRenewedBeforeTheCall() throws Exception
	{
		// Tokens issued at sign-in live one second; the lifetime is then set back to an hour so
		// the renewed token stays valid for the call.
		sServer.SetAccessTokenLifetime(1);
		SignIn();
		String oldHeader = AuthenticationUtility.GetAuthorizationHeaderParms().second;
		sServer.SetAccessTokenLifetime(3600);
		Thread.sleep(1100);

		Response<UserModel> response = Call(cb -> CoreApi.Users.User_GetUser_0(cb));
		assertEquals(Integer.valueOf(kUserId), response.body().mUserId);
		// A changed header shows the token was renewed, and the next check shows no failure or
		// refused refresh token was recorded.
		assertNotEquals(oldHeader, AuthenticationUtility.GetAuthorizationHeaderParms().second);
		assertTrue(AuthenticationUtility.IsUserCreds());
		assertEquals(0, mHandler.mAuthenticationFailures + mHandler.mInvalidRefreshTokens);
	}

	@Test
	public void AnUnknownRefreshTokenIsReportedAndAppCredentialsTakeOver() throws Exception
	{
		sServer.SetAccessTokenLifetime(1);
		SignIn();
		// The server restarts and forgets every token while the access token expires.
		sServer.Stop();
		// A fresh server knows none of the earlier tokens; PointAppAt sends the app to its port.
		sServer = BackendServer.Start(0);
		PointAppAt(sServer);
		// Sleep past the one-second lifetime so the next call needs a refresh.
		Thread.sleep(1100);

		Response<ApplicationConfigModel> config = Call(cb -> CoreApi.Applications.ApplicationConfig_GetApplicationConfig_0(cb));
		// The refresh is refused once, yet the call itself still succeeds, now under app
		// credentials.
		assertEquals(1, mHandler.mInvalidRefreshTokens);
		assertEquals(200, config.code());
		assertFalse(AuthenticationUtility.IsUserCreds());
	}
}
