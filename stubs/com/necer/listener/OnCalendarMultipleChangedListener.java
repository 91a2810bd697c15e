// Stand-in for NCalendar (com.necer.listener.OnCalendarMultipleChangedListener): the page's year
// and month, the checked dates on the page and all checked dates (multiple-choice calendars).
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

import java.util.List;

public interface OnCalendarMultipleChangedListener {

    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currPagerCheckedList,
                          List<LocalDate> totalCheckedList, DateChangeBehavior dateChangeBehavior);
}
