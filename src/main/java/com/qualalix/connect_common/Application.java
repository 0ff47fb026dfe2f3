/*
 * Application startup hook that, after the platform's own setup, prepares Raygun error reporting.
 */
package com.qualalix.connect_common;

import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;

public class Application extends android.app.Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();

		InternalTestingErrorUtility.PrepareRaygun(this);
	}
}
