/*
 * Keeps the calendar's selected date, its month start and the visible range (a MonthRange or a
 * WeekRange, depending on the view mode) in step, rebuilding the range whenever the date, bounds
 * or mode change. Entry points such as setDates, toggleRange, scrollToWeek, moveNext and
 * movePrevious update selectedDate and monthStart, then replace or shift the range and call
 * trySelect on it so the matching week is marked. getTitle and getSelectedIndex read the current
 * range to produce the header text and the week row to scroll to. The range is only assigned
 * through setRange, which ignores null, and several state-changing methods are synchronized on the
 * presenter.
 */
package calendar.manager;

import java.util.Calendar;

import calendar.listener.TitleListener;
import org.joda.time.LocalDate;

/**
 * <p/>
 * Intercepts changes from CalendarView and figures out what should happen.
 * All changes to CalendarView must first to through this class before dispatching
 * down into the view
 * 负责所有对下面日历控件的显示和改变
 */
public class CalendarPresenter {
    /**
     * Current visible range: it is built as a MonthRange in MONTH mode and as a WeekRange in WEEK
     * mode, and the methods below assume it is non-null once the constructor has run.
     */
    private BoundedDateRange range;
    /**
     * Last title handed out by getTitle; it starts empty, so the first non-empty formatted title
     * counts as a change and notifies the listener.
     */
    private String title = "";

    private ViewMode mode;

    public static enum ViewMode {
        MONTH, WEEK
    }

    private LocalDate selectedDate;
    /**
     * First day of the month the user is looking at; useMonthRange builds its MonthRange from this
     * value, so it must be kept current before switching back to month mode.
     */
    private LocalDate monthStart;
    /**
     * Captured at construction and passed as the anchor of every range built here; resetToday
     * refreshes it.
     */
    private LocalDate today = LocalDate.now();
    private TitleListener titleListener;
    private LocalDate minDate;
    private LocalDate maxDate;
    private TitleFormatter titleFormatter;

    public CalendarPresenter(LocalDate initialSelectedDate, ViewMode initialMode,
                             LocalDate minDate, LocalDate maxDate) {
        this(initialSelectedDate, initialMode, minDate, maxDate, null);
    }

    public CalendarPresenter(LocalDate initialSelectedDate, ViewMode initialMode,
                             LocalDate minDate, LocalDate maxDate,
                             TitleFormatter titleFormatter) {
        // The mode is set before setDates because updateRange picks MonthRange or WeekRange from
        // it.
        this.mode = initialMode;
        if (titleFormatter == null) {
            this.titleFormatter = new DefaultTitleFormatter();
        } else {
            this.titleFormatter = titleFormatter;
        }
        setDates(initialSelectedDate, minDate, maxDate);
    }

    private void useWeekRange(LocalDate initialSelectedDate) {
        // The week is built around the given date, but trySelect is given the stored selectedDate,
        // which need not lie in this week (see resetRange).
        setRange(new WeekRange(initialSelectedDate, today, minDate, maxDate));
        range.trySelect(selectedDate);
        mode = ViewMode.WEEK;
    }

    private synchronized void useMonthRange() {
        // Builds from monthStart rather than selectedDate, so returning to month mode shows
        // whichever month the week view last scrolled into.
        setRange(new MonthRange(monthStart, today, minDate, maxDate));
        range.trySelect(selectedDate);
        mode = ViewMode.MONTH;
    }

    private void updateRange() {
        if (mode == ViewMode.MONTH) {
            // Both branches rebuild around selectedDate and reuse the current minDate, maxDate and
            // today.
            setRange(new MonthRange(selectedDate, today, minDate, maxDate));
        } else {
            setRange(new WeekRange(selectedDate, today, minDate, maxDate));
        }
        range.trySelect(selectedDate);
    }

    private void setMonthStart(LocalDate selectedDate) {
        monthStart = selectedDate.withDayOfMonth(1);
    }

    /**
     * Switches from month view to week view. If the selected date falls in the month's
     * week-extended span, that date's week is shown; otherwise the week of the month's first
     * visible date, as returned by findDate, is shown.
     */
    private synchronized void resetRange() {
        if (range.isWithinWeekRange(selectedDate)) {
            useWeekRange(selectedDate);
            setMonthStart(selectedDate);
        } else {
            // monthStart must be set before findDate reads it on the next line.
            setMonthStart(range.getStart());
            useWeekRange(range.findDate(monthStart));
        }
    }

    public void scrollToWeek(int weekIndex) {
        // Week n begins n * 7 days after the range start. In month mode the start is the 1st, so
        // weekIndex 2 lands on the 15th and that date's week is shown.
        useWeekRange(range.getStart().plusDays(weekIndex * 7));
    }

    /**
     * Flips between the two modes; DefaultCollapseAnimator calls this when an expand or collapse
     * finishes without auto-progress.
     */
    public synchronized void toggleRange() {
        if (mode == ViewMode.MONTH) {
            resetRange();
        } else {
            useMonthRange();
        }
    }

    public LocalDate getMonthStart() {
        return monthStart;
    }

    public LocalDate getRangeStart() {
        // Falls back to the current date before any range exists.
        if (range == null || range.getStart() == null) {
            return LocalDate.now();
        } else {
            return range.getStart();
        }
    }

    public TitleFormatter getTitleFormatter() {
        return titleFormatter;
    }

    public String getTitle() {
        // The title is recomputed on every call and compared with the cached one, so the listener
        // fires only when the formatted text actually differs.
        if (!title.equals(
                titleFormatter.formatTitle(
                        range.getViewType(),
                        range.getStart(),
                        range.getEnd(),
                        selectedDate))) {
            title = titleFormatter.formatTitle(
                    range.getViewType(), range.getStart(),
                    range.getEnd(), selectedDate);
            if (titleListener != null) {
                titleListener.onTitleChanged(title, selectedDate);
            }
        }
        return title;
    }

