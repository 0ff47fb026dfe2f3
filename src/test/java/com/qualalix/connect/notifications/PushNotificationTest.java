/*
 * Checks the push registration through the backend stub's "personal_devices" collection: the
 * device record appears when the guest signs in through AccountScreens and is gone after the
 * profile tab's sign-out. A GCM receive intent is fed to GcmNotificationService through
 * Robolectric's service controller, the posted notification is read back from the shadow
 * NotificationManager, and its saved content intent is used to launch the app again so the event
 * page can be checked.
 */
package com.qualalix.connect.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;
import com.qualalix.connect.useraccount.AccountScreens;
import com.qualalix.connect.events.EventDetailFragment;
import com.qualalix.connect_common.gcm.GcmApi;
import com.qualalix.connect_common.gcm.GcmNotificationService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backendstub.BackendServer;

/**
 * The device is registered for push with its token when the guest signs in and unregistered on
 * sign-out; a pushed event notice is posted as a notification that opens the event.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest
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

	/** The guest's registered device on the server, or null. */
	private static JsonObject Device()
	{
		// Returns the first device whose user_id is 1001, taken as the signed-in guest, or null if
		// none matches.
		for (JsonElement device : sServer.GetStore().GetCollection("personal_devices"))
			if (device.getAsJsonObject().get("user_id").getAsInt() == 1001)
				return device.getAsJsonObject();
		return null;
	}

	@Test
	public void SigningInRegistersTheDeviceAndSigningOutRemovesIt() throws Exception
	{
		AppDriver app = AccountScreens.SignIn(AccountScreens.LaunchToProfileTab(sServer.GetPort()), AccountScreens.kEmail, AccountScreens.kPassword);

		// The device identifier is the GCM token, and its application token is the app's package
		// name.
		assertEquals(GcmApi.GetToken(), Device().get("identifier").getAsString());
		assertEquals(app.mActivity.getPackageName(), Device().get("application_token").getAsString());

		// Sign-out is reached through the fourth tab, index 3.
		app.Find(TabLayout.class).getTabAt(3).select();
		app.Settle().Tap(app.mActivity.getString(R.string.signout));
		assertEquals(null, Device());
	}

	@Test
	public void AnEventNoticeIsPostedAndOpensTheEvent() throws Exception
	{
		// The guest has used the app at the hotel before.
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");

		// The action is the one GCM uses to deliver a message; every extra is a string, as in a
		// delivered message.
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
		message.putExtra("from", "sender-1");
		message.putExtra("title", "Poolside Yoga");
		message.putExtra("body", "Starts in 15 minutes at the Rooftop Pool");
		message.putExtra("place_id", "1");
		message.putExtra("event_id", "501");
		message.putExtra("notification_id", "7");
		// A priority the app has no name for is posted at the default one.
		message.putExtra("priority", "high");
		// Builds the service with the message as its intent, creates it and starts it with flags 0
		// and start id 1.
		Robolectric.buildService(GcmNotificationService.class, message).create().startCommand(0, 1);

		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		long end = System.currentTimeMillis() + 10000;
		// Polls every 20 ms, for up to 10 seconds, for the notification with no tag and the id
		// given in notification_id.
		while (shadowOf(manager).getNotification(null, 7) == null && System.currentTimeMillis() < end)
			Thread.sleep(20);
		Notification notification = shadowOf(manager).getNotification(null, 7);
		assertEquals("Poolside Yoga", shadowOf(notification).getContentTitle().toString());
		assertEquals("Starts in 15 minutes at the Rooftop Pool", shadowOf(notification).getContentText().toString());

		// Tapping it starts the app with the notice.
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		app = AppDriver.Launch(sServer.GetPort(), opened);
		assertTrue(String.valueOf(app.TopPage()), app.TopPage() instanceof EventDetailFragment);
		assertTrue(app.Texts().toString(), app.Texts().contains("Poolside Yoga"));
	}
}
