/*
 * Builds calendar titles from Joda-Time patterns; the title ignores the range type and bounds and
 * shows only the selected date's year and month.
 */
package calendar.manager;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

/**
 * 默认标题：选中日期所在的年月，如 2020年5月
 */
public class DefaultTitleFormatter implements TitleFormatter {

    @Override
    public String formatTitle(int rangeType, @NonNull LocalDate start, @NonNull LocalDate end, @NonNull LocalDate selected) {
        return selected.toString("yyyy年M月");
    }

    @Override
    public String formatDate(@NonNull LocalDate date) {
        return date.toString("yyyy年M月d日");
    }
}
