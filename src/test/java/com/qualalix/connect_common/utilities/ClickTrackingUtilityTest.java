package com.qualalix.connect_common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.qualalix.BackendTest;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect.events.viewholder.EventsViewHolder;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.realmmodels.ClickTrackingRealmModel;
import com.qualalix.connect_common.realmmodels.ClickTrackingRealmModule;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.PlaceModel;

import org.junit.Test;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Click tracks are kept in Realm (stored asynchronously) while the app runs and sent to the backend in one batch,
 * through ClickTrackingApi, when the activity stops; the sent ones leave Realm.
 */
public class ClickTrackingUtilityTest extends BackendTest
{
	private static final Realm kRealm = Realm.getInstance(new RealmConfiguration.Builder().modules(new ClickTrackingRealmModule()).build());

	private static final String kEventTrack = "connect.events.viewholder.EventsViewHolder_main_fragment_container";
	private static final String kBackTrack = "connect.ConnectActivity_HardwareBack";

	/** How many of this test's two tracks Realm holds. */
	private static long Stored()
	{
		return kRealm.where(ClickTrackingRealmModel.class).findAll().stream()
			.filter(t -> t.getIdentifier().equals(kEventTrack) || t.getIdentifier().equals(kBackTrack)).count();
	}

	@Test
	public void TracksStoredInRealmArePostedOnStop()
	{
		PlaceModel place = new PlaceModel();
		place.mId = 1;
		PlaceUtility.sCurrentPlace = place;
		View eventRow = new View(mActivity);
		eventRow.setId(R.id.main_fragment_container);

		// As EventsViewHolder.onClick and Activity.onKeyDown call it.
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, eventRow, EventsViewHolder.class, ClickTrackingModel.ClickTrackRefIdType.Event, "event-501");
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, "HardwareBack", ConnectActivity.class);
		Await(() -> Stored() == 2, "Realm to store both tracks");

		// Activity.onStop
		ClickTrackingUtility.PostClickTracking(false);
		assertEquals(0, Stored());
		Await(() -> Find("click_tracks", "identifier", kEventTrack) != null && Find("click_tracks", "identifier", kBackTrack) != null, "the tracks on the server");

		JsonObject event = Find("click_tracks", "identifier", kEventTrack);
		assertEquals("Click", event.get("action").getAsString());
		assertEquals(1, event.get("place_id").getAsInt());
		assertEquals("Event", event.get("value_type").getAsString());
		assertEquals("[\"event-501\"]", event.get("values").toString());
		assertTrue(event.get("event_date").getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\dZ"));
		JsonObject back = Find("click_tracks", "identifier", kBackTrack);
		assertEquals(1, back.get("place_id").getAsInt());
		assertFalse(back.has("value_type") || back.has("values"));
	}
}
