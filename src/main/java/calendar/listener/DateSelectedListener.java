/*
 * Single-method callback that is handed the newly selected date as a Joda LocalDate.
 */
package calendar.listener;

import org.joda.time.LocalDate;

public interface DateSelectedListener {

    void onDateSelected(LocalDate date);
}
