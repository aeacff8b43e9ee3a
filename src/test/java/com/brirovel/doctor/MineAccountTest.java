/*
 * Checks the account-security screens after a login through MineSteps: changing the password and
 * changing the bound mobile. setUp opens AccountSafeActivity once per test, and each test goes
 * from it into a sub-screen through host.next(). Each change is first tried with a failing input
 * and then with a valid one. The saved result is read back from the doctor record that
 * MineSteps.doctor returns.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;

import com.brirovel.doctor.view.activity.mine.setting.AccountSafeActivity;
import com.brirovel.doctor.view.activity.mine.setting.ChangePhoneActivity;
import com.brirovel.doctor.view.activity.mine.setting.ChangePwdActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account security, change the password and the mobile. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    private Host host;
    /**
     * The account-security screen opened in setUp; each test starts from it.
     */
    private Activity safe;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        MineSteps.logIn(host);
        safe = host.start(new Intent(Host.app(), AccountSafeActivity.class));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void passwordIsChangedWhenTheOldOneMatches() throws Exception {
        Host.click(safe, R.id.change_pwd_rel);
        Activity pwd = host.next();
        assertEquals(ChangePwdActivity.class, pwd.getClass());
        Host.type(pwd, R.id.old_pwd_ed, "123456");
        Host.type(pwd, R.id.new_pwd_ed, "abc123");
        Host.type(pwd, R.id.confirm_pwd_ed, "abc124");
        Host.click(pwd, R.id.submit);
        // The mismatch between new and confirmed password is caught before any request, so the
        // toast is checked at once.
        assertEquals("新密码与确认密码不一致", Host.toast());

        // Now only the old password is wrong and the confirmation matches, so the refusal has to
        // come from the server check and is awaited.
        Host.type(pwd, R.id.old_pwd_ed, "000000");
        Host.type(pwd, R.id.confirm_pwd_ed, "abc123");
        Host.click(pwd, R.id.submit);
        Host.until(() -> "原密码错误".equals(Host.toast()));
        assertEquals("原密码错误", Host.toast());

        // All three fields now agree with the stored password; success finishes the screen and
        // stores abc123 for the account.
        Host.type(pwd, R.id.old_pwd_ed, "123456");
        Host.click(pwd, R.id.submit);
        Host.until(pwd::isFinishing);
        assertEquals("修改成功", Host.toast());
        assertEquals("abc123", MineSteps.doctor(host).getString("password"));
    }

    @Test
    public void mobileIsChangedWithTheCode() throws Exception {
        assertTrue(Host.texts(safe).contains("绑定手机号 | 13800000001"));
        Host.click(safe, R.id.bind_phone_rel);
        Activity phone = host.next();
        assertEquals(ChangePhoneActivity.class, phone.getClass());
        Host.type(phone, R.id.phone_ed, "13800000001");
        Host.click(phone, R.id.send_code);
        // The code is created in the backend, so the test waits until one exists for this phone
        // before it reads it.
        Host.until(() -> host.backend.codes.containsKey("13800000001"));
        Host.type(phone, R.id.new_phone_ed, "13800000009");
        // x is used as a code that the backend refuses.
        Host.type(phone, R.id.code_ed, "x");
        Host.click(phone, R.id.submit);
        Host.until(() -> "验证码错误".equals(Host.toast()));
        assertEquals("验证码错误", Host.toast());

        Host.type(phone, R.id.code_ed, host.backend.codes.get("13800000001"));
        Host.click(phone, R.id.submit);
        Host.until(phone::isFinishing);
        assertEquals("修改成功", Host.toast());
        assertEquals("13800000009", MineSteps.doctor(host).getString("mobile"));
        // The new mobile must reach both the backend record and the in-memory token.
        assertEquals("13800000009", UserData.getInstance().getTokenInfo().getMobile());
    }
}
