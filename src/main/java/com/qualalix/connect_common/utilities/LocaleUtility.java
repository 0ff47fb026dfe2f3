/*
 * Picks the measurement system for the current locale and names it, on top of the core locale
 * utility.
 */
package com.qualalix.connect_common.utilities;

import com.qualalix.connect_common.R;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.util.Locale;

public class LocaleUtility extends com.qualalix.core_sdk.utilities.LocaleUtility
{
    public static UnitFormats GetDefaultUnitFormat()
    {
		// Locale.equals compares language, country and variant. Only exactly en_US gives imperial;
		// en_GB or a plain en locale gives metric.
		return GetLocale().equals(Locale.US) ? UnitFormats.kImperial : UnitFormats.kMetric;
    }
    
    public static UnitFormats GetOppositeUnitFormat(UnitFormats inUnitFormat)
    {
		// Any value other than kMetric, null included, yields kMetric.
		return inUnitFormat == UnitFormats.kMetric ? UnitFormats.kImperial : UnitFormats.kMetric;
    }
    
    public static String GetUnitString(UnitFormats inUnitFormat)
    {
		return inUnitFormat == UnitFormats.kMetric ? ResourceUtility.GetString(R.string.Metric) : ResourceUtility.GetString(R.string.Imperial);
    }
}
