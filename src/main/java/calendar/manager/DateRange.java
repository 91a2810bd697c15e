/*
 * Base for a span of calendar days from start to end, with a fixed anchor date and a selected flag
 * that subclasses set when a chosen date falls inside. Subclasses supply selection, refreshing and
 * paging (moveNext, movePrevious and their can-checks) and report a view type of TYPE_WEEK or
 * TYPE_MONTH, which CalendarPresenter passes to its TitleFormatter.
 */
package calendar.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.joda.time.LocalDate;

/**
 * 预览区域接口
 * <p/>
 * 预览范围抽象类.
 */
public abstract class DateRange {

    private LocalDate start;
    /**
     * Set by subclasses when a chosen date is accepted; MonthRange clears it on refresh.
     */
    private boolean selected;
    /**
     * Fixed for the life of the range; MonthRange receives today from CalendarPresenter and stores
     * it here.
     */
    private final LocalDate anchor;
    private LocalDate end;

    /**
     * 依次为预览区域的开始和结束点
     */
    public DateRange(LocalDate start, LocalDate end, LocalDate anchor) {
        this.anchor = anchor;

        this.start = start;
        this.end = end;
    }

    /**
     * 当前日期中点击日期
     *
     */
    public abstract boolean trySelect(LocalDate anchor);

    public abstract void refresh();

    public abstract void selectDate(LocalDate date);

    public abstract boolean moveNext();

    public abstract boolean movePrevious();

    public abstract int getViewType();

    public LocalDate getStart() {
        return start;
    }

    public LocalDate getEnd() {
        return end;
    }

    public LocalDate getAnchor() {
        return anchor;
    }

    public abstract boolean canMovePrevious();

    public abstract boolean canMoveNext();


    /**
     * Two ranges are equal only when the selected flag, start, end and anchor all match, compared
     * at day granularity; hashCode mixes the same four fields so equal ranges hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateRange)) return false;
        DateRange dateRange = (DateRange) o;
        if (selected != dateRange.selected)
            return false;  //均为Day粒度比较
        if (!start.equals(dateRange.start))
            return false;
        if (!end.equals(dateRange.end))
            return false;
        //noinspection SimplifiableIfStatement
        if (!anchor.equals(dateRange.anchor))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = anchor.hashCode();
        result = 31 * result + start.hashCode();
        result = 31 * result + end.hashCode();
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    public boolean isWithinRange(LocalDate date) {
        // Inclusive at both ends, so a date equal to start or end counts as inside.
        return !start.isAfter(date) && !end.isBefore(date);
    }

    public boolean isWithinWeekRange(LocalDate date) {
        // Widens start back to its week's Monday and end forward to its Sunday (ISO days 1 and 7).
        // For a month that starts on a Wednesday, the Monday and Tuesday before it also count.
        return !start.withDayOfWeek(1).isAfter(date) &&
                !end.withDayOfWeek(7).isBefore(date);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setStart(LocalDate start) {
        this.start = start;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnd(LocalDate end) {
        this.end = end;
    }

    /**
     * Source-retention marker with no members; it is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    /**
     * Values returned by getViewType; MonthRange returns TYPE_MONTH.
     */
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;

}
