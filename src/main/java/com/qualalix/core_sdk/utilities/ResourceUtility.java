/*
 * Reads app resources such as strings, dimensions, booleans, integers, drawables and colors,
 * either by ID or by resource name. Most lookups go through GetResources, which takes the Context
 * stored in ContextUtility and so throws IllegalStateException until an Activity has been set.
 * Name-based lookups first resolve the name to an ID in the app's own package, then call the
 * matching ID overload.
 */
package com.qualalix.core_sdk.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

/**********************************************************************
 * File:        ResourceUtility.java
 * Description: Utility class for accessing resources such as strings
 **********************************************************************/
public class ResourceUtility {

    public static String GetString(Context inContext, @StringRes int inResourceId) {
        return inContext.getResources().getString(inResourceId);
    }

    public static String GetString(@StringRes int inResourceId){
        return GetResources().getString(inResourceId);
    }

    public static float GetDimen(@DimenRes int inResource){
        return GetResources().getDimension(inResource);
    }

    public static String GetString(String inStringResName) {
        return GetString(GetResourceByName(inStringResName, "string"));
    }

    public static String GetString(@StringRes int inResourceId, Object... inObjectsToFormat) {
        // A null argument array returns null instead of a formatted string, while an empty array
        // formats with no arguments.
        return ((inObjectsToFormat == null) ? null : GetResources().getString(inResourceId, inObjectsToFormat));
    }

    public static String[] GetStringArray(int inResourceId) {
        return GetResources().getStringArray(inResourceId);
    }

    public static boolean GetBoolean(@BoolRes int inResourceId) {
        return GetResources().getBoolean(inResourceId);
    }

    public static int GetInt(@IntegerRes int inResourceId) {
        return GetResources().getInteger(inResourceId);
    }

    public static Drawable GetDrawable(@DrawableRes int inResourceId) {
        // Uses GetActivity rather than GetContext, so this path skips the IllegalStateException
        // check when no Activity has been set; GetColor below does the same.
        return ContextCompat.getDrawable(ContextUtility.GetActivity(), inResourceId);
    }

    public static Drawable GetDrawable(String inDrawableResName) {
        return GetDrawable(GetResourceByName(inDrawableResName, "drawable"));
    }

    public static int GetColor(@ColorRes int inResourceId) {
        return ContextCompat.getColor(ContextUtility.GetActivity(), inResourceId);
    }

    public static int GetColor(String inColorResName) {
        return GetColor(GetResourceByName(inColorResName, "color"));
    }

    /**
     * Integer.toHexString prints the ARGB value without padding, so opaque red 0xFFFF0000 gives
     * #ffff0000 but 0x0000FF00 gives #ff00.
     */
    public static String GetHexadecimalString(int inColor) {
        return "#" + Integer.toHexString(inColor); }

    public static String GetViewIdName(@IdRes int inViewResId) {
        return GetResources().getResourceEntryName(inViewResId);
    }

    private static int GetResourceByName(String inName, String inType) {
        // getIdentifier returns 0 when no resource with that name and type exists in the app
        // package, and the ID overloads then pass 0 on to Resources.
        return GetResources().getIdentifier(inName, inType, ContextUtility.GetPackageName());
    }

    public static DisplayMetrics GetDisplayMetrics() {
        return GetResources().getDisplayMetrics();
    }

    private static Resources GetResources() {
        return ContextUtility.GetContext().getResources();
    }
}
