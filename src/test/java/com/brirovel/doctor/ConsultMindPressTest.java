/*
 * Runs the mind-pressure questionnaire from a member's list with the Host's fake backend after
 * logging in. answerAll gives all four questions one option index through
 * ConsultChinaMedicineTest.choose, submits on the last, and returns the result screen. The tests
 * compare the result texts for option 3 and option 0, count rows in mind_exams, and check that an
 * unanswered question blocks the submit.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.chinamedicine.MindPressHisListActivity;
import com.brirovel.doctor.view.activity.exam.MindPressExamActivity;
import com.brirovel.doctor.view.activity.exam.MindPressExamResultActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mind-pressure test from its list (opened by the member hub), its result and a retest. */
@RunWith(RobolectricTestRunner.class)
public class ConsultMindPressTest {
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

    /**
     * Pages 1 to 3 advance with question_next and the fourth submits; the next started activity
     * must be the result screen.
     */
    private Activity answerAll(Activity exam, int option) throws Exception {
        assertEquals(MindPressExamActivity.class, exam.getClass());
        for (int i = 0; i < 4; i++) {
            ConsultChinaMedicineTest.choose(exam, option);
            Host.click(exam, i < 3 ? R.id.question_next : R.id.submit);
        }
        Activity result = host.next();
        assertEquals(MindPressExamResultActivity.class, result.getClass());
        return result;
    }

    @Test
    public void aTestGivesItsResultAndCanBeRetaken() throws Exception {
        // The member hub's "心理压力" opens the list with the member id.
        Activity list = host.start(new Intent(Host.app(), MindPressHisListActivity.class).putExtra("id", "u2001"));
        // The screen's collected text begins with its title.
        assertTrue(Host.texts(list).startsWith("心理压力"));
        Host.click(list, R.id.add_btn);

        // Option 3 on all four questions gives the high-pressure texts checked below.
        Activity result = answerAll(host.next(), 3);
        assertEquals("压力较大,请注意调节情绪", ((TextView) result.findViewById(R.id.result_des)).getText().toString());
        assertEquals("心理压力过大，需调整自己的情绪了！", ((TextView) result.findViewById(R.id.result_title)).getText().toString());

        // retest opens a fresh questionnaire; both submissions are stored, which gives two
        // mind_exams rows.
        Host.click(result, R.id.retest);
        Activity again = answerAll(host.next(), 0);
        assertEquals("很健康，继续保持哟！", ((TextView) again.findViewById(R.id.result_title)).getText().toString());
        assertEquals(2, host.backend.table("mind_exams").size());
    }

    @Test
    public void anUnansweredQuestionStopsTheSubmit() throws Exception {
        Activity list = host.start(new Intent(Host.app(), MindPressHisListActivity.class).putExtra("id", "u2001"));
        Host.click(list, R.id.add_btn);
        Activity exam = host.next();
        // Only the first question is answered, so submit names question 2 as the first unanswered
        // one and nothing reaches mind_exams.
        ConsultChinaMedicineTest.choose(exam, 1);
        for (int i = 0; i < 3; i++) Host.click(exam, R.id.question_next);
        Host.click(exam, R.id.submit);
        assertEquals("第2题未选择,请选择", Host.toast());
        assertEquals(0, host.backend.table("mind_exams").size());
    }
}
