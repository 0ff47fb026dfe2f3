/*
 * Walks the create-account form from the profile tab through its two failing checks to a stored
 * account, then signs in with it. AccountScreens supplies the navigation, the filling of fields by
 * hint text and the reading of the last toast. The stub's users collection is read to check what
 * was stored. PressCreate clicks the form's button and settles, so each check sees the toast and
 * page after the request completes.
 */
package com.qualalix.connect.useraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backendstub.BackendServer;

/**
 * Creating an account from the login page: the form's checks, the account the server stores, and
 * signing in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest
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

	private static AppDriver PressCreate(AppDriver inApp) throws Exception
	{
		inApp.TopPage().getView().findViewById(R.id.createAccountButton).performClick();
		return inApp.Settle();
	}

	@Test
	public void CreateAccountChecksTheFormThenTheNewAccountCanSignIn() throws Exception
	{
		AppDriver app = AccountScreens.LaunchToProfileTab(sServer.GetPort());
		// On the profile tab, Sign In opens the login page, whose create-account entry leads to
		// the form.
		app.Tap(app.mActivity.getString(R.string.SignIn)).Tap(app.mActivity.getString(R.string.create_account));
		assertTrue(app.TopPage() instanceof CreateAccountFragment);

		// Pressed with every field empty: only the fill-out toast.
		PressCreate(app);
		assertEquals(app.mActivity.getString(R.string.fillout_allfields), AccountScreens.LastToast());

		AccountScreens.Fill(app, R.string.FirstName, "Jamie");
		AccountScreens.Fill(app, R.string.LastName, "Chen");
		AccountScreens.Fill(app, R.string.Email, "jamie.chen@example.com");
		AccountScreens.Fill(app, R.string.Phone, "+1 555 0199 000");
		AccountScreens.Fill(app, R.string.Password, "Sunrise42");
		// The confirmation differs from the password (Sunrise42 against Sunrise24), so the form
		// stays open with the mismatch toast.
		AccountScreens.Fill(app, R.string.ConfirmPassword, "Sunrise24");
		PressCreate(app);
		assertTrue(app.TopPage() instanceof CreateAccountFragment);
		assertEquals(app.mActivity.getString(R.string.passwords_dont_match), AccountScreens.LastToast());

		// Only the confirmation is refilled; the other fields keep the text typed above.
		AccountScreens.Fill(app, R.string.ConfirmPassword, "Sunrise42");
		PressCreate(app);
		assertEquals(app.mActivity.getString(R.string.account_created), AccountScreens.LastToast());
		assertTrue(app.TopPage() instanceof LoginFragment);
		JsonElement stored = null;
		// The last user with this email is kept; if none matches, stored stays null and the next
		// line throws NullPointerException.
		for (JsonElement user : sServer.GetStore().GetCollection("users"))
			if ("jamie.chen@example.com".equals(user.getAsJsonObject().get("email").getAsString()))
				stored = user;
		assertEquals("Chen", stored.getAsJsonObject().get("last_name").getAsString());
		assertEquals("+1 555 0199 000", stored.getAsJsonObject().get("phone").getAsString());

		// The login page comes back filled in with the new account.
		app.TopPage().getView().findViewById(R.id.loginButton).performClick();
		app.Settle();
		assertTrue(app.TopPage() instanceof MainFragment);
		// The signed-in home page shows the new account's full name and email.
		assertTrue(app.Texts().toString(), app.Texts().containsAll(java.util.Arrays.asList("Jamie Chen", "jamie.chen@example.com")));
	}
}
