/*
 * Checks the member hub screen, loaded by class name through the HUB string, and the intents sent
 * by its grid and its more-info link. setUp skips every test when that class cannot be loaded and
 * otherwise logs in as the other test classes do. open finds a grid entry by its TypeBean name,
 * clicks it and returns the intent Robolectric recorded, so each row is checked by target class
 * and extra rather than by opening the screen; only the question row is followed further. The
 * remaining tests cover a stopped backend and an unknown member id.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member hub shows the member and each row opens its screen with the member
 * (the screens of other areas are checked by the intent the hub sends). InfoDetailActivity
 * compiles only with the records, reports and consult-list screens of other areas, so until those
 * are in the build this test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultMemberHubTest {
    /**
     * Referenced only as a string, so this class compiles without a direct reference to it; setUp
     * probes it with Class.forName.
     */
    private static final String HUB = "com.brirovel.doctor.view.activity.health.InfoDetailActivity";
    /**
     * Prefix joined with the relative class names below to form full class names.
     */
    private static final String PKG = "com.brirovel.doctor.view.activity.";
    private Host host;

    @Before
    public void setUp() throws Exception {
        boolean built = true;
        try {
            Class.forName(HUB);
        } catch (ClassNotFoundException e) {
            built = false;
        }
        // A false assumption marks the tests skipped rather than failed, and host is left null for
        // tearDown.
        Assume.assumeTrue("InfoDetailActivity is not in the build yet", built);
        host = new Host();
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        ConsultQuestionTest.loggedIn(host);
    }

    @After
    public void tearDown() {
        // host is null when setUp stopped at the assumption.
        if (host != null) host.stop();
    }

    private Activity hub(String id) throws Exception {
        return host.start(new Intent().setClassName(Host.app(), HUB).putExtra("id", id));
    }

    /** Taps the grid entry of that name and returns the intent the hub sends. */
    private static Intent open(Activity hub, String name) throws Exception {
        AdapterView<?> grid = hub.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Items are TypeBean objects matched by displayed name, so the grid order does not
            // matter.
            if (name.equals(((com.brirovel.doctor.entity.health.TypeBean) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(null, i, i);
                Host.run(100);
                // getNextStartedActivity removes and returns the next recorded start, or null when
                // the tap started nothing, which theAlarmsRowWaitsForTheMember relies on.
                return shadowOf(Host.app()).getNextStartedActivity();
            }
        }
        // Reached only when no grid item has that name.
        throw new AssertionError("no entry " + name);
    }

    @Test
    public void theMemberShowsAndEachRowOpensItsScreen() throws Exception {
        Activity hub = hub("u2001");
        Host.until(() -> Host.texts(hub).contains("李华"));
        assertTrue(Host.texts(hub), Host.texts(hub).contains("男 | "));
        assertTrue(Host.texts(hub).contains(" | 汉族"));
        // Eleven entries: the rows table and the two checks after it cover ten of them, and
        // more_info_tv is a separate view.
        assertEquals(11, ((AdapterView<?>) hub.findViewById(R.id.gridview)).getAdapter().getCount());

        // Each row holds the grid name, the class name relative to PKG, and the extra key that
        // must carry the member id.
        String[][] rows = {
                {"健康档案", "healthrecord.HealthRecordInfoActivity", "id"},
                {"健康报告", "agentinfo.AgentReportActivity", "id"},
                {"健康数据", "agentinfo.AgentDataActivity", "id"},
                {"健康问答", "health.ProblemListsActivity", "id"},
                {"关联设备", "agentinfo.EquListlctivity", "id"},
                {"体质辨识", "chinamedicine.ChinaMedicineHisListActivity", "id"},
                {"自理能力", "chinamedicine.SelfCareListActivity", "id"},
                {"心理压力", "chinamedicine.MindPressHisListActivity", "id"}};
        for (String[] row : rows) {
            Intent intent = open(hub, row[0]);
            assertEquals(row[0], PKG + row[1], intent.getComponent().getClassName());
            assertEquals(row[0], "u2001", intent.getStringExtra(row[2]));
        }
        Intent alarms = open(hub, "预警记录");
        assertEquals(PKG + "alarm.AgentAlarmListActivity", alarms.getComponent().getClassName());
        // The alarm row passes the member's id card number from the loaded member data, not the
        // member id.
        assertEquals("110101195603120011", alarms.getStringExtra("idcard"));
        Intent records = open(hub, "病历档案");
        assertEquals(PKG + "agentinfo.MedicalRecordHisListActivity", records.getComponent().getClassName());
        // The records row passes the member as a JSON string under data; only its user_id field is
        // checked.
        assertTrue(records.getStringExtra("data").contains("\"user_id\":\"u2001\""));

        Host.click(hub, R.id.more_info_tv);
        Intent more = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(PKG + "agentinfo.BaseAgentInfoActivity", more.getComponent().getClassName());
        assertEquals("u2001", more.getStringExtra("userid"));

        // Its questions row, followed: the member's questions.
        Activity questions = host.start(open(hub, "健康问答"));
        Host.until(() -> Host.texts(questions).contains("降压药什么时候吃"));
        assertTrue(Host.texts(questions).contains("最近早上量血压都在150/95左右"));
    }

    @Test
    public void theAlarmsRowWaitsForTheMember() throws Exception {
        // With the backend stopped the member never loads: the hub shows a network-failure toast
        // and stays open, and its alarm row starts nothing, so open returns null.
        host.backend.stop();
        Activity hub = hub("u2001");
        Host.until(() -> "网络连接失败，请稍候再试".equals(Host.toast()));
        assertNull(open(hub, "预警记录"));
        assertFalse(hub.isFinishing());
    }

    @Test
    public void anUnknownMemberClosesTheHub() throws Exception {
        // An id with no member makes the hub toast and finish by itself, starting no other screen.
        Activity hub = hub("nobody");
        Host.until(hub::isFinishing);
        assertEquals("获取数据失败", Host.toast());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }
}
