/*
 * Runs the inquiry tab of an outpatient visit through helpers inherited from OutpatientScreens.
 * visit builds the start intent for a person and an optional record id, tab switches to a tab and
 * returns its view, and deliver hands a closed picker's result back to the visit. The main test
 * fills a new visit, adds diagnoses from history and from the dictionary, saves, reopens and edits
 * it, then ends the visit. record(id) reads the stored outpatient_records row to check what each
 * save wrote. The other tests cover an empty search, a refused save and an unknown person.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A new visit, its inquiry tab saved and edited, diagnoses added, the visit ended. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientInquiryTest extends OutpatientScreens {

    private JSONObject record(String id) {
        // Looks the row up again on each call, so it reflects the latest save.
        return host.backend.find("outpatient_records", "record_id", id);
    }

    @Test
    public void aNewVisitIsFilledSavedEditedAndEnded() throws Exception {
        Activity visit = host.start(visit("u005", null));
        assertTrue(Host.until(() -> Host.texts(visit).contains("问诊")));
        // A visit started without a record id creates one; the table holds four rows before, so
        // the new record is at index 4.
        JSONObject rec = (JSONObject) host.backend.table("outpatient_records").get(4);
        String id = rec.getString("record_id");
        assertEquals("u005", rec.getString("user_id"));

        View ask = tab(visit, 0, "OutpatientAskFragment");
        typeIn(ask.findViewById(R.id.zhusu_view), R.id.des, "咳嗽两天");
        click(ask, R.id.get_health_data);
        // Health data arrives asynchronously, so the height field is polled until it shows 164.
        assertTrue(Host.until(() -> "164".equals(((TextView) ask.findViewById(R.id.shengao_ed)).getText().toString())));

        // A diagnosis from this doctor's history.
        click(ask, R.id.zhenduan_his);
        Activity his = host.next();
        ListView found = list(his, R.id.listview);
        assertTrue(rows(found, 3));
        // Adds row 1 of the three history diagnoses; the save later stores it first.
        tapInRow(found, 1, R.id.select);
        assertEquals("添加成功", Host.toast());
        Host.click(his, R.id.title_left_img);
        // Closing the picker does not update the visit by itself; deliver passes its result back.
        deliver(visit, his);
        // One from the disease dictionary, searched by name.
        click(ask, R.id.search_ed);
        Activity all = host.next();
        ListView diseases = list(all, R.id.listview);
        assertTrue(rows(diseases, 8));
        Host.type(all, R.id.search_ed, "胃炎");
        Host.click(all, R.id.search_tv);
        // Searching by name narrows the dictionary's eight rows to one.
        assertTrue(rows(diseases, 1));
        tapInRow(diseases, 0, R.id.select);
        Host.click(all, R.id.title_left_img);
        deliver(visit, all);
        ListView chosen = list(visit, R.id.zhenduan_listview);
        // Two diagnoses now, one from each picker.
        assertEquals(2, chosen.getAdapter().getCount());

        click(ask, R.id.submit);
        assertTrue(Host.until(() -> "保存成功".equals(Host.toast())));
        JSONObject inquiry = record(id).getJSONObject("inquiry");
        assertEquals("咳嗽两天", inquiry.getString("chief_complaint"));
        assertEquals("164", inquiry.getJSONObject("physicalExamination").getJSONObject("vital_sign").getString("stature"));
        assertEquals("头晕", inquiry.getJSONArray("diagnosis").getJSONObject(0).getString("name"));
        // The dictionary diagnosis is stored after the history one, in the order they were added.
        assertEquals("K29.5", inquiry.getJSONArray("diagnosis").getJSONObject(1).getString("code"));

        // Reopened, the saved inquiry is edited in place.
        visit.finish();
        Activity again = host.start(visit("u005", id));
        View ask2 = tab(again, 0, "OutpatientAskFragment");
        assertTrue(Host.until(() -> list(again, R.id.zhenduan_listview).getAdapter().getCount() == 2));
        assertEquals("咳嗽两天", ((TextView) ask2.findViewById(R.id.zhusu_view).findViewById(R.id.des)).getText().toString());
        // Leaving for a far tab and coming back rebuilds the inquiry without doubling its rows.
        tab(again, 4, "OutpatientPriscribeFragment");
        View ask3 = tab(again, 0, "OutpatientAskFragment");
        // Gives the rebuilt tab 500 ms to reload, so a doubled list would show in the count.
        Host.run(500);
        assertEquals(2, list(again, R.id.zhenduan_listview).getAdapter().getCount());
        // Rename a diagnosis through its dialog, remove the other one.
        ListView rows = list(again, R.id.zhenduan_listview);
        tapInRow(rows, 0, R.id.name);
        confirm("偏头痛");
        // The remove control of row 1 is tapped on a freshly fetched list, because the rename may
        // have rebuilt the rows.
        tapInRow(list(again, R.id.zhenduan_listview), 1, R.id.operate);
        View yichuan = ask3.findViewById(R.id.yichuan_view);
        // The text starts with the label followed by its two choices, so this check also fixes
        // their order.
        assertTrue(Host.texts(yichuan).startsWith("遗传史 | 有 | 无"));
        click(yichuan, R.id.yes);
        typeIn(yichuan, R.id.des, "母亲糖尿病");
        click(ask3, R.id.submit);
        assertTrue(Host.until(() -> "编辑成功".equals(Host.toast())));
        inquiry = record(id).getJSONObject("inquiry");
        // After the rename and the removal, only one diagnosis is stored, under its new name.
        assertEquals(1, inquiry.getJSONArray("diagnosis").size());
        assertEquals("偏头痛", inquiry.getJSONArray("diagnosis").getJSONObject(0).getString("name"));
        assertEquals("母亲糖尿病", inquiry.getJSONObject("pastHistory").getString("hereditary_history"));

        // End of visit.
        Host.click(again, R.id.title_right_but);
        // confirm(null) accepts the end-of-visit dialog without typing a value.
        confirm(null);
        assertTrue(Host.until(() -> "操作成功".equals(Host.toast())));
        assertTrue(again.isFinishing());
        // Status 1 marks the stored record as ended.
        assertEquals(1, record(id).getIntValue("status"));
    }

    @Test
    public void anEmptySearchIsRefusedAndAnotherDoctorsVisitCannotBeSaved() throws Exception {
        // Record r0003 already has one diagnosis, which is awaited before acting; this doctor's
        // save to it is refused.
        Activity visit = host.start(visit("u001", "r0003"));
        View ask = tab(visit, 0, "OutpatientAskFragment");
        assertTrue(Host.until(() -> list(visit, R.id.zhenduan_listview).getAdapter().getCount() == 1));
        click(ask, R.id.search_ed);
        Activity all = host.next();
        Host.click(all, R.id.search_tv);
        assertEquals("请输入诊断名称", Host.toast());

        click(ask, R.id.submit);
        assertTrue(Host.until(() -> "不能编辑其他医生的门诊记录".equals(Host.toast())));
        // The refused save leaves the stored chief complaint unchanged.
        assertEquals("胸闷", record("r0003").getJSONObject("inquiry").getString("chief_complaint"));
    }

    @Test
    public void aVisitForAnUnknownPersonCloses() throws Exception {
        Activity visit = host.start(visit("nobody", null));
        assertTrue(Host.until(() -> "记录不存在".equals(Host.toast())));
        // No record was created: the table still holds its four rows.
        assertEquals(4, host.backend.table("outpatient_records").size());
        assertFalse(Host.texts(visit).contains("问诊"));
    }
}
