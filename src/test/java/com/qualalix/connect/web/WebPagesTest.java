/*
 * Launches the app, picks Downtown and selects the second home tab, where the web buttons are.
 * Book a Room must open a WebViewFragment at the hotel's booking address. After going back,
 * Parking Info must open its own address under a Close toolbar. That toolbar's image button leads
 * back to the main page. The WebView's shadow reports the last URL loaded.
 */
package com.qualalix.connect.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect_common.WebViewFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backendstub.BackendServer;

/**
 * The web page buttons of the menu: booking opens the hotel's booking address, a URL button its
 * own address under a Close toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest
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
	public void BookingAndUrlButtonsOpenTheirPages() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		// Index 1 is the tab holding the web page buttons.
		app.Find(TabLayout.class).getTabAt(1).select();

		app.Settle().Tap("Book a Room");
		assertTrue(app.TopPage() instanceof WebViewFragment);
		assertEquals("https://booking.example.com/houston-downtown", shadowOf(app.Find(WebView.class)).getLastLoadedUrl());

		// Back leaves the booking page before the second button is tapped.
		app.mActivity.onBackPressed();
		app.Settle().Tap("Parking Info");
		assertTrue(app.TopPage() instanceof WebViewFragment);
		assertEquals("https://www.example.com/parking", shadowOf(app.Find(WebView.class)).getLastLoadedUrl());
		assertTrue(app.Texts().toString(), app.Texts().contains("Close"));
		// The close button is found by type as an ImageButton, and the check below expects the
		// main page after it.
		app.Find(ImageButton.class).performClick();
		assertTrue(app.Settle().TopPage() instanceof MainFragment);
	}
}
