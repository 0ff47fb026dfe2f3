/*
 * Inflates every file under res/layout except connect_activity through the data binding inflater
 * and checks the binding's class name and root view. Each layout is checked inside its own try
 * block, and its error is added to a list rather than ending the loop. One run therefore reports
 * every broken layout, and the final assertion fails with all of them.
 */
package com.qualalix.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates through DataBindingUtil and DataBinderMapper into the binding
 * class named after it, so a layout that no longer matches its generated binding fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest
{
	@Test
	public void EveryLayoutInflatesIntoItsBinding() throws Exception
	{
		// get() returns the activity without running its lifecycle; setting AppTheme gives the
		// inflater the theme attributes the layouts refer to.
		AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
		activity.setTheme(R.style.AppTheme);
		FrameLayout parent = new FrameLayout(activity);
		LayoutInflater inflater = LayoutInflater.from(activity);

		List<String> failures = new ArrayList<>();
		// The relative path is resolved against the working directory; if the directory is
		// missing, listFiles returns null and the loop throws.
		for (File file : new File("res/layout").listFiles())
		{
			String name = file.getName().replace(".xml", "");
			if (name.equals("connect_activity"))
				continue;
			try
			{
				// Reads the layout id from the R.layout field of the same name; a file without
				// such a field throws NoSuchFieldException, which is recorded below.
				int layoutId = R.layout.class.getField(name).getInt(null);
				// attachToParent is false, so the parent only supplies layout parameters and the
				// view is not added to it.
				ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
				assertNotNull(name, binding);
				StringBuilder className = new StringBuilder();
				// For example, place_list_item becomes PlaceListItem and then
				// PlaceListItemBinding; an empty part, from a doubled underscore, makes charAt
				// throw, which is recorded as a failure.
				for (String part : name.split("_"))
					className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
				assertEquals(className + "Binding", binding.getClass().getSimpleName());
				assertNotNull(binding.getRoot());
			}
			catch (Throwable e)
			{
				// Catching Throwable also collects the AssertionErrors of the checks above, so the
				// loop goes on to the next layout.
				failures.add(name + ": " + e);
			}
		}
		// The message lists one failure per line, and the test passes only when the list is empty.
		assertEquals(String.join("\n", failures), 0, failures.size());
	}
}
