/*
 * Opens the More page from the second Explore tab and taps its rows. With the call permission
 * granted through the shadow application, a phone row starts a call intent, which Robolectric
 * records instead of dialling. A website row opens the web view page, and Back returns to the
 * list.
 */
package com.qualalix.connect.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect_common.WebViewFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import backendstub.BackendServer;

/**
 * The More page from the Explore tab: its phones call, its websites open in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest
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
	public void APhoneCallsAndAWebsiteOpensInTheWebView() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		app.Find(TabLayout.class).getTabAt(1).select();
		app.Settle().Tap("More");
		assertTrue(app.TopPage() instanceof MoreFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Front Desk", "Concierge", "Hotel Website", "Parking Information")));

		// The guest allows phone calls when asked.
		shadowOf(app.mActivity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		// The call is recorded as the next started activity, with its number as a tel: URI.
		app.Tap("Concierge");
		Intent call = shadowOf(app.mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+17135550101", call.getDataString());

		app.Tap("Hotel Website");
		assertTrue(app.TopPage() instanceof WebViewFragment);
		// The shadow web view keeps the last URL passed to it, so the page need not load.
		assertEquals("https://qualalix.example.com/houston", shadowOf(app.Find(WebView.class)).getLastLoadedUrl());

		// Back on the list, it shows once.
		app.mActivity.onBackPressed();
		// Counting occurrences shows that the rows are not added a second time when the list is
		// shown again.
		assertEquals(1, Collections.frequency(app.Settle().Texts(), "Front Desk"));
	}
}
