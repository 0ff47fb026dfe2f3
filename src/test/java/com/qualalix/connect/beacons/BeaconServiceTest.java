/*
 * Sets a fixed ANDROID_ID, opens the Downtown home page, then takes the service intent that page
 * started and runs it through Robolectric's service controller. Robolectric only records a started
 * service, so the test runs it itself. The test then polls the backend store's beacon_presences
 * collection until two records arrive or ten seconds pass, and checks the fields of each record.
 */
package com.qualalix.connect.beacons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backendstub.BackendServer;

/**
 * A hotel with beacons starts BeaconService from its home page; the service reports the guest's
 * presence at each of them.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconServiceTest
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

	@Test
	public void TheHomePageOfAHotelWithBeaconsReportsThemAsEntered() throws Exception
	{
		// The device_id checked in each presence below must equal this value.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-7");
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");

		// The system runs the service the home page started.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(BeaconService.class.getName(), started.getComponent().getClassName());
		// Runs onCreate and then onStartCommand with flags 0 and start id 1.
		Robolectric.buildService(BeaconService.class, started).create().startCommand(0, 1);

		JsonArray presences = new JsonArray();
		// Polls every 20 ms for up to ten seconds; if fewer than two records have arrived by then,
		// the next assertion fails and shows the count it found.
		long end = System.currentTimeMillis() + 10000;
		while (presences.size() < 2 && System.currentTimeMillis() < end)
		{
			Thread.sleep(20);
			presences = sServer.GetStore().GetCollection("beacon_presences");
		}
		assertEquals(2, presences.size());
		Set<Integer> beacons = new HashSet<>();
		for (int i = 0; i < 2; i++)
		{
			// Exactly two presences are asserted above, so the loop covers every record.
			JsonObject presence = presences.get(i).getAsJsonObject();
			beacons.add(presence.get("beacon_id").getAsInt());
			assertEquals("Enter", presence.get("trigger").getAsString());
			assertEquals("android-id-7", presence.get("device_id").getAsString());
			assertTrue(presence.get("anonymous").getAsBoolean());
		}
		// The lobby and the pool; the two reports may arrive in either order.
		assertEquals(new HashSet<>(Arrays.asList(851, 852)), beacons);
	}
}
