/*
 * Each test launches the app, chooses the Downtown hotel, selects tab 1 and taps Events. The today
 * and upcoming lists are pages of a ViewPager; Page selects a tab and returns the view of the
 * fragment the pager currently shows. Groups start collapsed: tapping a group's name shows its
 * events, which TextsIn then reads from that page's view only. Access codes are submitted through
 * the SearchView, and the result is read from the custom toast's text view.
 */
package com.qualalix.connect.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;
import com.qualalix.connect_common.WebViewFragment;
import com.qualalix.connect_common.baseclasses.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backendstub.BackendServer;

/**
 * Events from the Explore tab: today's and upcoming events by group, an event's detail with its
 * sponsor and attachments, adding it to the calendar, and a private group's access code.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest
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

	/** The Downtown hotel's events page, opened from the Explore tab. */
	private static AppDriver Events() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		// Tab index 1 is the Explore tab.
		app.Find(TabLayout.class).getTabAt(1).select();
		return app.Settle().Tap("Events");
	}

	/** Shows page inPage (0 today, 1 upcoming) through its tab and returns the page's view. */
	private static View Page(AppDriver inApp, int inPage) throws Exception
	{
		inApp.Find(TabLayout.class).getTabAt(inPage).select();
		inApp.Settle();
		ViewPager pager = inApp.Find(ViewPager.class);
		// Taking the current fragment's view keeps out the texts of the other page, which the
		// pager may hold at the same time.
		return pager.GetFragmentPages().get(pager.getCurrentItem()).getView();
	}

	private static void EnterCode(AppDriver inApp, String inCode) throws Exception
	{
		// Submitting the query sends the code.
		inApp.Find(SearchView.class).setQuery(inCode, true);
		inApp.Settle();
	}

	private static String Toast()
	{
		// The toast uses a custom view, so its text is read from toastTextView instead of the
		// toast's own message.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView)).getText().toString();
	}

	@Test
	public void TodayAndUpcomingShowTheirEventsByGroup() throws Exception
	{
		AppDriver app = Events();

		View today = Page(app, 0);
		// Before the group is tapped, the page shows only the group's header.
		assertEquals(Arrays.asList("Hotel Activities"), app.TextsIn(today));
		app.TapIn(today, "Hotel Activities");
		List<String> todays = app.TextsIn(today);
		assertTrue(todays.toString(), todays.containsAll(Arrays.asList("Poolside Yoga", "Rooftop Pool", "Texas Wine Tasting")));
		// Jazz Night is an upcoming event, so it must not appear among today's events.
		assertFalse(todays.toString(), todays.contains("Jazz Night"));

		View upcoming = Page(app, 1);
		app.TapIn(upcoming, "Hotel Activities");
		List<String> upcomings = app.TextsIn(upcoming);
		assertTrue(upcomings.toString(), upcomings.contains("Jazz Night"));
		assertFalse(upcomings.toString(), upcomings.contains("Poolside Yoga"));
	}

	@Test
	public void AnEventShowsItsSponsorAndGoesToTheCalendar() throws Exception
	{
		AppDriver app = Events();
		View today = Page(app, 0);
		app.TapIn(today, "Hotel Activities").TapIn(today, "Texas Wine Tasting");

		assertTrue(app.TopPage() instanceof EventDetailFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Texas Wine Tasting", "Public Event", "6:00 PM - 8:00 PM", "Skyline Bar", "Our sponsor")));

		// The add_event item starts an ACTION_EDIT intent, which Robolectric records instead of
		// opening a calendar.
		app.Find(Toolbar.class).getMenu().performIdentifierAction(R.id.add_event, 0);
		app.Settle();
		Intent calendar = shadowOf(app.mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, calendar.getAction());
		assertEquals("Texas Wine Tasting", calendar.getStringExtra("title"));
		assertEquals("Hotel Activities", calendar.getStringExtra("description"));
		// Two hours is 2 × 3,600,000 = 7,200,000 ms, the length of the 6:00 PM - 8:00 PM slot
		// shown above.
		assertEquals(2 * 3600000L, calendar.getLongExtra("endTime", 0) - calendar.getLongExtra("beginTime", 0));

		app.mActivity.findViewById(R.id.eventSponsorshipImageView).performClick();
		app.Settle();
		assertTrue(app.TopPage() instanceof WebViewFragment);
		assertEquals("https://www.example.com/cellars", shadowOf(app.Find(WebView.class)).getLastLoadedUrl());
	}

	@Test
	public void APrivateGroupShowsOnlyAfterTheServerAcceptsItsCode() throws Exception
	{
		AppDriver app = Events();

		// The server rejects SUMMIT24 and accepts SUMMIT25; the toast is checked after each code.
		EnterCode(app, "SUMMIT24");
		assertEquals(app.mActivity.getString(R.string.ToastEventCodeFailure), Toast());
		EnterCode(app, "SUMMIT25");
		assertEquals(app.mActivity.getString(R.string.ToastEventCodeSuccess), Toast());

		// The accepted code is kept and sent with the next list request.
		app.mActivity.onBackPressed();
		// Going back and reopening Events makes the list be requested again, now with the stored
		// code.
		app.Settle().Tap("Events");
		// The list is compared in order, so the private group must come before Hotel Activities.
		assertEquals(Arrays.asList("Energy Summit", "Hotel Activities"), app.TextsIn(Page(app, 0)));
		View upcoming = Page(app, 1);
		app.TapIn(upcoming, "Energy Summit").TapIn(upcoming, "Summit Keynote");
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Summit Keynote", "Private Event", "agenda.pdf", "notes.txt")));

		// An attachment is downloaded from the server once storage may be written.
		shadowOf(app.mActivity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		app.Tap("agenda.pdf");
		DownloadManager downloads = (DownloadManager) app.mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(downloads).getRequestCount());
		// The file path events/504/agenda.pdf is URL-encoded, with each slash as %2F, and the
		// request goes to the loopback server's port.
		assertEquals("http://127.0.0.1:" + sServer.GetPort() + "/v1/Files?filePath=events%2F504%2Fagenda.pdf&fileName=agenda.pdf",
			shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
	}
}
