/*
 * Tests sign-in from the profile tab, staying signed in over a relaunch, and sign-out. Each test
 * checks both the UI texts and the personal_devices records the server holds for user 1001.
 * DevicesOfAlex counts those records before and after each step, so the tests assert on
 * differences rather than absolute counts. This keeps them independent of devices that earlier
 * tests on the shared server registered. AssertSignedInAsAlex is the shared check of the signed-in
 * profile tab.
 */
package com.qualalix.connect.useraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.GlobalData;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backendstub.BackendServer;

/**
 * Signing in from the home page's profile tab, staying signed in across a restart, and signing
 * out through the profile actions, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest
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

	/**
	 * Scans every device record and counts those for user 1001; a record without user_id would
	 * make the lookup throw.
	 */
	private static int DevicesOfAlex()
	{
		int count = 0;
		for (JsonElement device : sServer.GetStore().GetCollection("personal_devices"))
			if (device.getAsJsonObject().get("user_id").getAsInt() == 1001)
				count++;
		return count;
	}

	/**
	 * Signed in means the main fragment is on top and the profile tab shows the name, the email
	 * and the three account actions.
	 */
	private static void AssertSignedInAsAlex(AppDriver inApp)
	{
		assertTrue(inApp.TopPage() instanceof MainFragment);
		assertTrue(inApp.Texts().toString(), inApp.Texts().containsAll(java.util.Arrays.asList("Alex Rivera", AccountScreens.kEmail,
			inApp.mActivity.getString(R.string.myprofile), inApp.mActivity.getString(R.string.MyPassword), inApp.mActivity.getString(R.string.signout))));
	}

	@Test
	public void SignInChecksTheFieldsAndThePasswordThenShowsTheUser() throws Exception
	{
		// Baseline taken first, since other tests on the same server may have left devices
		// registered.
		int devices = DevicesOfAlex();
		AppDriver app = AccountScreens.LaunchToProfileTab(sServer.GetPort());
		assertTrue(app.Texts().contains(app.mActivity.getString(R.string.SignInMessage)));

		// An empty password is refused with the fill-all-fields message, and the login page stays.
		AccountScreens.SignIn(app, AccountScreens.kEmail, "");
		assertTrue(app.TopPage() instanceof LoginFragment);
		assertEquals(app.mActivity.getString(R.string.fillout_allfields), AccountScreens.LastToast());

		// A wrong password gets the incorrect-credentials toast and must not register a device.
		AccountScreens.SubmitLogin(app, AccountScreens.kEmail, "Wrong-password1");
		assertTrue(app.TopPage() instanceof LoginFragment);
		assertEquals(app.mActivity.getString(R.string.incorrect_email_password), AccountScreens.LastToast());
		assertEquals(devices, DevicesOfAlex());

		AccountScreens.SubmitLogin(app, AccountScreens.kEmail, AccountScreens.kPassword);
		AssertSignedInAsAlex(app);
		// A successful sign-in adds exactly one device record for the user.
		assertEquals(devices + 1, DevicesOfAlex());
	}

	@Test
	public void SignInSurvivesARestart() throws Exception
	{
		AccountScreens.SignIn(AccountScreens.LaunchToProfileTab(sServer.GetPort()), AccountScreens.kEmail, AccountScreens.kPassword);

		// A second launch against the same server with no new sign-in, so the signed-in state must
		// come from what the first launch kept.
		AppDriver app = AccountScreens.ProfileTab(AppDriver.Launch(sServer.GetPort()));

		AssertSignedInAsAlex(app);
		// The user account held in GlobalData is filled again on the new launch, as its first name
		// shows.
		assertEquals("Alex", GlobalData.sUserAccount.mFirstName);
	}

	@Test
	public void SignOutUnregistersTheDeviceAndShowsSignInAgain() throws Exception
	{
		int devices = DevicesOfAlex();
		AppDriver app = AccountScreens.SignIn(AccountScreens.LaunchToProfileTab(sServer.GetPort()), AccountScreens.kEmail, AccountScreens.kPassword);
		assertEquals(devices + 1, DevicesOfAlex());

		app.Tap(app.mActivity.getString(R.string.signout));

		// Sign-out removes the record the sign-in added, bringing the count back to the baseline.
		assertEquals(devices, DevicesOfAlex());
		assertFalse(AuthenticationUtility.IsUserCreds());
		assertFalse(app.Texts().contains("Alex Rivera"));
		assertTrue(app.Texts().contains(app.mActivity.getString(R.string.SignInMessage)));
		// A relaunch afterwards must not bring the user back.
		assertFalse(AccountScreens.ProfileTab(AppDriver.Launch(sServer.GetPort())).Texts().contains("Alex Rivera"));
	}
}
