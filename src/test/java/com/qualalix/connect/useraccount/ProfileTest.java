/*
 * Signs in the seeded user and opens My Profile, checking that the name, email and phone fields
 * are prefilled. It then edits the first name and phone and saves through the toolbar action.
 * Afterwards it checks the toast, the new display name on the main page and the first users record
 * in the server's store.
 */
package com.qualalix.connect.useraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.connect_common.useraccount.UpdateProfileFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backendstub.BackendServer;

/**
 * The signed-in profile tab and its My Profile action: the user's details shown, edited, stored
 * by the server and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest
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

	@Test
	public void MyProfileShowsAndUpdatesTheUser() throws Exception
	{
		AppDriver app = AccountScreens.SignIn(AccountScreens.LaunchToProfileTab(sServer.GetPort()), AccountScreens.kEmail, AccountScreens.kPassword);
		app.Tap(app.mActivity.getString(R.string.myprofile));
		assertTrue(app.TopPage() instanceof UpdateProfileFragment);
		// The message argument lists every text on the page, so a failure shows what the page did
		// show.
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Alex", "Rivera", AccountScreens.kEmail, "+1 555 0100 200")));

		// Only these two fields change; the last name stays Rivera, which is why the profile tab
		// then shows Alexis Rivera.
		AccountScreens.Fill(app, R.string.FirstName, "Alexis");
		AccountScreens.Fill(app, R.string.Phone, "+1 555 0100 201");
		AccountScreens.ToolbarAction(app, R.id.updateProfile);

		assertEquals(app.mActivity.getString(R.string.ToastYourProfileHasBeenUpdated), AccountScreens.LastToast());
		assertTrue(app.TopPage() instanceof MainFragment);
		assertTrue(app.Texts().toString(), app.Texts().contains("Alexis Rivera"));
		// The first users record is the seeded account, the same one signed in above.
		JsonObject stored = sServer.GetStore().GetCollection("users").get(0).getAsJsonObject();
		assertEquals("Alexis", stored.get("first_name").getAsString());
		assertEquals("+1 555 0100 201", stored.get("phone").getAsString());
	}
}
