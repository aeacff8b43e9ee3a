// Stand-in for NCalendar (com.necer.enumeration.CheckModel): how days get checked.
// SINGLE_DEFAULT_CHECKED: one day is always checked; turning the page checks a day on the new page.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
