/*
 * Models one Monday-to-Sunday week as a range that can move. The constructor snaps any date to its
 * week, and refresh rebuilds seven LunarDate entries, each enabled only inside the optional min
 * and max bounds. moveNext and movePrevious shift both ends by one week and then refresh, so
 * getDays follows the new start and end. Selection is a single flag on the whole range: trySelect
 * sets it and selectDate clears it.
 */
package calendar.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 周数据实体：周一到周日七天
 */
public class WeekRange extends BoundedDateRange {
    @NonNull
    private final List<LunarDate> days = new ArrayList<LunarDate>();

    public WeekRange(@NonNull LocalDate date, @NonNull LocalDate today,
                     @Nullable LocalDate minDate, @Nullable LocalDate maxDate) {
        // withDayOfWeek uses ISO numbering, where 1 is Monday and 7 is Sunday, so a Wednesday
        // yields the Monday and Sunday around it.
        super(date.withDayOfWeek(1), date.withDayOfWeek(7), today, minDate, maxDate);
        refresh();
    }

    @Override
    public void refresh() {
        // Clearing first keeps the list at exactly one entry per day of the week across repeated
        // refreshes.
        days.clear();
        LocalDate minDate = getMinDate();
        LocalDate maxDate = getMaxDate();
        for (LocalDate date = getStart(); !date.isAfter(getEnd()); date = date.plusDays(1)) {
            LunarDate day = new LunarDate(date, true);
            //最小、最大日期之外的日期不可选
            day.setEnabled((minDate == null || !date.isBefore(minDate)) && (maxDate == null || !date.isAfter(maxDate)));
            days.add(day);
        }
    }

    @NonNull
    public List<LunarDate> getDays() {
        // Returns the live list, which refresh clears and refills in place, so holders of it see
        // each move.
        return days;
    }

    /**
     * 取消选中：本周持有选中且包含该日期时清除选中
     */
    @Override
    public void selectDate(@NonNull LocalDate date) {
        if (isSelected() && isWithinRange(date)) {
            setSelected(false);
        }
    }

    @Override
    public boolean trySelect(@NonNull LocalDate date) {
        // Sets and also clears the flag, so a date outside this week leaves the range unselected.
        setSelected(isWithinRange(date));
        return isSelected();
    }

    @Override
    public int getViewType() {
        return TYPE_WEEK;
    }

    @Override
    public boolean canMoveNext() {
        LocalDate maxDate = getMaxDate();
        // With maxDate on this week's Sunday no move is allowed; with maxDate on the next Monday
        // the move happens, and refresh disables the rest of that week.
        return maxDate == null || maxDate.isAfter(getEnd());
    }

    @Override
    public boolean canMovePrevious() {
        LocalDate minDate = getMinDate();
        // Mirror of canMoveNext: minDate must lie strictly before this Monday for an earlier week
        // to be reachable.
        return minDate == null || minDate.isBefore(getStart());
    }

    @Override
    public boolean moveNext() {
        if (canMoveNext()) {
            setStart(getStart().plusWeeks(1));
            setEnd(getEnd().plusWeeks(1));
            refresh();
            return true;
        }
        return false;
    }

    @Override
    public boolean movePrevious() {
        if (canMovePrevious()) {
            setStart(getStart().minusWeeks(1));
            setEnd(getEnd().minusWeeks(1));
            refresh();
            return true;
        }
        return false;
    }

    /**
     * 本周中属于 monthStart 所在月份的第一天，没有时为 null
     */
    @Override
    @Nullable
    public LocalDate findDate(@NonNull LocalDate monthStart) {
        if (monthStart == null) {
            return null;
        }
        for (LocalDate date = getStart(); !date.isAfter(getEnd()); date = date.plusDays(1)) {
            if (date.getYear() == monthStart.getYear() && date.getMonthOfYear() == monthStart.getMonthOfYear()) {
                return date;
            }
        }
        return null;
    }
}
