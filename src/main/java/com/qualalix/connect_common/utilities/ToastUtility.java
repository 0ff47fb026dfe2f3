/*
 * Shows a long, vertically centered toast built from the custom toast_view layout. Every Show
 * overload ends in the root-and-text version. That version does nothing when ContextUtility has no
 * current activity, and otherwise inflates and shows the toast on that activity's UI thread.
 */
package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.ToastViewBinding;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class ToastUtility
{
	/**
	 * Returns null when no activity is current, and Show then skips the toast.
	 */
	protected static LayoutInflater GetLayoutInflater()
	{
		return (ContextUtility.GetActivity() != null)
			? (LayoutInflater) ContextUtility.GetActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
			: null;
	}

	public static void Show(@StringRes int resId)
	{
		String text = ResourceUtility.GetString(resId);
		Show(text);
	}

	public static void Show(String text)
	{
		Show(null, text);
	}

	public static void Show(final ViewGroup inRoot, final String inText)
	{
		final Activity activity = ContextUtility.GetActivity();

		if (activity != null)
		{
			// Posted with runOnUiThread so Show can be called from any thread while the view work
			// happens on the UI thread.
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					LayoutInflater layoutInflater = GetLayoutInflater();

					if (layoutInflater != null)
					{
						// The inflated view is attached to inRoot only when a root is given; with
						// null it stays detached, and the toast takes it as its view.
						ToastViewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.toast_view, inRoot, (inRoot != null));

						if (binding != null)
						{
							if (binding.toastTextView != null)
							{
								binding.toastTextView.setText(inText);
							}

							Toast toast = new Toast(activity);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.setDuration(Toast.LENGTH_LONG);
							toast.setView(binding.getRoot());
							toast.show();
						}
					}
				}
			});
		}
	}

	public static void ShowUnableToFindError(@StringRes int inDownloadTypeResId)
	{
		ShowUnableToFindError(ResourceUtility.GetString(inDownloadTypeResId));
	}

	public static void ShowUnableToFindError(String inDownloadType)
	{
		// Builds one sentence from the first fixed part, the download type, the second fixed part
		// and the internet-connection hint, joined with single spaces.
		ToastUtility.Show(
				ResourceUtility.GetString(R.string.ToastUnableToFindInformation1)
			+	" " +	inDownloadType + " "
			+	ResourceUtility.GetString(R.string.ToastUnableToFindInformation2)
			+	" " +	ResourceUtility.GetString(R.string.ToastPleaseCheckYourInternetConnection));
	}
}
