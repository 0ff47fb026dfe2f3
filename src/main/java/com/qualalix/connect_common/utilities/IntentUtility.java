/*
 * Shares text through an ACTION_SEND "text/plain" intent started from the current activity, which
 * lets the user pick the receiving app. The link variant first turns an HTML anchor into styled
 * text.
 */
package com.qualalix.connect_common.utilities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class IntentUtility
{
	public static void ShareOnSocialMedia(String inSubject, String inMessage)
	{
		Activity activity = ContextUtility.GetActivity();

		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, inSubject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, inMessage);
		shareIntent.setType("text/plain");
		activity.startActivity(shareIntent);
	}
	
	/**
	 * When inUrl is null, inLinkText serves as both the href and the visible label.
	 */
	public static void ShareLinkOnSocialMedia(String inSubject, String inLinkText, Spanned inUrl)
	{
		Activity activity = ContextUtility.GetActivity();

		String htmlStr;
		
		if(inUrl != null)
			htmlStr = "<a href=\"" + inUrl + "\">" + inLinkText + "</a>";
		else
			htmlStr = "<a href=\"" + inLinkText + "\">" + inLinkText + "</a>";
		
		Intent shareIntent = new Intent();
		shareIntent.setType("text/plain");
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, inSubject);
		
		// FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older versions fall back to the
		// deprecated single-argument fromHtml.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY));
		else
			//noinspection deprecation
			shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlStr));
		
		activity.startActivity(shareIntent);
	}
}
