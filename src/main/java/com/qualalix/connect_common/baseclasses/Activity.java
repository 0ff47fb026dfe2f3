/*
 * Abstract base activity that starts the SDK and navigation, tracks lifecycle flags, and exposes
 * static helpers that act on the instance held in sActivity. onCreate sets the API and OAuth paths
 * as system properties, initializes Realm and the SDK, starts the push token download on a
 * background thread and restores the stored user; onStart then refreshes tokens on another thread.
 * onResume fetches the application config when initial navigation is still needed, and its
 * callback applies the theme and opens the startup page if the activity is still resumed.
 * Subclasses supply the API paths, the sign-in fragment class, theme and notification handling,
 * and the fragment container id.
 */
package com.qualalix.connect_common.baseclasses;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.gcm.GcmApi;
import com.qualalix.connect_common.internaltesting.InternalTestingAPILogUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingNotificationUtility;
import com.qualalix.connect_common.navigation.GoBackOnAuthFailureListener;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.notifications.NotificationModel;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.connect_common.wayfinding.WayfindingUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.CoreApi;
import com.qualalix.core_sdk.Qualalix;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.commonmodels.UserModel;
import com.qualalix.core_sdk.utilities.QualalixAPIResponseHandler;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import io.realm.Realm;

import java.util.List;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base activity of a generic Qualalix application.
 */
public abstract class Activity<TSignInFragment extends Fragment> extends AppCompatActivity implements QualalixAPIResponseHandler
{
	/**
	 * Used whenever it is necessary to force a proper context
	 */
	protected static Activity sActivity = null;

	/**
	 * Filled in by the subclass through SetLoginFragmentClass, which onCreate calls; while it is
	 * null, onBackPressed never takes the sign-in path.
	 */
	protected Class<TSignInFragment> mLoginFragmentClass = null;
	protected abstract void SetLoginFragmentClass();

	/**
	 * Used as a synchronized lock for shared objects
	 */
	private static final Object sSynchronizedLock = new Object();

