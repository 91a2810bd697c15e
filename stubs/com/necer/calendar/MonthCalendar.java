// Stand-in for NCalendar (com.necer.calendar.MonthCalendar): a BaseCalendar that shows a month in six
// weeks and turns by months or years.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub a page is always 42 days from the Sunday on or before the 1st, with no
 * first-weekday setting.
 */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toLastYear() {
        turnPage(-12);
    }

    public void toNextYear() {
        turnPage(12);
    }

    @Override
    protected List<LocalDate> pageDays(LocalDate date) {
        LocalDate first = sundayOf(date.withDayOfMonth(1));
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            days.add(first.plusDays(i));
        }
        return days;
    }

    @Override
    protected LocalDate movePage(LocalDate date, int count) {
        return date.plusMonths(count);
    }

    @Override
    protected boolean isOnPage(LocalDate day, LocalDate page) {
        return day.getYear() == page.getYear() && day.getMonthOfYear() == page.getMonthOfYear();
    }
}
