/*
 * Reports the screen's width and height in pixels from the application's current display metrics,
 * with no view or activity needed.
 */
package com.brirovel.doctor.util;

import com.brirovel.doctor.DoctorApplication;

/**
 * The screen's size in pixels.
 */
public class ScreenUtils {
    public static int getScreenWidth() {
        return DoctorApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return DoctorApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
