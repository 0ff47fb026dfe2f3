/*
 * Extends the core shared-preferences utility with this module's own preference identifier.
 */
package com.qualalix.qualalix_beacons;

public class SharedPreferencesUtility extends com.qualalix.core_sdk.utilities.SharedPreferencesUtility
{
    public enum Preferences
    {
        kPlaceBeacons
    }
}
