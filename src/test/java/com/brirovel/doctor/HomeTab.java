package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.data.UserData;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.junit.Assume;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab for tests: logs in through the login screen, then shows HomeFragment in a host
 * activity (until MainActivity hosts it). HomeFragment and the screens it starts are named by class
 * name: the fragment joins the build once every screen it starts compiles; until then the home-tab
 * tests are skipped.
 */
class HomeTab {
    static final String FRAGMENT = "com.brirovel.doctor.view.fragment.HomeFragment";

    /** Skips the test when the named class is not in the build yet. */
    static Class<?> need(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    /** Logs in as doc1001 through the login screen (fresh session, first run done). */
    static void logIn(Host host) throws Exception {
        logIn(host, "13800000001", "123456");
    }

    static void logIn(Host host, String phone, String pwd) throws Exception {
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        LoginTest.logIn(host.next(), phone, pwd);
        host.next();
    }

    /** Shows a new HomeFragment in a host activity and waits for the counters, the to-dos and the notices. */
    static Fragment show() throws Exception {
        Fragment home = (Fragment) need(FRAGMENT).newInstance();
        RxAppCompatActivity activity = Robolectric.buildActivity(RxAppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Each comes in an answer of its own.
        Host.until(() -> text(home, R.id.sign_num_tv).length() > 0
                && ((ListView) home.getView().findViewById(R.id.health_recycleview)).getCount() > 0
                && ((ViewFlipper) home.getView().findViewById(R.id.vf)).getChildCount() > 0);
        Host.run(300);
        return home;
    }

    /** Logs in and opens the home tab; the screens it opened on its own are left unstarted. */
    static Fragment open(Host host) throws Exception {
        need(FRAGMENT);
        logIn(host);
        Fragment home = show();
        shadowOf(Host.app()).clearNextStartedActivities();
        return home;
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The class name of the screen the app asked to open last, or null. */
    static String opened() throws InterruptedException {
        Host.run(100);
        Intent intent = shadowOf(Host.app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Clicks the clickable view that shows this text (or holds the view that does). */
    static void clickText(View root, String text) throws InterruptedException {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Host.run(100);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls a list to its last row. */
    static void toEnd(android.widget.ListView list) throws InterruptedException {
        list.setSelection(list.getCount() - 1);
        Host.run(100);
        while (list.canScrollVertically(1)) {
            list.scrollListBy(200);
            Host.run(50);
        }
    }

    /** A pull down (refresh) or up (load more) on a refresh layout. */
    static void pull(View layout, boolean down) throws InterruptedException {
        Host.run(100);
        long t = SystemClock.uptimeMillis();
        int from = down ? 100 : 900, to = down ? 700 : 300;
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, to, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, to, 0));
        Host.run(100);
    }

    static Activity start(Host host, String cls) throws Exception {
        need(cls);
        return host.start(new Intent().setClassName(Host.app(), cls));
    }
}
