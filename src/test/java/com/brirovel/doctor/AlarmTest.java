/*
 * Exercises the alarm screens for a doctor who is logged in through the real login screen in setUp
 * before each test. It covers the alarm dashboard's counts and its link to the signed-member list,
 * the elderly-home list that leads to one home's residents, and ignoring alarms on the detail
 * screen. It also covers the follow-up chooser on that screen. Each list test taps the pending
 * tab, waits for rows in the doc_list ListView and reads names from the adapter's items. Results
 * are checked both on screen and in the rows host.backend holds after an action.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.view.activity.alarm.AlarmInfoActivity;
import com.brirovel.doctor.view.activity.alarm.ChooseAlarmActivity;
import com.brirovel.doctor.view.activity.alarm.OldAgentListActivity;
import com.brirovel.doctor.view.activity.alarm.OldAlarmListActivity;
import com.brirovel.doctor.view.activity.alarm.SignAlarmListActivity;
import com.brirovel.doctor.view.activity.login.LoginActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowPeopleListActivity;
import com.brirovel.doctor.view.activity.new_follow.sugar.SugarFollowPeopleListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * setUp builds a new Host and tearDown calls stop on it, so each test works with its own
     * instance.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Every test starts its screen directly by intent, so the login runs here first;
        // host.next() takes the screen the login opens.
        Activity login = host.start(new Intent(Host.app(), LoginActivity.class));
        LoginTest.logIn(login, "13800000001", "123456");
        host.next();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The signed-member and residents lists share the doc_list id, so one helper reads both.
     */
    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.doc_list);
    }

    @Test
    public void dashboardCountsWaitingAlarmsAndOpensSignedMembers() throws Exception {
        Activity dashboard = host.start(new Intent(Host.app(), ChooseAlarmActivity.class));
        // Waiting until the signed count reads 2 means the dashboard's data has arrived before the
        // three cards are compared.
        Host.until(() -> text(dashboard, R.id.people_alarm_num_txt).equals("2"));
        // The expected strings give each card's texts separated by " | ": its title, then its
        // count of 2, 1 and 1 alarms.
        assertEquals("签约人群预警 | 2 |", Host.texts(dashboard.findViewById(R.id.case_history_layout)));
        assertEquals("机构人群预警 | 1 |", Host.texts(dashboard.findViewById(R.id.health_report)));
        assertEquals("养老机构预警 | 1 |", Host.texts(dashboard.findViewById(R.id.record_layout)));

        Host.click(dashboard, R.id.case_history_layout);
        Activity signed = host.next();
        assertEquals(SignAlarmListActivity.class, signed.getClass());
        // The tab row is read through the parent of the today tab, so all five tabs must sit under
        // that parent in this order.
        assertEquals("今日预警 | 待处理 | 处理中 | 已完成 | 已忽略 |", Host.texts((View) signed.findViewById(R.id.toady_alarm).getParent()));
        // Only the pending tab is tapped; its list holds one alarm, for 王建国.
        Host.click(signed, R.id.wait_alarm);
        Host.until(() -> list(signed).getCount() == 1);
        assertEquals("王建国", ((BaseListEntity) list(signed).getAdapter().getItem(0)).getName());
    }

    @Test
    public void elderlyHomeOpensItsResidentsAlarms() throws Exception {
        Activity homes = host.start(new Intent(Host.app(), OldAgentListActivity.class));
        ListView list = homes.findViewById(R.id.doc_list);
        Host.until(() -> list.getCount() == 2);
        // performItemClick needs a row view, so the adapter builds one for position 0; that first
        // home's residents open next.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity residents = host.next();
        assertEquals(OldAlarmListActivity.class, residents.getClass());
        Host.click(residents, R.id.wait_alarm);
        Host.until(() -> list(residents).getCount() == 1);
        assertEquals("赵桂兰", ((BaseListEntity) list(residents).getAdapter().getItem(0)).getName());
    }

    @Test
    public void ignoringSelectedAlarmsMarksThemIgnored() throws Exception {
        // The member, day and status 0 pick which alarms the detail screen loads; its list then
        // shows two.
        Intent intent = new Intent(Host.app(), AlarmInfoActivity.class).putExtra("userId", "m2001")
                .putExtra("name", "王建国").putExtra("day", "2026-12-16").putExtra("status", 0);
        Activity info = host.start(intent);
        ListView list = info.findViewById(R.id.listview);
        Host.until(() -> list.getCount() == 2);
        // Row 0 is built through the adapter, so its texts can be read without a layout pass; it
        // carries systolic 165 and diastolic 98.
        String reading = Host.texts(list.getAdapter().getView(0, null, list));
        assertTrue(reading, reading.contains("收缩压：165") && reading.contains("舒张压：98"));
        // With nothing selected, ignoring only shows a toast and changes nothing in the backend.
        Host.click(info, R.id.ignore_txt);
        assertEquals("请选择要忽略的预警", Host.toast());

        Host.click(info, R.id.all_select);
        Host.click(info, R.id.ignore_txt);
        // After select-all, both e1 and e2 must reach status 3; the test waits on e2 and then
        // checks e1.
        Host.until(() -> host.backend.find("exceptions", "exception_data_id", "e2").getIntValue("status") == 3);
        assertEquals(3, host.backend.find("exceptions", "exception_data_id", "e1").getIntValue("status"));
    }

    /** The screen shows the phone (it starts no call itself); 随访 opens the follow-up lists with the person. */
    @Test
    public void followUpButtonOpensTheFollowUpListsWithThePerson() throws Exception {
        // age is passed as the string 71.0 and is shown as 71岁, so the fraction is dropped on
        // screen.
        Intent intent = new Intent(Host.app(), AlarmInfoActivity.class).putExtra("userId", "m2001")
                .putExtra("name", "王建国").putExtra("age", "71.0").putExtra("phone", "13900000011")
                .putExtra("day", "2026-12-16").putExtra("status", 0);
        Activity info = host.start(intent);
        assertEquals("13900000011", text(info, R.id.phone_txt));
        assertEquals("71岁", text(info, R.id.age_txt));

        // The right title button opens a dialog; its gxy_layout entry starts
        // HighFollowPeopleListActivity.
        Host.click(info, R.id.title_right_but);
        ShadowDialog.getLatestDialog().findViewById(R.id.gxy_layout).performClick();
        Activity high = host.next();
        assertEquals(HighFollowPeopleListActivity.class, high.getClass());
        assertEquals(false, high.isFinishing());
        // The person is passed as a JSON string extra named entity and is parsed back into
        // PeopleDetailBean to check the id and name.
        PeopleDetailBean person = JSON.parseObject(high.getIntent().getStringExtra("entity"), PeopleDetailBean.class);
        assertEquals("m2001", person.getUser_id());
        assertEquals("王建国", person.getReal_name());

        // The second choice is read from the application's next started intent instead of
        // host.next(), so only the target class and the entity extra are checked.
        Host.click(info, R.id.title_right_but);
        ShadowDialog.getLatestDialog().findViewById(R.id.gxt_layout).performClick();
        Intent sugar = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(SugarFollowPeopleListActivity.class.getName(), sugar.getComponent().getClassName());
        assertEquals("m2001", JSON.parseObject(sugar.getStringExtra("entity"), PeopleDetailBean.class).getUser_id());
    }
}
