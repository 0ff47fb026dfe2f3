/*
 * Holds SDK-wide setup: Init fills in default API and OAuth base paths as system properties and
 * records the activity and the response handler. The other static methods forward authentication
 * failures and call reports to that handler, so Init must run before any of them.
 */
package com.qualalix.core_sdk;

import android.app.Activity;

import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.QualalixAPIResponseHandler;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class Qualalix
{
	private static QualalixAPIResponseHandler sAPIResponseHandler;

	public static void Init(Activity inActivity, QualalixAPIResponseHandler inErrorHandler)
	{
		// Defaults are set only when a property is missing, so values set earlier take precedence.
		String oAuthPath = System.getProperty("OAuthPath");
		if (oAuthPath == null)
		{
			System.setProperty("OAuthPath", "https://test.example");
		}

		String apiPath = System.getProperty("APIPath");
		if (apiPath == null)
		{
			System.setProperty("APIPath", "https://api-test.example");
		}

		ContextUtility.SetActivity(inActivity);
		sAPIResponseHandler = inErrorHandler;
	}

	public static void AuthenticationFailure()
	{
		sAPIResponseHandler.AuthenticationFailure();
	}

	public static void InvalidRefreshToken()
	{
		sAPIResponseHandler.InvalidRefreshToken();
	}

	public static void ReportAPICall(Request inRequest, Response inResponse, String inErrorResponseBody, List<Integer> inExpectedErrorCodes)
	{
		sAPIResponseHandler.ReportAPICall(inRequest, inResponse, inErrorResponseBody, inExpectedErrorCodes);
	}
}
