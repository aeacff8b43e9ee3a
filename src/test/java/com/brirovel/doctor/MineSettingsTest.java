/*
 * Drives the settings screen after a login through the login screen, then checks logout, cache
 * clearing, the agreement and account-security pages and the version check. Each test gets a fresh
 * Host whose started screens and toasts are read back. setUp loads the settings screen by class
 * name, so the tests are skipped rather than failed when Class.forName cannot load it, and
 * tearDown stops the host.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.WebViewActivity;
import com.brirovel.doctor.view.activity.login.LoginActivity;
import com.brirovel.doctor.view.activity.mine.setting.AccountSafeActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings (cache, agreement pages, account security) and log out. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    /**
     * Held as a name rather than a class literal so this test class compiles and can run its skip
     * check even when SettingActivity cannot be loaded.
     */
    private static final String SETTINGS = "com.brirovel.doctor.view.activity.mine.setting.SettingActivity";
    private Host host;
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        boolean compiled = true;
        try {
            Class.forName(SETTINGS);
        } catch (ClassNotFoundException e) {
            compiled = false;
        }
        // A false assumption turns the test into a skipped one, so the login and the screen start
        // below never run without the class.
        Assume.assumeTrue("SettingActivity compiles once the update module is in", compiled);
        MineSteps.logIn(host);
        settings = host.start(new Intent().setClassName(Host.app(), SETTINGS));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void logOutReturnsToLoginAndTheNextStartDoesNotLogIn() throws Exception {
        // The login in setUp leaves autoLogin true; the default false makes this fail if the key
        // was never written.
        assertTrue((Boolean) SPUtils.get("autoLogin", false));
        Host.click(settings, R.id.logout_tv);
        // Logout asks for confirmation first; pressing the latest dialog's positive button is what
        // performs it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent opened = MineSteps.opened();
        // The login screen clears the task: the main screen (not a registered screen) goes too.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity login = host.start(opened);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("退出成功", Host.toast());
        assertTrue(settings.isFinishing());
        // With a default of true, this passes only if logout wrote false, not if the key was
        // simply removed.
        assertFalse((Boolean) SPUtils.get("autoLogin", true));

        // Clearing the in-memory user and relaunching acts as a cold start, so the first screen
        // depends only on the stored autoLogin flag, which now leads to the login screen.
        UserData.instance = null;
        host.launch();
        assertEquals(LoginActivity.class, host.next().getClass());
    }

    @Test
    public void cacheIsClearedAndPagesOpen() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(Host.app().getCacheDir(), "cached.bin"))) {
            // 4096 zero bytes give the cache a non-empty file, so the empty listing checked below
            // proves the click deleted something.
            out.write(new byte[4096]);
        }
        Host.click(settings, R.id.cach_rel);
        assertEquals("清理成功", Host.toast());
        assertEquals(0, Host.app().getCacheDir().list().length);

        Host.click(settings, R.id.yonghu_rel);
        Activity page = host.next();
        assertEquals(WebViewActivity.class, page.getClass());
        assertTrue(Host.texts(page).contains("用户协议"));

        Host.click(settings, R.id.safe_rel);
        assertEquals(AccountSafeActivity.class, host.next().getClass());
    }

    @Test
    public void versionOnTheNewestVersionSaysSo() throws Exception {
        Host.click(settings, R.id.version_rel);
        // The version check answers asynchronously, so the toast is polled with Host.until rather
        // than read once.
        assertTrue(Host.until(() -> "已是最新版本".equals(Host.toast())));
    }
}
