/*
 * Drives the postcard flow end to end and checks both sides of Share: the link record the backend
 * stub stores and the send intent the app starts. The stub is started once for the class, and its
 * port is read back with GetPort wherever the app or an expected URL needs it.
 */
package com.qualalix.connect.postcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backendstub.BackendServer;

/**
 * Postcards from the hotel home page: choosing a postcard, writing its message and sharing the
 * link the server makes for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PostcardsTest
{
	/**
	 * Shared by the class's test; set in StartServer before it runs and stopped once after it.
	 */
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
	public void AComposedPostcardIsSharedWithItsLink() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown").Tap("Postcards");
		assertTrue(app.TopPage() instanceof PostcardListFragment);

		RecyclerView postcards = app.Find(RecyclerView.class);
		// The seeded Downtown hotel has two postcards; the second row, index 1, is the one whose
		// id is checked as 802 below.
		assertEquals(2, postcards.getAdapter().getItemCount());
		postcards.getChildAt(1).performClick();
		// Settle lets the navigation started by the click complete before TopPage is read.
		app.Settle();
		assertTrue(app.TopPage() instanceof PostcardFragment);

		app.Find(EditText.class).setText("Wish you were here!");
		app.Tap("Share");

		// Share must have reached the stub by this point: exactly one link is stored, and its
		// token ends the shared URL.
		JsonArray links = sServer.GetStore().GetCollection("postcard_links");
		assertEquals(1, links.size());
		JsonObject link = links.get(0).getAsJsonObject();
		assertEquals(802, link.get("postcard_id").getAsInt());
		assertEquals("Wish you were here!", link.get("message").getAsString());

		Intent share = shadowOf(app.mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Qualalix Downtown Houston", share.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
		assertTrue(text, text.startsWith("http://127.0.0.1:" + sServer.GetPort() + "/postcards/" + link.get("token").getAsString()));
	}
}
