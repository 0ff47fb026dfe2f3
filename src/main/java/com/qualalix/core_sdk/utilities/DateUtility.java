package com.qualalix.core_sdk.utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtility {

    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss" in the device's time zone. When the text cannot be parsed,
     * the current time is returned.
     */
    public static Date GetDateFromString(String inDateString) {

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();

        try {
            date = df.parse(inDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
}
