package com.im.utils;

import android.util.Log;

/**
 * The chat module's logger.
 */
public class DemoLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
