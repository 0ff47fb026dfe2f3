package com.qualalix.connect_common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backendstub.BackendServer;

/**
 * Clicks and the back key are kept in Realm while the app runs and sent to the backend in one
 * batch, through ClickTrackingApi, when the activity stops.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickTrackingUtilityTest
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

	/** The first click track the server holds whose identifier ends with inName, or null. */
	private static JsonObject Track(String inName)
	{
		for (JsonElement track : sServer.GetStore().GetCollection("click_tracks"))
			if (track.getAsJsonObject().get("identifier").getAsString().endsWith(inName))
				return track.getAsJsonObject();
		return null;
	}

	@Test
	public void ChoosingAHotelAndTheBackKeyArePostedWhenTheAppStops() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		app.mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.Settle();
		assertEquals(0, sServer.GetStore().GetCollection("click_tracks").size());

		app.mController.pause().stop();
		app.Settle();
		JsonObject place = Track("PlaceViewHolder_layout");
		assertEquals("Click", place.get("action").getAsString());
		assertEquals("Location", place.get("value_type").getAsString());
		assertEquals("[\"place-1\"]", place.get("values").toString());
		assertTrue(place.get("event_date").getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\dZ"));
		JsonObject back = Track("_HardwareBack");
		assertEquals(1, back.get("place_id").getAsInt());
		assertFalse(back.has("value_type") || back.has("values"));
	}
}
