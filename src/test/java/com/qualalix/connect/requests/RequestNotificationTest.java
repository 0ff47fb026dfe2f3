/*
 * Feeds a push message to GcmNotificationService as a started Robolectric service and inspects
 * what it posts through the shadow NotificationManager. Both tests sign the seeded guest in first.
 * PushAboutRequest waits until the service has stopped itself, settles the app, and returns every
 * posted notification. The first test relaunches the app with the notification's saved content
 * intent to see where a tap leads. The second keeps that request's conversation open and expects
 * nothing to be posted.
 */
package com.qualalix.connect.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.useraccount.AccountScreens;
import com.qualalix.connect_common.gcm.GcmNotificationService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import backendstub.BackendServer;

/**
 * A push message about a request (GcmNotificationService) posts a notification that opens that
 * request's conversation, unless that conversation is already on top.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestNotificationTest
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

	/** Launches the app, opens the Downtown home page and signs the seeded guest in. */
	private static AppDriver SignedIn() throws Exception
	{
		return AccountScreens.SignIn(AccountScreens.LaunchToProfileTab(sServer.GetPort()), AccountScreens.kEmail, AccountScreens.kPassword);
	}

	/** Delivers a push message about request 2001 and returns the notifications posted. */
	private static List<Notification> PushAboutRequest(AppDriver inApp) throws Exception
	{
		// request_id 2001 is the seeded request whose conversation both tests expect; the other
		// extras are the fields the message carries.
		Intent message = new Intent(RuntimeEnvironment.getApplication(), GcmNotificationService.class).putExtra("from", "gcm-sender")
			.putExtra("place_id", "1").putExtra("request_id", "2001").putExtra("title", "Extra Towels").putExtra("body", "Your towels are on the way");
		// startCommand(0, 1) passes no flags and start id 1.
		ServiceController<GcmNotificationService> service = Robolectric.buildService(GcmNotificationService.class, message).create().startCommand(0, 1);
		// The message is handled on the service's own thread, which stops the service after.
		for (long end = System.currentTimeMillis() + 10000; !shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < end; )
			Thread.sleep(20);
		// Fails if the ten-second wait ran out before the service stopped itself.
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
		// Settle runs any work left queued for the main thread before the notifications are read.
		inApp.Settle();
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void NotificationOpensTheRequestsConversation() throws Exception
	{
		AppDriver app = SignedIn();
		List<Notification> notifications = PushAboutRequest(app);
		assertEquals(1, notifications.size());
		assertEquals("Your towels are on the way", notifications.get(0).extras.getString(Notification.EXTRA_TEXT));

		// The saved intent inside the content PendingIntent is what a tap would deliver, so
		// launching with it reproduces opening the notification.
		AppDriver opened = AppDriver.Launch(sServer.GetPort(), shadowOf(notifications.get(0).contentIntent).getSavedIntent());

		assertTrue(opened.TopPage() instanceof RequestActionListFragment);
		// The conversation page receives the request id through its arguments, under kRequestId.
		assertEquals(2001, opened.TopPage().getArguments().getInt(RequestActionListFragment.kRequestId));
		assertTrue(opened.Texts().toString(), opened.Texts().contains("On the way, about 15 minutes."));
	}

	@Test
	public void NoNotificationWhileThatConversationIsOnTop() throws Exception
	{
		AppDriver app = SignedIn();
		// Index 2 is the tab listing the guest's requests.
		app.Find(TabLayout.class).getTabAt(2).select();
		// The request's row shows its group.
		app.Settle().Tap("Housekeeping");
		assertTrue(app.TopPage() instanceof RequestActionListFragment);

		// The push names the request whose conversation is already on top, so none is posted.
		assertEquals(0, PushAboutRequest(app).size());
	}
}
