// Stand-in for NCalendar (com.necer.calendar.BaseCalendar): a page of days (a month or a week,
// weeks starting on Sunday) drawn as a grid of cells. A tap checks a day; in single mode one day is
// always checked and turning the page moves it, in multiple mode taps toggle days. Each change is
// reported to the listener with the page's year and month.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCalendar extends LinearLayout {

    private static final int CHECKED_COLOR = Color.parseColor("#FF9300");

    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarMultipleChangedListener onCalendarMultipleChangedListener;
    /** A day on the page shown; the page is the month or week that holds it. */
    protected LocalDate pageDate = new LocalDate();
    private LocalDate checkedDate = new LocalDate();
    private final List<LocalDate> checkedDates = new ArrayList<>();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        post(new Runnable() {
            @Override
            public void run() {
                notifyCalendar();
                dispatchChange(DateChangeBehavior.INITIALIZE);
            }
        });
    }

    /** The days of the page holding the given date, a whole number of weeks from Sunday. */
    protected abstract List<LocalDate> pageDays(LocalDate date);

    /** The same place on the page {@code count} pages away. */
    protected abstract LocalDate movePage(LocalDate date, int count);

    /** Whether the day belongs to the page itself (not the spill-over of another month). */
    protected abstract boolean isOnPage(LocalDate day, LocalDate page);

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        notifyCalendar();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        this.onCalendarMultipleChangedListener = listener;
    }

    /** Checks the given days, each written yyyy-MM-dd. */
    public void setCheckedDates(List<String> dates) {
        checkedDates.clear();
        for (String date : dates) {
            checkedDates.add(new LocalDate(date));
        }
        if (checkModel != CheckModel.MULTIPLE && !checkedDates.isEmpty()) {
            checkedDate = checkedDates.get(0);
            pageDate = checkedDate;
        }
    }

    public void toLastPager() {
        turnPage(-1);
    }

    public void toNextPager() {
        turnPage(1);
    }

    /** Draws the page again with the checked days. */
    public void notifyCalendar() {
        removeAllViews();
        List<LocalDate> days = pageDays(pageDate);
        LinearLayout row = null;
        for (int i = 0; i < days.size(); i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final LocalDate day = days.get(i);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(day.getDayOfMonth()));
            cell.setGravity(Gravity.CENTER);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            cell.setPadding(0, pad, 0, pad);
            cell.setTag(day);
            boolean checked = checkModel == CheckModel.MULTIPLE ? checkedDates.contains(day) : day.equals(checkedDate);
            cell.setTextColor(checked ? Color.WHITE : isOnPage(day, pageDate) ? Color.BLACK : Color.LTGRAY);
            cell.setBackgroundColor(checked ? CHECKED_COLOR : Color.TRANSPARENT);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(day);
                }
            });
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    protected void turnPage(int count) {
        pageDate = movePage(pageDate, count);
        if (checkModel != CheckModel.MULTIPLE) {
            checkedDate = pageDate;
        }
        notifyCalendar();
        dispatchChange(DateChangeBehavior.PAGE);
    }

    private void onDayClick(LocalDate day) {
        if (checkModel == CheckModel.MULTIPLE) {
            if (!checkedDates.remove(day)) {
                checkedDates.add(day);
            }
        } else {
            checkedDate = day;
        }
        if (!isOnPage(day, pageDate)) {
            pageDate = day;
        }
        notifyCalendar();
        dispatchChange(DateChangeBehavior.CLICK);
    }

    private void dispatchChange(DateChangeBehavior behavior) {
        int year = pageDate.getYear();
        int month = pageDate.getMonthOfYear();
        if (checkModel == CheckModel.MULTIPLE) {
            if (onCalendarMultipleChangedListener != null) {
                List<LocalDate> onPage = new ArrayList<>();
                for (LocalDate day : checkedDates) {
                    if (isOnPage(day, pageDate)) {
                        onPage.add(day);
                    }
                }
                onCalendarMultipleChangedListener.onCalendarChange(this, year, month, onPage,
                        new ArrayList<>(checkedDates), behavior);
            }
        } else if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, year, month, checkedDate, behavior);
        }
    }

    /** The Sunday on or before the given day. */
    protected static LocalDate sundayOf(LocalDate day) {
        return day.minusDays(day.getDayOfWeek() % 7);
    }
}
