package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.data.UserData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the outpatient tests share: a logged-in doctor with the backend stand-in behind, and the
 * outpatient screens named by class name. The outpatient screens open the member hub
 * (health.InfoDetailActivity, another area's), so they are in the build only once that compiles;
 * until then these tests are skipped rather than failed.
 */
public abstract class OutpatientScreens {
    static final String PKG = "com.brirovel.doctor.view.activity.outpatient.";
    protected Host host;

    @Before
    public void logInFirst() throws Exception {
        Assume.assumeTrue("outpatient screens are not in the build yet", inBuild(PKG + "AddOutpatientActivity"));
        host = new Host();
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        host.next();
    }

    @After
    public void stopBackend() {
        if (host != null) host.stop();
    }

    static boolean inBuild(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** An intent for an outpatient screen, e.g. screen("ask.ChooseAskModelActivity"). */
    static Intent screen(String name) {
        return new Intent().setClassName(Host.app(), PKG + name);
    }

    /** The visit screen for a person, as OutpatientHisActivity builds it. */
    static Intent visit(String userId, String recordId) {
        return screen("AddOutpatientActivity").putExtra("userid", userId).putExtra("recordid", recordId)
                .putExtra("name", "王建国").putExtra("des", "男 | 81 | 回族").putExtra("gxy", true);
    }

    static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /** Taps a row of a list view. */
    static void tapRow(ListView list, int position) throws InterruptedException {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Host.run(100);
    }

    /** Taps the view of that id inside a row of a list view. */
    static void tapInRow(ListView list, int position, int id) throws InterruptedException {
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
        Host.run(100);
    }

    static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Types into the text field (id) of a compound view (parent). */
    static void typeIn(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /** Waits until the list shows that many rows. */
    static boolean rows(ListView list, int count) throws InterruptedException {
        return Host.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void deliver(Activity caller, Activity finished) throws InterruptedException {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Host.run(100);
    }

    /** A pull up on a refresh layout, which asks for the next page. */
    static void pullUp(View layout, ListView list) throws InterruptedException {
        list.setSelection(list.getCount() - 1);
        Host.run(100);
        list.scrollListBy(list.getHeight());
        Host.run(100);
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 900, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300, 0));
        Host.run(100);
    }

    /** Shows tab index of the visit screen and returns the view of its fragment (by class name). */
    static View tab(Activity visit, int index, String fragment) throws InterruptedException {
        ((ViewPager) visit.findViewById(R.id.viewpage)).setCurrentItem(index);
        Host.run(200);
        for (Fragment f : ((FragmentActivity) visit).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(fragment) && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no tab " + fragment);
    }

    static void click(View parent, int id) throws InterruptedException {
        parent.findViewById(id).performClick();
        Host.run(100);
    }

    /** Presses the positive button of the dialog on screen, typing text first when it asks for some. */
    static void confirm(String text) throws InterruptedException {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (text != null) field(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
    }

    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a row whose adapter handles the tap itself (template lists). */
    static void tapRowView(ListView list, int position) throws InterruptedException {
        list.getAdapter().getView(position, null, list).performClick();
        Host.run(100);
    }

    /** The names of the visit's stored items of that list (checks, checkouts, treats, prescriptions). */
    static String stored(Host host, String recordId, String field, String name) {
        StringBuilder out = new StringBuilder();
        com.alibaba.fastjson.JSONArray items = host.backend.find("outpatient_records", "record_id", recordId).getJSONArray(field);
        for (int i = 0; items != null && i < items.size(); i++) out.append(items.getJSONObject(i).getString(name)).append(";");
        return out.toString();
    }
}
