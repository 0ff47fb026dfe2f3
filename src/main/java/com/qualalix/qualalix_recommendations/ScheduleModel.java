/*
 * Holds one weekday's opening span, parsed by Gson, along with helpers that step to the previous
 * or next day around the week.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class ScheduleModel implements ViewHolderData
{
    @SerializedName ("ref_id")
    public String mRefId;

    @SerializedName ("day_of_week")
    public Days mDayOfWeek;

    @SerializedName ("open_ms")
    public Long mOpenMs;

    @SerializedName ("close_ms")
    public Long mCloseMs;

    /**
     * The declaration order is the week order the helpers rely on, and Gson matches day_of_week
     * values to these constant names.
     */
    public enum Days
    {
        Sunday,
        Monday,
        Tuesday,
        Wednesday,
        Thursday,
        Friday,
        Saturday
    }

    /**
     * For example, Sunday has ordinal 0, so 0 - 1 = -1 wraps to length 7 - 1 = 6, which is
     * Saturday. A null day throws a NullPointerException.
     */
    public static Days PreviousDay (Days inDay)
    {
        int yesterdayIndex = inDay.ordinal() - 1;
        if (yesterdayIndex < 0)
            yesterdayIndex = Days.values().length - 1;
        return Days.values()[yesterdayIndex];
    }

    /**
     * For example, Saturday has ordinal 6, so 6 + 1 = 7 is at least 7 and wraps to 0, which is
     * Sunday.
     */
    public static Days NextDay (Days inDay)
    {
        int tomorrowIndex = inDay.ordinal() + 1;
        if (tomorrowIndex >= Days.values().length)
            tomorrowIndex = 0;
        return Days.values()[tomorrowIndex];
    }
}
