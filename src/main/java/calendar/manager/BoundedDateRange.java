package calendar.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * 上下滑动日期区间抽象
 */
public abstract class BoundedDateRange extends DateRange {
    @Nullable
    private LocalDate minDate;
    @Nullable
    private LocalDate maxDate;

    public BoundedDateRange(@NonNull LocalDate start,
                            @NonNull LocalDate end,
                            @NonNull LocalDate anchor,
                            @Nullable LocalDate minDate,
                            @Nullable LocalDate maxDate) {
        super(start, end, anchor);
        // Both bounds are optional; the check runs only when both are given and throws before
        // either bound is stored.
        if (minDate != null && maxDate != null && minDate.isAfter(maxDate)) {
            throw new IllegalArgumentException("Min date should be before max date");
        }
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    /**
     * Effective start should be within min/max bounds
     * 返回值日期区域落在最小的时间段.即:最小日期之前的日期,统一显示为最小日期
     *
     * @return the appropriate start date
     */
    public LocalDate getEffectiveStart() {
        LocalDate start = getStart();
        // With no minDate the raw start is returned unchanged.
        if (minDate != null && start.isBefore(minDate)) {
            return minDate;
        }
        return start;
    }

    /**
     * Finds the appropriate date and returns the week index
     * It should use the closest date that is in the month or equal to minDate
     *
     * @param monthStart used as base for finding index
     * @return the week index to use
     */
    public int getWeekIndexOf(@Nullable LocalDate monthStart) {
        LocalDate start = getStart();
        // When minDate is set and the check passes, monthStart is ignored and the index is counted
        // from minDate.
        if (minDate != null && minDate.isAfter(start)) {
            return countWeeksBetween(minDate);
        }
        return countWeeksBetween(monthStart);
    }

    /**
     * Find a date that should be visible
     *
     * @param monthStart the start of the month
     * @return A date in the month if available, otherwise null
     */
    @Nullable
    public abstract LocalDate findDate(@NonNull LocalDate monthStart);

    @Nullable
    public LocalDate getMaxDate() {
        return maxDate;
    }

    @Nullable
    public LocalDate getMinDate() {
        return minDate;
    }

    /**
     * Between the start date and given date how many weeks are there
     * 在开始日期开始的某个日期之间,工足足几周
     */
    public int countWeeksBetween(@Nullable LocalDate newStart) {
        // Null yields 0; the result depends only on newStart, never on this range's own start.
        if (newStart != null) {
            LocalDate start = newStart.withDayOfMonth(1).withDayOfWeek(1);
            LocalDate end = newStart;
            // Days.daysBetween gives the day count between the two derived dates, which is then
            // turned into a week index.
            return Days.daysBetween(start, end).dividedBy(7).getDays();
        }
        return 0;
    }
}
