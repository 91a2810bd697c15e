/*
 * Strategy CalendarPresenter uses to build header text from the range type, the range bounds and
 * the selected date, along with formatting for a single date.
 */
package calendar.manager;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

public interface TitleFormatter {
    String formatTitle(int rangeType,
                       @NonNull LocalDate start,
                       @NonNull LocalDate end,
                       @NonNull LocalDate selected);

    String formatDate(@NonNull LocalDate date);
}
