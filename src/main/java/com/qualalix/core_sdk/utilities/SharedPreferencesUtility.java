package com.qualalix.core_sdk.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/**
 * All values share one private preferences file, keyed by the enum constant's toString. Constants
 * with equal names in different enums therefore share a key.
 */
public class SharedPreferencesUtility {

    public static final String kQualalixPreferencesName = "QualalixPreferences";

    /**
     * The key is the constant's name. Renaming kOAuthTokens would leave its stored value unread.
     */
    public enum Preferences {
        kOAuthTokens
    }

    /**
     * Gets boolean shared preference.
     *
     * @param inBooleanPreferenceName  Name of the shared preference to get
     * @param inDefaultValue           The value to return if the shared preference doesn't exist
     * @return                         The value of the requested preference
     */
    public static boolean GetBoolean(Enum inBooleanPreferenceName, boolean inDefaultValue) {
        // Throws IllegalStateException before ContextUtility.SetActivity. The overloads that take
        // a Context avoid this.
        Context context = ContextUtility.GetContext();

        return GetBoolean(context, inBooleanPreferenceName, inDefaultValue);
    }

    /**
     * Gets a boolean shared preference from a context other than current context
     * @param inContext Context to load preference from
     * @param inBooleanPreferenceName Name of preference to load
     * @param inDefaultValue Value to use if preference doesn't exist
     * @return The value of the requested preference
     */
    public static boolean GetBoolean(Context inContext, Enum inBooleanPreferenceName, boolean inDefaultValue){

        SharedPreferences prefs = inContext.getSharedPreferences(
                kQualalixPreferencesName, Context.MODE_PRIVATE);

        return prefs.getBoolean(inBooleanPreferenceName.toString(), inDefaultValue);
    }

