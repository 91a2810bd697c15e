// Stand-in for NCalendar (com.necer.calendar.WeekCalendar): a BaseCalendar that shows one week, from
// Sunday, and turns by weeks.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Seven days from the Sunday on or before the date; turning moves whole weeks and keeps the
 * weekday.
 */
public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> pageDays(LocalDate date) {
        LocalDate first = sundayOf(date);
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(first.plusDays(i));
        }
        return days;
    }

    @Override
    protected LocalDate movePage(LocalDate date, int count) {
        return date.plusWeeks(count);
    }

    @Override
    protected boolean isOnPage(LocalDate day, LocalDate page) {
        return sundayOf(day).equals(sundayOf(page));
    }
}
