/*
 * Checks the profile screen and the editors it opens, after a login through MineSteps; setUp opens
 * MineInfoActivity once per test. Each change goes through a picker or an editor and is then read
 * back from the ext object of the doctor record, which ext() obtains through MineSteps.doctor on
 * each call. Pickers are answered with MineSteps.opened and MineSteps.answer. The grade picker is
 * also started for real, so that its own result can be passed back. One test stops the backend to
 * force a failed update, and another destroys the screen while an avatar upload may still be
 * running.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.activity.mine.GoodAtActivity;
import com.brirovel.doctor.view.activity.mine.MineInfoActivity;
import com.brirovel.doctor.view.activity.mine.MyDesActivity;
import com.brirovel.doctor.view.activity.mine.QrcodeInfoActivity;
import com.brirovel.doctor.view.activity.mine.SelectGradeActivity;
import com.brirovel.doctor.view.activity.farask.select.SelectHosOfficeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile (avatar, department, grade, description, good at, QR card). */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    private Host host;
    /**
     * The profile screen opened in setUp.
     */
    private Activity info;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        MineSteps.logIn(host);
        info = host.start(new Intent(Host.app(), MineInfoActivity.class));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Evaluated inside each polling condition instead of being kept, so every check goes through
     * MineSteps.doctor again.
     */
    private JSONObject ext() {
        return MineSteps.doctor(host).getJSONObject("ext");
    }

    @Test
    public void anAvatarStillUploadingWhenTheScreenIsLeftEndsWithIt() throws Exception {
        // Builds a second profile screen, separate from the one in setUp, so its lifecycle can be
        // driven by hand.
        org.robolectric.android.controller.ActivityController<MineInfoActivity> left =
                org.robolectric.Robolectric.buildActivity(MineInfoActivity.class).setup();
        Host.click(left.get(), R.id.img_rel);
        // Returns a picture to the avatar picker and then destroys the screen at once, while its
        // upload may still be running.
        shadowOf(left.get()).receiveResult(MineSteps.opened(), Activity.RESULT_OK, MineSteps.picture("late.png"));
        left.pause().stop().destroy();
        // No network-failure toast may appear after the screen is gone; Host.until returning false
        // means the condition never held.
        assertFalse(Host.until(() -> "网络连接失败，请稍候再试".equals(Host.toast())));
    }

    @Test
    public void showsTheDoctorAndChangesAvatarDepartmentAndGrade() throws Exception {
        TextView val = info.findViewById(R.id.val_tv);
        // The certification state loads after the screen does, so it is awaited before the texts
        // are read.
        Host.until(() -> "审核通过".equals(val.getText().toString()));
        assertEquals("审核通过", val.getText().toString());
        String texts = Host.texts(info);
        assertTrue(texts, texts.contains("张明") && texts.contains("城东社区卫生服务中心") && texts.contains("全科") && texts.contains("主治医师"));

        Host.click(info, R.id.img_rel);
        MineSteps.answer(info, MineSteps.opened(), MineSteps.picture("avatar.png"));
        Host.until(() -> ext().getString("avatar").contains("avatar.png"));
        assertTrue(ext().getString("avatar").contains("avatar.png"));

        Host.click(info, R.id.office_rel);
        Intent office = MineSteps.opened();
        assertEquals(SelectHosOfficeActivity.class.getName(), office.getComponent().getClassName());
        // The department picker is opened with id 1.
        assertEquals("1", office.getStringExtra("id"));
        // The picked department comes back as JSON with a name and id 12, which must be saved
        // under medical_department.
        MineSteps.answer(info, office, new Intent().putExtra("data", "{\"name\":\"内科\",\"department_id\":\"12\",\"value\":\"12\"}"));
        Host.until(() -> "内科".equals(ext().getJSONObject("medical_department").getString("name")));
        assertEquals("12", ext().getJSONObject("medical_department").getString("department_id"));

        Host.click(info, R.id.grade_rel);
        Intent gradeIntent = MineSteps.opened();
        // The grade picker is started for real, so its list and its result intent are the app's
        // own.
        Activity grade = host.start(gradeIntent);
        assertEquals(SelectGradeActivity.class, grade.getClass());
        // Waits until the four grades have loaded before row 0 is picked.
        Host.until(() -> ((android.widget.ListView) grade.findViewById(R.id.listview)).getCount() == 4);
        MineSteps.clickRow(grade, R.id.listview, 0);
        assertTrue(grade.isFinishing());
        // The picker's own result is passed back to the profile, which saves grade value 1 under
        // job_type and shows its name.
        MineSteps.answer(info, gradeIntent, shadowOf(grade).getResultIntent());
        Host.until(() -> "主任医师".equals(ext().getJSONObject("job_type").getString("name")));
        assertEquals("1", ext().getJSONObject("job_type").getString("value"));
        assertEquals("主任医师", ((TextView) info.findViewById(R.id.grade_tv)).getText().toString());
    }

    @Test
    public void descriptionAndGoodAtAreSaved() throws Exception {
        Host.click(info, R.id.des_rel);
        Activity des = host.next();
        assertEquals(MyDesActivity.class, des.getClass());
        assertEquals("从事全科医疗十五年", ((TextView) des.findViewById(R.id.input_ed)).getText().toString());
        // An empty description is refused with a hint before any request is made.
        Host.type(des, R.id.input_ed, "");
        Host.click(des, R.id.submit);
        assertEquals("简介不能为空", Host.toast());
        Host.type(des, R.id.input_ed, "社区全科医生");
        Host.click(des, R.id.submit);
        Host.until(() -> "社区全科医生".equals(ext().getString("doctor_describe")) && "保存成功".equals(Host.toast()));
        assertEquals("保存成功", Host.toast());
        // Reopening the editor must show the saved text, which shows it is read back from the
        // record.
        Host.click(info, R.id.des_rel);
        assertEquals("社区全科医生", ((TextView) host.next().findViewById(R.id.input_ed)).getText().toString());

        Host.click(info, R.id.good_at_rel);
        Activity goodAt = host.next();
        assertEquals(GoodAtActivity.class, goodAt.getClass());
        // The good-at editor must not be prefilled with the description that was just saved.
        assertTrue(!"社区全科医生".equals(((TextView) goodAt.findViewById(R.id.input_ed)).getText().toString()));
        Host.type(goodAt, R.id.input_ed, "慢病管理");
        Host.click(goodAt, R.id.submit);
        Host.until(goodAt::isFinishing);
        assertEquals("慢病管理", ext().getString("strong_something"));
    }

    @Test
    public void qrCardShowsTheDoctor() throws Exception {
        Host.click(info, R.id.qrcode_rel);
        Activity card = host.next();
        assertEquals(QrcodeInfoActivity.class, card.getClass());
        String texts = Host.texts(card);
        assertTrue(texts, texts.contains("张明") && texts.contains("主治医师") && texts.contains("全科"));
        // The doctor has no avatar: the code is drawn without a logo.
        android.widget.ImageView code = card.findViewById(R.id.qrcode);
        // Host.until returns whether the drawable appeared, so its result is asserted directly.
        assertTrue(Host.until(() -> code.getDrawable() != null));
    }

    @Test
    public void failedUpdateShowsTheServersMessage() throws Exception {
        Host.click(info, R.id.des_rel);
        Activity des = host.next();
        // With the backend stopped, the save fails with the network-failure message and the editor
        // stays open.
        host.backend.stop();
        Host.click(des, R.id.submit);
        Host.until(() -> "网络连接失败，请稍候再试".equals(Host.toast()));
        assertEquals("网络连接失败，请稍候再试", Host.toast());
        assertTrue(!des.isFinishing());
    }
}
