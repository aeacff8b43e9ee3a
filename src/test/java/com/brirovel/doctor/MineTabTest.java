/*
 * Tests the mine tab of the main screen and the ECG device dialog it opens. setUp logs in and
 * keeps the main screen. tab() selects the tab and finds the MineFragment among its fragments, and
 * click and opens work through that fragment's view, so tab() must run first. Row taps are checked
 * against the screen the app asked to start, read with MineSteps.opened without starting it. The
 * device test reads the dialog from ShadowAlertDialog and the backend's ecg_bindings table to see
 * what each submit stored.
 */
package com.brirovel.doctor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.brirovel.doctor.view.activity.mine.AboutUsActivity;
import com.brirovel.doctor.view.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab (the doctor, each row's screen) and the ECG device number bound,
 * changed and deleted from its dialog. The tab is hosted by the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private Host host;
    private FragmentActivity main;
    /**
     * Null until tab() runs; click dereferences it.
     */
    private Fragment mine;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        main = (FragmentActivity) MineSteps.logIn(host);
    }

    /** The main screen's fourth tab, the mine tab. */
    private void tab() throws Exception {
        Host.click(main, R.id.tab_mine);
        // Keeps the last MineFragment found; if none is attached, mine stays null and click fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment;
            }
        }
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void click(int id) throws InterruptedException {
        mine.getView().findViewById(id).performClick();
        // Runs the host for 100 ms so work posted by the click handler is done before the caller
        // checks the result.
        Host.run(100);
    }

    private String opens(int id) throws Exception {
        click(id);
        // getShortClassName drops the package prefix, so the callers compare by suffix, such as
        // mine.MineInfoActivity.
        return MineSteps.opened().getComponent().getShortClassName();
    }

    @Test
    public void showsTheDoctorAndOpensEachRow() throws Exception {
        tab();
        String texts = Host.texts(main);
        assertTrue(texts, texts.contains("张明") && texts.contains("已认证") && texts.contains("城东社区卫生服务中心"));
        assertTrue(opens(R.id.info_txt).endsWith("mine.MineInfoActivity"));
        assertTrue(opens(R.id.setting).endsWith("mine.setting.SettingActivity"));
        assertTrue(opens(R.id.sign_layout).endsWith("mine.SignListsActivity"));
        assertTrue(opens(R.id.moudle_layout).endsWith("mine.ModuleActivity"));
        assertTrue(opens(R.id.times_layout).endsWith("mine.ScheduleActivity"));
        assertTrue(opens(R.id.ask_layout).endsWith("mine.MyProblemListsActivity"));
        // About us is started and inspected here, unlike the other rows, because its texts are
        // asserted.
        click(R.id.personal_aboutus_layout);
        String about = Host.texts(host.next());
        assertTrue(about, about.contains("关于我们") && about.contains("医生端") && about.contains("V1.0"));
    }

    private Dialog deviceDialog() throws InterruptedException {
        click(R.id.equipment_layout);
        // The loading dialog shows while the binding is read; the device dialog follows it.
        Host.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.equiment_no_ed) != null);
        // Returns the dialog the wait found: the latest one showing that has the number field.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private JSONArray bindings() {
        return host.backend.table("ecg_bindings");
    }

    @Test
    public void deviceNumberIsChangedAndDeleted() throws Exception {
        tab();
        Dialog dialog = deviceDialog();
        EditText number = dialog.findViewById(R.id.equiment_no_ed);
        // The existing binding appears prefilled in the field.
        assertEquals("ECG-20230001", number.getText().toString());
        number.setText("");
        dialog.findViewById(R.id.submit).performClick();
        // An empty number is refused with a toast instead of being submitted.
        Host.until(() -> "请输入设备编号".equals(Host.toast()));
        assertEquals("请输入设备编号", Host.toast());

        // The dialog is reopened for each step, so each check starts from what the backend holds
        // at that point.
        dialog = deviceDialog();
        ((EditText) dialog.findViewById(R.id.equiment_no_ed)).setText("ECG-20239999");
        dialog.findViewById(R.id.submit).performClick();
        Host.until(() -> "添加成功".equals(Host.toast()));
        // Checks the number held in the first stored binding row, not just the text in the field.
        assertEquals("ECG-20239999", bindings().getJSONObject(0).getString("ecg_code"));

        dialog = deviceDialog();
        assertEquals("ECG-20239999", ((EditText) dialog.findViewById(R.id.equiment_no_ed)).getText().toString());
        // Delete opens its own confirmation; after 100 ms that confirmation is the latest dialog,
        // and its positive button performs the deletion.
        dialog.findViewById(R.id.del_btn).performClick();
        Host.run(100);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.until(() -> "删除成功".equals(Host.toast()));
        assertEquals(0, bindings().size());

        dialog = deviceDialog();
        // With no binding left, the dialog opens with an empty field.
        assertEquals("", ((EditText) dialog.findViewById(R.id.equiment_no_ed)).getText().toString());
    }

    @Test
    public void aboutUsShowsNameAndVersion() throws Exception {
        // Started directly rather than through the tab, so this test needs no tab().
        String about = Host.texts(host.start(new Intent(Host.app(), AboutUsActivity.class)));
        assertTrue(about, about.contains("医生端") && about.contains("V1.0"));
    }
}
