/*
 * Tests two request flows for a signed-in guest. The first fetches template 101 of place 1,
 * answers its first option with a number, sends the request, and matches the stored record against
 * the guest's request list. The second uses check-in template 201 of place 2, answers arrival time
 * and guest count, gives a checkout three days later, and then reads the guest's check-in status.
 * Each test calls SignIn first, because the stored request is checked against kUserId.
 */
package com.qualalix.qualalix_requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A signed-in guest fills in a request template, sends the request and finds it in their request list.
 */
public class RequestsApiTest extends BackendTest
{
	@Test
	public void RequestMadeFromATemplateIsStoredAndListed()
	{
		SignIn();
		// Options are taken from the fetched template, so the values sent refer to option ids the
		// server knows; the first one's stored id is 1011.
		RequestTemplateModel template = this.<RequestTemplateModel>Call(cb -> RequestsApi.Place_Request_Templates.RequestTemplate_GetRequestTemplate(1, 101, cb)).body();
		RequestTemplateModel.RequestTemplateOptionValueModel towels = new RequestTemplateModel.RequestTemplateOptionValueModel();
		towels.mOption = template.mOptions.get(0);
		towels.mValueNumber = 3;

		// The 0 before the phone number sits where the check-in test passes its checkout time.
		Response<ResponseBody> sent = Call(cb -> RequestsApi.User_Requests.UserRequest_PutRequest(Arrays.asList(towels), template.mId, "Pool towels too",
			"Alex", "Rivera", "1204", 0, "+1 555 0100 200", cb));
		assertEquals(201, sent.code());

		// The stored record is found by its free-text note, the one value that sets this request
		// apart.
		JsonObject stored = Find("requests", "additional_info", "Pool towels too");
		assertNotNull(stored);
		assertEquals(kUserId, stored.get("user_id").getAsInt());
		assertEquals(1011, stored.getAsJsonArray("values").get(0).getAsJsonObject().get("option_id").getAsInt());

		// Reads page 0 of the guest's requests; the new request is expected first, with the same
		// id as the stored record.
		RequestListModel list = this.<RequestListModel>Call(cb -> RequestsApi.User_Requests.UserRequest_GetUserRequests_0_1_2(0, cb)).body();
		RequestModel request = list.mRequests.get(0);
		assertEquals(stored.get("id").getAsInt(), request.mId.intValue());
		assertEquals("Extra Towels", request.mTemplate.mName);
		assertEquals(RequestModel.Status.NEW, request.mStatus);
		assertEquals(Integer.valueOf(3), request.mValues.get(0).mValueNumber);
		// The additional info comes back as the message of the request's first action.
		assertEquals("Pool towels too", request.mActions.get(0).mMessage);
	}

	@Test
	public void ACheckInRequestChecksTheGuestInWithItsTimes()
	{
		SignIn();
		RequestTemplateModel template = this.<RequestTemplateModel>Call(cb -> RequestsApi.Place_Request_Templates.RequestTemplate_GetRequestTemplate(2, 201, cb)).body();
		long arrival = System.currentTimeMillis();
		// Three days at 86,400,000 ms each puts checkout 259,200,000 ms after arrival.
		long checkout = arrival + 3 * 86400000L;
		RequestTemplateModel.RequestTemplateOptionValueModel arrives = new RequestTemplateModel.RequestTemplateOptionValueModel();
		arrives.mOption = template.mOptions.get(0);
		arrives.mValueMs = arrival;
		RequestTemplateModel.RequestTemplateOptionValueModel guests = new RequestTemplateModel.RequestTemplateOptionValueModel();
		guests.mOption = template.mOptions.get(1);
		guests.mValueNumber = 2;
		// The 201 is the same template fetched above; null leaves the additional info empty for
		// this request.
		assertEquals(201, this.<ResponseBody>Call(cb -> RequestsApi.User_Requests.UserRequest_PutRequest(Arrays.asList(arrives, guests), 201, null,
			"Alex", "Rivera", "1204", checkout, "+1 555 0100 200", cb)).code());

		// Epoch milliseconds are past the int range.
		UserCheckInModel checkIn = this.<UserCheckInModel>Call(cb -> RequestsApi.User_Check_In_or_Out.UserCheckInOut_GetUserCheckIn_0(2, cb)).body();
		assertEquals("CheckedIn", checkIn.mStatus);
		// mCheckOutDateMS is a Long, so the expected value is boxed to compare the two as objects.
		assertEquals(Long.valueOf(checkout), checkIn.mCheckOutDateMS);
		// Only a lower bound is checked, because the test knows the check-in time only as no
		// earlier than the arrival it sent.
		assertTrue(checkIn.mCheckInDateMS >= arrival);
	}
}
