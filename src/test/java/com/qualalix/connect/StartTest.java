/*
 * Runs the app through AppDriver against a BackendServer that the class starts once and stops
 * after all tests. A hotel is chosen by submitting its name in the SearchView and tapping the
 * result of the same text. After each step the tests check which fragment is on top and which
 * texts are shown. The no-backend case starts and stops a server only to get a port where nothing
 * listens.
 */
package com.qualalix.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.qualalix.connect.places.PlaceListFragment;
import com.qualalix.connect.places.PlaceSearchHistoryFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backendstub.BackendServer;

/**
 * The app from its start against the backend replacement: the hotel search, choosing a hotel,
 * its home page, the search history, and a start without a backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	private static BackendServer sServer;

	@BeforeClass
	public static void StartServer()
	{
		// Port 0 lets the system choose a free port; the tests read it back with GetPort.
		sServer = BackendServer.Start(0);
	}

	@AfterClass
	public static void StopServer()
	{
		sServer.Stop();
	}

	/**
	 * Submits inName as a search and taps the entry that has the same text, returning the driver
	 * so calls can be chained.
	 */
	private static AppDriver ChooseHotel(AppDriver inApp, String inName) throws Exception
	{
		inApp.Find(SearchView.class).setQuery(inName, true);
		return inApp.Settle().Tap(inName);
	}

	@Test
	public void SearchAndChooseAHotelOpensItsHomePage() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		assertTrue(app.TopPage() instanceof PlaceListFragment);

		// A search sent before the last one has answered replaces it.
		app.Find(SearchView.class).setQuery("Denver", true);
		ChooseHotel(app, "Downtown");

		assertTrue(app.TopPage() instanceof MainFragment);
		// The message is the whole text list, so a failure shows what was on screen.
		assertTrue(app.Texts().toString(), app.Texts().containsAll(java.util.Arrays.asList("Qualalix Downtown Houston", "In-Room Dining", "Requests", "Get My Car")));
	}

	@Test
	public void SearchHistoryKeepsTheChosenHotelAndReopensIt() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		ChooseHotel(app, "Downtown");

		// Fires the toolbar's change-location item as a tap on it would.
		app.Find(Toolbar.class).getMenu().performIdentifierAction(R.id.changeLocation, 0);
		app.Settle().Tap(app.mActivity.getString(R.string.recentSearch));
		assertTrue(app.TopPage() instanceof PlaceSearchHistoryFragment);

		app.Tap("Qualalix Downtown Houston");
		assertTrue(app.TopPage() instanceof MainFragment);
		assertTrue(app.Texts().contains("In-Room Dining"));

		// Typing part of its name offers the hotel from the history.
		app.Find(Toolbar.class).getMenu().performIdentifierAction(R.id.changeLocation, 0);
		SearchView search = app.Settle().Find(SearchView.class);
		// The assertion makes sure the search text field actually took focus before the partial
		// name is typed.
		assertTrue(search.findViewById(android.support.v7.appcompat.R.id.search_src_text).requestFocus());
		// Passing false types the query without submitting it, so only the suggestion list reacts.
		search.setQuery("down", false);
		View suggestions = app.Settle().mActivity.findViewById(R.id.suggestionsList);
		assertTrue(app.TextsIn(suggestions).toString(), app.TextsIn(suggestions).contains("Qualalix Downtown Houston"));
		app.TapIn(suggestions, "Qualalix Downtown Houston");
		assertTrue(app.TopPage() instanceof MainFragment);
	}

	@Test
	public void WithoutABackendTheSearchReportsTheError() throws Exception
	{
		// Once this server is stopped, its port has no listener, so every request of the launched
		// app fails to connect.
		BackendServer stopped = BackendServer.Start(0);
		int port = stopped.GetPort();
		stopped.Stop();
		AppDriver app = AppDriver.Launch(port);
		assertTrue(app.TopPage() instanceof PlaceListFragment);

		app.Find(SearchView.class).setQuery("Downtown", true);
		app.Settle();

		assertTrue(app.TopPage() instanceof PlaceListFragment);
		// Exactly one toast is shown; its text only has to end with the connection message, so it
		// may carry a prefix.
		assertEquals(1, ShadowToast.shownToastCount());
		TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView);
		assertTrue(toast.getText().toString(), toast.getText().toString().endsWith(app.mActivity.getString(R.string.ToastPleaseCheckYourInternetConnection)));
	}
}
