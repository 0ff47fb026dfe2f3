/*
 * Each test launches the app, picks Downtown and opens Weather through the Weather helper.
 * ChooseFromMenu clicks the floating menu's main button and taps an item by its label. SearchCity
 * uses it to open the location search and submits a query. The first test switches units twice and
 * expects imperial, then metric, then imperial again. The others search a known city, which opens
 * that city's weather, and an unknown one, which stays on the search page with no results, no
 * loading state and no toast.
 */
package com.qualalix.connect.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backendstub.BackendServer;

/**
 * Weather from the hotel home page: the hotel's current conditions and forecast, the switch
 * between imperial and metric units, and the search for another city's weather.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest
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

	private static AppDriver Weather() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		return app.ChooseHotel("Downtown").Tap("Weather");
	}

	/** Opens the weather menu (the floating button) and taps its item inItem. */
	private static AppDriver ChooseFromMenu(AppDriver inApp, String inItem) throws Exception
	{
		// The main button is clicked and the app settled before the item's label is tapped.
		inApp.Find(CustomFloatingActionMenu.class).findViewById(R.id.mainFab).performClick();
		return inApp.Settle().Tap(inItem);
	}

	private static AppDriver SearchCity(AppDriver inApp, String inCity) throws Exception
	{
		ChooseFromMenu(inApp, inApp.mActivity.getString(R.string.ChangeLocation));
		assertTrue(inApp.TopPage() instanceof WeatherSearchFragment);
		// Passing true submits the query instead of only typing it.
		inApp.Find(SearchView.class).setQuery(inCity, true);
		return inApp.Settle();
	}

	@Test
	public void TheHotelWeatherSwitchesBetweenImperialAndMetric() throws Exception
	{
		AppDriver app = Weather();
		assertTrue(app.TopPage() instanceof WeatherFragment);
		// The hotel's weather in imperial units: temperature, feels-like, wind in mph and
		// humidity, along with forecast values.
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Houston", "84°F", "Feels like 91°F", "Wind 8 mph", "Humidity 68%", "60%", "88°")));

		// The same menu item switches units each time, so the second use below returns to
		// imperial.
		ChooseFromMenu(app, "Switch to");
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("29°C", "Feels like 33°C", "Wind 14 kph", "Pressure 1014 mb", "31°")));
		// The Fahrenheit value must be gone, not merely joined by the Celsius one.
		assertFalse(app.Texts().toString(), app.Texts().contains("84°F"));

		ChooseFromMenu(app, "Switch to");
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("84°F", "88°")));
	}

	@Test
	public void ACitySearchShowsThatCitysWeather() throws Exception
	{
		// The result is tapped by its label in the list the search produced.
		AppDriver app = SearchCity(Weather(), "denver").Tap("Denver, CO");

		assertTrue(app.TopPage() instanceof WeatherFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Denver, CO", "53°F", "Humidity 30%")));
	}

	@Test
	public void AnUnknownCityFindsNothing() throws Exception
	{
		AppDriver app = SearchCity(Weather(), "Atlantis");

		assertTrue(app.TopPage() instanceof WeatherSearchFragment);
		// The only text left on the page is the query itself, so no result rows were added.
		assertEquals(Arrays.asList("Atlantis"), app.Texts());
		// The empty list must not be left in its downloading state, and no error toast may appear.
		assertFalse(app.Find(EmptyListView.class).GetIsDownloading());
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
