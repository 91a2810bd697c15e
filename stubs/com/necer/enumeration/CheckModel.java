// Stand-in for NCalendar (com.necer.enumeration.CheckModel): single choice with a date checked from
// the start, or several dates checked by tapping.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    MULTIPLE
}
