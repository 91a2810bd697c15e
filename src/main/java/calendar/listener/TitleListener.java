/*
 * Callback that CalendarPresenter.getTitle invokes with the new title text and the selected date
 * whenever the formatted title differs from the previous one.
 */
package calendar.listener;

import org.joda.time.LocalDate;

public interface TitleListener {
    void onTitleChanged(String title, LocalDate date);
}
