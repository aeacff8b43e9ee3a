/*
 * Checks the per-metric chart screen and the all-metrics screen by counting the points in the
 * first data set of the visible MPAndroidChart chart. readings() seeds m2004 with one row of each
 * of four kinds at five ages, and chart() starts the chart screen for one type. points() uses
 * find() to walk the view tree and read how many points are drawn. The chart screen's tabs narrow
 * the period, so the expected counts fall as each window leaves out the older rows.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.activity.agentinfo.AgentDataActivity;
import com.brirovel.doctor.view.activity.agentinfo.AgentReportDataActivity;
import com.github.mikephil.charting.charts.BarLineChartBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One metric's chart (last 8, week, month) and the all-metrics screen. */
@RunWith(RobolectricTestRunner.class)
public class AgentChartTest extends AgentTestBase {

    /**
     * Returns 0 while no visible chart exists or its data has no data set. This lets the polling
     * conditions run before loading finishes instead of throwing.
     */
    private static int points(Activity a) {
        BarLineChartBase<?> chart = find(a.getWindow().getDecorView(), BarLineChartBase.class);
        if (chart == null || chart.getData() == null || chart.getData().getDataSetCount() == 0) return 0;
        return chart.getData().getDataSetByIndex(0).getValues().size();
    }

    private static <T> T find(View view, Class<T> cls) {
        // isShown() skips charts on hidden views, so the chart counted is the one on screen. The
        // search is depth-first and the first match wins.
        if (cls.isInstance(view) && view.isShown()) return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Readings of m2004 taken 1, 3, 10, 20 and 40 days ago, of each kind. */
    private void readings() {
        // Milliseconds in a day. Being a long keeps ago * day from overflowing int: 40 days is
        // 3,456,000,000 ms, which is past the int limit of about 2.147e9.
        long day = 24L * 3600 * 1000;
        for (int ago : new int[]{40, 20, 10, 3, 1}) {
            for (String type : new String[]{"xy", "xt", "xl", "tz"}) {
                JSONObject row = new JSONObject();
                row.put("user_id", "m2004");
                row.put("type", type);
                // sbp changes with the row's age (160 for 40 days ago, 121 for 1 day ago). dbp
                // stays at 80, which the diastolic assertion depends on.
                row.put("sbp", 120 + ago);
                row.put("dbp", 80);
                row.put("heartPate", 70);
                row.put("value", 5.5);
                row.put("weight", 70);
                row.put("bmi", 24);
                // The ages 40, 20, 10, 3 and 1 set the expected counts. The last-eight view shows
                // all 5, the 7-day view shows 2 (3 and 1 days ago), and the month view shows 4
                // (all but 40 days ago).
                row.put("create_at", System.currentTimeMillis() - ago * day);
                host.backend.table("health_data").add(row);
            }
        }
    }

    private Activity chart(String type) throws Exception {
        Intent intent = new Intent(Host.app(), AgentReportDataActivity.class);
        intent.putExtra("charttype", type);
        intent.putExtra("personId", "m2004");
        Activity a = host.start(intent);
        // Host.run(300) lets the new screen settle before the caller polls.
        // chartWithoutFragmentCloses reads its toast straight after, with no wait.
        Host.run(300);
        return a;
    }

    @Test
    public void bloodPressureLastEightThenWeekAndMonth() throws Exception {
        logIn();
        readings();
        Activity a = chart("bloodpress");
        Host.until(() -> points(a) == 5);
        assertEquals(5, points(a));
        assertTrue(Host.texts(a), Host.texts(a).contains("最近8次 | 近7天 | 近一月"));
        Host.click(a, R.id.middle_tab);
        Host.until(() -> points(a) == 2);
        assertEquals(2, points(a));
        Host.click(a, R.id.right_tab);
        Host.until(() -> points(a) == 4);
        assertEquals(4, points(a));
        // the diastolic line stays the first series after reloads
        BarLineChartBase<?> chart = find(a.getWindow().getDecorView(), BarLineChartBase.class);
        // After the tab reloads, index 0 must still be the diastolic series. Its first point is 80
        // because every seeded dbp is 80.
        assertEquals("舒张压", chart.getData().getDataSetByIndex(0).getLabel());
        assertEquals(80f, chart.getData().getDataSetByIndex(0).getValues().get(0).getY(), 0.01);
    }

    @Test
    public void sugarHeartRateAndBmiCharts() throws Exception {
        logIn();
        readings();
        for (String type : new String[]{"bloodsugar", "heartrate", "bodybmi"}) {
            Activity a = chart(type);
            // The result of Host.until is asserted, so a type that never reaches 5 points fails
            // with the type name as the message.
            assertTrue(type, Host.until(() -> points(a) == 5));
        }
    }

    @Test
    public void chartWithoutFragmentCloses() throws Exception {
        logIn();
        // sleep is a chart type the screen has no fragment for, so it shows the no-data toast and
        // finishes itself.
        Activity a = chart("sleep");
        assertEquals("暂无数据", Host.toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void allMetricsSwitchTiles() throws Exception {
        // m2001's readings come from the backend's own data; readings() is not called here. The
        // default tile is expected to draw 8 points.
        Activity a = open(AgentDataActivity.class, "id", "m2001");
        Host.until(() -> points(a) == 8);
        assertEquals(8, points(a));
        tile(a, "血糖数据");
        assertEquals("血糖数据", ((TextView) a.findViewById(R.id.first_title)).getText().toString());
        assertTrue(Host.until(() -> points(a) == 8));
        tile(a, "心电数据");
        // This tile only answers with a toast, so no title or chart check follows it.
        assertEquals("暂未开放", Host.toast());
    }

    private static void tile(Activity a, String name) throws InterruptedException {
        View label = findText(a.findViewById(R.id.pagemenu), name);
        // The matched text view may have no click listener of its own. Climbing through its
        // parents reaches the tile item that has one.
        View item = label;
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        Host.run(300);
    }

    private static View findText(View view, String text) {
        // Matches exact text only, depth-first, and the first hit wins. Returns null when no view
        // in the tree carries the text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
