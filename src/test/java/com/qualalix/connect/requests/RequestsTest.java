/*
 * Runs the request pages end to end against the backend stub, checking the JSON it stores after
 * each action. Start sets the device's ANDROID_ID before launch, and each test passes its own id
 * so rows stored by other tests do not match. SignIn fills the Profile tab's login form. Form,
 * PickTime, Send and Toast drive and read the template page; MyRequest, Seen and SendMessage cover
 * the Requests tab rows and a conversation. StoredRequests, LastAction and HourOf read back what
 * the stub stored.
 */
package com.qualalix.connect.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestTemplateOptionsLayoutBinding;
import com.qualalix.connect.databinding.RequestViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import backendstub.BackendServer;

/**
 * Guest requests from the hotel home page against the backend replacement: the template catalogue,
 * filling and sending a template anonymously and signed in, my requests with their conversations
 * and unread state, and the PMS check-in of the home page's Check In button.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest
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

	/** Launches the app on a device with inDeviceId (ANDROID_ID) and opens the Downtown home page. */
	private static AppDriver Start(String inDeviceId) throws Exception
	{
		// Written before the launch; the distinct id per test keeps StoredRequests on device_id to
		// that test's own requests.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, inDeviceId);
		return ChooseDowntown(AppDriver.Launch(sServer.GetPort()));
	}

	private static AppDriver ChooseDowntown(AppDriver inApp) throws Exception
	{
		return inApp.ChooseHotel("Downtown");
	}

	/** Signs the seeded guest in on the Profile tab. */
	private static AppDriver SignIn(AppDriver inApp) throws Exception
	{
		// Index 3 is the Profile tab.
		inApp.Find(TabLayout.class).getTabAt(3).select();
		inApp.Settle().Tap("Sign In");
		((EditText) inApp.mActivity.findViewById(R.id.emailEditText)).setText("alex.rivera@example.com");
		((EditText) inApp.mActivity.findViewById(R.id.passwordEditText)).setText("Welcome1!");
		inApp.mActivity.findViewById(R.id.loginButton).performClick();
		return inApp.Settle();
	}

	private static RequestTemplateOptionsLayoutBinding Form(AppDriver inApp)
	{
		// Read anew on each call from the options view of the template page currently shown.
		return DataBindingUtil.getBinding(inApp.mActivity.findViewById(R.id.options));
	}

	private static AppDriver Send(AppDriver inApp) throws Exception
	{
		// Sending is the main button of the floating action menu; Settle lets the submission
		// finish before the toast or page is checked.
		inApp.Find(CustomFloatingActionMenu.class).findViewById(R.id.mainFab).performClick();
		return inApp.Settle();
	}

	/** Taps the date-time field showing inHeading and sets the time in its picker dialog. */
	private static void PickTime(AppDriver inApp, String inHeading, int inHour, int inMinute) throws Exception
	{
		inApp.Tap(inHeading);
		// The picker sits somewhere in the latest dialog's view tree, so it is searched for by
		// type.
		TimePicker picker = FindIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TimePicker.class);
		picker.setHour(inHour);
		picker.setMinute(inMinute);
		ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
		inApp.Settle();
	}

	private static <T extends View> T FindIn(View inView, Class<T> inClass)
	{
		// Depth first: the view itself, then each child in order; the first match wins, and null
		// means none in the tree.
		if (inClass.isInstance(inView))
			return inClass.cast(inView);
		for (int i = 0; inView instanceof ViewGroup && i < ((ViewGroup) inView).getChildCount(); i++)
		{
			T found = FindIn(((ViewGroup) inView).getChildAt(i), inClass);
			if (found != null)
				return found;
		}
		return null;
	}

	private static String Toast()
	{
		// Reads the message from the toast's own text view, in the app's custom toast layout.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView)).getText().toString();
	}

	/** Opens the Requests tab and returns the row of the request named inName. */
	private static View MyRequest(AppDriver inApp, String inName) throws Exception
	{
		inApp.Find(TabLayout.class).getTabAt(2).select();
		inApp.Settle();
		// The tab may hold more than one RequestListFragment; only the one laid out with a
		// non-zero width, the one on screen, is searched.
		for (Fragment page : inApp.TopPage().getChildFragmentManager().getFragments())
		{
			if (page instanceof RequestListFragment && page.getView().getWidth() > 0)
			{
				RecyclerView list = page.getView().findViewById(R.id.requestListRecyclerView);
				// Only rows attached as children are checked, so a request that is not laid out is
				// reported as missing.
				for (int i = 0; i < list.getChildCount(); i++)
					if (((RequestViewHolderBinding) DataBindingUtil.getBinding(list.getChildAt(i))).requestNameTextView.getText().toString().equals(inName))
						return list.getChildAt(i);
			}
		}
		throw new AssertionError("no request " + inName);
	}

	/** Whether the row's message icon shows the request as seen (secondary text colour). */
	private static boolean Seen(View inRow)
	{
		// A seen row's icon carries the secondary text colour with SRC_ATOP; PorterDuffColorFilter
		// equality compares colour and mode, so any other filter or none gives false.
		int seen = RuntimeEnvironment.getApplication().getColor(R.color.secondaryTextColor);
		return new PorterDuffColorFilter(seen, PorterDuff.Mode.SRC_ATOP).equals(((ImageView) inRow.findViewById(R.id.requestMessageImage)).getColorFilter());
	}

	private static AppDriver SendMessage(AppDriver inApp, String inMessage) throws Exception
	{
		((EditText) inApp.mActivity.findViewById(R.id.messageEditText)).setText(inMessage);
		inApp.mActivity.findViewById(R.id.sendButton).performClick();
		return inApp.Settle();
	}

	private static List<JsonObject> StoredRequests(String inKey, String inValue)
	{
		// Rows missing the key, or holding JSON null there, are skipped; values compare as
		// strings, so numeric fields are matched with text such as "2001".
		return StreamSupport.stream(sServer.GetStore().GetCollection("requests").spliterator(), false).map(e -> e.getAsJsonObject())
			.filter(q -> q.has(inKey) && !q.get(inKey).isJsonNull() && q.get(inKey).getAsString().equals(inValue)).collect(Collectors.toList());
	}

	private static JsonObject LastAction(JsonObject inRequest)
	{
		// The newest action is the last element of the actions array; an empty array makes get(-1)
		// throw.
		return inRequest.getAsJsonArray("actions").get(inRequest.getAsJsonArray("actions").size() - 1).getAsJsonObject();
	}

	private static int HourOf(long inMs)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(inMs);
		// Encodes local time as hour × 100 + minute: 9:15 gives 915 and 13:30 gives 1330.
		return calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
	}

	@Test
	public void TemplatesAndCategoriesOpenTheTemplateForm() throws Exception
	{
		AppDriver app = Start("device-browse").Tap("Requests");
		assertTrue(app.TopPage() instanceof RequestTemplateListFragment);
		// Anonymous guests see the anonymous templates: one without a category, one category.
		assertEquals(3, app.Texts().size());
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Requests", "Maintenance Issue", "Housekeeping")));

		app.Tap("Housekeeping");
		// The category page lists only its own templates, under the same heading.
		assertEquals(Arrays.asList("Requests", "Extra Towels"), app.Texts());

		app.Tap("Extra Towels");
		assertTrue(app.TopPage() instanceof RequestTemplateFragment);
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Extra Towels", "How many towels?", "2")));

		// A template without validation asks for no name.
		Send(app);
		assertEquals("Your request has been submitted.", Toast());
	}

	@Test
	public void AnonymousRequestNeedsItsRequiredFieldAndIsStoredForTheDevice() throws Exception
	{
		AppDriver app = Start("device-anonymous").Tap("Requests").Tap("Maintenance Issue");
		Form(app).firstNameEditText.setText("Sam");
		Form(app).lastNameEditText.setText("Guest");

		// Sent with the required field empty: the error toast shows, the page stays, and nothing
		// is stored for this device.
		Send(app);
		assertEquals("Describe the issue is required.", Toast());
		assertTrue(app.TopPage() instanceof RequestTemplateFragment);
		assertEquals(0, StoredRequests("device_id", "device-anonymous").size());

		// The first row of the form is the required description; its EditText is found inside that
		// row.
		FindIn(Form(app).requestTemplateRecyclerView.getChildAt(0), EditText.class).setText("The tap drips");
		PickTime(app, "Best time to enter", 9, 15);
		Send(app);

		assertEquals("Your request has been submitted.", Toast());
		assertTrue(app.TopPage() instanceof MainFragment);
		List<JsonObject> stored = StoredRequests("device_id", "device-anonymous");
		assertEquals(1, stored.size());
		// Values are stored in field order: index 0 is the text and index 1 is the time picked
		// above.
		assertEquals(103, stored.get(0).get("template_id").getAsInt());
		assertEquals("Sam", stored.get(0).get("first_name").getAsString());
		assertEquals("The tap drips", stored.get(0).getAsJsonArray("values").get(0).getAsJsonObject().get("value_text").getAsString());
		assertEquals(915, HourOf(stored.get(0).getAsJsonArray("values").get(1).getAsJsonObject().get("value_ms").getAsLong()));
	}

	@Test
	public void SignedInRequestIsStoredForTheGuest() throws Exception
	{
		// Signed in, the form is prefilled from the account, so no name is typed.
		AppDriver app = SignIn(Start("device-signed-in")).Tap("Requests").Tap("Front Desk").Tap("Late Checkout");
		assertEquals("Alex", Form(app).firstNameEditText.getText().toString());

		PickTime(app, "Requested checkout time", 13, 30);
		Send(app);

		assertEquals("Your request has been submitted.", Toast());
		// Found by template_id 102; the point of the check is user_id 1001, the seeded guest.
		List<JsonObject> stored = StoredRequests("template_id", "102");
		assertEquals(1, stored.size());
		assertEquals(1001, stored.get(0).get("user_id").getAsInt());
		assertEquals(1330, HourOf(stored.get(0).getAsJsonArray("values").get(0).getAsJsonObject().get("value_ms").getAsLong()));
	}

	@Test
	public void SignedInConversationShowsTheHotelsAnswerMarksItReadAndSendsAMessage() throws Exception
	{
		AppDriver app = SignIn(Start("device-conversation"));
		View row = MyRequest(app, "Extra Towels");
		// The seeded request starts with a hotel answer the guest has not yet viewed.
		assertFalse(Seen(row));

		row.performClick();
		app.Settle();
		assertTrue(app.TopPage() instanceof RequestActionListFragment);
		assertTrue(app.Texts().toString(), app.Texts().contains("On the way, about 15 minutes."));
		// Opening the conversation records 3002 as the last viewed action in the stored request.
		assertEquals(3002, StoredRequests("id", "2001").get(0).get("last_viewed_action_id").getAsInt());

		SendMessage(app, "Thank you!");
		assertTrue(app.Texts().contains("Thank you!"));
		// A sent message is appended as the request's last action, under the signed-in user's id.
		assertEquals("Thank you!", LastAction(StoredRequests("id", "2001").get(0)).get("message").getAsString());
		assertEquals(1001, LastAction(StoredRequests("id", "2001").get(0)).get("user_id").getAsInt());

		app.mActivity.onBackPressed();
		// Going back reloads the row, which now shows as seen.
		assertTrue(Seen(MyRequest(app.Settle(), "Extra Towels")));
	}

	@Test
	public void AnonymousConversationRemembersTheLastSeenAction() throws Exception
	{
		AppDriver app = Start("device-thread").Tap("Requests").Tap("Housekeeping").Tap("Extra Towels");
		Form(app).firstNameEditText.setText("Sam");
		Form(app).lastNameEditText.setText("Guest");
		// This template needs no required field, so Send stores the request at once for this
		// device.
		Send(app);
		View row = MyRequest(app, "Extra Towels");
		assertFalse(Seen(row));

		row.performClick();
		SendMessage(app.Settle(), "Two more, please");
		assertTrue(app.Texts().toString(), app.Texts().containsAll(Arrays.asList("Extra Towels", "Two more, please")));
		assertEquals("Two more, please", LastAction(StoredRequests("device_id", "device-thread").get(0)).get("message").getAsString());

		app.mActivity.onBackPressed();
		// With no account, the seen state still holds after leaving the conversation.
		assertTrue(Seen(MyRequest(app.Settle(), "Extra Towels")));
	}

	@Test
	public void CheckInButtonChecksTheGuestInThroughThePms() throws Exception
	{
		AppDriver app = SignIn(Start("device-check-in"));
		// The upcoming stay is looked up when the hotel is chosen by a signed-in guest.
		app.Find(Toolbar.class).getMenu().performIdentifierAction(R.id.changeLocation, 0);
		// Choosing the hotel again, now signed in, gives Check In the upcoming stay to act on.
		ChooseDowntown(app.Settle()).Tap("Check In");

		assertEquals("You are now checked in.", Toast());
		// The first status row is the check-in: the guest and hotel ids, verified, and the stay's
		// room number.
		JsonObject status = sServer.GetStore().GetCollection("statuses").get(0).getAsJsonObject();
		assertEquals(1001, status.get("user_id").getAsInt());
		assertEquals(1, status.get("place_id").getAsInt());
		assertTrue(status.get("verified").getAsBoolean());
		assertEquals("1204", status.get("room_number").getAsString());
	}
}