	/**
	 * Re-authenticates the app itself and clears the stored user; the sign-out callback runs it on
	 * a new thread.
	 */
	private static final Runnable kAuthenticateAppRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			AuthenticationUtility.AuthenticateApp();
			GlobalData.SetCurrentUser(null);
		}
	};
	/**
	 * Sign-out continues whether device removal succeeds or fails: both branches start the app
	 * re-authentication thread, and the failure branch first reports the error.
	 */
	private static final retrofit2.Callback<ResponseBody> kDeletePersonalDeviceCallback = new retrofit2.Callback<ResponseBody>()
	{
		@Override
		public void onResponse(final Call<ResponseBody> inCall, final Response<ResponseBody> inResponse)
		{
			new Thread(kAuthenticateAppRunnable).start();
		}

		@Override
		public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
			new Thread(kAuthenticateAppRunnable).start();
		}
	};

	protected abstract String GetDefaultApi();

	protected abstract String GetDefaultOAuth();

	/**
	 * Assumes the context from ContextUtility is this class's Activity; with no focused view there
	 * is no window token, and nothing is hidden.
	 */
	public static void hideKeyboard() {
		// Check if no view has focus:
		InputMethodManager inputManager = (InputMethodManager) ContextUtility.GetContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		View currentFocusedView = ((Activity)ContextUtility.GetContext()).getCurrentFocus();
		if (currentFocusedView != null) {
			inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
		}
	}

	/**
	 * Each call starts a new thread, but the lock makes token initializations run one at a time,
	 * and the notification update is posted to the UI thread only after tokens are initialized.
	 */
	private static void InitTokenThread()
	{
		// Starts a thread that gets a fresh token
		Thread sTokenExchangeThread = new Thread()
		{
			@Override
			public void run()
			{
				synchronized (sSynchronizedLock)
				{
					AuthenticationUtility.InitializeTokens();
					sActivity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							InternalTestingNotificationUtility.MakeInternalSettingNotification(false);
						}
					});
				}
			}
		};
		sTokenExchangeThread.start();
	}

	//******************//
	// Instance methods //
	//******************//
	private boolean mIsPaused = true;
	/**
	 * mIsPaused starts true and mIsCreated starts false, so the config callback navigates only
	 * between onResume and onPause of a created activity.
	 */
	private boolean mIsCreated = false;
	private boolean mDoneInitialNavigation = false;

	protected void InstanceSignOut()
	{
		GcmApi.DeletePersonalDevice(kDeletePersonalDeviceCallback);
	}

	/**
	 * Detaching and reattaching the last fragment in the manager's list rebuilds its view in
	 * place; the list must be non-empty, or get(-1) throws.
	 */
	private void InstanceRefreshPage()
	{
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		Fragment fragment = fragments.get(fragments.size() - 1);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.detach(fragment);
		ft.attach(fragment);
		ft.commit();
	}

	@Override
	public void onCreate(final Bundle inSavedInstanceState)
	{
		super.onCreate(inSavedInstanceState);
		mIsCreated = true;
		// The API and OAuth paths are published as system properties before Realm and the SDK are
		// initialized below.
		System.setProperty("APIPath", GetDefaultApi());
		System.setProperty("OAuthPath", GetDefaultOAuth());
		Realm.init(this);

		Qualalix.Init(this, this);
		InternalTestingNotificationUtility.LoadSettings();

		NavigationUtility.Init();

		// Start immediately downloading the google token while the rest of the app initializes
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				GcmApi.DownloadToken();
			}
		}).start();

		SetLoginFragmentClass();
		// Restores the user saved by GlobalData; with no stored value, the lookup default is null.
		GlobalData.sCurrentUser = GsonUtility.GetGsonObject(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kUser, null), UserModel.class);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Tokens are refreshed on every start, not only the first, so returning to the app also
		// gets fresh tokens.
		InitTokenThread();
	}

	private final retrofit2.Callback<ApplicationConfigModel> kAppConfigCallback = new retrofit2.Callback<ApplicationConfigModel>()
	{
		@Override
		public void onResponse(final Call<ApplicationConfigModel> inCall, final Response<ApplicationConfigModel> inResponse)
		{
			// On success, the server config with extra colors added replaces the defaults from
			// GlobalData and recolors the status bar; on an error status, the defaults stay.
			if (inResponse.isSuccessful())
			{
				GlobalData.sAppConfig = ThemeUtility.AddExtraColors(inResponse.body());
				ThemeUtility.SetStatusBarColor();
			}

			// Navigation runs only if the activity is still resumed when the response arrives;
			// mDoneInitialNavigation is set only on this path.
			if (!mIsPaused && mIsCreated)
			{
				mDoneInitialNavigation = true;
				NavigationUtility.GoToStartupPage();
			}

			// Runs after both successful and error responses, so wayfinding setup sees whichever
			// config is current; the failure branch below skips it.
			Activity.sActivity.InitAppConfigInfo();
		}

		@Override
		public void onFailure(Call<ApplicationConfigModel> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);

			// Just go to the startup page on the default theme.
			if (!mIsPaused && mIsCreated)
			{
				NavigationUtility.GoToStartupPage();
			}
		}
	};

	@Override
	public void onResume()
	{
		super.onResume();
		mIsPaused = false;

		// The config request, and with it the startup navigation, is made only while
		// NavigationUtility reports that initial navigation is pending.
		if (NavigationUtility.NeedInitialNavigation())
			CoreApi.Applications.ApplicationConfig_GetApplicationConfig_0(kAppConfigCallback);

		ClickTrackingUtility.StartTimer();
	}

	@Override
	public void onPause()
	{
		// Set before super.onPause, so a config response that arrives during or after pausing no
		// longer navigates.
		mIsPaused = true;
		super.onPause();
	}

	@Override
	public void onStop()
	{
		// Click tracking is posted on every stop, pairing with the timer started in onResume.
		ClickTrackingUtility.PostClickTracking(false);
		super.onStop();
	}

	@Override
	public void onDestroy()
	{
		// Marking the activity as not created stops a late config response from navigating.
		mIsCreated = false;
		NavigationUtility.ResetNavigation();
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int inRequestCode, @NonNull String[] inPermissions, @NonNull int[] inGrantResults)
	{
		// Permission results go to PermissionsUtility without calling super.
		PermissionsUtility.OnRequestPermissionsResult(this, inRequestCode, inGrantResults);
	}

	@Override
	public void InvalidRefreshToken()
	{
		// The toast shows only if a user was signed in. The user is cleared and tokens are reset
		// either way.
		if (GlobalData.IsSignedIn())
			ToastUtility.Show(R.string.YouHaveBeenSignedOut);
		GlobalData.SetCurrentUser(null);
		AuthenticationUtility.ResetTokens();
	}

	protected void InitAppConfigInfo()
	{
		WayfindingUtility.AppConfigInit();
	}

	@Override
	public void ReportAPICall(final Request inRequest, final okhttp3.Response inResponse, final String inErrorResponseBody, final List<Integer> inExpectedErrors)
	{
		InternalTestingAPILogUtility.ProcessAPICall(inRequest, inResponse, inErrorResponseBody, inExpectedErrors);
	}

	protected abstract boolean InstanceCheckDisplayNotification(int inRequestId);

	@Override
	public boolean onKeyDown(final int keycode, final KeyEvent e)
	{
		// Only the back key is tracked, under the name HardwareBack; every other key leaves this
		// null and adds no click track, and each key is still passed on to super.
		String clickTrackButton = null;
		switch ( keycode )
		{
			case KeyEvent.KEYCODE_BACK:
				clickTrackButton = "HardwareBack";
				break;
		}

		if (!GeneralUtilities.IsNullOrWhitespace(clickTrackButton))
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, clickTrackButton, this.getClass());

		return super.onKeyDown(keycode,e);
	}

	@Override
	public void onBackPressed()
	{
		boolean customGoBack = false;
		FragmentManager fragmentManager = getSupportFragmentManager();

		if (fragmentManager.getBackStackEntryCount() > 0)
		{
			// The top back stack entry's name is used as a fragment tag, so entries must be added
			// with a name equal to the fragment's tag.
			String fragmentTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

			// Matches when the sign-in fragment class is the top fragment's class or a subclass of
			// it.
			if (mLoginFragmentClass != null && fragment.getClass().isAssignableFrom(mLoginFragmentClass))
			{
				customGoBack = true;
				GoBackFromLoginPage();
			}
		}

		if (!customGoBack)
			InstanceGoBack();
	}


	private void InstanceGoBack()
	{
		// Closes the soft keyboard for the focused view before the default back handling.
		hideKeyboard();
		super.onBackPressed();
	}

	//***************//
	// Static methods //
	//***************//


	public static boolean CheckDisplayNotification(int inRequestId){
		// With no activity set, notifications are shown by default.
		return sActivity == null ? true : sActivity.InstanceCheckDisplayNotification(inRequestId);
	}

	/**
	 * Signs the user out of the Activity.
	 */
	public static void SignOut()
	{
		// remove the gcm token
		sActivity.InstanceSignOut();
	}

	/**
	 * Gets the main activity in the app.
	 * Will be unchanged unless the app has multiple activities.
	 *
	 * @return The {@link Activity} of the app.
	 */
	public static Activity GetActivity()
	{
		return sActivity;
	}

	/**
	 * Calls the {@link NavigationUtility#GoToMainPage()} method.
	 */
	public static void GoHome()
	{
		NavigationUtility.GoToMainPage();
	}

	/**
	 * Goes back to the previous page.
	 */
	public static void GoBack()
	{
		if (sActivity != null)
			sActivity.InstanceGoBack();
	}

	/**
	 * Will refresh the page currently on view.
	 */
	public static void RefreshPage()
	{
		if (sActivity != null)
			sActivity.InstanceRefreshPage();
	}

	/**
	 * Used to restart the application --- use with caution
	 */
	public static void RestartApp()
	{
		// Kills the background processes of this package, then ends the current process with exit
		// status 1.
		ActivityManager am = (ActivityManager) sActivity.getSystemService(ACTIVITY_SERVICE);
		am.killBackgroundProcesses(sActivity.getPackageName());
		System.exit(1);
	}

	/**
	 * Refreshes the page you're going to when u press the back key if its a sign in page
	 */
	public static void GoBackFromLoginPage()
	{
		FragmentManager fragmentManager = GetActivity().getSupportFragmentManager();

		// At least two entries are needed to reach the page under the sign-in page; that
		// second-from-top fragment is asked to check authorization again.
		if (fragmentManager.getBackStackEntryCount() > 1)
		{
			String fragmentTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName();
			Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

			if (fragment instanceof GoBackOnAuthFailureListener)
			{
				((GoBackOnAuthFailureListener)fragment).SetCheckForAuth(true);
			}
		}

		// Goes back whether or not a listener was found.
		GoBack();
	}

	public static void ThemeLoaded()
	{
		// Theme handling is left to the subclass through InstanceThemeLoaded.
		sActivity.InstanceThemeLoaded();
	}

	protected abstract void InstanceThemeLoaded();

	public abstract int GetMainFragmentContainerId();

	public abstract boolean ManageNotifications(NotificationModel.NotificationDataModel inNotificationData);
}
