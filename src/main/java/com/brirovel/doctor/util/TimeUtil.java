/*
 * Static helpers that format epoch milliseconds or the current moment with SimpleDateFormat
 * patterns. They also read today's year, month and day from a GregorianCalendar, turn a count of
 * seconds into a colon-separated clock string, and parse a date string back to milliseconds.
 */
package com.brirovel.doctor.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    public static String formatTime(long time, String format) {
        // A zero timestamp yields an empty string rather than the epoch date; a null or empty
        // pattern falls back to yyyy-MM-dd HH:mm:ss.
        if (time == 0) {
            return "";
        }
        if (null == format || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(time));
    }

    public static String formatCurrentTime(String format) {
        if (null == format || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date());
    }

    public static int currentDateYear() {
        Calendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.YEAR);
    }
    public static int currentDateMonth() {
        Calendar calendar = new GregorianCalendar();
        // Calendar months count from 0, so 1 is added to give 1 to 12.
        return calendar.get(Calendar.MONTH)+1;
    }
    public static int currentDateDay() {
        Calendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.DATE);
    }

    //将秒转换成00:00:00格式
    public static String getTimeFromSec(int duration){
        String time;

        // Only totals under 10 seconds get a leading zero. For example, 3725 gives hour 1,
        // remainder 125, minute 2 and second 5, so the result is "1:2:5".
        if(duration>=3600){
            int hour=duration/3600;
            int hourSec=duration%3600;
            int minute=hourSec/60;
            int second=hourSec%60;
            time=hour+":"+minute+":"+second;
        }
        else if(duration>=60){
            int minute=duration/60;
            int second=duration%60;
            second=second%60;
            time="00:"+minute+":"+second;
        }
        else{
            if(duration<10){
                time="00:00:0"+duration;
            }
            else{
                time="00:00:"+duration;
            }
        }

        return time;
    }
    /*
     * 将时间转换为时间戳
     */
    public static  long date2TimeStamp(String date_str,String format){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 signals that parsing failed or the pattern was bad, since any exception is caught and
        // printed.
        return -1;
    }

}
