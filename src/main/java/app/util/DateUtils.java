/*
 * Formats and checks dates as yyyy-MM-dd text. Times passed as longs or strings are seconds and
 * are multiplied by 1000 to make a Date. Each format call builds a new SimpleDateFormat, so no
 * formatter is shared, and several methods are aliases of getToday, formatDate or isValidDate.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类：日期统一为 yyyy-MM-dd（与 LocalDate.toString() 相同），createtime 为秒级时间戳
 */
public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";

    //今天，yyyy-MM-dd
    public static String getToday() {
        return formatDate(new Date());
    }

    public static String getTodayDate() {
        return getToday();
    }

    public static String getCurrentDate() {
        return getToday();
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(date);
    }

    //秒级时间戳转日期
    public static String formatDate(long seconds) {
        // For example, 86400 seconds becomes the day after the epoch, formatted in the device's
        // time zone.
        return formatDate(new Date(seconds * 1000));
    }

    public static String formatDate(String seconds) {
        // Throws NumberFormatException for text that is not a whole number.
        return formatDate(Long.parseLong(seconds));
    }

    //秒级时间戳转时分
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    //秒级时间戳字符串转 Date
    public static Date parseDate(String seconds) {
        return new Date(Long.parseLong(seconds) * 1000);
    }

    public static boolean isToday(Date date) {
        // Compares formatted text, so any time on the same local day counts as today.
        return formatDate(date).equals(getToday());
    }

    //可以记录的日期：今天及以前
    public static boolean isValidDate(String date) {
        try {
            Date day = new SimpleDateFormat(DAY, Locale.CHINA).parse(date);
            Calendar end = Calendar.getInstance();
            // End is set to the last second of today, so any date up to and including today passes
            // and tomorrow fails; unparseable text returns false.
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            return !day.after(end.getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isEditableDate(String date) {
        return isValidDate(date);
    }
}
