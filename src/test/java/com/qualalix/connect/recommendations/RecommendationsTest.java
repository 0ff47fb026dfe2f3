/*
 * Exercises the Around Town pages, reading place data from visible texts and from the markers and
 * circles on the page's map. Each test starts from a fresh launch through AroundTown. Map fetches
 * the map from the page's MapView, and the marker helpers list markers or find one by title. The
 * nearby tests compare marker titles in order, and the search circle's radius, which is the chosen
 * distance in miles times 1609.344 metres.
 */
package com.qualalix.connect.recommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.qualalix.connect.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backendstub.BackendServer;

/**
 * Around town from the hotel home page: a category's list and a place's detail, and the nearby
 * search on the map with its distance filter and category choice.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsTest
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

	private static AppDriver AroundTown() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		// Returns the driver with the category page on top; callers keep navigating from there.
		return app.ChooseHotel("Downtown").Tap("Around Town");
	}

	/** The map shown on the page, as the page's own map callback gets it. */
	private static GoogleMap Map(AppDriver inApp) throws Exception
	{
		// A one-element array, because the lambda can only assign into an effectively final
		// holder; map[0] stays null if the callback has not run when Settle returns.
		GoogleMap[] map = new GoogleMap[1];
		inApp.Find(MapView.class).getMapAsync(inMap -> map[0] = inMap);
		// Settle gives the asynchronous callback its chance to deliver the map before it is read.
		inApp.Settle();
		return map[0];
	}

	private static List<String> MarkerTitles(GoogleMap inMap)
	{
		List<String> titles = new ArrayList<>();
		// Titles keep the order GetMarkers yields, which the nearby tests compare against exact
		// lists.
		for (Marker marker : inMap.GetMarkers())
			titles.add(marker.getTitle());
		return titles;
	}

	private static Marker MarkerOf(GoogleMap inMap, String inTitle)
	{
		for (Marker marker : inMap.GetMarkers())
			if (inTitle.equals(marker.getTitle()))
				return marker;
		// Listing the titles present shows which markers did exist when a lookup misses.
		throw new AssertionError("no marker " + inTitle + " in " + MarkerTitles(inMap));
	}

	@Test
	public void ACategoryListsItsPlacesAndAPlaceShowsItsDetailOnTheMap() throws Exception
	{
		AppDriver app = AroundTown();
		assertTrue(app.TopPage() instanceof RecommendationCategoriesFragment);

		app.Tap("Restaurants");
		assertTrue(app.TopPage() instanceof RecommendationListFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Restaurants", "Bayou Smokehouse", "Tex-Mex Cantina")));

		app.Tap("Tex-Mex Cantina");
		assertTrue(app.TopPage() instanceof RecommendationDetailFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Tex-Mex Cantina", "Restaurants", "Fajitas, queso and frozen margaritas.",
			"2200 Westheimer Road, Houston, TX 77098, US", "+1 713 555 0605")));
		Marker marker = MarkerOf(Map(app), "Tex-Mex Cantina");
		// Coordinates are compared to within 1e-6 degrees.
		assertEquals(29.742, marker.getPosition().latitude, 1e-6);
		assertEquals(-95.412, marker.getPosition().longitude, 1e-6);
	}

	@Test
	public void NearbySearchMarksThePlacesInRangeAndAMarkerOpensItsPlace() throws Exception
	{
		AppDriver app = AroundTown().Tap("Explore");
		assertTrue(app.TopPage() instanceof NearbyRecommendationFragment);
		GoogleMap map = Map(app);
		// The hotel's own marker comes first, then the places within the default range.
		assertEquals(Arrays.asList("Qualalix Downtown Houston", "Bayou Smokehouse", "Midtown Lounge", "Museum of Fine Arts", "Tex-Mex Cantina"), MarkerTitles(map));
		// The default radius is 5 miles: 5 × 1609.344 = 8046.72 metres, with 0.01 allowed either
		// way.
		assertEquals(5 * 1609.344, map.GetCircles().get(0).getRadius(), 0.01);

		map.ClickMarker(MarkerOf(map, "Museum of Fine Arts"));
		app.Settle();
		assertTrue(app.TopPage() instanceof RecommendationDetailFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Museum of Fine Arts", "Encyclopedic art museum with 70,000 works.")));
	}

	@Test
	public void TheDistanceFilterWidensTheSearchAndACategoryNarrowsIt() throws Exception
	{
		AppDriver app = AroundTown().Tap("Explore");
		// This place is outside the default range, so it must be absent before the filter is
		// widened.
		assertTrue(!MarkerTitles(Map(app)).contains("Space Center Houston"));

		app.Tap("Filters");
		assertTrue(app.TopPage() instanceof NearbyRecommendationsFiltersFragment);
		app.Tap("Within 25 mi");
		// Back from the filters page returns to the map page, which must now show the widened
		// result.
		app.mActivity.onBackPressed();
		app.Settle();
		assertTrue(app.TopPage() instanceof NearbyRecommendationFragment);
		GoogleMap map = Map(app);
		assertTrue(MarkerTitles(map).toString(), MarkerTitles(map).contains("Space Center Houston"));
		// 25 miles is 25 × 1609.344 = 40233.6 metres.
		assertEquals(25 * 1609.344, map.GetCircles().get(0).getRadius(), 0.01);

		app.Tap("Categories");
		assertTrue(app.TopPage() instanceof NearbyCategorySelectionFragment);
		app.Tap("Museums");
		// Choosing a category returns straight to the map, without a back press, and the map page
		// then shows the category's name.
		assertTrue(app.TopPage() instanceof NearbyRecommendationFragment);
		assertTrue(app.Texts().toString(), app.Texts().contains("Museums"));
		// With Museums chosen, only the hotel and the two museums remain, so the category narrows
		// the widened 25-mile search rather than resetting it.
		assertEquals(Arrays.asList("Qualalix Downtown Houston", "Museum of Fine Arts", "Space Center Houston"), MarkerTitles(Map(app)));
	}
}
