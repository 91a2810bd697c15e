/*
 * Wraps a Gregorian LocalDate for one calendar cell, adding display flags (in-month, highlighted,
 * enabled, clickable) and the cell's text. getDayText gives the plain day of month. getLunarLabel
 * converts the date through LunarCalendar to a lunar day name and shows the lunar month name
 * instead on a month's first day.
 */
package calendar.manager;

import calendar.lunar.LunarCalendar;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Class representing a lunar date
 * 对应每个农历日期相关逻辑.
 */
public class LunarDate {

    private final LocalDate date;
    private boolean inMonth;

    private boolean highlighted;
    private boolean enabled;
    private boolean clickable;
    /**
     * Indexed by lunar month number 1 to 12; slot 0 is an unused empty string, so month numbers
     * map directly.
     */
    public static final String[] CHINESE_NUMERALS = {"", "\u6b63", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341", "\u5341\u4e00", "\u5341\u4e8c"};
    /**
     * The pattern "d" prints the day of month without padding, so the 5th becomes "5".
     */
    private static final DateTimeFormatter dayPattern = DateTimeFormat.forPattern("d");

    public LunarDate(LocalDate date, boolean isInMonth) {
        this.date = date;
        this.inMonth = isInMonth;
        // New cells are enabled and clickable, and highlighted starts as false.
        this.enabled = true;
        this.clickable = true;
    }

    //返回公历日期对应的农历日,初一时返回农历月份,形如:廿八、四月
    public String getLunarLabel() {
        // Index 1 of the result is read as the lunar month and index 2 as the lunar day.
        long[] time = LunarCalendar.solarToLunar(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        String day = LunarCalendar.getLunarDayName((int) time[2]);
        // On a lunar month's first day, the label is built from CHINESE_NUMERALS for that month
        // plus the month suffix.
        if (day.equals("初一")) {   //月份后直接格式化为正月，二月...
            day = CHINESE_NUMERALS[(int) time[1]] + "月";
        }
        return day;
    }

    public LocalDate getDate() {
        return date;
    }

    public String getDayText() {
        return date.toString(dayPattern);
    }


    public boolean isClickable() {
        return clickable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * clickable is left out of equals and hashCode, so two cells that differ only in clickability
     * are equal; dates are compared with isEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LunarDate calendarDay = (LunarDate) o;
        if (enabled != calendarDay.enabled) return false;
        if (highlighted != calendarDay.highlighted) return false;
        if (inMonth != calendarDay.inMonth) return false;
        //noinspection SimplifiableIfStatement
        if (!date.isEqual(calendarDay.date)) return false;
        return true;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isInMonth() {
        return inMonth;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public int hashCode() {
        int result = date.hashCode();
        result = 31 * result + (inMonth ? 1 : 0);
        result = 31 * result + (highlighted ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
