// Stand-in for NCalendar (com.necer.painter.CalendarBackground): gives the background drawn behind
// the calendar for the checked date.
package com.necer.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public interface CalendarBackground {
    Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance);
}
