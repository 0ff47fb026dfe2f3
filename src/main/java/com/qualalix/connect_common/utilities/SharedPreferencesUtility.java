/*
 * Names the preference keys this module adds to the core preferences utility.
 */
package com.qualalix.connect_common.utilities;

public class SharedPreferencesUtility extends com.qualalix.core_sdk.utilities.SharedPreferencesUtility
{
	public static enum Preferences
	{
		kShowErrors,
		kUser,
		kGcmKey
	}
}
