package com.qualalix.connect.internaltesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;
import com.qualalix.connect_common.GlobalData;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backendstub.BackendServer;

/**
 * Staff sign in through the hidden dialog (a search for an address in the internal domain); a
 * Super Admin gets the internal settings notification, whose buttons turn on the API log and show
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class InternalToolsTest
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

	/** The settings live in system properties, which outlast this test's app. */
	@After
	public void ClearSettings()
	{
		for (String setting : new String[] { "InternalTestNotificationActive", "LogApi", "ShowErrors" })
			System.clearProperty(setting);
	}

	/** The internal settings notification, drawn as its expanded view. */
	private static View SettingsNotification()
	{
		Context context = RuntimeEnvironment.getApplication();
		Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
		return notification == null ? null : notification.bigContentView.apply(context, null);
	}

	private static String Text(View inView, int inId)
	{
		return ((TextView) inView.findViewById(inId)).getText().toString();
	}

	private static List<String> Texts(View inView, List<String> inTexts)
	{
		if (inView instanceof TextView)
			inTexts.add(((TextView) inView).getText().toString());
		if (inView instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) inView).getChildCount(); i++)
				Texts(((ViewGroup) inView).getChildAt(i), inTexts);
		return inTexts;
	}

	@Test
	public void TheHiddenSignInGivesASuperAdminTheSettingsNotificationAndTheApiLog() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		assertEquals(null, SettingsNotification());

		app.Find(SearchView.class).setQuery("sam.admin@internal.example", true);
		app.Settle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("sam.admin@internal.example", ((EditText) dialog.findViewById(R.id.emailEditText)).getText().toString());
		((EditText) dialog.findViewById(R.id.passwordEditText)).setText("Backstage9!");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		app.Settle();

		assertEquals("Super Admin", GlobalData.sCurrentUser.mDefaultRole);
		View settings = SettingsNotification();
		assertEquals("http://127.0.0.1:" + sServer.GetPort() + "/", Text(settings, R.id.apiUrlText));
		assertEquals("false", Text(settings, R.id.logApiText));

		settings.findViewById(R.id.logApiButton).performClick();
		app.Settle();
		assertEquals("true", Text(SettingsNotification(), R.id.logApiText));

		// Calls made from now on are logged, and the log lists them.
		app.Find(SearchView.class).setQuery("Downtown", true);
		app.Settle();
		SettingsNotification().findViewById(R.id.showLogButton).performClick();
		app.Settle();
		List<String> log = Texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<String>());
		assertTrue(log.toString(), log.contains("/v2/Places/Groups") && log.contains("200"));
	}
}