    /**
     * Saves a boolean shared preference with the specified name and value
     *
     * @param inBooleanPreferenceName  Name of the shared preference to set
     * @param inValue                  Desired value of the shared preference
     */
    public static void PutBoolean(Enum inBooleanPreferenceName, boolean inValue) {
        SharedPreferences.Editor prefsEditor = ContextUtility.GetContext()
                .getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE).edit();
        prefsEditor.putBoolean(inBooleanPreferenceName.toString(), inValue);
        // apply writes to disk asynchronously, but readers see the new value immediately.
        prefsEditor.apply();
    }

    /**
     * Gets String shared preference.
     *
     * @param inStringPreferenceName   Name of the shared preference to get
     * @param inDefaultValue           The value to return if the shared preference doesn't exist
     * @return                         The value of the requested preference
     */
    public static String GetString(Enum inStringPreferenceName, String inDefaultValue) {
        Context context = ContextUtility.GetContext();

        return GetString(context, inStringPreferenceName, inDefaultValue);
    }

    /**
     * Gets a String shared preference from a given context.
     *
     * @param inContext                Context to get preference from
     * @param inStringPreferenceName   Name of the shared preference to get
     * @param inDefaultValue           The value to return if the shared preference doesn't exist
     * @return                         The value of the requested preference
     */
    public static String GetString(Context inContext, Enum inStringPreferenceName, String inDefaultValue) {

        SharedPreferences prefs = inContext.getSharedPreferences(
                kQualalixPreferencesName, Context.MODE_PRIVATE);

        return prefs.getString(inStringPreferenceName.toString(), inDefaultValue);
    }

    /**
     * Saves a String shared preference with the specified name and value
     *
     * @param inStringPreferenceName  Name of the shared preference to set
     * @param inValue                  Desired value of the shared preference
     */
    public static void PutString(Enum inStringPreferenceName, String inValue) {
        SharedPreferences.Editor prefsEditor = ContextUtility.GetContext()
                .getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE).edit();
        prefsEditor.putString(inStringPreferenceName.toString(), inValue);
        prefsEditor.apply();
    }

    /**
     * Gets a List<String> from shared preferences
     *
     * @param inStringPreferenceName  The name of the shared preference to get
     * @param inDefaultValue          List to return if preference doesn't exist
     * @return                        The desired list or inDefaultValue
     */
    public static List<String> GetStringArray(Enum inStringPreferenceName, List<String> inDefaultValue) {

        // Elements are stored newline-joined, so an element that contains "\n" reads back as
        // several elements.
        String result = GetString(inStringPreferenceName, null);

        List<String> list;
        if(result != null){
             // Arrays.asList returns a fixed-size list, so add and remove throw
             // UnsupportedOperationException. A stored empty string reads back as one empty
             // element.
             list = Arrays.asList(result.split("\n"));
        } else {
            list = inDefaultValue;
        }

        return list;
    }

    /**
     * Writes a list of strings to shared preferences
     *
     * @param inStringPreferenceName  The name of the preference to write the list to
     * @param inValues                The list to write to shared preferences
     */
    public static void PutStringArray(Enum inStringPreferenceName, List<String> inValues) {

        String result = "";

        // Joins with "\n" and no trailing separator, so ["a","b","c"] is stored as "a\nb\nc".
        // inValues needs at least one element; an empty list throws IndexOutOfBoundsException at
        // the last-element step.
        for (int i = 0; i < inValues.size() - 1; ++i) {
            result += inValues.get(i) + "\n";
        }

        result += inValues.get(inValues.size() - 1);
        PutString(inStringPreferenceName, result);
    }

    /**
     * Deletes a preference.
     *
     * @param inStringPreferenceName  Name of the preference to delete
     */
    public static void DeletePref(Enum inStringPreferenceName){
        SharedPreferences.Editor prefsEditor = ContextUtility.GetContext()
                .getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE).edit();
        prefsEditor.remove(inStringPreferenceName.toString());
        // commit writes synchronously, unlike the Put methods, so the removal is on disk when this
        // returns.
        prefsEditor.commit();
    }

    /**
     * Deletes all saved preferences.
     */
    public static void ClearPrefs(){
        SharedPreferences.Editor prefsEditor = ContextUtility.GetContext()
                .getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE).edit();
        prefsEditor.clear();
        prefsEditor.commit();
    }

    /**
     * Gets a shared preference enum
     *
     * @param inEnumPreferenceName  Name of the enum in shared preferences
     * @param inDefaultValue        Value to return if the preference cannot be found
     * @param <TEnumType>           Type of enum to return
     * @return                      Enum loaded from preferences
     */
    public static <TEnumType extends Enum<TEnumType>> TEnumType GetEnum(Enum inEnumPreferenceName, TEnumType inDefaultValue){
        // The default is passed by name so that a missing key resolves to inDefaultValue, which
        // must not be null. A stored name no longer in the enum makes valueOf throw
        // IllegalArgumentException.
        String stringValue = GetString(inEnumPreferenceName, inDefaultValue.name());

        return Enum.valueOf(inDefaultValue.getDeclaringClass(), stringValue);
    }

    /**
     * Saves a shared preference enum
     * @param inEnumPrefrenceName    The name of the enum in shared preferences
     * @param inValue               Value to store in shared preferences
     * @param <TEnumType>           Type of enum to store
     */
    public static <TEnumType extends Enum<TEnumType>> void PutEnum(Enum inEnumPrefrenceName, TEnumType inValue){
        PutString(inEnumPrefrenceName, inValue.name());
    }

    public static void PutInt(Enum inPreferencesName, Integer inValue) {
        SharedPreferences.Editor prefsEditor = ContextUtility.GetContext()
                .getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE).edit();
        // A null inValue throws NullPointerException when it is unboxed.
        prefsEditor.putInt(inPreferencesName.toString(), inValue);
        prefsEditor.apply();
    }

    public static Integer GetInt(Enum inPreferencesName, Integer inDefaultValue){
        SharedPreferences prefs =
                ContextUtility.GetContext().getSharedPreferences(kQualalixPreferencesName, Context.MODE_PRIVATE);
        // The default is unboxed before the lookup, so a null default throws even when the key
        // exists.
        return prefs.getInt(inPreferencesName.toString(), inDefaultValue);
    }

}
