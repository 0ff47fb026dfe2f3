/*
 * Home launches the app, submits a hotel name in the SearchView, taps the result and settles on
 * MainFragment. The first test uses the Downtown hotel's Explore tab and its featured gallery. The
 * second uses the Denver hotel's floating menu item, which leads through HowCanWeHelpFragment to
 * the full-page Explore. R comes from connect_common, so textView and imageView are that module's
 * ids.
 */
package com.qualalix.connect.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect_common.R;
import com.qualalix.connect.features.FeatureFragment;
import com.qualalix.connect.places.ExploreFullPageFragment;
import com.qualalix.connect.places.HowCanWeHelpFragment;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.customviews.gallery.GalleryPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backendstub.BackendServer;

/**
 * The Explore tab with its featured items, and the how-can-we-help button leading to the full
 * page Explore.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest
{
	private static BackendServer sServer;

	@BeforeClass
	public static void StartServer()
	{
		// Port 0 lets the system pick a free port, so every test class gets its own server.
		sServer = BackendServer.Start(0);
	}

	@AfterClass
	public static void StopServer()
	{
		sServer.Stop();
	}

	private static AppDriver Home(String inHotel) throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.Find(SearchView.class).setQuery(inHotel, true);
		return app.Settle().Tap(inHotel).SettleOn(MainFragment.class);
	}

	@Test
	public void TheExploreTabListsTheMenuAndOpensAFeaturedFeature() throws Exception
	{
		AppDriver app = Home("Downtown");
		// Tab index 1 is the Explore tab.
		app.Find(TabLayout.class).getTabAt(1).select();
		app.Settle();
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Bayou Smokehouse", "Hotel Info", "Events", "Local Maps", "More")));

		// Swipes the featured gallery to its third item and taps its picture.
		GalleryPager gallery = app.Find(GalleryPager.class);
		// Index 2 is the third item. The loop then finds the page by its title among the pager's
		// child views and clicks only that page's image.
		gallery.setCurrentItem(2);
		for (int i = 0; i < gallery.getChildCount(); i++)
		{
			View page = gallery.getChildAt(i);
			if (((TextView) page.findViewById(R.id.textView)).getText().toString().equals("Bayou Grill"))
				page.findViewById(R.id.imageView).performClick();
		}
		app.Settle();
		assertTrue(app.TopPage() instanceof FeatureFragment);
		assertTrue(app.Texts().toString(), app.Texts().contains("Gulf seafood and Texas steaks in a relaxed setting."));
	}

	@Test
	public void HowCanWeHelpOffersItsItemsAndTheFullPageExplore() throws Exception
	{
		AppDriver app = Home("Denver");
		// Clicking the floating menu item opens HowCanWeHelpFragment.
		app.Find(CustomFloatingActionMenuItem.class).performClick();
		app.Settle();
		assertTrue(app.TopPage() instanceof HowCanWeHelpFragment);
		// The list is compared whole, so the page must show these two texts and nothing else.
		assertEquals(Arrays.asList("Requests", "Explore"), app.Texts());

		app.Tap("Explore");
		assertTrue(app.TopPage() instanceof ExploreFullPageFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Explore", "Red Rocks Park", "Hotel Info", "Shuttle", "Outdoors")));
		// The sublist from index 1 skips the page title; Explore must not appear again among the
		// items.
		assertFalse(app.Texts().toString(), app.Texts().subList(1, app.Texts().size()).contains("Explore"));
	}
}
