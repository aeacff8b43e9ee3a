/*
 * Fills in AddFarAskActivity, the remote consultation application, step by step. On each submit it
 * checks the validation toast for the first missing field, and at the end it checks the row saved
 * in "farasks" and its uploads. Choosers are driven by hand. choose() opens a chooser screen,
 * clicks a row and feeds the chooser's result back to the form. pickTime() sets the dialog's date
 * and time pickers. file() writes a zero-filled file for the pickers to return. The re-apply tests
 * start the form with a refused application's detail as "data". One of them also removes the
 * patient from every patient table first, and checks that the server's message is shown and
 * nothing is saved.
 */
package com.brirovel.doctor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.farask.FarAskDetailBean;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.addedservice.ChooseServicePeopleActivity;
import com.brirovel.doctor.view.activity.farask.AddFarAskActivity;
import com.brirovel.doctor.view.activity.farask.select.SelectHosActivity;
import com.brirovel.doctor.view.activity.farask.select.SelectHosDocActivity;
import com.brirovel.doctor.view.activity.farask.select.SelectHosOfficeActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** doc1001 applies for a remote consultation with doc1002, and re-applies a refused one. */
@RunWith(RobolectricTestRunner.class)
public class FarAskApplyTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // The cached user is cleared and FIRSTOPEN set false before launch, so each test logs in
        // from the same starting point.
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        // The screen after login is taken and not used.
        host.next();
        // The picture and file choosers below read from storage, so the app is granted both
        // permissions.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the field, picks row `row` of the chooser screen it opens and hands its answer back. */
    private Activity choose(Activity add, int field, int rowsExpected, int row) throws Exception {
        Host.click(add, field);
        Activity chooser = host.next();
        ListView rows = chooser.findViewById(R.id.listview);
        // Also waits for the adapter to be set, because getAdapter returns null until the list has
        // one.
        Host.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == rowsExpected);
        assertEquals(rowsExpected, rows.getAdapter().getCount());
        // Clicking a row sets the chooser's result.
        rows.performItemClick(null, row, row);
        // Results do not flow back between activities by themselves here, so the chooser's result
        // code and intent are handed to the form, with the chooser's own intent as the request.
        shadowOf(add).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        Host.run(100);
        return chooser;
    }

    /** Taps a time field and confirms the picker at the given day and hour. */
    private static void pickTime(Activity add, int field, Calendar when) throws InterruptedException {
        Host.click(add, field);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The pickers are found by type anywhere in the dialog's view tree.
        DatePicker date = (DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class);
        // Calendar's zero-based month matches what DatePicker.updateDate takes.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        TimePicker time = (TimePicker) find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setHour(when.get(Calendar.HOUR_OF_DAY));
        // Minutes are set to zero, so the stored start lands on a whole hour.
        time.setMinute(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
    }

    /**
     * Writes size zero bytes to a file of that name in the cache directory, replacing any earlier
     * one, and returns it.
     */
    private static File file(String name, int size) throws Exception {
        File file = new File(Host.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private void submit(Activity add, String expected) throws InterruptedException {
        Host.click(add, R.id.submit);
        assertEquals(expected, Host.toast());
    }

    @Test
    public void applyWithPatientDoctorPicturesAndFiles() throws Exception {
        Activity add = host.start(new Intent(Host.app(), AddFarAskActivity.class));
        // Submit toasts the first missing field, in this order: type, patient, doctor, start time,
        // diagnosis, description.
        submit(add, "请选择会诊类型");
        ((Spinner) add.findViewById(R.id.spinner)).setSelection(1);
        // Lets the form take spinner row 1, the type later shown as 常规.
        Host.run(100);
        submit(add, "请选择会诊患者");

        // The patient comes back from the patient search as its JSON "data".
        Host.click(add, R.id.name);
        // The patient search is read from the app's started activities, and the patient goes back
        // as JSON under "data".
        Intent search = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(ChooseServicePeopleActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(add).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("data", "{\"user_id\":\"u2002\",\"real_name\":\"王芳\"}"));
        Host.run(100);
        submit(add, "请选择会诊医生");

        Host.click(add, R.id.office);
        // The office field refuses to open before a hospital is chosen.
        assertEquals("请选择医院", Host.toast());
        // Hospital row 1 of 2, office row 0 of 2 and doctor row 0 of 1 give 市第一人民医院, 心内科 and 李华.
        assertEquals(SelectHosActivity.class, choose(add, R.id.hospital, 2, 1).getClass());
        assertEquals(SelectHosOfficeActivity.class, choose(add, R.id.office, 2, 0).getClass());
        Activity doctors = choose(add, R.id.doctor, 1, 0);
        assertEquals(SelectHosDocActivity.class, doctors.getClass());
        assertTrue(Host.texts(doctors).contains("选择医生"));
        String shown = Host.texts(add);
        assertTrue(shown, shown.contains("常规") && shown.contains("王芳") && shown.contains("市第一人民医院")
                && shown.contains("心内科") && shown.contains("李华"));
        submit(add, "请选择开始时间");

        Calendar past = Calendar.getInstance();
        past.add(Calendar.DAY_OF_MONTH, -1);
        // A start one day in the past is refused with the not-before-today toast.
        pickTime(add, R.id.time, past);
        assertEquals("会诊开始时间不能早于今天", Host.toast());
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 3);
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 0);
        pickTime(add, R.id.time, start);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.HOUR_OF_DAY, 8);
        // An end at 08:00 on the same day as a 09:00 start is refused. 11:00 is then accepted.
        pickTime(add, R.id.end_time, end);
        assertEquals("会诊开始时间不能大于结束时间", Host.toast());
        end.set(Calendar.HOUR_OF_DAY, 11);
        pickTime(add, R.id.end_time, end);
        submit(add, "请填写初步诊断");
        Host.type(add, R.id.first_des, "2型糖尿病");
        submit(add, "请填写描述");
        Host.type(add, R.id.des, "血糖控制差，请会诊");
        Host.type(add, R.id.purpose, "调整用药");

        // A picture from the picker and a file from the file chooser, each uploaded under the record id.
        Host.click(add, R.id.select_pic_layout);
        // The picture request is answered with the file's uri inside ClipData.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(file("foot.jpg", 100))));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, picked);
        Host.click(add, R.id.add_rel);
        Intent choose = shadowOf(add).getNextStartedActivityForResult().intent;
        // The file chooser's answer carries the uri as the intent's data.
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("report.pdf", 300))));
        // The stand-in stores an upload before it answers: wait for the answers too (they carry the urls).
        Host.until(() -> host.backend.table("farask_uploads").size() == 2 && !Host.loading());
        Host.run(200);
        // The uploaded file is listed by its name on the form.
        assertTrue(Host.texts(add).contains("report.pdf"));

        Host.click(add, R.id.submit);
        Host.until(add::isFinishing);
        assertTrue(add.isFinishing());
        // The new application is taken as the table's last row.
        JSONObject saved = host.backend.table("farasks").getJSONObject(host.backend.table("farasks").size() - 1);
        assertEquals("u2002", saved.getString("user_id"));
        assertEquals("doc1002", saved.getString("remote_doctor_id"));
        assertEquals("doc1001", saved.getString("doctor_id"));
        // A new application is stored with status value 1.
        assertEquals(1, saved.getJSONObject("status").getIntValue("value"));
        // Compared in whole minutes, e.g. both divided by 60000, because start keeps the current
        // seconds while the picker sets only the hour and minute.
        assertEquals(start.getTimeInMillis() / 60000, saved.getLongValue("start_time") / 60000);
        assertEquals("调整用药", saved.getString("remote_objective"));
        assertEquals(1, saved.getJSONArray("photos").size());
        assertTrue(saved.getJSONArray("photos").getString(0).contains("foot.jpg"));
        assertEquals("report.pdf", saved.getJSONArray("files").getJSONObject(0).getString("file_name"));
        assertTrue(saved.getJSONArray("files").getJSONObject(0).getString("file_url").contains("report.pdf"));
        // The first upload carries the saved application's record id, so the files were uploaded
        // under the same id the application got.
        assertEquals(saved.getString("record_id"), host.backend.table("farask_uploads").getJSONObject(0).getString("record_id"));
    }

    @Test
    public void anotherHospitalDropsTheDoctorOfTheFirst() throws Exception {
        Activity add = host.start(new Intent(Host.app(), AddFarAskActivity.class));
        ((Spinner) add.findViewById(R.id.spinner)).setSelection(1);
        Host.click(add, R.id.name);
        shadowOf(add).receiveResult(shadowOf(Host.app()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", "{\"user_id\":\"u2002\",\"real_name\":\"王芳\"}"));
        // Hospital row 1, its office and its doctor are chosen. Then hospital row 0 replaces it,
        // which clears the doctor, so submit asks for a doctor again.
        choose(add, R.id.hospital, 2, 1);
        choose(add, R.id.office, 2, 0);
        choose(add, R.id.doctor, 1, 0);
        choose(add, R.id.hospital, 2, 0);
        submit(add, "请选择会诊医生");
    }

    @Test
    public void reApplyARefusedOne() throws Exception {
        // The refused one's detail, handed over as the detail screen's "再次申请" does.
        FarAskDetailBean refused = JSON.parseObject(host.backend.find("farasks", "record_id", "fa0005").toJSONString(), FarAskDetailBean.class);
        // The refused application's detail is passed as "data", and the form fills from it.
        Activity add = host.start(new Intent(Host.app(), AddFarAskActivity.class).putExtra("data", JSON.toJSONString(refused)));
        String shown = Host.texts(add);
        assertTrue(shown, shown.contains("王芳") && shown.contains("市第一人民医院") && shown.contains("糖尿病足"));
        int before = host.backend.table("farasks").size();
        Host.until(() -> !Host.loading()); // the record id has come
        Host.click(add, R.id.submit);
        Host.until(add::isFinishing);
        // Re-applying adds one row. The refused fa0005 keeps its status value 4.
        assertEquals(before + 1, host.backend.table("farasks").size());
        // The new row sits at the old size as its index.
        JSONObject again = host.backend.table("farasks").getJSONObject(before);
        assertEquals("u2002", again.getString("user_id"));
        assertEquals("足部溃疡一月", again.getString("content"));
        assertEquals(1, again.getJSONObject("status").getIntValue("value"));
        assertEquals(4, host.backend.find("farasks", "record_id", "fa0005").getJSONObject("status").getIntValue("value"));
    }

    @Test
    public void aRefusedSaveShowsTheServersMessage() throws Exception {
        FarAskDetailBean refused = JSON.parseObject(host.backend.find("farasks", "record_id", "fa0005").toJSONString(), FarAskDetailBean.class);
        Activity add = host.start(new Intent(Host.app(), AddFarAskActivity.class).putExtra("data", JSON.toJSONString(refused)));
        // The patient's record is gone by the time the application is sent.
        // (Other areas' tables reuse the id for other people; the save looks in every patient table.)
        for (String patients : new String[]{"members", "outpatient_patients", "residents"}) {
            // Deletes u2002 from each of the three patient tables.
            host.backend.table(patients).removeIf(p -> "u2002".equals(((JSONObject) p).getString("user_id")));
        }
        int before = host.backend.table("farasks").size();
        Host.until(() -> !Host.loading()); // the record id has come
        Host.click(add, R.id.submit);
        Host.until(() -> "患者不存在".equals(Host.toast()));
        assertEquals("患者不存在", Host.toast());
        // No row is added, and the form stays open.
        assertEquals(before, host.backend.table("farasks").size());
        assertTrue(!add.isFinishing());
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * if there is none.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
