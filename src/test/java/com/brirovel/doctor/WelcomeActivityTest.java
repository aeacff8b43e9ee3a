package com.brirovel.doctor;

import android.app.Activity;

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
        host.launch();
        Activity help = host.next();
        assertEquals(HelpActivity.class, help.getClass());
        Host.click(help, R.id.help_start);
        assertFalse((Boolean) SPUtils.get(SPUtils.FIRSTOPEN, true));
        assertEquals(LoginActivity.class, host.next().getClass());
    }

    @Test
    public void laterStartWithoutLoginGoesToLogin() throws Exception {
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        assertEquals(LoginActivity.class, host.next().getClass());
    }
}
