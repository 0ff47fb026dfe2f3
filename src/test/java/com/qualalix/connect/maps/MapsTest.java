/*
 * Each test launches the app against a backend stub that is started once for the class and stopped
 * after it, and reaches the Downtown hotel's maps page through the Explore tab. One test checks
 * the map list, then opens a map's picture pager and zooms the first picture with two synthetic
 * taps. The other removes the maps page with Back, then hands the page's list callback a made-up
 * answer directly to check that the late answer does not show the page again.
 */
package com.qualalix.connect.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect_common.customviews.ImageViewPagerFragment;
import com.qualalix.qualalix_maps.MapModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import backendstub.BackendServer;

import retrofit2.Response;

/**
 * Local maps from the Explore tab: the maps by type, and a map's pictures, which zoom.
 */
@RunWith(RobolectricTestRunner.class)
public class MapsTest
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

	/**
	 * Sends a down and an up at the centre of the view, 50 ms apart, both with inAt as the down
	 * time; two calls 100 ms apart make a double tap.
	 */
	private static void Tap(ImageView inView, long inAt)
	{
		float x = inView.getWidth() / 2f;
		float y = inView.getHeight() / 2f;
		inView.dispatchTouchEvent(MotionEvent.obtain(inAt, inAt, MotionEvent.ACTION_DOWN, x, y, 0));
		inView.dispatchTouchEvent(MotionEvent.obtain(inAt, inAt + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The Downtown hotel's Local Maps, through the Explore tab. */
	private static AppDriver LocalMaps() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		// Tabs count from zero, so index 1 is the second tab.
		app.Find(TabLayout.class).getTabAt(1).select();
		// Settling first lets the tab's page load before its "Local Maps" row is tapped.
		return app.Settle().Tap("Local Maps");
	}

	@Test
	public void AMapOpensItsPicturesWhichZoomOnADoubleTap() throws Exception
	{
		AppDriver app = LocalMaps();
		assertTrue(app.TopPage() instanceof MapsFragment);
		// Each map type heading is followed by its maps, in the order the page lists them.
		assertEquals(Arrays.asList("Maps", "Bike", "Buffalo Bayou Bike Trails", "Train", "METRORail Red Line", "Walking", "Downtown Walking Map"), app.Texts());

		app.Tap("METRORail Red Line");
		assertTrue(app.TopPage() instanceof ImageViewPagerFragment);
		// One counter per picture, so this map has two pictures.
		assertEquals(Arrays.asList("1/2", "2/2"), app.Texts());

		// The first picture came from the server; a double tap zooms it.
		ImageView picture = app.TopPage().getView().findViewById(com.qualalix.connect_common.R.id.mapImage);
		assertNotNull(picture.getDrawable());
		// The matrix before the taps is kept as a separate Matrix so it can be compared with the
		// one after them.
		Matrix before = new Matrix(picture.getImageMatrix());
		long now = SystemClock.uptimeMillis();
		Tap(picture, now);
		// The second tap comes 100 ms after the first, well inside the platform's double-tap
		// timeout.
		Tap(picture, now + 100);
		app.Settle();
		// The matrix text is the failure message, so a failed run shows what the matrix was.
		assertFalse(picture.getImageMatrix().toString(), before.equals(picture.getImageMatrix()));
	}

	@Test
	public void TheMapsAnsweredAfterGoingBackAreDropped() throws Exception
	{
		AppDriver app = LocalMaps();
		MapsFragment maps = (MapsFragment) app.TopPage();
		app.mActivity.onBackPressed();
		app.Settle();
		assertFalse(maps.isAdded());

		// A single Bus map stands in for a server answer that arrives after the page has gone.
		MapModel map = new MapModel();
		map.mMapType = MapModel.MapType.Bus;
		// The callback is called directly with a null call and a successful response.
		maps.kGetMapListCallback.onResponse(null, Response.success(new ArrayList<>(Arrays.asList(map))));
		assertFalse(app.TopPage() instanceof MapsFragment);
	}
}
