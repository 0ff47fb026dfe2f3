/*
 * Reaches the Downtown hotel's Bayou Grill page through Explore, Hotel Info and Dining, then
 * checks its details, gallery and map, and its reservation flow. Geocoder is replaced by a
 * Robolectric shadow that returns one fixed downtown point for any name and records the calling
 * thread. This lets the test check both the marker's position and which thread did the lookup. The
 * reservation test signs in and reads the stored reservation back from the server's users
 * collection.
 */
package com.qualalix.connect.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;
import com.qualalix.connect.useraccount.LoginFragment;
import android.support.v7.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backendstub.BackendServer;

/**
 * Hotel info from the Explore tab: the categories, a feature's detail page, and booking a table
 * there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HotelInfoTest.DowntownGeocoder.class)
public class HotelInfoTest
{
	/**
	 * Started once for the class and shared by both tests.
	 */
	private static BackendServer sServer;

	/** The device's geocoding service, which finds every address downtown. It notes the thread that asked last. */
	@Implements(Geocoder.class)
	public static class DowntownGeocoder
	{
		/**
		 * Volatile, because the lookup thread writes it and the test thread reads it.
		 */
		static volatile Thread sAskedOn;

		@Implementation
		protected List<Address> getFromLocationName(String inLocationName, int inMaxResults)
		{
			sAskedOn = Thread.currentThread();
			Address address = new Address(Locale.US);
			address.setLatitude(29.7589);
			address.setLongitude(-95.3677);
			// inMaxResults is ignored; every name resolves to this one address.
			return Collections.singletonList(address);
		}
	}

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

	/** The Bayou Grill's page, through Hotel Info and its Dining category. */
	private static AppDriver BayouGrill() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		app.Find(TabLayout.class).getTabAt(1).select();
		app.Settle().Tap("Hotel Info");
		// Hotel Info opens a FeatureListFragment of categories, and Dining opens another
		// FeatureListFragment listing its venues.
		assertTrue(app.TopPage() instanceof FeatureListFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Dining", "Fitness Center", "Rooftop Pool", "Business Center")));

		app.Tap("Dining");
		assertTrue(app.TopPage() instanceof FeatureListFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Bayou Grill", "Skyline Bar")));
		return app.Tap("Bayou Grill");
	}

	@Test
	public void AFeatureShowsItsDetailsHoursGalleryAndMap() throws Exception
	{
		AppDriver app = BayouGrill();

		assertTrue(app.TopPage() instanceof FeatureFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Bayou Grill", "Gulf seafood and Texas steaks in a relaxed setting.",
			"1200 Main Street, Houston, TX 77002", "+1 713 555 0110", "grill@example.com", "Breakfast 6:30-10:30, dinner 17:00-22:00", "Bayou Grill Dinner")));
		// The schedule lists the daily hours, and the gallery holds the feature's two pictures.
		app.mActivity.findViewById(R.id.scheduleHeaderLayout).performClick();
		app.Settle();
		assertTrue(app.Texts().toString(), app.Texts().contains("5:00 PM - 10:00 PM"));
		assertEquals(2, ((RecyclerView) app.mActivity.findViewById(R.id.imageGridRecyclerView)).getAdapter().getItemCount());
		// The map marks the geocoded address.
		GoogleMap[] map = new GoogleMap[1];
		// The callback stores the map in a one-element array, because a lambda cannot assign a
		// local variable; the array is filled only once Settle has run the callback.
		app.Find(MapView.class).getMapAsync(inMap -> map[0] = inMap);
		app.Settle();
		// The last marker added is taken as the feature's marker.
		Marker marker = map[0].GetMarkers().get(map[0].GetMarkers().size() - 1);
		assertEquals("Bayou Grill", marker.getTitle());
		// 29.7589 is the latitude the shadow geocoder returns, compared with a tolerance of 1e-6.
		assertEquals(29.7589, marker.getPosition().latitude, 1e-6);
		// The lookup blocks, so the main thread does not wait for it.
		assertTrue(DowntownGeocoder.sAskedOn != null && DowntownGeocoder.sAskedOn != Looper.getMainLooper().getThread());
	}

	@Test
	public void BookingATableAsksToSignInThenStoresTheReservation() throws Exception
	{
		// Spinner positions start at 0, so selecting position 3 picks the fourth entry, which
		// becomes the party size of 4 checked at the end.
		AppDriver app = BayouGrill().Tap("Reservations");
		assertTrue(app.TopPage() instanceof CreateReservationFragment);
		((Spinner) app.mActivity.findViewById(R.id.numberOfPeopleSpinner)).setSelection(3);
		Submit(app);
		// Submitting without a signed-in user opens LoginFragment instead of sending the
		// reservation.
		assertTrue(app.TopPage() instanceof LoginFragment);

		View login = app.TopPage().getView();
		((EditText) login.findViewById(R.id.emailEditText)).setText("alex.rivera@example.com");
		((EditText) login.findViewById(R.id.passwordEditText)).setText("Welcome1!");
		app.Tap(app.mActivity.getString(R.string.SignIn));
		// After signing in, the app returns to the filled form, so it is submitted a second time.
		assertTrue(app.TopPage() instanceof CreateReservationFragment);
		Submit(app);

		assertEquals(app.mActivity.getString(R.string.reservationCreated), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView)).getText().toString());
		assertTrue(app.TopPage() instanceof FeatureFragment);
		// The new reservation is expected as the second entry in the first user's reservations
		// array.
		JsonObject reservation = sServer.GetStore().GetCollection("users").get(0).getAsJsonObject().getAsJsonArray("reservations").get(1).getAsJsonObject();
		assertEquals("Bayou Grill", reservation.get("venue_name").getAsString());
		assertEquals(4, reservation.get("party_size").getAsInt());
	}

	private static void Submit(AppDriver inApp) throws Exception
	{
		Menu menu = inApp.Find(Toolbar.class).getMenu();
		// The first toolbar menu item is the submit action; it is fired by its id as a tap would.
		menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
		inApp.Settle();
	}
}
