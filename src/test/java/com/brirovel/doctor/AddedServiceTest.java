package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.doctor.view.activity.addedservice.AddedServiceListActivity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddedServiceTest {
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

    /** Waits for the screen's list to hold count rows, then taps row index. */
    private Activity openRow(Activity screen, int count, int index) throws Exception {
        ListView list = screen.findViewById(R.id.listview);
        Host.until(() -> list.getCount() == count);
        assertEquals(count, list.getCount());
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        return host.next();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensEachService() throws Exception {
        Activity menu = host.start(new Intent(Host.app(), AddedServiceListActivity.class));
        Host.click(menu, R.id.blg_press_layout);
        assertEquals(BloodPressPeopleListActivity.class, host.next().getClass());
        Host.click(menu, R.id.ecg_layout);
        assertEquals(OneEcgPeopleListActivity.class, host.next().getClass());
        Host.click(menu, R.id.ecg_layout12);
        assertEquals(TwelveEcgPeopleListActivity.class, host.next().getClass());
    }

    @Test
    public void finishedBloodPressureReportShowsItsDiagnosis() throws Exception {
        Activity people = host.start(new Intent(Host.app(), BloodPressPeopleListActivity.class));
        Activity records = openRow(people, 2, 0);
        assertEquals(BloodPressPeopleDetailctivity.class, records.getClass());
        Activity report = openRow(records, 2, 0);
        assertEquals(BloodPressInfoPrewActivity.class, report.getClass());
        Host.until(() -> text(report, R.id.zhenduan).length() > 0);
        assertEquals("高血压2级", text(report, R.id.zhenduan));
        assertEquals("王建国", text(report, R.id.mine_name_txt));
    }

    @Test
    public void singleLeadTaskIsAddedAndItsResultOpens() throws Exception {
        Activity people = host.start(new Intent(Host.app(), OneEcgPeopleListActivity.class));
        Activity tasks = openRow(people, 1, 0);
        assertEquals(OneEcgPeopleDetailctivity.class, tasks.getClass());
        ListView list = tasks.findViewById(R.id.listview);
        Host.until(() -> list.getCount() == 2);
        Host.click(tasks, R.id.add_btn);
        Host.until(() -> list.getCount() == 3);
        assertEquals(3, list.getCount());

        Activity result = openRow(tasks, 3, 2);
        assertEquals(OneEcgDetailInfoActivity.class, result.getClass());
    }

    @Test
    public void twelveLeadResultShowsItsMeasurements() throws Exception {
        Activity people = host.start(new Intent(Host.app(), TwelveEcgPeopleListActivity.class));
        Activity tasks = openRow(people, 2, 0);
        assertEquals(TwelveEcgPeopleDetailctivity.class, tasks.getClass());
        Activity result = openRow(tasks, 1, 0);
        assertEquals(TweEcgDetailInfoActivity.class, result.getClass());
        Host.until(() -> text(result, R.id.xinlv).contains("72"));
        assertTrue(text(result, R.id.xinlv).contains("72"));
    }
}
