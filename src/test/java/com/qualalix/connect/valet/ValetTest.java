/*
 * Launches the app, picks the Downtown hotel and opens Get My Car. It fills the name and ticket
 * fields directly and submits with the floating menu item. It then reads the toast's own text view
 * and checks that the app is back on the main page. Finally it takes the newest
 * transportation_requests record from the server and checks its type, ticket and vehicle fields.
 */
package com.qualalix.connect.valet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backendstub.BackendServer;

/**
 * Get my car from the home page: the valet ticket and name are sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ValetTest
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
	public void GetMyCarSendsTheTicketToTheServer() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		app.Tap("Get My Car");
		assertTrue(app.TopPage() instanceof ValetFragment);

		((EditText) app.mActivity.findViewById(R.id.nameEditText)).setText("Alex Rivera");
		((EditText) app.mActivity.findViewById(R.id.ticketEditText)).setText("T-4711");
		// The floating menu item is the submit control; Settle runs before any check so the
		// click's effects are in place.
		app.Find(CustomFloatingActionMenuItem.class).performClick();
		app.Settle();

		// The toast has its own layout, so its text is read from toastTextView inside the toast's
		// view.
		assertEquals(app.mActivity.getString(R.string.YourRequestHasBeenSubmitted), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView)).getText().toString());
		assertTrue(app.TopPage() instanceof MainFragment);
		JsonArray requests = sServer.GetStore().GetCollection("transportation_requests");
		// The last record is taken, since the store may hold earlier requests.
		JsonObject valet = requests.get(requests.size() - 1).getAsJsonObject();
		assertEquals("Valet", valet.get("type").getAsString());
		assertEquals("T-4711", valet.get("ticket").getAsString());
		// The name typed into the name field is stored under vehicle.
		assertEquals("Alex Rivera", valet.get("vehicle").getAsString());
	}
}
