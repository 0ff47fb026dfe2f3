package com.qualalix.connect;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.utilities.RetrofitUtility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a person would, for the start command and the UI tests: launches
 * ConnectActivity as the launcher does, runs the main looper and the network callbacks until the
 * screen settles, reads the texts shown, taps what shows a text, and draws the screen to a PNG.
 */
public class AppDriver
{
	public ConnectActivity mActivity;
	/** Drives the activity's lifecycle, e.g. stopping it as leaving the app does. */
	public ActivityController<ConnectActivity> mController;

	/** GlobalData's defaults, as a new process has them before the server's config arrives. */
	private static final ApplicationConfigModel kDefaultAppConfig = GlobalData.sAppConfig;

	/**
	 * Launches the app against the backend on inPort, through the app's own settings file
	 * (files/internalTestingSettings, read at every start). Frames come every 16 ms as on a device:
	 * the app requests a new layout after each one (EmptyListView), so frames must not be
	 * immediate.
	 */
	public static AppDriver Launch(int inPort) throws Exception
	{
		return Launch(inPort, null);
	}

	/** As Launch(inPort), with the activity started by inIntent (e.g. a notification's). */
	public static AppDriver Launch(int inPort, Intent inIntent) throws Exception
	{
		File settings = new File(RuntimeEnvironment.getApplication().getFilesDir(), "internalTestingSettings");
		try (FileOutputStream out = new FileOutputStream(settings))
		{
			out.write(("APIPath:=http://127.0.0.1:" + inPort + "/;OAuthPath:=http://127.0.0.1:" + inPort + "/;").getBytes());
		}
		RetrofitUtility.RefreshServices();
		// A new process holds no tokens, user or place in memory, and GlobalData's default app
		// config.
		Field tokens = AuthenticationUtility.class.getDeclaredField("sTokens");
		tokens.setAccessible(true);
		tokens.set(null, null);
		GlobalData.sCurrentUser = null;
		GlobalData.sAppConfig = kDefaultAppConfig;
		PlaceUtility.sCurrentPlace = null;
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
		AppDriver driver = new AppDriver();
		driver.mController = Robolectric.buildActivity(ConnectActivity.class, inIntent).setup();
		driver.mActivity = driver.mController.get();
		driver.Settle();
		return driver;
	}

	/**
	 * Runs the main looper until a page stands in the main container and the screen's texts have
	 * not changed for a second (at most 20 s).
	 */
	public AppDriver Settle() throws InterruptedException
	{
		long end = System.currentTimeMillis() + 20000;
		String last = null;
		long stableSince = System.currentTimeMillis();
		while (System.currentTimeMillis() < end)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			String texts = String.join("|", Texts());
			if (!texts.equals(last))
			{
				last = texts;
				stableSince = System.currentTimeMillis();
			}
			else if (TopPage() != null && System.currentTimeMillis() - stableSince > 1000)
			{
				break;
			}
			Thread.sleep(20);
		}
		return this;
	}

	/**
	 * Settles until the page in the main container is an inPage (at most 20 s more), for steps
	 * whose server answers can take longer than Settle's quiet second on a busy machine.
	 */
	public AppDriver SettleOn(Class<? extends Fragment> inPage) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 20000;
		while (!inPage.isInstance(TopPage()) && System.currentTimeMillis() < end)
			Settle();
		return this;
	}

	/** Searches the hotel list for inName, chooses the hotel that shows it and settles on its home page. */
	public AppDriver ChooseHotel(String inName) throws InterruptedException
	{
		Find(SearchView.class).setQuery(inName, true);
		return Settle().Tap(inName).SettleOn(MainFragment.class);
	}

	public Fragment TopPage()
	{
		return mActivity.getSupportFragmentManager().findFragmentById(mActivity.GetMainFragmentContainerId());
	}

	/** The texts a person sees: shown text views (and the hints of empty fields), in screen order. */
	public List<String> Texts()
	{
		return TextsIn(mActivity.getWindow().getDecorView());
	}

	/** As Texts(), inside inRoot only (e.g. the current page of a pager, whose neighbours count as shown). */
	public List<String> TextsIn(View inRoot)
	{
		List<String> texts = new ArrayList<>();
		for (View view : Shown(inRoot, new ArrayList<View>()))
		{
			if (view instanceof TextView)
			{
				TextView textView = (TextView) view;
				CharSequence text = textView.getText();
				if (text.length() == 0 && view instanceof EditText && textView.getHint() != null)
					text = "[" + textView.getHint() + "]";
				if (text.toString().trim().length() > 0)
					texts.add(text.toString().trim());
			}
		}
		return texts;
	}

	/** Taps the first shown view whose text contains inText (or the clickable row holding it). */
	public AppDriver Tap(String inText) throws InterruptedException
	{
		return TapIn(mActivity.getWindow().getDecorView(), inText);
	}

	/** As Tap(inText), inside inRoot only. */
	public AppDriver TapIn(View inRoot, String inText) throws InterruptedException
	{
		for (View view : Shown(inRoot, new ArrayList<View>()))
		{
			if (view instanceof TextView && ((TextView) view).getText().toString().contains(inText))
			{
				View target = view;
				while (!target.isClickable() && target.getParent() instanceof View)
					target = (View) target.getParent();
				target.performClick();
				return Settle();
			}
		}
		throw new AssertionError("nothing shows \"" + inText + "\" in " + TextsIn(inRoot));
	}

	public <T extends View> T Find(Class<T> inClass)
	{
		for (View view : Shown(mActivity.getWindow().getDecorView(), new ArrayList<View>()))
			if (inClass.isInstance(view))
				return inClass.cast(view);
		throw new AssertionError("no " + inClass.getSimpleName() + " shown");
	}

	private static List<View> Shown(View inView, List<View> inViews)
	{
		if (inView.isShown())
		{
			inViews.add(inView);
			if (inView instanceof ViewGroup)
				for (int i = 0; i < ((ViewGroup) inView).getChildCount(); i++)
					Shown(((ViewGroup) inView).getChildAt(i), inViews);
		}
		return inViews;
	}

	/** Prints the page's name and texts and writes target/inName.png. */
	public void Print(String inName) throws Exception
	{
		Fragment page = TopPage();
		System.out.println("== " + inName + ": " + (page == null ? "no page" : page.getClass().getSimpleName()));
		for (String text : Texts())
			System.out.println("  " + text);

		View root = mActivity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/" + inName + ".png");
		try (FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  picture: " + file.getPath());
	}
}
