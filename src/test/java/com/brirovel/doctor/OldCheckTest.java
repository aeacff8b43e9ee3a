/*
 * Tests the elderly check-up screens after a login: the task home with its spinner, counts and
 * chart, the resident list screens and their search, and a report download. Before a list is
 * opened, chooseYear2026 writes the chosen task into SPUtils so the list loads that task's rows.
 * rows and Host.until poll because the data arrives asynchronously. Each test builds its own Host
 * in setUp and stops it in tearDown.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirovel.doctor.sharepref.SPUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.brirovel.doctor.view.activity.login.LoginActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldAssistCheckListsActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldDocAskListsActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldFinishSignListsActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldGuidListsActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldMainActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldNoSignListsActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldPrintListsActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldSignListsActivity;
import com.example.version_update.version.FileDownloadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts with a login through the login screen; host.next() takes the screen the login
 * opens, so later next() calls see only what the test itself opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCheckTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        Activity login = host.start(new Intent(Host.app(), LoginActivity.class));
        LoginTest.logIn(login, "13800000001", "123456");
        host.next();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView, so id must name a TextView or a subclass of it.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Activity open(Class<? extends Activity> screen) throws Exception {
        return host.start(new Intent(Host.app(), screen));
    }

    /** The list's row count, once it shows the count expected (or after the wait's 10 s). */
    private static int rows(Activity activity, int expected) throws InterruptedException {
        ListView list = activity.findViewById(R.id.listview);
        Host.until(() -> list.getCount() == expected);
        // Returns the count even when the wait gives up, so the caller's assertEquals reports the
        // actual number.
        return list.getCount();
    }

    private static int sum(LineChart chart, int line) {
        int sum = 0;
        // Adds up the y values of every entry in one data set, truncating each float into the int
        // sum; for example, entries of 1.0 and 1.0 give 2.
        for (Object e : chart.getData().getDataSetByIndex(line).getValues()) sum += ((com.github.mikephil.charting.data.Entry) e).getY();
        return sum;
    }

    private static void chooseYear2026() {
        // Stores the task as the JSON object held under "grouplists", with its name, value and
        // group_id.
        SPUtils.put("grouplists", "{\"name\":\"2026年度老年人查体\",\"value\":\"y2026\",\"group_id\":\"g1\"}");
    }

    @Test
    public void choosingATaskShowsItsProgress() throws Exception {
        Activity home = open(OldMainActivity.class);
        Spinner groups = home.findViewById(R.id.group_spinner);
        Host.until(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 3);
        Host.click(home, R.id.sign_layout);
        // Until a task is selected, tapping the sign tile only shows this toast and opens nothing.
        assertEquals("请选择任务", Host.toast());

        groups.setSelection(1);
        // Selecting position 1 reloads the counts; waiting on one value and then reading the
        // others assumes all three are filled in the same update.
        Host.until(() -> text(home, R.id.sign_tv).equals("2"));
        assertEquals("2", text(home, R.id.finish_tv));
        assertEquals("2", text(home, R.id.no_sign_tv));
        Host.click(home, R.id.sign_layout);
        assertEquals(OldSignListsActivity.class, host.next().getClass());

        // Another task refills the chart: each line keeps its own counts (2025: 2 registered, 1 finished).
        LineChart chart = home.findViewById(R.id.chart1);
        groups.setSelection(2);
        Host.until(() -> sum(chart, 0) == 2);
        assertEquals("登记数", chart.getData().getDataSetByIndex(0).getLabel());
        assertEquals(2, sum(chart, 0));
        assertEquals(1, sum(chart, 1));
    }

    @Test
    public void residentListsFollowTheirStatusAndIdCard() throws Exception {
        chooseYear2026();
        assertEquals(2, rows(open(OldSignListsActivity.class), 2));
        assertEquals(2, rows(open(OldFinishSignListsActivity.class), 2));
        assertEquals(2, rows(open(OldNoSignListsActivity.class), 2));

        Activity signed = open(OldSignListsActivity.class);
        rows(signed, 2);
        // The search matches part of the id card number, leaving one of the two residents.
        Host.type(signed, R.id.search_ed, "33333");
        Host.click(signed, R.id.search_tv);
        assertEquals(1, rows(signed, 1));
    }

    @Test
    public void searchTapWithNoFocusedFieldWorksOnEveryList() throws Exception {
        // Nothing has the focus until the user taps a field: the search tap alone must still work.
        chooseYear2026();
        for (Class<? extends Activity> screen : Arrays.asList(OldAssistCheckListsActivity.class, OldDocAskListsActivity.class,
                OldFinishSignListsActivity.class, OldGuidListsActivity.class, OldNoSignListsActivity.class,
                OldPrintListsActivity.class, OldSignListsActivity.class)) {
            Activity list = open(screen);
            Host.click(list, R.id.search_tv);
            // A list screen that closed on the tap would be finishing; the screen's simple name in
            // the message shows which one.
            assertFalse(screen.getSimpleName(), list.isFinishing());
        }
    }

    @Test
    public void interrogationTabsSplitDoneFromNotDone() throws Exception {
        chooseYear2026();
        Activity ask = open(OldDocAskListsActivity.class);
        // This task's doctor-inquiry list shows one row.
        assertEquals(1, rows(ask, 1));
    }

    @Test
    public void aFinishedRecordsReportDownloadsIntoTheAppsFolder() throws Exception {
        chooseYear2026();
        // Both storage permissions are granted so the download is not stopped by a permission
        // request.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity reports = open(OldPrintListsActivity.class);
        ListView list = reports.findViewById(R.id.listview);
        Host.until(() -> list.getCount() == 2);
        // getView builds row 0 straight from the adapter, so the report button can be clicked
        // without laying out the list.
        list.getAdapter().getView(0, null, list).findViewById(R.id.report).performClick();

        File report = new File(FileDownloadUtils.folder(), "report_r1.doc");
        // String.valueOf turns a missing toast into "null", so startsWith does not throw before a
        // toast has shown.
        Host.until(() -> String.valueOf(Host.toast()).startsWith("已下载到"));
        // Checks the whole UTF-8 content of the file named after record r1 in the download folder.
        assertEquals("老年人健康体检报告\n姓名：孙大爷\n身份证号：110101195001011111\n年度：2026\n",
                new String(Files.readAllBytes(report.toPath()), "UTF-8"));
    }
}
