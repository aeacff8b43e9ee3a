/*
 * Reads the app's own package info; if the package manager can't find it, getVersionName falls
 * back to an empty string and getVersionCode to 0.
 */
package com.example.version_update.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, read from the package manager.
 */
public class VersionUtils {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A 0 here makes UpdateActivity.launch treat any positive offered code as newer.
        return info == null ? 0 : info.versionCode;
    }
}
