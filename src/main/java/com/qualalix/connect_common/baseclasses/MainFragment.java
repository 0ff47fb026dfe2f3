package com.qualalix.connect_common.baseclasses;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base class of the Main Fragment used for the container layout.
 *
 * Allows for specific rules for redirecting from other pages.
 */
public abstract class MainFragment extends Fragment
{
	/**
	 * Key to store the redirect page in arguments.
	 */
	public static String kRedirectPage = "redirectPage";

	/**
	 * Despite the prefix this is an instance field. It always points at its own fragment and is
	 * null after onDestroy.
	 */
	protected MainFragment sMainFragment = null;

	@Override
	public void onCreate(final Bundle inSavedInstanceState)
	{
		super.onCreate(inSavedInstanceState);
		sMainFragment = this;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		sMainFragment = this;
		Bundle args = getArguments();
		if (args != null)
		{
			if (args.containsKey(kRedirectPage))
			{
				// Redirect receives the arguments still holding the key. The key is removed
				// afterwards so a later resume does not redirect again.
				Redirect(args.getString(kRedirectPage), args);
				args.remove(kRedirectPage);
			}
		}
	}

	@Override
	public void onDestroy()
	{
		sMainFragment = null;
		super.onDestroy();
	}

	/**
	 * Redirect to a given fragment.
	 *
	 * @param inRedirectPage The redirect page (first element in queue).
	 * @param inArgs The arguments to be passed to the fragment.
	 */
	public abstract void Redirect(final String inRedirectPage, final Bundle inArgs);
}
