package com.qualalix.connect.useraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backendstub.BackendServer;

/**
 * The seeded guest's stays, reservations and folio, reached from the hotel home page after signing
 * in on the profile tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StaysTest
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

	/** Launches, chooses the Downtown hotel, signs in on the profile tab and returns home. */
	private static AppDriver SignedInAtDowntown() throws Exception
	{
		AppDriver app = AccountScreens.SignIn(AccountScreens.LaunchToProfileTab(sServer.GetPort()), AccountScreens.kEmail, AccountScreens.kPassword);
		app.Find(TabLayout.class).getTabAt(0).select();
		return app.Settle();
	}

	/** The rows of one tab page (0 upcoming, 1 past) of the stays and reservations page, each as its texts. */
	private static List<String> Page(AppDriver inApp, int inPage)
	{
		RecyclerView list = (RecyclerView) inApp.TopPage().getChildFragmentManager().getFragments().get(inPage).getView();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(String.join(" ", inApp.TextsIn(list.getChildAt(i))));
		return rows;
	}

	/** Chooses an entry of the row menu (check in, call, details) of row inRow on the upcoming page. */
	private static AppDriver RowAction(AppDriver inApp, int inRow, int inItemId) throws Exception
	{
		RecyclerView list = (RecyclerView) inApp.TopPage().getChildFragmentManager().getFragments().get(0).getView();
		((Toolbar) list.getChildAt(inRow).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(inItemId, 0);
		return inApp.Settle();
	}

	@Test
	public void MyStaysSplitUpcomingFromPastAndOpenAStaysDetails() throws Exception
	{
		AppDriver app = SignedInAtDowntown();
		app.Tap("My Stays");
		assertTrue(app.TopPage() instanceof StaysAndReservationsFragment);
		assertEquals(2, Page(app, 0).size());
		assertTrue(Page(app, 0).get(0), Page(app, 0).get(0).startsWith("Qualalix Downtown Houston"));
		assertTrue(Page(app, 0).get(1), Page(app, 0).get(1).startsWith("Qualalix Galleria"));
		assertEquals(1, Page(app, 1).size());
		assertTrue(Page(app, 1).get(0), Page(app, 1).get(0).startsWith("Qualalix Denver Union Station"));

		RowAction(app, 0, R.id.details);
		assertTrue(app.TopPage() instanceof StaysDetailsFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Alex Rivera", "HOU-48213", "King Suite", "1204", "USD687.0")));
	}

	/** The reservation rows show no text: the row layout uses nothing of reservationModel. */
	@Test
	public void MyReservationsListTheUpcomingReservationOfTheHotel() throws Exception
	{
		AppDriver app = SignedInAtDowntown();
		app.Tap("My Reservations");
		assertTrue(app.TopPage() instanceof StaysAndReservationsFragment);
		assertTrue(app.Texts().contains(app.mActivity.getString(R.string.Reservations)));
		assertEquals(1, Page(app, 0).size());
		assertEquals(0, Page(app, 1).size());
	}

	/** A reservation row's details page is titled with its venue and asks before cancelling it. */
	@Test
	public void AReservationsDetailsNameItsVenueAndTimeWhenCancelling() throws Exception
	{
		AppDriver app = SignedInAtDowntown();
		app.Tap("My Reservations");
		RowAction(app, 0, R.id.details);
		assertTrue(app.TopPage() instanceof ReservationDetailsFragment);
		assertTrue(app.Texts().toString(), app.Texts().contains("Bayou Grill"));
		app.Tap(app.mActivity.getString(R.string.cancelreservation));
		String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
		assertTrue(message, message.endsWith(" at 7:30 PM at Bayou Grill?"));
	}

	/** The folio page shows the bill FolioListFragment holds (the code has no folio request). */
	@Test
	public void MyFolioShowsTheBillsHotelSectionsAndItems() throws Exception
	{
		AppDriver app = SignedInAtDowntown();
		app.Tap("My Folio");
		assertTrue(app.TopPage() instanceof FolioFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("My Folio", "Current", "Past", "Example Grand Hotel", "Room Service", "$30.00", "Hamburger", "Orange Juice")));
	}
}
