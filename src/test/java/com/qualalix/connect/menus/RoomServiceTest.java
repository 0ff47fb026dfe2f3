/*
 * Exercises room service by tapping through the app with AppDriver and then reading the backend
 * stub's "carts" and "orders" collections to check what the app actually sent. Home launches the
 * app on the Downtown hotel and can sign in the seeded guest first. OpenItem walks from home to an
 * item in the breakfast menu, and GoToCart opens the cart through the toolbar. EditOrDelete
 * long-presses a cart row, and Find searches a view tree for a matching view. The server is static
 * and nothing in this class resets its store between tests, so later tests read counts or lists
 * before acting and compare against them.
 */
package com.qualalix.connect.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.ImageViewPagerFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

import backendstub.BackendServer;

/**
 * Room service from the hotel home page ("In-Room Dining") against the backend replacement: menus,
 * sections and item detail, adding to the cart, the cart with edit and delete, checkout at a
 * chosen delivery time, and orders the rules refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomServiceTest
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

	/** The Downtown home page; signed in as the seeded guest through My Stays when inSignIn. */
	private static AppDriver Home(boolean inSignIn) throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		app.ChooseHotel("Downtown");
		if (inSignIn)
		{
			// My Stays opens the sign-in form, whose two fields are then filled by id.
			app.Tap("My Stays");
			((EditText) app.mActivity.findViewById(R.id.emailEditText)).setText("alex.rivera@example.com");
			((EditText) app.mActivity.findViewById(R.id.passwordEditText)).setText("Welcome1!");
			app.Tap("Sign In");
			// Back leaves the signed-in account page for the home page.
			app.mActivity.onBackPressed();
			// The home page is built again for the signed-in guest.
			for (int i = 0; i < 5 && !app.Texts().contains("In-Room Dining"); i++)
				app.Settle();
		}
		// Every test therefore starts from the home page.
		assertTrue(app.TopPage() instanceof MainFragment);
		return app;
	}

	private static AppDriver OpenItem(AppDriver inApp, String inItem) throws Exception
	{
		// Each Tap returns the driver, so the steps chain through the menu list, the breakfast
		// menu and the item.
		return inApp.Tap("In-Room Dining").Tap("In-Room Breakfast").Tap(inItem);
	}

	private static AppDriver GoToCart(AppDriver inApp) throws Exception
	{
		Toolbar toolbar = inApp.Find(Toolbar.class);
		// The cart action must be visible before it is pressed; it is pressed through the toolbar
		// menu rather than by clicking a view.
		assertTrue(toolbar.getMenu().findItem(R.id.goToCart).isVisible());
		toolbar.getMenu().performIdentifierAction(R.id.goToCart, 0);
		inApp.Settle();
		assertTrue(inApp.TopPage() instanceof MenuCartFragment);
		return inApp;
	}

	/** The lines of the guest's room-service cart on the server (none when there is no cart). */
	private static JsonArray CartLines()
	{
		JsonArray carts = sServer.GetStore().GetCollection("carts");
		// Only the first cart is read; with no carts an empty array comes back, so callers can
		// check for size 0.
		return carts.size() == 0 ? new JsonArray() : carts.get(0).getAsJsonObject().getAsJsonArray("items");
	}

	private static String Toast()
	{
		// Reads the text of the most recent toast from the app's own toast layout.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView)).getText().toString();
	}

	/**
	 * Depth-first search that returns the first view of inClass, checking a view before its
	 * children, or null if none matches. A null inText accepts any view of the class; otherwise
	 * the view is cast to TextView, so a text may only be given for TextView types.
	 */
	private static <T extends View> T Find(View inRoot, Class<T> inClass, String inText)
	{
		if (inClass.isInstance(inRoot) && (inText == null || ((TextView) inRoot).getText().toString().equals(inText)))
			return inClass.cast(inRoot);
		if (inRoot instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) inRoot).getChildCount(); i++)
			{
				T found = Find(((ViewGroup) inRoot).getChildAt(i), inClass, inText);
				if (found != null)
					return found;
			}
		return null;
	}

	private static boolean Checked(AppDriver inApp, String inChoice)
	{
		return Find(inApp.mActivity.getWindow().getDecorView(), CompoundButton.class, inChoice).isChecked();
	}

	/** Long-presses the first cart row and presses the dialog's edit or delete button. */
	private static AppDriver EditOrDelete(AppDriver inApp, int inButtonId) throws Exception
	{
		// findViewById returns the first cart row in the activity's views, so this acts on the
		// first line.
		inApp.mActivity.findViewById(R.id.menuCartViewHolderLayout).performLongClick();
		inApp.Settle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog must name the item, so this helper suits only carts whose first line is
		// Classic American Breakfast.
		assertTrue(Find(dialog.getWindow().getDecorView(), TextView.class, "Edit Classic American Breakfast") != null);
		dialog.findViewById(inButtonId).performClick();
		return inApp.Settle();
	}

	@Test
	public void MenusSectionsSubsectionsAndItemDetail() throws Exception
	{
		AppDriver app = Home(false).Tap("In-Room Dining");
		assertTrue(app.TopPage() instanceof MenuListFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("In-Room Breakfast", "6:00 AM - 11:00 AM", "Wine List")));

		app.Tap("In-Room Breakfast");
		assertTrue(app.TopPage() instanceof MenuSectionListFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Hot Breakfast", "Eggs Your Way", "Classic American Breakfast", "Beverages", "French Press Coffee")));
		assertFalse(app.Texts().contains("Eggs Benedict"));
		app.Tap("Eggs Your Way");
		assertTrue(app.Texts().toString(), app.Texts().contains("Eggs Benedict"));
		app.mActivity.onBackPressed();

		app.Settle().Tap("Classic American Breakfast");
		assertTrue(app.TopPage() instanceof MenuItemDetailFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Two eggs, toast and potatoes", "Regular", "$18.00",
			"Egg style", "Scrambled", "Poached", "Sides", "Fresh fruit", "+$2.50", "Fresh Orange Juice", "French Press Coffee", "Add to Cart")));
		assertTrue(Checked(app, "Regular") && Checked(app, "Scrambled"));

		// A menu without sections shows its pages as images.
		app.mActivity.onBackPressed();
		app.Settle().mActivity.onBackPressed();
		app.Settle().Tap("Wine List");
		assertTrue(app.TopPage() instanceof ImageViewPagerFragment);
	}

	@Test
	public void AddWithPriceAndModifiersThenCheckOutAtAChosenTime() throws Exception
	{
		AppDriver app = OpenItem(Home(true), "Buttermilk Pancakes");
		// Full stack picks the price, Pecans one modifier, and the increment raises the count from
		// 1 to 2.
		app.Tap("Full stack").Tap("Pecans");
		app.mActivity.findViewById(R.id.quantityIncrementButton).performClick();
		app.Tap("Add to Cart");

		assertTrue(app.TopPage() instanceof MenuSectionListFragment);
		JsonObject line = CartLines().get(0).getAsJsonObject();
		// The line carries the chosen price id, the count and the one modifier value id.
		assertEquals(4022, line.get("price_id").getAsInt());
		assertEquals(2, line.get("quantity").getAsInt());
		assertEquals("[50212]", line.get("modifier_value_ids").toString());

		GoToCart(app);
		// The line shows $32.00 for 2, so each full stack costs $16.00, and the order total below
		// matches.
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Buttermilk Pancakes", "2", "$32.00", "Number of guests")));

		app.Tap("Deliver at");
		// The date and time picker is a DialogFragment, looked up by the tag it was shown with.
		DialogFragment picker = (DialogFragment) app.mActivity.getSupportFragmentManager().findFragmentByTag("DateTimePickerControllerLayout:onClick");
		Calendar when = Calendar.getInstance();
		// Tomorrow, at 8:30, set below, is the delivery time chosen.
		when.add(Calendar.DAY_OF_MONTH, 1);
		Find(picker.getView(), DatePicker.class, null).updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
		Find(picker.getView(), TimePicker.class, null).setHour(8);
		Find(picker.getView(), TimePicker.class, null).setMinute(30);
		picker.getView().findViewById(R.id.okButton).performClick();
		// A checkout refused for an empty field does not hold back the next one.
		EditText guests = Find(app.TopPage().getView(), EditText.class, "1");
		guests.setText("");
		app.Settle().Tap("Submit");
		guests.setText("1");
		app.Tap("Submit");

		assertEquals("Your order has been placed.", Toast());
		assertTrue(app.TopPage() instanceof MainFragment);
		// A placed order leaves no cart on the server.
		assertEquals(0, sServer.GetStore().GetCollection("carts").size());
		JsonArray orders = sServer.GetStore().GetCollection("orders");
		// The newest order is the last one, because earlier tests may have added orders to the
		// same store.
		JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
		assertEquals(32.0, order.get("total_price").getAsDouble(), 0.001);
		assertEquals("Buttermilk Pancakes", order.getAsJsonArray("items").get(0).getAsJsonObject().get("item_name").getAsString());
		Calendar delivered = Calendar.getInstance();
		delivered.setTimeInMillis(order.get("deliver_on_ms").getAsLong());
		// Both calendars use the default time zone, so the day, hour and minute match what the
		// picker was given.
		assertEquals(when.get(Calendar.DAY_OF_YEAR), delivered.get(Calendar.DAY_OF_YEAR));
		assertEquals(8, delivered.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, delivered.get(Calendar.MINUTE));
	}

	@Test
	public void EditThenDeleteACartItem() throws Exception
	{
		AppDriver app = OpenItem(Home(true), "Classic American Breakfast");
		// Fried is an egg style and Fresh fruit a +$2.50 side: $18.00 + $2.50 = $20.50 for one.
		app.Tap("Fried").Tap("Fresh fruit").Tap("Add to Cart");
		GoToCart(app);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Classic American Breakfast", "1", "$20.50")));

		EditOrDelete(app, R.id.editCartButton);
		assertTrue(app.TopPage() instanceof MenuItemDetailFragment);
		assertTrue(app.Texts().contains("Update Cart"));
		assertTrue(Checked(app, "Fried") && Checked(app, "Fresh fruit"));
		app.mActivity.findViewById(R.id.quantityIncrementButton).performClick();
		app.Tap("Update Cart");

		assertTrue(app.TopPage() instanceof MenuCartFragment);
		// With a count of 2 the line is 2 × $20.50 = $41.00.
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("2", "$41.00")));
		JsonObject line = CartLines().get(0).getAsJsonObject();
		assertEquals(2, line.get("quantity").getAsInt());
		// One id for each choice kept from the edit: the egg style and the side.
		assertEquals("[50112,50123]", line.get("modifier_value_ids").toString());

		EditOrDelete(app, R.id.deleteCartButton);
		assertEquals(0, CartLines().size());
		// Deleting the only line leaves the cart page.
		assertFalse(app.TopPage() instanceof MenuCartFragment);
	}

	@Test
	public void RefusedOrdersLeaveTheCartAsItWas() throws Exception
	{
		// The count stops at one, so no item is sent without a quantity.
		AppDriver app = OpenItem(Home(true), "French Press Coffee");
		app.mActivity.findViewById(R.id.quantityDecrementButton).performClick();
		// The count text is the second child of the quantity layout, between the two buttons.
		assertEquals("1", ((TextView) ((ViewGroup) app.mActivity.findViewById(R.id.quantityLayout)).getChildAt(1)).getText().toString());
		// Nothing reaches the server until Add to Cart.
		assertEquals(0, CartLines().size());

		// A second try sends only the choices now shown.
		app.mActivity.findViewById(R.id.quantityIncrementButton).performClick();
		app.Tap("Oat milk").Tap("Add to Cart");
		assertEquals("[50512]", CartLines().get(0).getAsJsonObject().get("modifier_value_ids").toString());

		// A required cart option left empty: the app refuses the checkout.
		GoToCart(app);
		Find(app.TopPage().getView(), EditText.class, "1").setText("");
		app.Tap("Submit");
		assertEquals("Number of guests is required.", Toast());
		assertTrue(app.TopPage() instanceof MenuCartFragment);
		assertEquals(1, CartLines().size());
		// Recorded so the check after Clear Cart shows that no order was placed.
		int orders = sServer.GetStore().GetCollection("orders").size();

		// Clear Cart empties it on the server.
		app.Find(Toolbar.class).getMenu().performIdentifierAction(R.id.deleteCart, 0);
		app.Settle();
		assertEquals("Cart cleared.", Toast());
		assertEquals(0, sServer.GetStore().GetCollection("carts").size());
		assertEquals(orders, sServer.GetStore().GetCollection("orders").size());
	}

	@Test
	public void ARestaurantMenuHasItsOwnCartThatClearCartEmpties() throws Exception
	{
		AppDriver app = Home(true);
		// The carts already in the shared store before this test adds one.
		JsonArray others = sServer.GetStore().GetCollection("carts");
		app.Find(TabLayout.class).getTabAt(1).select();
		app.Settle().Tap("Hotel Info").Tap("Dining").Tap("Bayou Grill").Tap("Bayou Grill Dinner").Tap("Gulf Redfish").Tap("Add to Cart");
		JsonArray carts = sServer.GetStore().GetCollection("carts");
		assertEquals(others.size() + 1, carts.size());
		// The new cart is appended after the earlier ones and is tied to its own feature id.
		assertEquals(12, carts.get(others.size()).getAsJsonObject().get("feature_id").getAsInt());

		// Clear Cart empties this cart only.
		GoToCart(app).Find(Toolbar.class).getMenu().performIdentifierAction(R.id.deleteCart, 0);
		app.Settle();
		assertEquals("Cart cleared.", Toast());
		// JsonArray equality compares elements, so the store holds exactly the earlier carts,
		// unchanged.
		assertEquals(others, sServer.GetStore().GetCollection("carts"));
	}
}
