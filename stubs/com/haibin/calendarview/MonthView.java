// Stand-in for CalendarView (com.haibin.calendarview.MonthView): draws the current month as six rows
// of seven day cells (weeks from Sunday) through the subclass's onDrawSelected / onDrawScheme /
// onDrawText, with the paints and cell sizes it reads; a tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.ChineseCalendar;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills 42 cells from the Sunday before the month's first day and hands each cell's top-left
 * corner to the subclass's three draw hooks. In this stub the paints, text sizes and 56 dp row
 * height are fixed, and the month comes from setMonth, not from CalendarView's settings and pager
 * as in the library.
 */
public abstract class MonthView extends View {

    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mCurrentItem = -1;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint};
        for (Paint p : texts) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
        }
        Paint[] lunars = {mCurMonthLunarTextPaint, mSelectedLunarTextPaint, mOtherMonthLunarTextPaint, mCurDayLunarTextPaint};
        for (Paint p : lunars) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(10 * density);
        }
        mCurMonthTextPaint.setColor(Color.BLACK);
        mSchemeTextPaint.setColor(Color.BLACK);
        mCurMonthLunarTextPaint.setColor(Color.GRAY);
        mOtherMonthTextPaint.setColor(Color.LTGRAY);
        mOtherMonthLunarTextPaint.setColor(Color.LTGRAY);
        mSelectTextPaint.setColor(Color.BLACK);
        mSelectedLunarTextPaint.setColor(Color.GRAY);
        mCurDayTextPaint.setColor(Color.RED);
        mCurDayLunarTextPaint.setColor(Color.RED);
        mItemHeight = (int) (56 * density);
        setMonth(java.util.Calendar.getInstance());
    }

    /** Shows the month holding the given day. */
    public void setMonth(java.util.Calendar month) {
        mItems.clear();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = (java.util.Calendar) month.clone();
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Weeks always start on Sunday here (DAY_OF_WEEK 1 steps back zero days), unlike the
        // library, where CalendarView can set the first weekday.
        day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            Calendar c = new Calendar();
            c.setYear(day.get(java.util.Calendar.YEAR));
            c.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            c.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            c.setCurrentMonth(day.get(java.util.Calendar.MONTH) == month.get(java.util.Calendar.MONTH));
            c.setCurrentDay(day.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                    && day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR));
            c.setLunar(LUNAR_DAYS[new ChineseCalendar(day.getTime()).get(ChineseCalendar.DAY_OF_MONTH) - 1]);
            mItems.add(c);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = i == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = true;
                if (selected) {
                    drawScheme = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (drawScheme || !selected) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (selected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap here only stores the cell index and redraws; the library reports the chosen day to
        // CalendarView and its listeners.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size()) {
                mCurrentItem = index;
                invalidate();
            }
        }
        return true;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
