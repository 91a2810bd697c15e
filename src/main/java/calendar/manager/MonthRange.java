/*
 * One calendar month held as a list of Monday-started WeekRange rows covering the 1st through the
 * last day, with today as its anchor and optional min/max bounds. refresh rebuilds the rows and
 * clears the selection. trySelect finds the row that holds a date and records its index. moveNext
 * and movePrevious shift by whole months within the bounds and then refresh. findDate reports the
 * month's first visible date for CalendarPresenter when it switches to week view.
 */
package calendar.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 月份数据实体
 */
public class MonthRange extends BoundedDateRange {
    /**
     * Rows of the month in display order; getWeeks returns this same list, which refresh clears
     * and refills.
     */
    @NonNull
    private final List<WeekRange> weeks = new ArrayList<WeekRange>();
    /**
     * Index in weeks of the row that accepted the selected date, or -1 when there is none.
     */
    private int selectedIndex = -1;
    public MonthRange(@NonNull LocalDate anchor, @NonNull LocalDate today,
                      @Nullable LocalDate minDate, @Nullable LocalDate maxDate) {
        // Start is the 1st of the anchor's month and end is its last day (for example the 30th in
        // a 30-day month); today, not the anchor, becomes the base DateRange anchor.
        super(anchor.withDayOfMonth(1), anchor.withDayOfMonth(anchor.dayOfMonth().getMaximumValue()), today, minDate, maxDate);
        refresh();
    }

    @Override
    public void refresh() {
        // Rows start at the Monday on or before the 1st and continue while a row's Monday is not
        // after the last day, with at least one row. For a 31-day month starting on a Sunday, the
        // Mondays fall on days -5, 2, 9, 16, 23 and 30, which gives six rows.
        int week = 0;
        // Rebuilding drops any selection, so callers must call trySelect again afterwards, as
        // CalendarPresenter does.
        setSelected(false);
        weeks.clear();

        // All months get atleast 1 row
        for (LocalDate weekStart = getStart().withDayOfWeek(1); //月cell第一天是单独统一在此计算,否则不出计算
             week == 0 || getEnd().compareTo(weekStart) >= 0;
             weekStart = weekStart.plusWeeks(1), week++) {
            weeks.add(new WeekRange(weekStart, getAnchor(), getMinDate(), getMaxDate()));
        }
    }

    @Override
    public void selectDate(@NonNull LocalDate date) {
        if (date == null) return;
        // Acts only while this month holds a selection and the date lies in its week-extended
        // span. The selected row that contains the date clears the month's flag and index, and
        // then the date is handed to that row's selectDate.
        if (isSelected() && isWithinWeekRange(date)) {
            for (int index = 0; index < weeks.size(); index++) {
                WeekRange selectedWeek = weeks.get(index);
                if (selectedWeek.isSelected()) {
                    if (selectedWeek.isWithinRange(date)) {
                        selectedIndex = -1;
                        setSelected(false);
                        selectedWeek.selectDate(date);
                    }
                }
            }
        }
    }

    @Override
    public int getViewType() {
        return TYPE_MONTH;
    }

    @Override
    public boolean canMoveNext() {
        LocalDate maxDate = getMaxDate();
        LocalDate end = getEnd();
        // With no upper bound, paging forward is always allowed.
        if (maxDate == null) {
            return true;
        }
        // Compares only year and month: moving on is allowed while maxDate lies in a later month
        // than end, so a maxDate anywhere in end's own month stops paging.
        boolean moveNext = maxDate.getYear() > end.getYear() ||
                (maxDate.getYear() == end.getYear() &&
                        maxDate.getMonthOfYear() > end.getMonthOfYear());
        //noinspection SimplifiableIfStatement
        if (moveNext) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canMovePrevious() {
        LocalDate minDate = getMinDate();
        LocalDate start = getStart();
        if (minDate == null) {
            return true;
        }
        // Mirror of canMoveNext: moving back is allowed only while minDate falls in an earlier
        // month than start.
        boolean has = minDate.getYear() < start.getYear() ||
                (minDate.getYear() == start.getYear() && minDate.getMonthOfYear() < start.getMonthOfYear());
        if (has) {
            return true;
        }
        return false;
    }

    @Override
    public boolean moveNext() {
        if (canMoveNext()) {
            // end + 1 day is the 1st of the following month, and end then becomes that month's
            // last day.
            setStart(getEnd().plusDays(1));
            setEnd(getStart().withDayOfMonth(getStart().dayOfMonth().getMaximumValue()));
            refresh();
            return true;
        }
        return false;
    }

    @Override
    public boolean movePrevious() {
        if (canMovePrevious()) {
            // Goes to the 1st of the previous month; end follows from it as in moveNext.
            setStart(getStart().minusMonths(1).withDayOfMonth(1));
            setEnd(getStart().withDayOfMonth(getStart().dayOfMonth().getMaximumValue()));
            refresh();
            return true;
        }
        return false;
    }

    /**
     * 如果用户匹配的日期在自己显示的范围内,true,计算selectedIndex
     */
    @Override
    public boolean trySelect(@NonNull LocalDate selectedDate) {
        // The first row whose trySelect accepts the date wins. When nothing matches, false is
        // returned and selectedIndex and the selected flag keep their earlier values.
        for (int i = 0, len = weeks.size(); i < len; i++) {
            if (weeks.get(i).trySelect(selectedDate)) {
                selectedIndex = i;
                setSelected(true);
                return true;
            }
        }
        return false;
    }

    @NonNull
    public List<WeekRange> getWeeks() {
        return weeks;
    }

    /**
     * Start of month should be visible only if start date is in same month
     * 只有当前是开始日期之后才能选择同月份的所有日期.
     *
     * @param monthStart the start of the month
     * @return a date that is visible otherwise null
     */
    @Override
    @Nullable
    public LocalDate findDate(@NonNull LocalDate monthStart) {
        if (monthStart == null) {
            return null;
        }
        int mYear = monthStart.getYear();
        int mMonth = monthStart.getMonthOfYear();
        //维持同年同月,有效日期就传值给上面控件,不做限制,
        LocalDate start = getEffectiveStart();
        int sYear = start.getYear();
        int sMonth = start.getMonthOfYear();
        if (mYear == sYear && mMonth == sMonth) {
            return start;
        }
        return null;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
