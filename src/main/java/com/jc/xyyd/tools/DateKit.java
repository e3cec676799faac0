/*
 * Static helpers that parse and format date-time strings and turn a millisecond duration into an
 * hours:minutes:seconds text.
 */
package com.jc.xyyd.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateKit {

    public static long parseDateTime(String datetimeStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date;
        // Stays 0 when parsing fails, so callers get the epoch instead of an exception.
        long millis = 0;
        try {
            date = format.parse(datetimeStr);
            millis = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static String datetime(Object date) {
        // SimpleDateFormat.format(Object) accepts a Date, or a Number read as epoch milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String datetime(Object date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static String formatLongToTimeStr(long millis) {
        String str;
        try {
            int hour;
            int minute;
            int second;
            // The sub-second remainder is dropped. For example, 3725000 ms gives 3725 s, then 62
            // min and 5 s, then 1 h and 2 min, so "01:02:05".
            second = (int) (millis / 1000);
            if (second >= 60) {
                minute = second / 60;
                second = second % 60;
            } else {
                minute = 0;
            }
            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
            } else {
                hour = 0;
            }
            // Values under 10 get a leading zero. Hours are not capped, so 100 hours prints "100".
            String hh = hour > 9 ? String.valueOf(hour) : "0" + hour;
            String mm = minute > 9 ? String.valueOf(minute) : "0" + minute;
            String ss = second > 9 ? String.valueOf(second) : "0" + second;
            str = hh + ":" + mm + ":" + ss;
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

}
