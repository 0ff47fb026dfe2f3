/*
 * Signs in, reads the two available subscriptions, marks only sub1 as selected and sends the whole
 * list back. The response then holds just the selected subscription, and the user's stored
 * subscription_ids hold only sub1.
 */
package com.qualalix.qualalix_useraccounts;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.List;

/**
 * A signed-in guest changes which newsletters they subscribe to; the server keeps the choice.
 */
public class UserAccountAPITest extends BackendTest
{
	@Test
	public void ChosenSubscriptionsAreStoredForTheUser()
	{
		SignIn();
		List<SubscriptionModel> available = this.<List<SubscriptionModel>>Call(cb -> UserAccountAPI.Subscriptions.Subscription_GetAvailableSubscriptions(cb)).body();
		assertEquals(2, available.size());
		// All entries are sent, each with selected set to true or false, not just the chosen one.
		for (SubscriptionModel subscription : available)
			subscription.selected = subscription.id.equals("sub1");

		// Here the callback comes before the list, unlike the argument order of the other calls.
		List<SubscriptionModel> mine = this.<List<SubscriptionModel>>Call(cb -> UserAccountAPI.Subscriptions.Subscription_UpdateMySubcriptions(cb, available)).body();
		assertEquals(1, mine.size());
		assertEquals("Member offers", mine.get(0).name);
		JsonArray stored = Find("users", "id", kUserId).getAsJsonArray("subscription_ids");
		assertEquals("[\"sub1\"]", stored.toString());
	}
}
