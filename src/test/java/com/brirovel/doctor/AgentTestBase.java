package com.brirovel.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the patients-tab tests: log in through the real screens, open a member's screen. */
public abstract class AgentTestBase {
    protected Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs in as doc1001 and starts the screen with the intent its caller builds. */
    protected Activity open(Class<?> screen, String key, String value) throws Exception {
        logIn();
        return start(screen, key, value);
    }

    /** Starts the screen with the intent its caller builds (already logged in). */
    protected Activity start(Class<?> screen, String key, String value) throws Exception {
        Intent intent = new Intent(Host.app(), screen);
        if (key != null) intent.putExtra(key, value);
        Activity activity = host.start(intent);
        Host.run(300);
        return activity;
    }

    protected void logIn() throws Exception {
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        host.next();
    }

    protected JSONObject member(String id) {
        return host.backend.find("members", "user_id", id);
    }

    /** Presses the positive button of the dialog on screen. */
    protected static void confirm() throws InterruptedException {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(300);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** Delivers the result the screen just opened for (started and finished by the test) back to its opener. */
    protected static void deliver(Activity opener, Activity opened) throws InterruptedException {
        shadowOf(opener).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        Host.run(200);
    }

    protected static void click(View view) throws InterruptedException {
        view.performClick();
        Host.run(300);
    }
}
