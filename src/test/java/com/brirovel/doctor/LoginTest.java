/*
 * Drives the login flow under Robolectric against the backend that Host holds. Each test launches
 * the app, fills the phone and password fields through logIn, and then checks either the activity
 * that host.next() yields or the text that Host.toast() shows. setUp resets the UserData instance
 * and the FIRSTOPEN preference before each test, and tearDown stops that test's Host. Inside a
 * test the order matters: host.next() must follow the action that starts a screen, and any message
 * that comes back from a server call is awaited with Host.until before it is asserted.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;

import com.brirovel.doctor.entity.TokenInfo;
import com.brirovel.doctor.sharepref.LogInfoPreferUtils;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.MainActivity;
import com.brirovel.doctor.view.activity.login.ForgetPwdActivity;
import com.brirovel.doctor.view.activity.login.ForgetResertActivity;
import com.brirovel.doctor.view.activity.login.LoginActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new Host is made for each test and stopped in tearDown.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Drops any in-memory user left over from an earlier test, so each launch starts with no
        // user in memory.
        UserData.instance = null;
        // Stores FIRSTOPEN as false; the tests then take the first screen after launch to be the
        // login screen.
        SPUtils.put(SPUtils.FIRSTOPEN, false);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Launches the app and returns the activity it starts first, which the tests use as the login
     * screen.
     */
    private Activity loginScreen() throws Exception {
        host.launch();
        return host.next();
    }

    /**
     * Takes the activity as a parameter and only types and taps, so it works on any screen that
     * has these three views.
     */
    static void logIn(Activity login, String phone, String pwd) throws InterruptedException {
        Host.type(login, R.id.phone_ed, phone);
        Host.type(login, R.id.pwd_ed, pwd);
        Host.click(login, R.id.login_btn);
    }

    @Test
    public void logInOpensMainAndNextStartLogsInByItself() throws Exception {
        Activity login = loginScreen();
        logIn(login, "13800000001", "123456");
        assertEquals(MainActivity.class, host.next().getClass());
        assertEquals("doc1001", UserData.getInstance().getTokenInfo().getUser_id());
        assertTrue(LogInfoPreferUtils.getSign().startsWith("sig-doc1001"));

        // The in-memory user is cleared, so the relaunch can reach MainActivity only through what
        // was saved at login.
        UserData.instance = null;
        host.launch();
        assertEquals(MainActivity.class, host.next().getClass());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        logIn(loginScreen(), "13800000001", "000000");
        // The error arrives from the server call after the click, so the toast is awaited before
        // it is checked.
        Host.until(() -> "密码错误".equals(Host.toast()));
        assertEquals("密码错误", Host.toast());
    }

    @Test
    public void emptyPhoneShowsTheHint() throws Exception {
        logIn(loginScreen(), "", "123456");
        // There is no wait here: the empty-phone hint is already set as a toast right after the
        // click, before any request.
        assertEquals("请填写用户名", Host.toast());
    }

    @Test
    public void expiredTokenGoesToLogin() throws Exception {
        logIn(loginScreen(), "13800000001", "123456");
        host.next();
        TokenInfo token = UserData.getInstance().getTokenInfo();
        // Sets the expiry one second in the past and saves the token back, so the relaunch below
        // sees an expired login.
        token.setExpire_time(System.currentTimeMillis() - 1000);
        UserData.getInstance().setTokenInfo(token);
        UserData.instance = null;
        host.launch();
        assertEquals(LoginActivity.class, host.next().getClass());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() throws Exception {
        Host.click(loginScreen(), R.id.forget_pwd_tv);
        Activity forget = host.next();
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        Host.type(forget, R.id.phone_ed, "13800000002");
        Host.click(forget, R.id.send_code_btn);
        Activity reset = host.next();
        assertEquals(ForgetResertActivity.class, reset.getClass());

        // Prefixing x makes the code differ from the one the backend recorded for this phone, so
        // the first submit is refused.
        Host.type(reset, R.id.code_ed, "x" + host.backend.codes.get("13800000002"));
        Host.type(reset, R.id.pwd_ed, "newpass1");
        Host.click(reset, R.id.submit_btn);
        Host.until(() -> "验证码错误".equals(Host.toast()));
        assertEquals("验证码错误", Host.toast());

        // The recorded code replaces the wrong one; the new password typed earlier is still in its
        // field.
        Host.type(reset, R.id.code_ed, host.backend.codes.get("13800000002"));
        Host.click(reset, R.id.submit_btn);
        Host.until(reset::isFinishing);
        assertTrue(reset.isFinishing());

        // After the reset screen finishes, the login screen is started directly, and the new
        // password must now log the account in.
        Activity login = host.start(new Intent(Host.app(), LoginActivity.class));
        logIn(login, "13800000002", "newpass1");
        assertEquals(MainActivity.class, host.next().getClass());
    }
}
