/*
 * Custom day-cell drawing for a month grid of an external calendar library. A day with a scheme
 * gets a filled circle in its colour near the top-right corner, with the scheme text in white. The
 * selected day gets a translucent grey rectangle inset by the padding. Each cell then shows the
 * day number above its lunar text, with paints chosen by selection, scheme, current-day and
 * current-month state. Radius, padding and the label baseline are computed once in the constructor
 * from dp values.
 */
package com.selvivan.fanwan.ui.view.CalendarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

public class MyMonthView extends MonthView {

    private Paint mTextPaint = new Paint();
    /**
     * 画笔
     */
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * 绘制背景这里使用固定宽度和固定半径的背景
     */

    private float mRadio;

    private int mPadding;


    /**
     * 绘制的背景,距离上方的距离
     */
    private float mSchemeBaseLine;

    /**
     * Converts dp to pixels, rounding by adding 0.5 before truncating; at density 2.75, 7dp gives
     * 19.25 + 0.5 = 19.75, which becomes 19.
     */
    private static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public MyMonthView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);

        // mSchemeBasicPaint has no text size set at this point, so these metrics come from its
        // default size, even though the label is later drawn with mTextPaint at 8dp.
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dipToPx(getContext(), 1);
    }


    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // 这里采用 加标圆点和加标签并行形式
        // mPadding 为 加边距离
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio, mSchemeBasicPaint);
        //这里绘制了标签
        //和圆环一样这里x坐标进行偏移
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio, y + mPadding + mSchemeBaseLine, mTextPaint);

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        // The fill is inset by mPadding on all four sides, so adjacent selected cells never touch.
        canvas.drawRect(x + mPadding, y + mPadding, x +mItemWidth - mPadding, y + mItemHeight - mPadding, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        //x轴偏移计算
        int cx = x + mItemWidth / 2;
        //根据不同的状态用画笔绘制text所要展示的信息
        int top = y-mItemHeight / 6;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mCurMonthLunarTextPaint);
        } else {
            // Without selection or scheme, today's paint wins, then the current month's paint, and
            // days outside the month fall back to the other-month paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }
}