    public LocalDate getMaxDate() {
        return maxDate;
    }

    public LocalDate getMinDate() {
        return minDate;
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    public ViewMode getMode() {
        return mode;
    }

    public LocalDate getToday() {
        return today == null ? LocalDate.now() : today;
    }

    public boolean hasNextPage() {
        return range.canMoveNext();
    }

    public boolean hasPreviousPage() {
        return range.canMovePrevious();
    }

    public void selectDate(LocalDate date) {
        // Keeps the current bounds and mode and rebuilds the range around the new date.
        setDates(date, minDate, maxDate);
    }

    /**
     * Order matters: monthStart, minDate and maxDate must be stored before updateRange, which
     * reads all of them.
     */
    public void setDates(LocalDate selectedDate, LocalDate minDate, LocalDate maxDate) {
        this.selectedDate = selectedDate;
        setMonthStart(selectedDate);
        this.minDate = minDate;
        this.maxDate = maxDate;
        updateRange();
    }

    public DateRange getRange() {
        return range;
    }

    /**
     * 获取选中的日期的index值,方便scrollview查找
     */
    public int getSelectedIndex() {
        // Returns the zero-based week row of the current view to scroll to. For a month whose 1st
        // is a Wednesday, countWeeksBetween counts from the Monday two days earlier, so a selected
        // 20th gives (2 + 19) / 7 = 3.
        if (range.isWithinWeekRange(selectedDate)) {   //selected is week range
            if (range.isWithinRange(selectedDate)) {   //用户选择的日期是月显示范围,直接返回-----> week
                return range.countWeeksBetween(selectedDate);
            } else {
                // A selected date in the leading partial week maps to the first row; one in the
                // trailing partial week maps to the last row through the range end.
                if (range.getStart().isAfter(selectedDate)) {   //用户选择的日期是月显示范围之前.在日期显示范围的开始位置 -----> month
                    return range.countWeeksBetween(range.getStart());
                } else
                    return range.countWeeksBetween(range.getEnd());
            }
        } else {
            // The selected date lies outside this view, so this falls back to the row of the
            // month's first visible date, which respects minDate.
            return range.getWeekIndexOf(range.findDate(monthStart));
        }
    }

    public boolean moveNext() {
        // The range shifts only if canMoveNext allows it, but selectedDate below is advanced
        // either way; the returned flag reports whether the range moved.
        boolean rangeSelected = range.moveNext();
        Calendar cal = Calendar.getInstance();
        cal.setTime(selectedDate.toDate());
        if (mode == ViewMode.MONTH) {   //月---> 月 ,滑动后月和selected保持一致
            // Calendar.add keeps the day of month where it can and clamps it otherwise, so the
            // 31st becomes the last day of a 30-day month.
            cal.add(Calendar.MONTH, 1);
            this.selectedDate = LocalDate.fromCalendarFields(cal);
            trySelectDate(selectedDate);
        } else if (mode == ViewMode.WEEK) { //周---> 周
            // Adding one to WEEK_OF_MONTH moves the date forward exactly seven days.
            cal.add(Calendar.WEEK_OF_MONTH, 1);
            this.selectedDate = LocalDate.fromCalendarFields(cal);
            trySelectDate(selectedDate);
        }
        range.trySelect(selectedDate);
        // monthStart follows the range start so that a later useMonthRange shows the month now in
        // view.
        setMonthStart(range.getStart());
        return rangeSelected;

    }

    public boolean movePrevious() {
        boolean rangeSelected = range.movePrevious();
        Calendar cal = Calendar.getInstance();
        cal.setTime(selectedDate.toDate());
        if (mode == ViewMode.MONTH) {   //月---> 月 ,滑动后月和selected保持一致
            cal.add(Calendar.MONTH, -1);
            this.selectedDate = LocalDate.fromCalendarFields(cal);
            trySelectDate(selectedDate);
        } else if (mode == ViewMode.WEEK) { //周---> 周
            cal.add(Calendar.WEEK_OF_MONTH, -1);
            this.selectedDate = LocalDate.fromCalendarFields(cal);
            trySelectDate(selectedDate);
        }
        range.trySelect(selectedDate);
        // Uses the range end here, so after moving back into a week that straddles two months,
        // monthStart becomes the later month.
        setMonthStart(range.getEnd());
        return rangeSelected;
    }

    public boolean trySelectDate(LocalDate date) {
        // Only a different date changes anything. range.selectDate is given the old date first so
        // that a MonthRange can clear its current selected flag and index, and then the new date
        // is offered through trySelect.
        if (!this.selectedDate.isEqual(date)) {
            range.selectDate(this.selectedDate);
            this.selectedDate = date;
            range.trySelect(selectedDate);
            // In week mode the month start tracks the selected date; in month mode it is left
            // unchanged.
            if (mode == ViewMode.WEEK) {
                setMonthStart(selectedDate);
            }
            return true;
        }
        return false;
    }

    public void setMaxDate(LocalDate newMaxDate) {
        // Only stores the bound. It is applied to the next range built by selectDate, scrollToWeek
        // or toggleRange; setDates replaces it with its own argument.
        maxDate = newMaxDate;
    }

    public void setMinDate(LocalDate newMinDate) {
        minDate = newMinDate;
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void resetToday() {
        this.today = LocalDate.now();
    }

    public synchronized void setRange(BoundedDateRange range) {
        // A null range is ignored, so the previous range stays in use.
        if (range == null) return;
        this.range = range;
    }
}
