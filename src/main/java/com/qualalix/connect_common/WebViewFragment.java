/*
 * Fragment that shows a web page named in its arguments, with an optional toolbar title;
 * GoToWebPage builds those arguments and navigates to this fragment.
 */
package com.qualalix.connect_common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.qualalix.connect_common.databinding.WebViewFragmentBinding;
import com.qualalix.connect_common.navigation.NavigationUtility;

/**
 * Fragment to handle showing a web page.
 */
public class WebViewFragment extends Fragment
{
	public static final String kUrl = "url";
	public static final String kToolbarText = "toolbarText";

	@Override
	public View onCreateView(final LayoutInflater inInflater, final ViewGroup inContainer, final Bundle inSavedInstanceState)
	{
		WebViewFragmentBinding binding = DataBindingUtil.inflate(inInflater, R.layout.web_view_fragment, inContainer, false);

		Bundle args = getArguments();
		// With no arguments, the layout is returned with no toolbar setup and no page loaded.
		if (args != null)
		{
			// Toolbar.
			if (args.containsKey(kToolbarText))
			{
				binding.toolBar.setVisibility(View.VISIBLE);
				binding.toolBar.setTitle(args.getString(kToolbarText));
				binding.toolBar.setNavigationIcon(R.drawable.ic_cancel_button);
				binding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(this.getClass()));
			}

			// WebView.
			if (args.containsKey(kUrl))
			{
				String url = args.getString(kUrl);
				if (url != null && !url.contains("://"))
					url = "http://" + url;
				// A plain WebViewClient keeps link navigation inside this view.
				binding.webView.setWebViewClient(new WebViewClient());
				binding.webView.getSettings().setJavaScriptEnabled(true);
				binding.webView.loadUrl(url);
			}
		}

		return binding.getRoot();
	}

	public static void GoToWebPage(final String inPage)
	{
		GoToWebPage(inPage, null);
	}

	public static void GoToWebPage(final String inPage, final String inToolbarText)
	{
		Bundle args = new Bundle();
		args.putString(kUrl, inPage);
		// The toolbar key is set only when text is given, because onCreateView shows the toolbar
		// whenever the key is present.
		if (inToolbarText != null)
			args.putString(kToolbarText, inToolbarText);

		NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, args);
	}
}
