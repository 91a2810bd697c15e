// Stand-in for the collapse calendar (com.android.calendarlibrary.CollapseCalendarView): shows the
// range of its CalendarPresenter (one week, or a month of weeks) under a title with previous/next
// arrows and the weekday names; days are tapped to select them (reported to the listener), can show
// their lunar names, and days with entries in the array data get a dot. collapse() leaves only the
// selected week's row showing, expand() shows every row.
package com.android.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.LocalDate;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import calendar.listener.DateSelectedListener;
import calendar.manager.CalendarPresenter;
import calendar.manager.LunarDate;
import calendar.manager.MonthRange;
import calendar.manager.WeekRange;

public class CollapseCalendarView extends LinearLayout {

    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};

    private final TextView titleView;
    private final LinearLayout weeksView;
    private CalendarPresenter manager;
    private DateSelectedListener dateSelectListener;
    private JSONObject arrayData = new JSONObject();
    private boolean showChinaDay = true;

    public CollapseCalendarView(Context context) {
        this(context, null);
    }

    public CollapseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = arrow(context, "‹");
        prev.setOnClickListener(v -> {
            if (manager != null && manager.movePrevious()) {
                populateLayout();
            }
        });
        TextView next = arrow(context, "›");
        next.setOnClickListener(v -> {
            if (manager != null && manager.moveNext()) {
                populateLayout();
            }
        });
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        header.addView(prev);
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout weekDays = new LinearLayout(context);
        for (String day : WEEK_DAYS) {
            TextView tv = new TextView(context);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            weekDays.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weeksView = new LinearLayout(context);
        weeksView.setOrientation(VERTICAL);
        addView(weeksView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView arrow(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    public void init(CalendarPresenter manager) {
        this.manager = manager;
        populateLayout();
    }

    public CalendarPresenter getManager() {
        return manager;
    }

    public LinearLayout getWeeksView() {
        return weeksView;
    }

    public void setDateSelectListener(DateSelectedListener listener) {
        this.dateSelectListener = listener;
    }

    /** Shows or hides the lunar day names under the days. */
    public void showChinaDay(boolean show) {
        this.showChinaDay = show;
        populateLayout();
    }

    /** Days (keys yyyy-MM-dd) whose entry holds a "list" get a dot. */
    public void setArrayData(JSONObject arrayData) {
        this.arrayData = arrayData == null ? new JSONObject() : arrayData;
    }

    /** Leaves only the row of the selected week showing. */
    public void collapse() {
        int selected = selectedRow();
        for (int i = 0; i < weeksView.getChildCount(); i++) {
            weeksView.getChildAt(i).setVisibility(i == selected || selected < 0 ? VISIBLE : GONE);
        }
    }

    /** Shows every row. */
    public void expand() {
        for (int i = 0; i < weeksView.getChildCount(); i++) {
            weeksView.getChildAt(i).setVisibility(VISIBLE);
        }
    }

    private int selectedRow() {
        if (manager != null && manager.getRange() instanceof MonthRange) {
            return ((MonthRange) manager.getRange()).getSelectedIndex();
        }
        return 0;
    }

    /** Builds the rows again from the presenter's current range. */
    public void populateLayout() {
        if (manager == null) {
            return;
        }
        titleView.setText(manager.getTitle());
        weeksView.removeAllViews();
        List<WeekRange> weeks = new ArrayList<>();
        if (manager.getRange() instanceof MonthRange) {
            weeks.addAll(((MonthRange) manager.getRange()).getWeeks());
        } else if (manager.getRange() instanceof WeekRange) {
            weeks.add((WeekRange) manager.getRange());
        }
        for (WeekRange week : weeks) {
            LinearLayout row = new LinearLayout(getContext());
            for (LunarDate day : week.getDays()) {
                row.addView(dayView(day), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            weeksView.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View dayView(final LunarDate day) {
        final LocalDate date = day.getDate();
        boolean inRange = manager.getRange().isWithinRange(date);
        boolean selected = date.isEqual(manager.getSelectedDate());
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        StringBuilder text = new StringBuilder(day.getDayText());
        if (showChinaDay) {
            text.append('\n').append(day.getLunarLabel());
        }
        JSONObject entry = arrayData.optJSONObject(date.toString());
        if (entry != null && entry.has("list")) {
            text.append("\n•");
        }
        tv.setText(text);
        tv.setTextColor(selected ? Color.WHITE : !day.isEnabled() || !inRange ? Color.LTGRAY : Color.BLACK);
        tv.setBackgroundColor(selected ? Color.parseColor("#FF9300") : Color.TRANSPARENT);
        if (day.isClickable() && day.isEnabled()) {
            tv.setOnClickListener(v -> {
                if (manager.trySelectDate(date)) {
                    populateLayout();
                }
                if (dateSelectListener != null) {
                    dateSelectListener.onDateSelected(date);
                }
            });
        }
        return tv;
    }
}
