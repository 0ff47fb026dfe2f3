/*
 * Takes the room-service cart through its whole life: add an item with two modifiers, read the
 * cart back with its prices and order options, check out with a guest count, then confirm the
 * stored order and that the cart is gone. Each step depends on the one before it, because checkout
 * takes its option from the cart read and the order is found by the cart's id.
 */
package com.qualalix.qualalix_menus;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.qualalix.BackendTest;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import org.junit.Test;

import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * In-room dining: an item with modifiers goes into the room-service cart, the cart is read back with its prices and
 * the order options, and checkout turns it into an order on the server.
 */
public class MenuApiTest extends BackendTest
{
	/**
	 * Builds a modifier that carries only the chosen value id; the cart read returns the
	 * modifier's display name.
	 */
	private static CartItemModifierModel Modifier(int inValueId)
	{
		CartItemModifierModel modifier = new CartItemModifierModel();
		modifier.mModifierId = inValueId;
		return modifier;
	}

	@Test
	public void RoomServiceCartIsFilledReadAndCheckedOut()
	{
		// As MenuItemDetailFragment builds it: two Classic American Breakfasts, fried eggs, bacon on the side.
		CartItemModel item = new CartItemModel();
		item.mItemId = 401;
		item.mPriceId = 4011;
		item.mQuantity = 2;
		// Value 50112 comes back from the cart read named "Egg style: Fried".
		item.mModifiers = Arrays.asList(Modifier(50112), Modifier(50121));
		Response<ResponseBody> added = Call(cb -> MenuApi.AddItemToRoomServiceCart(1, item, cb));
		assertEquals(201, added.code());

		CartModel cart = this.<CartModel>Call(cb -> MenuApi.GetRoomServiceCart(1, cb)).body();
		assertEquals(1, cart.mCartItems.size());
		assertEquals("Egg style: Fried", cart.mCartItems.get(0).mModifiers.get(0).mName);
		// A unit price of 21 times a quantity of 2 gives the $42.00 total and the 42.0 stored on
		// the order.
		assertEquals(21f, cart.mCartItems.get(0).mItemPrice, 0.001);
		assertEquals("$42.00", cart.mTotalPriceString);
		assertEquals("Number of guests", cart.mOptions.get(0).mName);

		RequestTemplateModel.RequestTemplateOptionValueModel guests = new RequestTemplateModel.RequestTemplateOptionValueModel();
		guests.mOption = cart.mOptions.get(0);
		guests.mValueNumber = 2;
		// Delivery is set one hour (3,600,000 ms) ahead and kept in a variable, so the stored
		// deliver_on_ms can be compared exactly.
		long deliverMs = System.currentTimeMillis() + 3600000;
		Response<ResponseBody> checkout = Call(cb -> MenuApi.CheckoutRoomServiceCart(1, "Alex", "Rivera", "1204", 0, Arrays.asList(guests),
			deliverMs, "Ring the bell", "Room", "+1 555 0100 200", cb));
		assertEquals(200, checkout.code());

		JsonObject order = Find("orders", "cart_id", cart.mId);
		assertEquals("1204", order.get("room_number").getAsString());
		assertEquals(deliverMs, order.get("deliver_on_ms").getAsLong());
		assertEquals(42.0, order.get("total_price").getAsDouble(), 0.001);
		assertEquals(2, order.getAsJsonArray("values").get(0).getAsJsonObject().get("value_number").getAsInt());
		// After checkout the carts collection is empty, and reading the cart gives 204 No Content
		// instead of an empty cart body.
		assertEquals(0, Collection("carts").size());
		Response<CartModel> emptied = Call(cb -> MenuApi.GetRoomServiceCart(1, cb));
		assertEquals(204, emptied.code());
	}
}
