/*
 * Shortens counts for display; format and formatCount are aliases of formatNumber.
 */
package app.util;

/**
 * 数量显示：一万以下原样显示，一万及以上显示为 1.2w
 */
public class NumberFormatUtils {

    public static String formatNumber(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        // Integer division drops digits first: 12345 becomes 12 and then 1.2, and 19999 gives 1.9,
        // before DecimalFormatter and the w suffix.
        return DecimalFormatter.formatNumber(String.valueOf(number / 1000 / 10f)) + "w";
    }

    public static String format(long number) {
        return formatNumber(number);
    }

    public static String formatCount(long number) {
        return formatNumber(number);
    }
}
