// Stand-in for NCalendar (com.necer.enumeration.DateChangeBehavior): what changed the checked date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    API
}
