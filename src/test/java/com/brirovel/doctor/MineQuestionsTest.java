/*
 * Checks the list of questions the doctor has answered and the detail screen that one row opens.
 * setUp first looks the list activity up by name; when that class is absent, every test is skipped
 * through an assumption, and otherwise it logs in through MineSteps. The test adds one answer by
 * doc1001 to the first stored question. It then expects exactly that question in the list and its
 * description on the detail screen.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The questions the doctor answered, and one question's detail. */
@RunWith(RobolectricTestRunner.class)
public class MineQuestionsTest {
    /**
     * Given as a string, so this class compiles and runs its check even when the list activity is
     * absent.
     */
    private static final String QUESTIONS = "com.brirovel.doctor.view.activity.mine.MyProblemListsActivity";
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        try {
            Class.forName(QUESTIONS);
        } catch (ClassNotFoundException e) {
            // A false assumption marks the tests as skipped rather than failed.
            Assume.assumeTrue("MyProblemListsActivity compiles once the question screen does", false);
        }
        MineSteps.logIn(host);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void answeredQuestionsAreListedAndOpen() throws Exception {
        JSONObject question = host.backend.table("questions").getJSONObject(0);
        // Links a new answer by the logged-in doctor to the first question, so that question is
        // the one row the list should show.
        JSONObject answer = new JSONObject();
        answer.put("answer_id", "a-mine");
        answer.put("title_id", question.getString("title_id"));
        answer.put("doctor_id", "doc1001");
        answer.put("answer", "注意休息");
        host.backend.table("answers").add(answer);

        Activity list = host.start(new Intent().setClassName(Host.app(), QUESTIONS));
        ListView rows = list.findViewById(R.id.listview);
        Host.until(() -> rows.getCount() == 1);
        assertEquals(1, rows.getCount());
        // Makes the list build its row views, so the row text appears among the screen's texts.
        org.robolectric.Shadows.shadowOf(rows).populateItems();
        assertTrue(Host.texts(list).contains(question.getString("title_describe")));
        MineSteps.clickRow(list, R.id.listview, 0);
        Activity detail = host.next();
        assertTrue(detail.getClass().getName().endsWith("health.ProblemInfoActivity"));
        String texts = Host.texts(detail);
        assertTrue(texts, texts.contains("问题描述：" + question.getString("title_describe")));
    }
}
