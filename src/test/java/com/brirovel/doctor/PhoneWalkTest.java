/*
 * Walks the app on a 360 x 740 dp phone, by touch events dispatched at the centre of each control,
 * from the help page through login to each main tab, following every screen, dialog and popup that
 * a touch opens. Every screen and dialog reached goes through check, which applies four rules in
 * order and records at most one fault per view into a list; the test fails only at the end, with
 * all faults joined in its message. walk touches controls in the order nextControl gives, and the
 * seen set lets each activity class be checked and walked once only.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the app from its start on a phone of 360 x 740 dp as a user does, by touch: the help
 * pages, the login, each main tab, each control of a tab and of the screen or dialog that it opens.
 * Every control that a screen shows must have a size, lie on the screen (or in something that
 * scrolls), show a word or a picture, and take a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {
    private Host host;
    /**
     * Each entry names where the fault is, as a path of touched controls, and what is wrong.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Class names of the activities already checked; a class opened again is only finished.
     */
    private final Set<String> seen = new HashSet<>();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void everyControlWithinThreeTouchesOfTheTabsCanBeSeenAndTouched() throws Exception {
        host = new Host();
        host.launch();
        Activity help = host.next();
        check(help.getWindow().getDecorView(), "help");
        assertTrue(touch(help.findViewById(R.id.help_start)));
        Activity login = host.next();
        check(login.getWindow().getDecorView(), "login");
        LoginTest.logIn(login, "13800000001", "123456");
        Activity main = host.next();
        // Passed to walk as ids to skip, so the walk of a tab never touches the tabs; the loop
        // below does.
        Set<Integer> tabs = Set.of(R.id.tab_home, R.id.tab_agent, R.id.tab_consult, R.id.tab_mine);
        for (int tab : new int[]{R.id.tab_home, R.id.tab_agent, R.id.tab_consult, R.id.tab_mine}) {
            assertTrue(touch(main.findViewById(tab)));
            // 1500 ms gives the tab's content time to load before it is checked.
            Host.run(1500);
            String name = ((TextView) main.findViewById(tab)).getText().toString();
            check(main.getWindow().getDecorView(), name);
            // Depth 2 walks the tab's controls and those of each screen they open; screens opened
            // from there are checked but not walked, which keeps every control within three
            // touches of a tab.
            walk(main, name, 2, tabs);
        }
        // More than 30 distinct activity classes must be reached.
        assertTrue(seen.size() > 30);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Touches each control of the screen in turn, and checks the screens and dialogs that open. */
    private void walk(Activity activity, String path, int depth, Set<Integer> skip) throws Exception {
        // Keyed by identity; the controls are collected afresh for each touch, so views a touch
        // shows are also reached.
        Set<View> touched = Collections.newSetFromMap(new IdentityHashMap<>());
        for (View control; (control = nextControl(activity, touched, skip)) != null; ) {
            touched.add(control);
            if (Host.texts(control).contains("退出")) continue; // logging out ends the walk
            // Drains intents started before this touch, so the loop after it sees only what this
            // touch opens.
            while (shadowOf(Host.app()).getNextStartedActivity() != null) { }
            // The dialog and popup shown before the touch, so only one that the touch opens is
            // checked and dismissed.
            Dialog dialogBefore = ShadowDialog.getLatestDialog();
            PopupWindow popupBefore = shadowOf(Host.app()).getLatestPopupWindow();
            String where = path + " > " + name(control);
            if (!touch(control)) faults.add(where + " cannot be touched");
            Host.run(600);
            for (Intent intent; (intent = shadowOf(Host.app()).getNextStartedActivity()) != null; ) {
                // Intents with no component or for another package are passed over without being
                // started.
                if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(Host.app().getPackageName())) continue;
                Activity next = host.start(intent);
                Host.run(1200);
                if (seen.add(next.getClass().getName())) {
                    check(next.getWindow().getDecorView(), where);
                    // Inner screens get an empty skip set.
                    if (depth > 1) walk(next, where, depth - 1, Set.of());
                }
                // Each opened screen is finished whether or not it was checked.
                next.finish();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != dialogBefore && dialog.isShowing()) {
                // A ProgressDialog is dismissed without being checked.
                if (!(dialog instanceof ProgressDialog)) check(dialog.getWindow().getDecorView(), where + " (dialog)");
                dialog.dismiss();
            }
            PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
            if (popup != null && popup != popupBefore && popup.isShowing()) {
                check(popup.getContentView().getRootView(), where + " (popup)");
                popup.dismiss();
            }
            // A touch that finished this screen ends its walk.
            if (activity.isFinishing()) return;
        }
    }

    /** The next shown control not yet touched; tabs come after the rest, and the way back last. */
    private static View nextControl(Activity activity, Set<View> touched, Set<Integer> skip) {
        List<View> controls = new ArrayList<>();
        controls(activity.getWindow().getDecorView(), controls, skip);
        // Pass 0 returns the first control that is neither a way back nor a tab, pass 1 the first
        // that is not a way back, pass 2 any. E.g. for close_btn, tab_x and submit, successive
        // calls return submit, then tab_x, then close_btn.
        for (int pass = 0; pass < 3; pass++) {
            for (View control : controls) {
                if (touched.contains(control) || !control.isShown()) continue;
                String n = name(control).toLowerCase();
                boolean back = n.contains("left") || n.contains("back") || n.contains("cancel") || n.contains("close") || n.contains("finish");
                // A CompoundButton, such as a check box, counts as a tab and so waits for pass 1.
                boolean tab = n.contains("tab") || control instanceof CompoundButton;
                if (pass == 2 || (pass == 1 && !back) || (!back && !tab)) return control;
            }
        }
        return null;
    }

    /** The tappable views, and the first row of each list. */
    private static void controls(View view, List<View> list, Set<Integer> skip) {
        // A hidden or skipped view is dropped with all its children.
        if (view.getVisibility() != View.VISIBLE || skip.contains(view.getId())) return;
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            // Only a list's first row is collected and its other rows are not searched; a Spinner
            // adds nothing.
            if (((ViewGroup) view).getChildCount() > 0 && !(view instanceof android.widget.Spinner)) list.add(((ViewGroup) view).getChildAt(0));
            return;
        }
        // A control's children are still searched, so nested clickable views are each collected.
        if (view.isClickable() && view.isEnabled() && !(view instanceof EditText) && !blank(view)) list.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), list, skip);
        }
    }

    private void check(View root, String where) throws Exception {
        // Lets layout settle before positions are read; screen is the root's own rectangle.
        Host.run(50);
        Rect screen = place(root);
        check(root, root, screen, where);
    }

    private void check(View view, View root, Rect screen, String where) {
        if (view.getVisibility() != View.VISIBLE) return;
        // && binds tighter than ||, so an EditText counts as a control even when not clickable.
        boolean control = view instanceof EditText || view.isClickable() && !(view instanceof AdapterView);
        // A blank view of zero size is not a fault.
        if (control && (view.getWidth() == 0 || view.getHeight() == 0)) {
            if (!blank(view)) faults.add(where + ": " + name(view) + " is 0 px");
        } else if (control && !scrolls(view) && !screen.contains(place(view))) {
            faults.add(where + ": " + name(view) + " lies off the screen at " + place(view).toShortString());
        } else if (control && !(view instanceof ViewGroup) && blank(view)) {
            faults.add(where + ": " + name(view) + " shows no word or picture");
        } else if (control && view.isEnabled() && !scrolls(view) && !place(view).equals(screen) && !reached(view, root)) {
            faults.add(where + ": a touch on " + name(view) + " does not reach it");
        }
        // Children are checked even when their parent had a fault.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), root, screen, where);
        }
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Screen rectangle from the view's on-screen corner and its size.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether the view shows nothing of its own: no word, picture or background, nor a drawing of its own class. */
    private static boolean blank(View view) {
        // Groups, text fields, compound buttons and classes outside the android packages never
        // count as blank.
        if (view instanceof ViewGroup || view instanceof EditText || view instanceof CompoundButton || !view.getClass().getName().startsWith("android")) return false;
        Drawable background = view.getBackground();
        // A fully transparent colour background is not a shape.
        boolean shape = background != null && !(background instanceof ColorDrawable && Color.alpha(((ColorDrawable) background).getColor()) == 0);
        boolean word = view instanceof TextView && ((TextView) view).getText().length() > 0;
        boolean picture = view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        // Any compound drawable of a text view counts as a picture.
        if (view instanceof TextView) for (Drawable d : ((TextView) view).getCompoundDrawables()) picture |= d != null;
        return !shape && !word && !picture;
    }

    /** Whether the view lies in something that scrolls or pages, where it may stand off the screen. */
    private static boolean scrolls(View view) {
        // Climbs parents until one is not a View, at the top of the window.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // A class name with Scroll covers ScrollView, HorizontalScrollView and
            // NestedScrollView.
            if (p instanceof AdapterView || p instanceof RecyclerView || p instanceof ViewPager || p.getClass().getName().contains("Scroll")) return true;
        }
        return false;
    }

    /** Whether a finger put down on the centre of the view's visible part reaches the view. */
    private static boolean reached(View view, View root) {
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) return false;
        try {
            // Reads the view's hidden ListenerInfo by reflection, to put a listener that records
            // the touch in place of the view's own, which it still calls.
            Method info = View.class.getDeclaredMethod("getListenerInfo");
            info.setAccessible(true);
            Object listeners = info.invoke(view);
            Field field = listeners.getClass().getDeclaredField("mOnTouchListener");
            field.setAccessible(true);
            View.OnTouchListener own = (View.OnTouchListener) field.get(listeners);
            boolean[] reached = {false};
            field.set(listeners, (View.OnTouchListener) (v, event) -> {
                reached[0] = true;
                return own != null && own.onTouch(v, event);
            });
            // CANCEL ends the gesture without an UP, so the probe does not click the control or
            // open anything.
            finger(root, visible, MotionEvent.ACTION_CANCEL);
            // The view's own listener is put back once the probe is done.
            field.set(listeners, own);
            return reached[0];
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts a finger down and lifts it at the centre of the view's visible part. */
    private static boolean touch(View view) throws InterruptedException {
        // Scrolls the view into sight first, so controls inside scrolling parents have a visible
        // part.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Host.run(50);
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) return false;
        View root = view.getRootView();
        // UP after DOWN makes a tap.
        finger(root, visible, MotionEvent.ACTION_UP);
        Host.run(100);
        return true;
    }

    /** Puts a finger down at the centre of the part of the screen, then ends the gesture with the action. */
    private static void finger(View root, Rect visible, int end) {
        // Events are sent to the root in its own coordinates: e.g. a visible centre at (180, 400)
        // with the root at (0, 48) gives (180, 352).
        Rect at = place(root);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, visible.centerX() - at.left, visible.centerY() - at.top, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, end, visible.centerX() - at.left, visible.centerY() - at.top, 0));
    }

    private static String name(View view) {
        String text = Host.texts(view);
        String id = view.getClass().getSimpleName();
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id made at run time
        }
        // Resource entry name, or class name for views without one, followed by at most 20
        // characters of text, e.g. submit '保存'.
        return id + (text.isEmpty() ? "" : " '" + (text.length() > 20 ? text.substring(0, 20) : text) + "'");
    }
}
