package com.qualalix.qualalix_events;

public class SharedPreferencesUtility extends com.qualalix.core_sdk.utilities.SharedPreferencesUtility
{
    /**
     * Preference identifiers for this module, added on top of the base utility. Keys are the
     * constant names, so kAccessCodes is the same stored value as the app's
     * connect.utilities.SharedPreferencesUtility.Preferences.kAccessCodes.
     */
    public enum Preferences
    {
        kAccessCodes
    }
}
