/*
 * Checks that a group access code controls which events a signed-in guest sees. EventNames lists
 * the event names for place 1, and the test lists them, tries a wrong code, tries the right one
 * and lists them again, reading the user's stored validated_codes after each attempt. SignIn must
 * come first, because the codes are stored on the record for kUserId.
 */
package com.qualalix.qualalix_events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A private event group's events stay hidden until the signed-in guest enters its access code; a wrong code is
 * refused.
 */
public class EventsApiTest extends BackendTest
{
	/**
	 * Collects the event names for place 1, with null as the second argument; it runs before and
	 * after validation so the same listing shows the change.
	 */
	private List<String> EventNames()
	{
		List<String> names = new ArrayList<>();
		for (EventModel event : this.<EventsListModel>Call(cb -> EventsApi.Events.Events_GetEventsByPlace(1, null, cb)).body().mEvents)
			names.add(event.mName);
		return names;
	}

	@Test
	public void AccessCodeUnlocksThePrivateGroupAndAWrongCodeIsRefused()
	{
		SignIn();
		assertFalse(EventNames().contains("Summit Keynote"));

		// SUMMIT24 differs from the accepted code in more than case, so the server answers 404 and
		// stores nothing.
		Response<ResponseBody> wrong = Call(cb -> EventsApi.Events.Events_PostValidateEventGroupAccessCode(1, "SUMMIT24", cb));
		assertEquals(404, wrong.code());
		assertEquals(0, Find("users", "id", kUserId).getAsJsonArray("validated_codes").size());

		// The lowercase entry is accepted and stored as SUMMIT25, so the code match ignores case.
		Response<ResponseBody> right = Call(cb -> EventsApi.Events.Events_PostValidateEventGroupAccessCode(1, "summit25", cb));
		assertEquals(200, right.code());
		assertEquals("[\"SUMMIT25\"]", Find("users", "id", kUserId).getAsJsonArray("validated_codes").toString());
		assertTrue(EventNames().contains("Summit Keynote"));
	}
}
