/*
 * Formats times and dates as strings, parses timestamps, and compares dates by calendar day,
 * extending the core DateUtility. The formatting overloads all funnel into GetTimeString with a
 * pattern and an optional time zone. Times default to the pattern "h:mm a" and dates to "MMM dd,
 * yyyy", in the device's default zone and locale. The comparisons build Calendars from millisecond
 * values and compare their year and day-of-year fields.
 */
package com.qualalix.connect_common.utilities;

import android.text.format.DateUtils;

import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtility extends com.qualalix.core_sdk.utilities.DateUtility
{
    public static String GetTimeString(Calendar inCalendar)
    {
        return GetTimeString(inCalendar.getTimeInMillis());
    }

    public static String GetTimeString(long inMilliseconds)
    {
        // The typed null picks the TimeZone overload over the String one, which a bare null would
        // make ambiguous.
        TimeZone tTimeZone = null;

        return GetTimeString(inMilliseconds, tTimeZone);
    }

    public static String GetTimeString(long inMilliseconds, String inFormat)
    {
        return GetTimeString(inMilliseconds, inFormat, null);
    }

    public static String GetTimeString(long inMilliseconds, TimeZone inTimeZone)
    {
        // For example, 14:05 local time gives "2:05 PM".
        return GetTimeString(inMilliseconds, "h:mm a", inTimeZone);
    }

    public static String GetTimeString(long inMilliseconds, String inFormat, TimeZone inTimeZone)
    {
//		declare the dateFormat instance
        Date tDate = new Date(inMilliseconds);
        // Uses the default locale and, unless a zone is set below, the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(inFormat);

        if (inTimeZone != null)
        {
            dateFormat.setTimeZone(inTimeZone);
        }

//		format the date object
        return dateFormat.format(tDate);
    }

    public static String GetIsoFormat()
    {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // Gives the current time in UTC to the minute, with a literal Z and no seconds.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
        df.setTimeZone(tz);
        return df.format(new Date());
    }

    public static String GetDateString(Date inDate, String inFormat)
    {
        Calendar tCalendar = Calendar.getInstance();

        tCalendar.setTime(inDate);

        return GetDateString(tCalendar, inFormat);
    }

    public static String GetDateString(long inMillis)
    {
        return GetDateString(inMillis, "MMM dd, yyyy");
    }

    public static String GetDateString(Calendar inCalendar)
    {
        return GetDateString(inCalendar.getTimeInMillis());
    }

    public static String GetDateString(Calendar inCalendar, String inFormat)
    {
        // A null calendar gives an empty string; otherwise only its millisecond value is used, so
        // its own time zone is ignored and the text follows the default zone.
        return inCalendar == null ? "" : GetTimeString(inCalendar.getTimeInMillis(), inFormat);
    }

    public static String GetDateString(long inMillis, String inFormat)
    {
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeInMillis(inMillis);

        return GetDateString(tCal, inFormat);
    }

    public static String GetDateTimeString(long inMillis)
    {
        // The result has the form "MMM dd, yyyy, h:mm a".
        return GetDateString(inMillis) + ", " + GetTimeString(inMillis);
    }

    public static String GetDateTimeString(Calendar inCalendar)
    {
        return GetDateTimeString(inCalendar.getTimeInMillis());
    }

    public static long GetMsFromDate(Date inDate)
    {
        return inDate.getTime();
    }

    public static Date GetDateFromString(String inDateString)
    {
        return GetDateFromString(inDateString, null);
    }

    public static Date GetDateFromString(String inDateString, TimeZone inTimeZone)
    {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // Starts as the current time, which is what is returned when parsing fails.
        Date tDate = new Date();

        if (inTimeZone != null)
        {
            df.setTimeZone(inTimeZone);
        }

        try
        {
            // The text must begin with the pattern yyyy-MM-dd'T'HH:mm:ss; with no zone given it is
            // read in the default zone.
            tDate = df.parse(inDateString);
        }
        catch (ParseException e)
        {
            // The exception is reported and the method still returns the current time rather than
            // null.
            InternalTestingErrorUtility.ReportException(e);
        }

        return tDate;
    }

    /**
     * Only the calendar day (year and day of year) is compared.
     */
    public static boolean IsOnDate(long inCompareDate, long inStandard)
    {
        Calendar tCompareCal = Calendar.getInstance();
        Calendar tStandardCal = Calendar.getInstance();

        // Both values are read in the default time zone, so the day each falls on depends on the
        // device's zone.
        tCompareCal.setTimeInMillis(inCompareDate);
        tStandardCal.setTimeInMillis(inStandard);

        return tCompareCal.get(Calendar.YEAR) == tStandardCal.get(Calendar.YEAR)
                && tCompareCal.get(Calendar.DAY_OF_YEAR) == tStandardCal.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Only the calendar day (year and day of year) is compared, and an equal day counts as after.
     */
    public static boolean IsAfter(long inCompareDate, long inStandard)
    {
        Calendar tCompareCal = Calendar.getInstance();
        Calendar tStandardCal = Calendar.getInstance();

        tCompareCal.setTimeInMillis(inCompareDate);
        tStandardCal.setTimeInMillis(inStandard);

        // For example, a compare date later in the same year passes on day of year, while one in
        // an earlier year fails whatever its day.
        return tCompareCal.get(Calendar.YEAR) > tStandardCal.get(Calendar.YEAR)
                || (tCompareCal.get(Calendar.YEAR) == tStandardCal.get(Calendar.YEAR)
                && tCompareCal.get(Calendar.DAY_OF_YEAR) >= tStandardCal.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean IsToday(Calendar inCompareDate)
    {
        Calendar tStandardCal = Calendar.getInstance();

        // The fields of inCompareDate are read in its own time zone, while today's come from the
        // default one.
        return tStandardCal.get(Calendar.YEAR) == inCompareDate.get(Calendar.YEAR)
                && tStandardCal.get(Calendar.DAY_OF_YEAR) == inCompareDate.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean IsAfterToday(Calendar inCompareDate)
    {
        Calendar tStandardCal = Calendar.getInstance();

        // Only the day of month is compared: the result is true whenever it differs from today's,
        // earlier or later, and false for the same day number in any other month.
        return tStandardCal.get(Calendar.DAY_OF_MONTH) != inCompareDate.get(Calendar.DAY_OF_MONTH);
    }

    public static String OpenCloseMsToString(long inOpenMs, long inCloseMs)
    {
        String tOpenTimeString = GetTimeString(inOpenMs);
        String tCloseTimeString = GetTimeString(inCloseMs);

        // Gives a range such as "9:00 AM - 5:00 PM".
        return tOpenTimeString + " - " + tCloseTimeString;
    }

    public static Calendar GetMidnightPlusMilliseconds(long inMilliseconds)
    {
        Calendar tCalendar = Calendar.getInstance();

        // Now minus (now modulo 86400000 ms) is the start of the current UTC day, since epoch
        // milliseconds count from UTC midnight; adding one day and then inMilliseconds gives that
        // offset after the next UTC midnight, so 3600000 gives 01:00 UTC tomorrow.
        tCalendar.setTimeInMillis(tCalendar.getTimeInMillis()
                - (tCalendar.getTimeInMillis() % DateUtils.DAY_IN_MILLIS)
                + inMilliseconds
                + DateUtils.DAY_IN_MILLIS);

        return tCalendar;
    }

    public static String GetDayStringFromCalendar(Calendar inCalendar)
    {
        String tDayString = "";

        // A null calendar maps to 0, which matches no case and yields an empty string; the names
        // are English whatever the locale.
        switch(inCalendar == null ? 0 : inCalendar.get(Calendar.DAY_OF_WEEK))
        {
            case Calendar.SUNDAY:
                tDayString = "Sunday";
                break;

            case Calendar.MONDAY:
                tDayString = "Monday";
                break;

            case Calendar.TUESDAY:
                tDayString = "Tuesday";
                break;

            case Calendar.WEDNESDAY:
                tDayString = "Wednesday";
                break;

            case Calendar.THURSDAY:
                tDayString = "Thursday";
                break;

            case Calendar.FRIDAY:
                tDayString = "Friday";
                break;

            case Calendar.SATURDAY:
                tDayString = "Saturday";
                break;
        }

        return tDayString;
    }
}
