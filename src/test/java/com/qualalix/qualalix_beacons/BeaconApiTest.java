/*
 * Reads place 1's beacon list through BeaconApi, then reports a guest entering the second beacon
 * and checks the presence record the server stored. Call returns the Retrofit Response of a
 * callback-style API call, and Find fetches one stored JSON record by a field, so the test checks
 * both the client's request and what the backend kept.
 */
package com.qualalix.qualalix_beacons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The hotel's beacons are listed, and an anonymous guest entering one is recorded by the server.
 */
public class BeaconApiTest extends BackendTest
{
	@Test
	public void EnteringAListedBeaconIsRecorded()
	{
		List<BeaconModel> beacons = this.<List<BeaconModel>>Call(cb -> BeaconApi.Place_Beacons.Beacon_GetBeacons(1, cb)).body();
		assertEquals(2, beacons.size());
		// Index 1 is the second listed beacon; the name check makes sure the list order puts Pool
		// there.
		BeaconModel pool = beacons.get(1);
		assertEquals("Pool", pool.mName);

		// The beacon is identified here by its UUID, major and minor values, not its id; the id is
		// used only afterwards to look up the stored record.
		Response<ResponseBody> entered = Call(cb -> BeaconApi.Beacons.Beacon_PutBeaconDiscovery(pool.mUUID, pool.mMajor, pool.mMinor,
			BeaconUserNearbyModel.BeaconRange.Immediate, BeaconApi.BeaconTrigger.Enter, "device-token", "device-1", true, cb));
		assertEquals(200, entered.code());

		JsonObject presence = Find("beacon_presences", "beacon_id", pool.mBeaconId);
		assertEquals("Enter", presence.get("trigger").getAsString());
		assertEquals("Immediate", presence.get("range").getAsString());
		assertEquals("device-1", presence.get("device_id").getAsString());
		assertTrue(presence.get("anonymous").getAsBoolean());
	}
}
