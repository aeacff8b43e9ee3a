// Stand-in for NCalendar (com.necer.enumeration.DateChangeBehavior): what made the checked date change.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK
}
