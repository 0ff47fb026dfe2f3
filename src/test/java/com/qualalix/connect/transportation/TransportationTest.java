/*
 * Opens transportation from the Explore tab and checks where each option leads. Transportation
 * navigates there from a fresh launch and asserts the exact option list, so both tests start from
 * the same checked page. A cab is sent straight from its own page and must appear as the newest
 * stored transportation request. The limo opens the shared request template instead.
 */
package com.qualalix.connect.transportation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.connect.requests.RequestTemplateFragment;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backendstub.BackendServer;

/**
 * Transportation from the Explore tab: the cab, limo and shuttle options, a cab sent to the
 * server, and the limo that goes through its request template.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportationTest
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

	private static AppDriver Transportation() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		// Index 1 is the Explore tab; Settle lets it show before its Transportation entry is
		// tapped.
		app.Find(TabLayout.class).getTabAt(1).select();
		app.Settle().Tap("Transportation");
		assertTrue(app.TopPage() instanceof TransportationListFragment);
		assertEquals(Arrays.asList("Transportation", "Cab", "Limo", "Shuttle"), app.Texts());
		return app;
	}

	@Test
	public void ACabRequestReachesTheServer() throws Exception
	{
		AppDriver app = Transportation().Tap("Cab");
		assertTrue(app.TopPage() instanceof TransportationFragment);
		((EditText) app.mActivity.findViewById(R.id.additionalInstructionsEditText)).setText("Two suitcases");
		// The floating menu item sends the cab; Settle lets the send and the return to the home
		// page finish.
		app.Find(CustomFloatingActionMenuItem.class).performClick();
		app.Settle();

		assertTrue(app.TopPage() instanceof MainFragment);
		JsonArray requests = sServer.GetStore().GetCollection("transportation_requests");
		// The newest entry is the last one, so a request stored earlier in the run does not
		// interfere.
		JsonObject cab = requests.get(requests.size() - 1).getAsJsonObject();
		assertEquals("Cab", cab.get("type").getAsString());
		assertEquals("Two suitcases", cab.get("additional_notes").getAsString());
		// place_id 1 is the Downtown hotel chosen at launch.
		assertEquals(1, cab.get("place_id").getAsInt());
	}

	@Test
	public void TheLimoOpensItsRequestTemplate() throws Exception
	{
		AppDriver app = Transportation().Tap("Limo");
		// The limo has no page of its own and opens RequestTemplateFragment from the requests
		// package.
		assertTrue(app.TopPage() instanceof RequestTemplateFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Limo Reservation", "Destination")));
	}
}
