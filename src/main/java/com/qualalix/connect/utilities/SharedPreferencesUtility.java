/*
 * Extends the common shared-preferences utility with an app-level enum of preference keys. The
 * enum holds no logic of its own.
 */
package com.qualalix.connect.utilities;

public class SharedPreferencesUtility extends com.qualalix.connect_common.utilities.SharedPreferencesUtility
{
    /**
     * The preferences used throughout the app.
     */
    public enum Preferences
    {
        kShowApiCalls,
        kPlaceHistory,
        kUnitFormat,
        kRequestLastMessageSeenList,
        kAccessCodes,
        kUserRequests,
    }

}
