package com.qualalix.connect.flights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.SearchView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.utilities.LocationUtility;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backendstub.BackendServer;

/**
 * Flights from the hotel home page: the departures and arrivals of the hotel's airports, and the
 * airport search that changes the airport.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightsTest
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

	/** The app keeps the last location fix in memory; a new process starts without one. */
	@After
	public void ForgetTheLocation()
	{
		LocationUtility.PermissionDenied(LocationManager.GPS_PROVIDER);
	}

	private static AppDriver Flights() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		return app.ChooseHotel("Downtown").Tap("Flights");
	}

	/** Opens the airport menu (the floating button) and taps its item inItem. */
	private static AppDriver ChooseFromAirportMenu(AppDriver inApp, String inItem) throws Exception
	{
		inApp.Find(CustomFloatingActionMenu.class).findViewById(R.id.mainFab).performClick();
		return inApp.Settle().Tap(inItem);
	}

	/** True when the texts hold inRow as consecutive texts (one flight row). */
	private static boolean ShowsRow(AppDriver inApp, String... inRow)
	{
		return Collections.indexOfSubList(inApp.Texts(), Arrays.asList(inRow)) >= 0;
	}

	@Test
	public void TheHotelAirportsShowTheirDeparturesAndArrivals() throws Exception
	{
		AppDriver app = Flights();
		assertTrue(app.TopPage() instanceof FlightsFragment);
		List<String> texts = app.Texts();
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("George Bush Intercontinental Airport", "Departures", "Arrivals")));
		assertTrue(texts.toString(), ShowsRow(app, "UA", "1523", "United Airlines", "DEN", "C14"));
		assertTrue(texts.toString(), ShowsRow(app, "AA", "2210", "American Airlines", "DFW", "B22"));

		ChooseFromAirportMenu(app, "William P. Hobby Airport");
		texts = app.Texts();
		assertTrue(texts.toString(), texts.contains("William P. Hobby Airport"));
		assertTrue(texts.toString(), ShowsRow(app, "WN", "310", "Southwest Airlines", "DEN", "42"));
		assertTrue(texts.toString(), ShowsRow(app, "WN", "1127", "Southwest Airlines", "DEN", "C33"));
		assertFalse(texts.toString(), texts.contains("1523"));

		// The airport picked stays when the app comes back, and a gate finds its flight.
		app.mController.pause().resume();
		app.Settle().Find(SearchView.class).setQuery("C33", false);
		texts = app.Settle().Texts();
		assertTrue(texts.toString(), ShowsRow(app, "WN", "1127", "Southwest Airlines", "DEN", "C33"));
		assertFalse(texts.toString(), texts.contains("310"));
	}

	@Test
	public void AirportSearchChangesTheAirport() throws Exception
	{
		AppDriver app = Flights();
		// The device is in Denver, with its location on and allowed.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager locationManager = (LocationManager) app.mActivity.getSystemService(Context.LOCATION_SERVICE);
		Location denver = new Location(LocationManager.GPS_PROVIDER);
		denver.setLatitude(39.7392);
		denver.setLongitude(-104.9903);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, denver);

		ChooseFromAirportMenu(app, app.mActivity.getString(R.string.ChangeAirport));
		assertTrue(app.TopPage() instanceof AirportListFragment);
		app.Find(SearchView.class).setQuery("Denver", true);
		app.Settle().Tap("Denver International Airport");

		assertTrue(app.TopPage() instanceof FlightsFragment);
		assertTrue(app.Texts().toString(), app.Texts().contains("Denver International Airport"));
		assertTrue(app.Texts().toString(), ShowsRow(app, "WN", "1127", "Southwest Airlines", "HOU", "C33"));
	}
}
