/*
 * Drives the member health-report screens after logging in through AgentTestBase.open. The first
 * test opens the report for member m2001 and checks its blood pressure, heart rate, sleep and
 * constitution fields. It then follows the title's right button to the history screen, where
 * tapping another week in the horizontal list reloads the shown values. A second test checks that
 * the blood-sugar card starts the chart screen with the chart type and person id in its intent. A
 * third checks that a member with no reports gets a toast and the history screen finishes.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.doctor.view.activity.agentinfo.AgentReportActivity;
import com.brirovel.doctor.view.activity.agentinfo.AgentReportDataActivity;
import com.brirovel.doctor.view.activity.agentinfo.FamilyReportHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The current health report, its history by week, and a card opening its chart. */
@RunWith(RobolectricTestRunner.class)
public class AgentReportTest extends AgentTestBase {

    /**
     * Reads a view's current text by id; the cast means the id must name a TextView in that
     * layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void currentReportThenHistoryWeeks() throws Exception {
        Activity report = open(AgentReportActivity.class, "id", "m2001");
        // The report is filled in after loading, so the test waits for the systolic value 152
        // before asserting the other fields.
        Host.until(() -> text(report, R.id.high_blood_press_txt).equals("152"));
        assertTrue(Host.texts(report).contains("平和质"));
        assertEquals("95", text(report, R.id.low_blood_press_txt));
        assertEquals("异常", text(report, R.id.blood_press_result));
        assertEquals("正常", text(report, R.id.heart_rate_result));
        assertEquals("7小时20分", text(report, R.id.sleep_hour_txt));

        Host.click(report, R.id.title_right_but);
        Activity history = host.next();
        assertEquals(FamilyReportHistoryActivity.class, history.getClass());
        Host.until(() -> text(history, R.id.high_blood_press_txt).equals("152"));
        RecyclerView weeks = history.findViewById(R.id.horizontallistview);
        assertEquals(2, weeks.getAdapter().getItemCount());
        // Measuring and laying out the RecyclerView by hand gives it child views, so
        // getChildAt(1), the second of the two weeks, can be read and clicked.
        weeks.measure(0, 0);
        weeks.layout(0, 0, 1000, 100);
        assertEquals("12-07", ((TextView) weeks.getChildAt(1)).getText().toString());
        // Tapping the 12-07 week reloads the report: the systolic value changes from 152 to 138
        // and the blood-pressure verdict becomes normal.
        weeks.getChildAt(1).performClick();
        Host.until(() -> text(history, R.id.high_blood_press_txt).equals("138"));
        assertEquals("正常", text(history, R.id.blood_press_result));
    }

    @Test
    public void cardOpensItsChart() throws Exception {
        Activity report = open(AgentReportActivity.class, "id", "m2001");
        Host.click(report, R.id.blood_sugar_layout);
        Activity chart = host.next();
        assertEquals(AgentReportDataActivity.class, chart.getClass());
        assertEquals("bloodsugar", chart.getIntent().getStringExtra("charttype"));
        assertEquals("m2001", chart.getIntent().getStringExtra("personId"));
    }

    @Test
    public void memberWithoutReportsHasNoHistory() throws Exception {
        Activity history = open(FamilyReportHistoryActivity.class, "id", "m2003");
        Host.until(() -> "暂无历史报告".equals(Host.toast()));
        assertTrue(history.isFinishing());
    }
}
