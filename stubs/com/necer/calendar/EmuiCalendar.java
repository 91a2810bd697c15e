// Stand-in for NCalendar (com.necer.calendar.EmuiCalendar): the month calendar in EMUI style; here
// it shows and turns months like MonthCalendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class EmuiCalendar extends MonthCalendar {

    public EmuiCalendar(Context context) {
        this(context, null);
    }

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
