/*
 * Makes a signed-in session's refresh token useless by changing the password from a second client,
 * then checks that the app signs out. Access tokens are shortened to one second before signing in
 * through the UI. Post then gets a separate token by password grant and calls the password-change
 * route with it. After a sleep past the token lifetime, opening My Stays makes the app need a new
 * token. The test expects the login page and the signed-out toast, and a fresh launch must still
 * show the sign-in message.
 */
package com.qualalix.connect.useraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.google.gson.JsonParser;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backendstub.BackendServer;

/**
 * A signed-in user whose refresh token the server refuses (the password was changed on another
 * device) is signed out with a message, and the login page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RefusedRefreshTokenTest
{
	private static BackendServer sServer;

	@BeforeClass
	public static void StartServer()
	{
		sServer = BackendServer.Start(0);
	}

	@AfterClass
	public static void StopServer()
	{
		sServer.Stop();
	}

	/** What another device sends: a POST with a form body, answered 200. */
	private static String Post(String inPath, String inAccessToken, String inForm) throws Exception
	{
		// The URL goes to the stub's port on the loopback address, so these calls reach the server
		// directly and not through the app.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + sServer.GetPort() + inPath).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		if (inAccessToken != null)
			connection.setRequestProperty("Authorization", "Bearer " + inAccessToken);
		// The form is written as UTF-8 bytes; with an empty form the request is still a POST, only
		// with an empty body.
		connection.getOutputStream().write(inForm.getBytes(StandardCharsets.UTF_8));
		// Any status other than 200 fails the test here, before the body is read.
		assertEquals(200, connection.getResponseCode());
		return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void ARefusedRefreshTokenSignsTheUserOutAndOpensTheLoginPage() throws Exception
	{
		// With a one-second lifetime, the token issued at sign-in has expired after the later
		// sleep, so the app's next call must rely on its refresh token.
		sServer.SetAccessTokenLifetime(1);
		AppDriver app = AccountScreens.SignIn(AccountScreens.LaunchToProfileTab(sServer.GetPort()), AccountScreens.kEmail, AccountScreens.kPassword);
		assertTrue(app.Texts().contains("Alex Rivera"));
		// Selects the first home tab so that My Stays can be tapped later.
		app.Find(TabLayout.class).getTabAt(0).select();
		app.Settle();

		// A password grant for the same account, as another device would make; the app's package
		// name is the client_id and the form values are URL-encoded.
		String otherDevice = new JsonParser().parse(Post("/oauth/token", null, "grant_type=password&client_id=" + app.mActivity.getPackageName()
			+ "&username=alex.rivera%40example.com&password=Welcome1%21")).getAsJsonObject().get("access_token").getAsString();
		// Changing the password with the other device's token is what leads the server to refuse
		// the app's refresh token; the parameters are in the query string and the body is empty.
		Post("/v1/Users/Me/Password?oldPassword=Welcome1%21&newPassword=Changed22", otherDevice, "");
		// 1100 ms outlasts the one-second lifetime set above.
		Thread.sleep(1100);
		app.Tap("My Stays");

		assertTrue(app.TopPage() instanceof LoginFragment);
		assertEquals(app.mActivity.getString(R.string.YouHaveBeenSignedOut), AccountScreens.LastToast());
		// The user stays signed out when the app is opened again.
		app = AccountScreens.ProfileTab(AppDriver.Launch(sServer.GetPort()));
		assertTrue(app.Texts().toString(), app.Texts().contains(app.mActivity.getString(R.string.SignInMessage)));
	}
}
