package com.qualalix.connect.useraccount;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.connect.AppDriver;
import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;

import org.robolectric.shadows.ShadowToast;

/**
 * The steps the account tests share: choosing the hotel, opening the home page's profile tab,
 * typing into a field found by its hint, pressing a page's toolbar action, reading the last toast.
 */
public final class AccountScreens
{
	public static final String kEmail = "alex.rivera@example.com";
	public static final String kPassword = "Welcome1!";

	/** Launches the app, chooses the Downtown hotel and opens its home page's profile tab. */
	public static AppDriver LaunchToProfileTab(int inPort) throws Exception
	{
		AppDriver app = AppDriver.Launch(inPort);
		app.Find(SearchView.class).setQuery("Downtown", true);
		app.Settle();
		// The hotel list and then the hotel's home page may take more than one settle on a busy
		// machine.
		for (int i = 0; i < 5 && !app.Texts().contains("Qualalix Downtown Houston"); i++)
			app.Settle();
		return ProfileTab(app.Tap("Qualalix Downtown Houston"));
	}

	static AppDriver ProfileTab(AppDriver inApp) throws Exception
	{
		for (int i = 0; i < 5 && !(inApp.TopPage() instanceof MainFragment); i++)
			inApp.Settle();
		inApp.Find(TabLayout.class).getTabAt(3).select();
		return inApp.Settle();
	}

	/** From the profile tab: Sign In, then the login page's form. */
	public static AppDriver SignIn(AppDriver inApp, String inEmail, String inPassword) throws Exception
	{
		inApp.Tap(inApp.mActivity.getString(R.string.SignIn));
		return SubmitLogin(inApp, inEmail, inPassword);
	}

	static AppDriver SubmitLogin(AppDriver inApp, String inEmail, String inPassword) throws Exception
	{
		Fill(inApp, R.string.Email, inEmail);
		Fill(inApp, R.string.Password, inPassword);
		inApp.TopPage().getView().findViewById(R.id.loginButton).performClick();
		return inApp.Settle();
	}

	/** Types inText into the shown field of the top page whose hint is the string inHintId. */
	static void Fill(AppDriver inApp, int inHintId, String inText)
	{
		EditText field = FindField(inApp.TopPage().getView(), inApp.mActivity.getString(inHintId));
		if (field == null)
			throw new AssertionError("no field " + inApp.mActivity.getString(inHintId) + " in " + inApp.Texts());
		field.setText(inText);
	}

	private static EditText FindField(View inView, String inHint)
	{
		if (!inView.isShown())
			return null;
		if (inView instanceof EditText && inHint.equals(String.valueOf(((EditText) inView).getHint())))
			return (EditText) inView;
		if (inView instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) inView).getChildCount(); i++)
			{
				EditText field = FindField(((ViewGroup) inView).getChildAt(i), inHint);
				if (field != null)
					return field;
			}
		return null;
	}

	/** Presses the action inId in the top page's own toolbar. */
	static AppDriver ToolbarAction(AppDriver inApp, int inId) throws Exception
	{
		((Toolbar) inApp.TopPage().getView().findViewById(R.id.toolBar)).getMenu().performIdentifierAction(inId, 0);
		return inApp.Settle();
	}

	static String LastToast()
	{
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView)).getText().toString();
	}
}
