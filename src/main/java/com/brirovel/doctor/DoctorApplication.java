package com.brirovel.doctor;

import android.app.Application;
import android.content.Context;

import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * The app: starts the chat kit.
 */
public class DoctorApplication extends Application {
    /** The IM app id (a stand-in; the chat kit here runs in process). */
    public static final int SDKAPPID = 0;
    private static DoctorApplication instance;

    public static DoctorApplication getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TUIKit.init(this, SDKAPPID, null);
    }
}
