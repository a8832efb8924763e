/*
 * Formats today's date, or the same day one month back, with a pattern the caller gives, and reads
 * today's year, month and day.
 */
package app.io;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: the current date in a pattern, and its parts for the date pickers.
 */
public class DateUtil {

    /**
     * 当前时间, e.g. pattern "yyyy-MM-dd"
     */
    public static String formatCurrentTime(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * 一个月前的今天
     */
    public static String formatLastMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Calendar keeps the day inside the shorter month: from the 31st of a month that follows a
        // 30-day month, the result is the 30th.
        calendar.add(Calendar.MONTH, -1);
        return format(calendar.getTime(), pattern);
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 to 12, as the date pickers count months.
     */
    public static int currentMonth() {
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int currentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    private static String format(Date date, String pattern) {
        // A new formatter is made on each call, since SimpleDateFormat instances are not safe to
        // share between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
