/*
 * Checks the constitution questionnaire against the Host's fake backend, with the user logged in
 * through ConsultQuestionTest.loggedIn. history opens member u2001's record list and waits for its
 * two stored rows. The tests then open a record, answer the nine-group questionnaire through
 * choose, and compare the size of zy_exams with its two stored rows.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.chinamedicine.ChinaMedicineHisListActivity;
import com.brirovel.doctor.view.activity.chinamedicine.ChinaMedicineInfoActivity;
import com.brirovel.doctor.view.activity.exam.ChinaMedicineExamActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A member's constitution records, a record's result, and a new questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class ConsultChinaMedicineTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        ConsultQuestionTest.loggedIn(host);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps option `option` of the group the questionnaire shows. */
    static void choose(Activity exam, int option) throws InterruptedException {
        ListView options = exam.findViewById(R.id.listview);
        options.getAdapter().getView(option, null, options).performClick();
        Host.run(50);
    }

    private Activity history() throws Exception {
        // The member hub's "体质辨识" opens the history with the member id.
        Activity list = host.start(new Intent(Host.app(), ChinaMedicineHisListActivity.class).putExtra("id", "u2001"));
        ListView rows = list.findViewById(R.id.listview);
        // u2001 has two stored records; waiting for both keeps the later row click and text checks
        // from racing the load.
        Host.until(() -> rows.getAdapter().getCount() == 2);
        return list;
    }

    @Test
    public void recordsShowAndANewQuestionnaireGivesItsResult() throws Exception {
        Activity list = history();
        ListView rows = list.findViewById(R.id.listview);
        assertTrue(Host.texts(list), Host.texts(list).contains("气虚质,阳虚质 | 平和质"));

        rows.performItemClick(null, 0, 0);
        Activity info = host.next();
        assertEquals(ChinaMedicineInfoActivity.class, info.getClass());
        // qixu is the result view for 气虚质, where this stored record shows 75.
        assertEquals("75", ((TextView) info.findViewById(R.id.qixu)).getText().toString());
        assertTrue(Host.texts(info), Host.texts(info).contains("气虚质 | 75"));

        Host.click(list, R.id.add_btn);
        Activity exam = host.next();
        assertEquals(ChinaMedicineExamActivity.class, exam.getClass());
        assertEquals("单选题1/9", ((TextView) exam.findViewById(R.id.question_type)).getText().toString());
        // "经常" (4 stars -> 75) for 阴虚质 (group 4), "没有" for the others.
        for (int i = 0; i < 9; i++) {
            choose(exam, i == 3 ? 3 : 0);
            Host.click(exam, i < 8 ? R.id.question_next : R.id.submit);
        }
        Activity result = host.next();
        assertEquals(ChinaMedicineInfoActivity.class, result.getClass());
        // Only the fourth group got a non-zero answer, so 阴虚质 shows 75 while 气虚质 shows 0.
        assertEquals("75", ((TextView) result.findViewById(R.id.yinxu)).getText().toString());
        assertEquals("0", ((TextView) result.findViewById(R.id.qixu)).getText().toString());
        assertTrue(Host.texts(result).contains("阴虚质"));
        // The two stored records plus the one just submitted.
        assertEquals(3, host.backend.table("zy_exams").size());
    }

    @Test
    public void anUnansweredGroupStopsTheSubmit() throws Exception {
        Host.click(history(), R.id.add_btn);
        Activity exam = host.next();
        // Pages through all nine groups without answering; submit then names the first unanswered
        // group, returns to page 1 of 9 and stores nothing, so zy_exams stays at 2.
        for (int i = 0; i < 8; i++) Host.click(exam, R.id.question_next);
        Host.click(exam, R.id.submit);
        assertEquals("第1题未选择,请选择", Host.toast());
        assertEquals("单选题1/9", ((TextView) exam.findViewById(R.id.question_type)).getText().toString());
        assertEquals(2, host.backend.table("zy_exams").size());
    }

    @Test
    public void anUnknownMemberGetsNoQuestionnaire() throws Exception {
        // No records exist for this id, so the list shows its empty text, and the add button gives
        // a toast instead of opening the questionnaire.
        Activity list = host.start(new Intent(Host.app(), ChinaMedicineHisListActivity.class).putExtra("id", "nobody"));
        Host.until(() -> Host.texts(list).contains("暂无数据"));
        Host.click(list, R.id.add_btn);
        Host.until(() -> "记录不存在".equals(Host.toast()));
        assertEquals("记录不存在", Host.toast());
    }
}
