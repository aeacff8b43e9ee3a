package com.brirovel.doctor.util;

import android.os.Build;

public class PhoneUtil {
    /** The device's maker and model, as the login sends it. */
    public static String getPhoneModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
