/*
 * Drives the app under Robolectric against a BackendServer, then checks both the screens and the
 * records the server stores. The forgot-password test first submits an unknown email and expects
 * no password_resets record. It then submits the seeded email and expects one record tied to user
 * 1001. The change-password test goes through a mismatched confirmation, then a wrong current
 * password, then a valid change. After each server-side step it reads the stored password back.
 * Both tests use the one server for the class.
 */
package com.qualalix.connect.useraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.connect_common.useraccount.ForgotPasswordFragment;
import com.qualalix.connect_common.useraccount.UpdatePasswordFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backendstub.BackendServer;

/**
 * Recovering a forgotten password from the login page, and changing the password from the
 * profile actions, against what the server stores.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest
{
	/**
	 * One server for the whole class, created in StartServer and stopped in StopServer; tests read
	 * its store directly to see what the app sent.
	 */
	private static BackendServer sServer;

	@BeforeClass
	public static void StartServer()
	{
		// Started with 0 as the port argument; the port actually used is read back with GetPort
		// whenever the app is launched.
		sServer = BackendServer.Start(0);
	}

	@AfterClass
	public static void StopServer()
	{
		sServer.Stop();
	}

	/**
	 * Reads the password field of the first users record, which these tests treat as the signed-in
	 * account, so the result depends on that record staying first.
	 */
	private static String StoredPasswordOfAlex()
	{
		return sServer.GetStore().GetCollection("users").get(0).getAsJsonObject().get("password").getAsString();
	}

	@Test
	public void ForgotPasswordSendsTheResetForAKnownEmailOnly() throws Exception
	{
		// Opens the profile tab while signed out, then taps Sign In and then Recover Password by
		// their visible labels.
		AppDriver app = AccountScreens.LaunchToProfileTab(sServer.GetPort());
		app.Tap(app.mActivity.getString(R.string.SignIn)).Tap(app.mActivity.getString(R.string.RecoverPassword));
		assertTrue(app.TopPage() instanceof ForgotPasswordFragment);

		// An address the seed has no user for: the page must stay, the failure toast must show,
		// and no reset record may be written.
		AccountScreens.Fill(app, R.string.Email, "nobody@example.com");
		AccountScreens.ToolbarAction(app, R.id.updateProfile);
		assertTrue(app.TopPage() instanceof ForgotPasswordFragment);
		assertEquals(app.mActivity.getString(R.string.WeWereUnableToProcessYourRequest), AccountScreens.LastToast());
		assertEquals(0, sServer.GetStore().GetCollection("password_resets").size());

		// The seeded address succeeds and returns to the login page; get(0) is the only reset
		// record because the failed attempt above added none.
		AccountScreens.Fill(app, R.string.Email, AccountScreens.kEmail);
		AccountScreens.ToolbarAction(app, R.id.updateProfile);
		assertTrue(app.TopPage() instanceof LoginFragment);
		assertEquals(app.mActivity.getString(R.string.WatchYourInboxForInstructionsOnResettingYourPassword), AccountScreens.LastToast());
		JsonElement reset = sServer.GetStore().GetCollection("password_resets").get(0);
		assertEquals(1001, reset.getAsJsonObject().get("user_id").getAsInt());
	}

	@Test
	public void ChangePasswordNeedsTheCurrentPasswordAndAMatchingConfirmation() throws Exception
	{
		AppDriver app = AccountScreens.SignIn(AccountScreens.LaunchToProfileTab(sServer.GetPort()), AccountScreens.kEmail, AccountScreens.kPassword);
		app.Tap(app.mActivity.getString(R.string.MyPassword));
		assertTrue(app.TopPage() instanceof UpdatePasswordFragment);

		// New and confirmation values differ by one character, so the mismatch message is
		// expected.
		AccountScreens.Fill(app, R.string.CurrentPassword, AccountScreens.kPassword);
		AccountScreens.Fill(app, R.string.NewPassword, "Harbor2024");
		AccountScreens.Fill(app, R.string.ConfirmPassword, "Harbor2025");
		AccountScreens.ToolbarAction(app, R.id.updateProfile);
		assertEquals(app.mActivity.getString(R.string.PasswordsDoNotMatch), AccountScreens.LastToast());

		// Only the current password and the confirmation are refilled; the new-password field
		// keeps Harbor2024 from the step above, so the pair now matches and only the current
		// password is wrong.
		AccountScreens.Fill(app, R.string.CurrentPassword, "Not-my-password1");
		AccountScreens.Fill(app, R.string.ConfirmPassword, "Harbor2024");
		AccountScreens.ToolbarAction(app, R.id.updateProfile);
		assertTrue(app.TopPage() instanceof UpdatePasswordFragment);
		assertEquals(app.mActivity.getString(R.string.PasswordsMustBe), AccountScreens.LastToast());
		// The refused attempt must leave the stored password unchanged.
		assertEquals(AccountScreens.kPassword, StoredPasswordOfAlex());

		// With the right current password the change goes through: success toast, main page on
		// top, and the new value in the store.
		AccountScreens.Fill(app, R.string.CurrentPassword, AccountScreens.kPassword);
		AccountScreens.ToolbarAction(app, R.id.updateProfile);
		assertEquals(app.mActivity.getString(R.string.ToastYourPasswordHasBeenUpdated), AccountScreens.LastToast());
		assertTrue(app.TopPage() instanceof MainFragment);
		assertEquals("Harbor2024", StoredPasswordOfAlex());
	}
}
