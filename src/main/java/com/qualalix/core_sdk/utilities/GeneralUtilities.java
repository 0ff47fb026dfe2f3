/*
 * Null-safe emptiness checks for strings, character sequences, collections, arrays and maps, each
 * returning true for null.
 */
package com.qualalix.core_sdk.utilities;

import java.util.Collection;
import java.util.Map;

public class GeneralUtilities {

    public static boolean IsNullOrWhitespace(String inString){
        // trim strips spaces, tabs, newlines and other control characters at both ends, so a
        // string made only of those counts as whitespace.
        return inString == null || inString.trim().equals("");
    }

    public static boolean IsNullOrWhitespace(CharSequence inString){
        return inString == null || IsNullOrWhitespace(inString.toString());
    }

    public static boolean IsNullOrEmpty(Collection inCollection) {
        return inCollection == null || inCollection.isEmpty();
    }

    public static <TObject> boolean IsNullOrEmpty(TObject[] inArray) {
        return inArray == null || inArray.length == 0;
    }
    public static boolean IsNullOrEmpty(Map inMap){
        return inMap == null || inMap.isEmpty();
    }
}
