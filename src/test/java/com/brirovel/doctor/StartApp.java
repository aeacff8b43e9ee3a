package com.brirovel.doctor;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the backend stand-in, launches the app from its manifest as
 * the host does, goes where a first-time user goes (the help pages, the login screen, logging in
 * as the data file's first doctor, each main tab), and prints each screen it reaches with a PNG of
 * it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private Host host;
    private int count;

    @After
    public void stop() {
        host.stop();
    }

    private void show(Activity activity, String what) throws Exception {
        String name = (++count) + "-" + activity.getClass().getSimpleName() + (what.isEmpty() ? "" : "-" + what);
        System.out.println("SCREEN " + name + " -> " + Host.shot(activity, name) + "\n    shows: " + Host.texts(activity));
    }

    @Test
    public void start() throws Exception {
        host = new Host();
        System.out.println("backend stand-in at " + host.backend.url());
        Activity welcome = host.launch();
        show(welcome, "splash");
        Activity help = host.next();
        ViewPager pager = help.findViewById(R.id.help_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            Host.run(100);
            show(help, "page" + (i + 1));
        }
        Host.click(help, R.id.help_start);
        Activity login = host.next();
        show(login, "");
        LoginTest.logIn(login, "13800000001", "123456");
        Activity main = host.next();
        int[] tabs = {R.id.tab_home, R.id.tab_agent, R.id.tab_consult, R.id.tab_mine};
        for (int tab : tabs) {
            Host.click(main, tab);
            Host.run(1500);
            show(main, ((android.widget.TextView) main.findViewById(tab)).getText().toString());
        }
        // The home tab has downloaded the splash picture, which the next start shows.
        Host.until(() -> !com.brirovel.doctor.sharepref.SPUtils.get("splashname", "").toString().isEmpty());
        Activity again = host.launch();
        Host.until(() -> ((android.widget.ImageView) again.findViewById(R.id.loading_img)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        show(again, "next-start");
    }
}
