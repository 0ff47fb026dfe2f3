/*
 * Loads place 1's postcards, attaches a message to the second one and shares it, then uses the
 * last path segment of the returned link to find the stored postcard_links record. The link is
 * expected to point at the local test server's port, so the test needs sServer running.
 */
package com.qualalix.qualalix_postcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.qualalix.BackendTest;

import org.junit.Test;

/**
 * Postcards: the hotel's postcards, then sharing one with the guest's own message gives a link the server keeps.
 */
public class PostcardApiTest extends BackendTest
{
	@Test
	public void SharedPostcardGetsALinkToTheGuestsMessage()
	{
		PostcardHolderModel holder = this.<PostcardHolderModel>Call(cb -> PostcardApi.GetPostcards(1, cb)).body();
		assertEquals(2, holder.mPostcards.size());
		PostcardModel postcard = holder.mPostcards.get(1);
		assertEquals("postcards/802.jpg", postcard.mImagePath);

		postcard.mMessage = "Wish you were here";
		String link = this.<String>Call(cb -> PostcardApi.CreatePostcard(postcard, cb)).body();
		// Passing link as the assertion message shows the actual URL if the prefix check fails.
		assertTrue(link, link.startsWith("http://127.0.0.1:" + sServer.GetPort() + "/postcards/"));

		// The token is everything after the last slash, so a link ending in /postcards/abc gives
		// abc.
		JsonObject stored = Find("postcard_links", "token", link.substring(link.lastIndexOf('/') + 1));
		assertEquals(802, stored.get("postcard_id").getAsInt());
		assertEquals("Wish you were here", stored.get("message").getAsString());
		assertEquals("en", stored.get("culture").getAsString());
	}
}
