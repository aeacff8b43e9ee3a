package com.brirovel.doctor.util;

import java.util.Calendar;

/**
 * Start times for "last week" and "last month" queries, in epoch milliseconds; the matching end
 * time is the current time.
 */
public class DateUtils {

    /**
     * Now minus seven days.
     */
    public static long getLastSevenDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar.getTimeInMillis();
    }

    /**
     * Now minus one calendar month, e.g. 15 March 10:00 gives 15 February 10:00.
     */
    public static long getLastMonthDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }
}
