package com.qualalix.connect.internaltesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.R;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.utilities.PermissionsUtility;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backendstub.BackendServer;

/**
 * Staff sign in through the hidden dialog (a search for an address in the internal domain); a
 * Super Admin gets the internal settings notification, whose buttons turn on the API log and show
 * it. The screenshot tool opens on the result of its storage permission, which nothing in the app
 * requests.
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

	/** Signs the Super Admin in through the hidden dialog a search for the address opens. */
	private static AppDriver SignInAsSuperAdmin(AppDriver inApp) throws Exception
	{
		inApp.Find(SearchView.class).setQuery("sam.admin@internal.example", true);
		inApp.Settle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("sam.admin@internal.example", ((EditText) dialog.findViewById(R.id.emailEditText)).getText().toString());
		((EditText) dialog.findViewById(R.id.passwordEditText)).setText("Backstage9!");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return inApp.Settle();
	}

	@Test
	public void TheHiddenSignInGivesASuperAdminTheSettingsNotificationAndTheApiLog() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		assertEquals(null, SettingsNotification());

		SignInAsSuperAdmin(app);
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
		List<String> log = app.TextsIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		assertTrue(log.toString(), log.contains("/v2/Places/Groups") && log.contains("200"));
	}
	/** The host and error switches change the settings and keep them in the file read at start. */
	@Test
	public void TheSettingsNotificationSwitchesHostsAndErrorsAndKeepsThem() throws Exception
	{
		AppDriver app = SignInAsSuperAdmin(AppDriver.Launch(sServer.GetPort()));
		for (int button : new int[] { R.id.apiUrlButton, R.id.oauthUrlButton, R.id.showErrorsButton })
		{
			SettingsNotification().findViewById(button).performClick();
			app.Settle();
		}
		View settings = SettingsNotification();
		assertEquals("https://api-test.service.example", Text(settings, R.id.apiUrlText));
		assertEquals("https://test.service.example", Text(settings, R.id.oauthUrlText));
		assertEquals("true", Text(settings, R.id.showErrorsText));
		String saved = new String(Files.readAllBytes(new File(app.mActivity.getFilesDir(), "internalTestingSettings").toPath()));
		assertTrue(saved, saved.contains("APIPath:=https://api-test.service.example;") && saved.contains("OAuthPath:=https://test.service.example;") && saved.contains("ShowErrors:=true;"));
	}

	/** Granting the screenshot permission offers the languages; selecting one saves a screenshot. */
	@Test
	public void TheScreenshotToolSavesAShotOfThePageForEachChosenLanguage() throws Exception
	{
		AppDriver app = AppDriver.Launch(sServer.GetPort());
		File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
		pictures.mkdirs();
		app.mActivity.onRequestPermissionsResult(PermissionsUtility.PermissionRequestType.kWriteExternalStorageForScreenshots.ordinal(),
			new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, new int[] { PackageManager.PERMISSION_GRANTED });
		app.Settle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		RecyclerView languages = (RecyclerView) dialog.findViewById(R.id.localeSelectRecylerView);
		assertTrue(languages.getAdapter().getItemCount() > 80);
		for (int i = 0; !app.TextsIn(languages).contains("English"); i += 5)
		{
			languages.scrollToPosition(i);
			app.Settle();
		}
		app.TapIn(languages, "English");
		// Rows scrolled into view show their own language's choice.
		for (int step = 0; step < 40; step++)
		{
			languages.scrollBy(0, languages.getHeight() / 4);
			for (int i = 0; i < languages.getChildCount(); i++)
			{
				CheckBox row = (CheckBox) languages.getChildAt(i);
				assertEquals(row.getText().toString(), row.getText().toString().equals("English"), row.isChecked());
			}
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The page is shown again in the language at once, and taken 3 s later.
		app.Settle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		app.Settle();
		assertEquals(1, pictures.listFiles().length);
		assertTrue(pictures.listFiles()[0].getName().matches("test\\d+\\.jpg") && pictures.listFiles()[0].length() > 0);
	}
}
