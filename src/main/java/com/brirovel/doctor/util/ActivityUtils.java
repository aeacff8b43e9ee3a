package com.brirovel.doctor.util;

import android.app.Activity;
import android.content.Intent;

import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.view.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, as com.im.BaseActivity registers them, to finish some or all at once.
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open screen of the given classes. */
    public static void finishActivity(Class[] classes) {
        for (Activity activity : new ArrayList<>(activities)) {
            for (Class cls : classes) {
                if (activity.getClass() == cls) {
                    activity.finish();
                }
            }
        }
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** Opens the screen, and finishes the current one when finish is true. */
    public static void transActivity(Activity activity, Class<?> cls, boolean finish) {
        activity.startActivity(new Intent(activity, cls));
        if (finish) {
            activity.finish();
        }
    }

    /** Closes every screen and opens the login screen, as when the session is lost. */
    public static void showLogin(boolean keep) {
        if (!keep) {
            finishAllActivity();
        }
        Intent intent = new Intent(DoctorApplication.getInstance(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        DoctorApplication.getInstance().startActivity(intent);
    }
}
