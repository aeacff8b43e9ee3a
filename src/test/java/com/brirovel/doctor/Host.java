package com.brirovel.doctor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirovel.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host for tests and the start command: the backend stand-in on this machine with a
 * fresh copy of its data, the app pointed at it, screens started the way Android starts them, and
 * the main looper run while the app waits on the network or its timers.
 */
public class Host {
    public final BackendServer backend;

    public Host() throws Exception {
        // ButterKnife's click debouncing is re-enabled by a post to the main looper; a test that
        // ended before that post ran would leave it off for the tests after it.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        backend = BackendServer.start(new File("stubs/data/backend.json"), 0);
        System.setProperty("doctor.baseUrl", backend.url());
    }

    public void stop() {
        backend.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the LAUNCHER activity of the manifest. */
    public Activity launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        run(100);
        return activity;
    }

    /** Lets the app run for ms of its clock (timers fire), with real time for the network. */
    public static void run(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app until the condition holds, for at most 10 s of real time. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    /** Waits for the app to open a screen and starts it, or returns null. */
    public Activity next() throws Exception {
        Intent[] intent = new Intent[1];
        until(() -> (intent[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return intent[0] == null ? null : start(intent[0]);
    }

    public static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        run(100);
    }

    /** Types into the field, which takes the focus as it would under the user's finger. */
    public static void type(Activity activity, int id, String text) {
        activity.findViewById(id).requestFocus();
        shadowOf(activity).setCurrentFocus(activity.findViewById(id));
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Whether a request's loading dialog is showing (BaseHttpListener shows one until the answer is in). */
    public static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts the screen shows, in layout order. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    /** The texts one view shows. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString().trim();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the screen into target/screens/NAME.png. */
    public static File shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.jumpDrawablesToCurrentState(); // state animations do not run here
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
