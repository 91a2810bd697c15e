/*
 * Converts a Gregorian date to Chinese-calendar fields through ICU's ChineseCalendar, and spells a
 * lunar day number as its Chinese day name.
 */
package calendar.lunar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * 公历转农历（由 ICU 的 ChineseCalendar 计算）
 */
public class LunarCalendar {

    private static final String[] DAY_PREFIX = {"初", "十", "廿", "三"};
    private static final String[] DAY_NUMBER = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * @return {农历年, 农历月(1-12), 农历日(1-30), 是否闰月(1 是 0 否)}
     */
    public static long[] solarToLunar(int year, int month, int day) {
        // month arrives 1-based and is shifted to the 0-based month GregorianCalendar expects;
        // e.g. (2020, 5, 1) builds 1 May 2020.
        ChineseCalendar chinese = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        // ICU's MONTH is 0-based, hence the +1; IS_LEAP_MONTH already comes back as 1 or 0.
        return new long[]{
                chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637,
                chinese.get(ChineseCalendar.MONTH) + 1,
                chinese.get(ChineseCalendar.DAY_OF_MONTH),
                chinese.get(ChineseCalendar.IS_LEAP_MONTH)
        };
    }

    //农历日名称：初一、十五、廿八、三十
    public static String getLunarDayName(int day) {
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        // Expects days 1 to 30: 15 gives DAY_PREFIX[1]+DAY_NUMBER[5] and 28 gives
        // DAY_PREFIX[2]+DAY_NUMBER[8]; 10, 20 and 30 are handled above because this path would map
        // them to a doubled 十 form.
        return DAY_PREFIX[day / 10] + DAY_NUMBER[day % 10];
    }
}
