/*
 * Checks where the first screen leads. On a first start, the welcome picture fills the content
 * area and the help screen follows. The help screen's start button stores false under the
 * first-open flag and opens login. When that flag is already false, launching goes straight to
 * login. Each test builds its own Host and stops it afterwards, so stored flags begin the same for
 * every test.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.widget.ImageView;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.HelpActivity;
import com.brirovel.doctor.view.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void firstStartShowsHelpThenLogin() throws Exception {
        Activity welcome = host.launch();
        // With no splash downloaded yet, the layout's own picture fills the screen.
        ImageView picture = welcome.findViewById(R.id.loading_img);
        assertNotNull(picture.getDrawable());
        assertEquals(welcome.findViewById(android.R.id.content).getHeight(), picture.getHeight());
        Activity help = host.next();
        assertEquals(HelpActivity.class, help.getClass());
        Host.click(help, R.id.help_start);
        // The flag is read with true as the default, so this holds only if the start click
        // actually stored false.
        assertFalse((Boolean) SPUtils.get(SPUtils.FIRSTOPEN, true));
        assertEquals(LoginActivity.class, host.next().getClass());
    }

    @Test
    public void laterStartWithoutLoginGoesToLogin() throws Exception {
        // Storing false before launch is what makes this a later start rather than a first one.
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        assertEquals(LoginActivity.class, host.next().getClass());
    }
}
