package com.qualalix.core_sdk.utilities;

import java.util.Locale;

public class LocaleUtility {

    public enum UnitFormats {
        kMetric,
        kImperial
    }

    /**
     * The device's current default locale.
     */
    public static Locale GetLocale() {
        return Locale.getDefault();
    }

    /**
     * Language and country joined by an underscore, for example "en_US".
     */
    public static String GetCulture() {
        return GetLocale().toString();
    }

    /**
     * The language code alone, for example "en". Sent as the culture parameter of API calls.
     */
    public static String GetLanguage() {
        return GetLocale().getLanguage();
    }
}
