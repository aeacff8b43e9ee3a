/*
 * Tests a member's question list and the answer screen against the Host's fake backend, and holds
 * loggedIn, the login helper that each consult test class here calls from setUp. send types into
 * the reply field and fires the keyboard send action. The tests then check the toasts and the size
 * of the answers table, which starts with two stored answers.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.health.ProblemInfoActivity;
import com.brirovel.doctor.view.activity.health.ProblemListsActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One member's questions, a question's answers, and answering it. */
@RunWith(RobolectricTestRunner.class)
public class ConsultQuestionTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        loggedIn(host);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs doc1001 in through the login screen, as the app starts. */
    static void loggedIn(Host host) throws Exception {
        // Starts the app, logs in on its first screen, then takes the screen the login opens, so
        // later host.next() calls return screens the test itself opens.
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        host.next();
    }

    private static void send(Activity info, String text) throws InterruptedException {
        EditText reply = info.findViewById(R.id.publish_txt);
        reply.requestFocus();
        // The user is typing in the field (Robolectric keeps the activity's focus in its shadow).
        shadowOf(info).setCurrentFocus(reply);
        reply.setText(text);
        // The send action on the field submits the reply; Host.run(100) gives it time before the
        // caller checks the toast.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Host.run(100);
    }

    @Test
    public void memberQuestionOpensAndIsAnswered() throws Exception {
        // The member hub's "健康问答" opens the list with the member id.
        Activity list = host.start(new Intent(Host.app(), ProblemListsActivity.class).putExtra("id", "u2001"));
        ListView rows = list.findViewById(R.id.listview);
        // u2001 has two stored questions.
        Host.until(() -> rows.getAdapter().getCount() == 2);
        assertEquals(2, rows.getAdapter().getCount());

        rows.performItemClick(null, 0, 0);
        Activity info = host.next();
        assertEquals(ProblemInfoActivity.class, info.getClass());
        // Waiting on an answer's text ensures the answers have loaded, not just the question
        // header.
        Host.until(() -> Host.texts(info).contains("刘洋:先连续记录一周血压再复诊"));
        String shown = Host.texts(info);
        assertTrue(shown, shown.contains("李华"));
        assertTrue(shown, shown.contains("问题描述：最近早上量血压都在150/95左右"));
        // Answers show as name:text; 张明 is the name under which the logged-in doctor's reply
        // appears below.
        assertTrue(shown, shown.contains("张明:注意低盐饮食"));

        // An empty reply is refused on the screen with a toast and adds no answer.
        send(info, "");
        assertEquals("回复内容不能为空", Host.toast());

        send(info, "可以加服一片");
        Host.until(() -> Host.texts(info).contains("张明:可以加服一片"));
        assertEquals("发表成功", Host.toast());
        assertTrue(Host.texts(info).contains("张明:可以加服一片"));
        // Two stored answers plus this reply; the empty send added nothing.
        assertEquals(3, host.backend.table("answers").size());
    }

    @Test
    public void answerToAMissingQuestionFails() throws Exception {
        // The item extra is the question as JSON; its title_id matches no stored question, so the
        // reply fails and the table keeps its two answers.
        Activity info = host.start(new Intent(Host.app(), ProblemInfoActivity.class)
                .putExtra("item", "{\"title_id\":\"gone\",\"user_name\":\"某人\",\"title_head\":\"?\"}"));
        send(info, "回复");
        Host.until(() -> "回复出错了".equals(Host.toast()));
        assertEquals("回复出错了", Host.toast());
        assertEquals(2, host.backend.table("answers").size());
    }
}
