/*
 * Robolectric tests of the added-service screens for blood pressure, single-lead and twelve-lead
 * ECG, run against the backend that Host supplies. setUp logs in first, and each test then drives
 * screens through Host's helpers (start, click, type, until, run) and checks both what the screens
 * show and what ends up in the backend's tables. The tests treat host.next() as the screen the
 * previous action opened, so every action that opens a screen is followed by one next() call that
 * takes it.
 */
package com.brirovel.doctor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.activity.addedservice.AddBloodPressActivity;
import com.brirovel.doctor.view.activity.addedservice.AddedServiceListActivity;
import com.brirovel.doctor.view.activity.addedservice.BloodPressInfoActivity;
import com.brirovel.doctor.view.activity.addedservice.BloodPressInfoPrewActivity;
import com.brirovel.doctor.view.activity.addedservice.BloodPressPeopleDetailctivity;
import com.brirovel.doctor.view.activity.addedservice.BloodPressPeopleListActivity;
import com.brirovel.doctor.view.activity.addedservice.OneEcgDetailInfoActivity;
import com.brirovel.doctor.view.activity.addedservice.OneEcgPeopleDetailctivity;
import com.brirovel.doctor.view.activity.addedservice.OneEcgPeopleListActivity;
import com.brirovel.doctor.view.activity.addedservice.TweEcgDetailInfoActivity;
import com.brirovel.doctor.view.activity.addedservice.TwelveEcgPeopleDetailctivity;
import com.brirovel.doctor.view.activity.addedservice.TwelveEcgPeopleListActivity;
import com.brirovel.doctor.view.activity.login.LoginActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddedServiceTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Logging in opens a further screen, and the next() after it takes that screen so each
        // test's own next() calls see only the screens it opens.
        Activity login = host.start(new Intent(Host.app(), LoginActivity.class));
        LoginTest.logIn(login, "13800000001", "123456");
        host.next();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Waits for the screen's list to hold count rows, then taps row index. */
    private Activity openRow(Activity screen, int count, int index) throws Exception {
        ListView list = screen.findViewById(R.id.listview);
        // Host.until returns a boolean rather than failing, as the picture check below shows, so
        // the following assertEquals is what turns a timeout into a failure.
        Host.until(() -> list.getCount() == count);
        assertEquals(count, list.getCount());
        // The row view comes straight from the adapter, and the row's index doubles as its id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        return host.next();
    }

    /** Searches the patient list by the named patient's 18-character ID card. */
    private void searchIdCard(Activity people, String name) throws Exception {
        // The ID card is read from the outpatient_patients table by the patient's real_name, so
        // the search matches whatever the backend holds for that patient.
        Host.type(people, R.id.search_ed, host.backend.find("outpatient_patients", "real_name", name).getString("idcard"));
        Host.click(people, R.id.search_tv);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensEachService() throws Exception {
        Activity menu = host.start(new Intent(Host.app(), AddedServiceListActivity.class));
        Host.click(menu, R.id.blg_press_layout);
        // The menu stays open after each tap, so the three taps can go to the same screen, each
        // followed by next() to take the screen it opened.
        assertEquals(BloodPressPeopleListActivity.class, host.next().getClass());
        Host.click(menu, R.id.ecg_layout);
        assertEquals(OneEcgPeopleListActivity.class, host.next().getClass());
        Host.click(menu, R.id.ecg_layout12);
        assertEquals(TwelveEcgPeopleListActivity.class, host.next().getClass());
    }

    @Test
    public void finishedBloodPressureReportShowsItsDiagnosis() throws Exception {
        Activity people = host.start(new Intent(Host.app(), BloodPressPeopleListActivity.class));
        // Waiting for both patients to load first means the search then narrows a loaded list down
        // to the single row that openRow expects.
        Host.until(() -> ((ListView) people.findViewById(R.id.listview)).getCount() == 2);
        searchIdCard(people, "王建国");
        Activity records = openRow(people, 1, 0);
        assertEquals(BloodPressPeopleDetailctivity.class, records.getClass());
        // The first of the patient's two records is the finished one whose report carries the
        // diagnosis.
        Activity report = openRow(records, 2, 0);
        assertEquals(BloodPressInfoPrewActivity.class, report.getClass());
        Host.until(() -> text(report, R.id.zhenduan).length() > 0);
        assertEquals("高血压2级", text(report, R.id.zhenduan));
        assertEquals("王建国", text(report, R.id.mine_name_txt));
    }

    @Test
    public void singleLeadTaskIsAddedAndItsResultOpens() throws Exception {
        Activity people = host.start(new Intent(Host.app(), OneEcgPeopleListActivity.class));
        searchIdCard(people, "王建国");
        Activity tasks = openRow(people, 1, 0);
        assertEquals(OneEcgPeopleDetailctivity.class, tasks.getClass());
        ListView list = tasks.findViewById(R.id.listview);
        Host.until(() -> list.getCount() == 2);
        Host.click(tasks, R.id.add_btn);
        // Tapping add must grow the task list from two rows to three; the new task is then opened
        // as the third row, index 2.
        Host.until(() -> list.getCount() == 3);
        assertEquals(3, list.getCount());

        Activity result = openRow(tasks, 3, 2);
        assertEquals(OneEcgDetailInfoActivity.class, result.getClass());
    }

    @Test
    public void twelveLeadResultShowsItsMeasurements() throws Exception {
        Activity people = host.start(new Intent(Host.app(), TwelveEcgPeopleListActivity.class));
        Host.until(() -> ((ListView) people.findViewById(R.id.listview)).getCount() == 2);
        searchIdCard(people, "陈志强");
        Activity tasks = openRow(people, 1, 0);
        assertEquals(TwelveEcgPeopleDetailctivity.class, tasks.getClass());
        Activity result = openRow(tasks, 1, 0);
        assertEquals(TweEcgDetailInfoActivity.class, result.getClass());
        // The heart-rate label fills only once the result loads, so the test waits on it before
        // checking the table text and the picture.
        Host.until(() -> text(result, R.id.xinlv).contains("72"));
        assertTrue(text(result, R.id.xinlv).contains("72"));
        assertTrue(Host.texts(result).contains("QTc间期 | 410"));
        ImageView picture = result.findViewById(R.id.ecg_img);
        // The picture counts as loaded only once the ImageView holds a BitmapDrawable.
        assertTrue(Host.until(() -> picture.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void ecgResultScreensIgnoreTapsBeforeTheirResult() throws Exception {
        // The stand-in doesn't know this result, so it never comes; with storage granted a download tap goes for it at once.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A business code the backend has no result for, so the screen reports an error and never
        // gets data to act on.
        String unknown = "{\"business_code\":\"ECG-nope\",\"status\":1}";
        Activity single = host.start(new Intent(Host.app(), OneEcgDetailInfoActivity.class).putExtra("data", unknown));
        Host.until(() -> "出错了".equals(Host.toast()));
        Host.click(single, R.id.download_txt);
        Host.click(single, R.id.online_txt);
        // getNextStartedActivity returning null shows that neither the download tap nor the online
        // tap opened a screen.
        assertEquals(null, shadowOf(Host.app()).getNextStartedActivity());

        Activity twelve = host.start(new Intent(Host.app(), TweEcgDetailInfoActivity.class).putExtra("data", unknown));
        // This screen shows no error toast, so the test waits for its loading indicator to go away
        // instead.
        Host.until(() -> !Host.loading());
        Host.click(twelve, R.id.ecg_img);
        assertEquals(null, shadowOf(Host.app()).getNextStartedActivity());
    }

    /** Taps the time label and confirms the picker, moved forward by days (0 = now). */
    private static void pickTime(Activity screen, int days) throws Exception {
        Host.click(screen, R.id.time);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (days != 0) {
            // The dialog's view holds the DatePicker as its first child.
            DatePicker date = (DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
            Calendar day = Calendar.getInstance();
            // Calendar rolls over month and year ends, so adding one day to the 31st of a month
            // gives the 1st of the next; updateDate takes the same zero-based month that Calendar
            // returns.
            day.add(Calendar.DAY_OF_MONTH, days);
            date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the screen handle the confirmed date before the caller reads its toast or time
        // label.
        Host.run(100);
    }

    @Test
    public void bloodPressureTaskIsCreatedForTheChosenPatientAndDevice() throws Exception {
        Activity add = host.start(new Intent(Host.app(), AddBloodPressActivity.class));
        assertEquals("请选择患者", ((TextView) add.findViewById(R.id.name)).getHint().toString());
        assertEquals("请选择开始时间", ((TextView) add.findViewById(R.id.time)).getHint().toString());
        // Submit checks in a fixed order (patient, then start time, then device), and each step
        // below satisfies one check to reach the next toast.
        Host.click(add, R.id.submit);
        assertEquals("请选择患者", Host.toast());

        Host.click(add, R.id.name);
        Activity chooser = host.next();
        Host.type(chooser, R.id.search_ed, "张伟");
        Host.click(chooser, R.id.search_tv);
        ListView people = chooser.findViewById(R.id.listview);
        Host.until(() -> people.getCount() == 1);
        people.performItemClick(null, 0, 0);
        // Robolectric doesn't hand a finished screen's result back by itself, so the chooser's
        // result code and intent are delivered to the add screen here.
        shadowOf(add).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        Host.run(100);
        assertEquals("张伟", text(add, R.id.name));

        Host.click(add, R.id.submit);
        assertEquals("请选择开始时间", Host.toast());
        pickTime(add, 0);
        // Today's date counts as before now and is rejected, with the time label left empty; the
        // next pick, one day ahead, is accepted.
        assertEquals("开始时间不能小于当前时间", Host.toast());
        assertEquals("", text(add, R.id.time));
        pickTime(add, 1);
        assertTrue(text(add, R.id.time).length() > 0);

        Host.click(add, R.id.submit);
        assertEquals("请选择设备", Host.toast());
        ListView devices = add.findViewById(R.id.listview);
        Host.until(() -> devices.getCount() == 3);
        // The click goes to the row's own view, so the adapter's view handles choosing the device
        // rather than the list.
        devices.getAdapter().getView(1, null, devices).performClick();
        Host.click(add, R.id.submit);
        Host.until(add::isFinishing);
        assertEquals("添加成功", Host.toast());
        // The new task is expected at index 3, after the three reports the table already holds.
        JSONObject stored = (JSONObject) host.backend.table("bp_reports").get(3);
        assertEquals("u003", stored.getString("user_id"));
        assertEquals("BP-0002", stored.getString("sn"));
        assertTrue(stored.getLongValue("start_time") > System.currentTimeMillis());
    }

    @Test
    public void aRecordThatNeverLoadedIsNotSubmitted() throws Exception {
        Activity info = host.start(new Intent(Host.app(), BloodPressInfoActivity.class).putExtra("record", "nope"));
        Host.until(() -> "记录不存在".equals(Host.toast()));
        pickTime(info, 0);
        Host.click(info, R.id.submit);
        // With no record loaded, submitting fails with an error toast and leaves the screen open.
        assertEquals("出错了", Host.toast());
        assertTrue(!info.isFinishing());
    }

    @Test
    public void inProgressRecordIsFinishedWithItsDiagnosis() throws Exception {
        Activity info = host.start(new Intent(Host.app(), BloodPressInfoActivity.class).putExtra("record", "bp2"));
        Host.until(() -> text(info, R.id.mine_name_txt).length() > 0);
        assertEquals("王建国", text(info, R.id.mine_name_txt));
        DataSet<?> systolic = ((LineChart) info.findViewById(R.id.chart1)).getData().getDataSetByIndex(0);
        assertEquals("收缩压", systolic.getLabel());
        // The chart's first data set is systolic pressure, and its first point must be 150.
        assertEquals(150f, systolic.getValues().get(0).getY(), 0);
        Host.click(info, R.id.submit);
        assertEquals("请选择结束时间", Host.toast());
        long start = host.backend.find("bp_reports", "record_id", "bp2").getLongValue("start_time");
        // The offset lands one day before the record's start; for example a start two and a half
        // days ago gives -2 after integer division and -3 after subtracting 1, so the picker moves
        // three days back.
        pickTime(info, (int) ((start - System.currentTimeMillis()) / (24L * 3600 * 1000)) - 1);
        assertEquals("结束时间不能小于开始时间", Host.toast());
        assertEquals("", text(info, R.id.time));

        // Today is accepted as the end time, on the assumption that bp2 started before now.
        pickTime(info, 0);
        Host.type(info, R.id.zhenduan, "高血压1级");
        Host.type(info, R.id.report, "白天血压偏高");
        Host.click(info, R.id.submit);
        Host.until(info::isFinishing);
        assertEquals("提交成功", Host.toast());
        JSONObject bp2 = host.backend.find("bp_reports", "record_id", "bp2");
        // A status value of 2 together with the typed diagnosis and result shows the record was
        // saved as finished.
        assertEquals(2, bp2.getJSONObject("status").getIntValue("value"));
        assertEquals("高血压1级", bp2.getString("diagnosis"));
        assertEquals("白天血压偏高", bp2.getString("result"));
    }
}
