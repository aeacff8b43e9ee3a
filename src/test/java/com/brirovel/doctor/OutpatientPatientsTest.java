package com.brirovel.doctor;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The outpatient patient list, a patient's visit history, and picking a person. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientPatientsTest extends OutpatientScreens {

    @Test
    public void patientsArePagedSearchedAndOpenTheirHistory() throws Exception {
        // The home grid's "门诊管理" shortcut opens the list with no extras.
        Activity list = host.start(screen("OutpatientListActivity"));
        ListView rows = list(list, R.id.listview);
        assertTrue(rows(rows, 20));
        pullUp(list.findViewById(R.id.refreshLayout), rows);
        assertTrue(rows(rows, 23));

        Host.type(list, R.id.search_ed, "李秀");
        Host.click(list, R.id.search_tv);
        assertTrue(rows(rows, 1));
        assertTrue(Host.texts(list).contains("李秀英"));
        assertTrue(Host.texts(list).contains("2026-09-20"));
        assertTrue(!Host.texts(list).contains("描述"));

        Host.type(list, R.id.search_ed, "王建国");
        Host.click(list, R.id.search_tv);
        // The search for 李秀 left one row too: wait for 王建国's own row.
        assertTrue(Host.until(() -> rows.getAdapter().getCount() == 1
                && Host.texts(rows.getAdapter().getView(0, null, rows)).contains("王建国")));
        tapRow(rows, 0);
        Activity his = host.next();
        assertEquals(PKG + "OutpatientHisActivity", his.getClass().getName());
        ListView visits = list(his, R.id.listview);
        assertTrue(rows(visits, 3));
        // The header's last visit is the newest one, the list's last row.
        assertEquals("2026-12-01", ((android.widget.TextView) his.findViewById(R.id.near_time_tv)).getText().toString());
        assertEquals("12-01", rowText(visits, 2, R.id.time_month));
        assertEquals("进行中", rowText(visits, 2, R.id.state_tv));
        assertEquals("李华", rowText(visits, 1, R.id.name_tv));
        assertEquals("已完成", rowText(visits, 0, R.id.state_tv));
        assertTrue(rowText(visits, 0, R.id.des).contains("原发性高血压"));

        // Another doctor's open visit cannot be edited.
        tapRow(visits, 1);
        assertEquals("不能编辑其他医生的门诊记录", Host.toast());
        // A finished visit opens read-only, an open one of this doctor's opens for editing.
        tapRow(visits, 0);
        assertEquals(PKG + "OutpatientPrewActivity", host.next().getClass().getName());
        tapRow(visits, 2);
        assertEquals(PKG + "AddOutpatientActivity", host.next().getClass().getName());
    }

    @Test
    public void aPersonFoundBySearchStartsANewVisit() throws Exception {
        Activity list = host.start(screen("OutpatientListActivity"));
        Host.click(list, R.id.add_btn);
        Activity search = host.next();
        Host.type(search, R.id.search_ed, "赵敏");
        Host.click(search, R.id.search_tv);
        ListView people = list(search, R.id.listview);
        assertTrue(rows(people, 1));
        tapRow(people, 0);
        Activity add = host.next();
        assertTrue(Host.until(() -> Host.texts(add).contains("问诊")));
        assertTrue(Host.texts(add).contains("赵敏"));
        assertEquals(5, host.backend.table("outpatient_records").size());

        Host.type(search, R.id.search_ed, "无此人");
        Host.click(search, R.id.search_tv);
        assertTrue(rows(people, 0));
    }
}
