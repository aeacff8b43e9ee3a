/*
 * Logs in through the real launch and login screens, switches the main screen to the consult tab
 * and finds its ConsultFragment. It then checks the badge counts, each kind's patient list, the
 * prescription screens and the question list against the seeded backend. setUp waits until the
 * picture badge is visible, so every test starts after the first counts have loaded. badge() reads
 * a hidden badge as "". open() taps a tile and returns the screen it starts.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.consultfrag.PeoPleMsgBean;
import com.brirovel.doctor.view.activity.consultfrag.PhoneListsActivity;
import com.brirovel.doctor.view.activity.consultfrag.PicListsActivity;
import com.brirovel.doctor.view.activity.consultfrag.PrescriptionListsActivity;
import com.brirovel.doctor.view.activity.consultfrag.PrescriptionSettingActivity;
import com.brirovel.doctor.view.activity.consultfrag.VideoListsActivity;
import com.brirovel.doctor.view.fragment.ConsultFragment;
import com.im.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consult tab shows the unfinished consultations of each kind, and a
 * kind's tile lists the patients in consultation (searchable); a patient opens the chat with the
 * consultation's history.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultTabTest {
    private Host host;
    /**
     * The screen after login; reading its texts covers the whole consult tab.
     */
    private Activity main;
    /**
     * Found in setUp by scanning the activity's fragments; it stays null if none is a
     * ConsultFragment.
     */
    private ConsultFragment fragment;
    private View tab;

    @Before
    public void setUp() throws Exception {
        Chats.reset();
        host = new Host();
        host.launch();
        // Logs in on the first screen launch starts; the screen after it is main.
        LoginTest.logIn(host.next(), "13800000001", "123456");
        main = host.next();
        Host.click(main, R.id.tab_consult);
        // Every fragment is checked, and the last ConsultFragment found is kept.
        for (Object shown : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (shown instanceof ConsultFragment) fragment = (ConsultFragment) shown;
        }
        tab = fragment.getView();
        // The picture badge turning visible marks that the counts have arrived.
        Host.until(() -> tab.findViewById(R.id.pic_ask_num).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
        Chats.reset();
    }

    /**
     * A hidden badge yields "", so a kind with nothing unfinished is asserted as "".
     */
    private String badge(int id) {
        TextView badge = tab.findViewById(id);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    private Activity open(int tile) throws Exception {
        tab.findViewById(tile).performClick();
        return host.next();
    }

    @Test
    public void countsShowTheUnfinishedConsultationsOfEachKind() throws Exception {
        // The seeded data has three unfinished picture consultations, two voice and three video.
        // Prescriptions show no badge.
        assertEquals("3", badge(R.id.pic_ask_num));
        assertEquals("2", badge(R.id.phone_ask_num));
        assertEquals("3", badge(R.id.video_ask_num));
        assertEquals("", badge(R.id.chufang_ask_num));
        String shown = Host.texts(main);
        assertTrue(shown, shown.contains("4 | 我申请的会诊 | 4 | 我收到的会诊 | 私人医生"));
        // Neither of these texts may be on screen.
        assertFalse(shown, shown.contains("数量") || shown.contains("否数据"));

        // A consultation finished elsewhere: the refresh counts one less.
        JSONObject status = new JSONObject();
        status.put("name", "已完成");
        status.put("value", 3);
        // Marks lm2002 finished (value 3) straight in the backend. refreshView must fetch again
        // and drop the picture count from 3 to 2.
        host.backend.find("light_medicals", "record_id", "lm2002").put("status", status);
        fragment.refreshView();
        Host.until(() -> "2".equals(badge(R.id.pic_ask_num)));
        assertEquals("2", badge(R.id.pic_ask_num));
    }

    @Test
    public void pictureConsultPatientsSearchAndOpenTheChatWithItsHistory() throws Exception {
        Activity list = open(R.id.pic_rel);
        assertTrue(list instanceof PicListsActivity);
        // Only picture patients appear: 王芳 and 刘芳, not the video patient 陈伟.
        Host.until(() -> Host.texts(list).contains("王芳") && Host.texts(list).contains("刘芳"));
        String shown = Host.texts(list);
        assertTrue(shown, shown.contains("王芳") && shown.contains("刘芳"));
        assertFalse(shown, shown.contains("陈伟"));

        // Robolectric's activity keeps its own current focus: the field the user types in.
        shadowOf(list).setCurrentFocus(list.findViewById(R.id.search_ed));
        // Searching 刘 narrows the list to one row.
        Host.type(list, R.id.search_ed, "刘");
        Host.click(list, R.id.search_tv);
        ListView rows = list.findViewById(R.id.listview);
        Host.until(() -> rows.getAdapter().getCount() == 1);
        assertEquals(1, rows.getAdapter().getCount());

        // An empty keyword toasts the prompt instead of searching.
        Host.type(list, R.id.search_ed, "");
        Host.click(list, R.id.search_tv);
        assertEquals("请输入关键词", Host.toast());

        Host.type(list, R.id.search_ed, "王");
        Host.click(list, R.id.search_tv);
        // The search for 刘 left one row too: wait for 王芳's own row.
        Host.until(() -> rows.getAdapter().getCount() == 1
                && "lm2001".equals(((PeoPleMsgBean) rows.getAdapter().getItem(0)).getRecord_id()));
        // Clicking with a null view still reaches the list's item listener for position 0, 王芳's
        // row.
        rows.performItemClick(null, 0, 0);
        Activity chat = host.next();
        assertTrue(chat instanceof ChatActivity);
        // The chat receives the row's record id, so it can load that consultation's history.
        assertEquals("lm2001", chat.getIntent().getStringExtra("recordid"));
        assertEquals(99, chat.getIntent().getIntExtra("chatType", 0));
        // After 200 ms the chat layout holds the record's ten messages.
        Host.run(200);
        assertEquals(10, Chats.chatLayout(chat).getMessageLayout().getAdapter().getItemCount());
        assertTrue(Host.texts(chat).contains("好的，谢谢医生"));
    }

    @Test
    public void voiceAndVideoTilesListTheirOwnPatients() throws Exception {
        Activity phone = open(R.id.phone_rel);
        assertTrue(phone instanceof PhoneListsActivity);
        // The voice list holds one patient, 王芳.
        Host.until(() -> ((ListView) phone.findViewById(R.id.listview)).getAdapter().getCount() == 1);
        assertEquals(1, ((ListView) phone.findViewById(R.id.listview)).getAdapter().getCount());
        assertTrue(Host.texts(phone).contains("王芳"));
        phone.finish();

        Activity video = open(R.id.video_rel);
        assertTrue(video instanceof VideoListsActivity);
        // The video list holds 陈伟 and 赵敏 but not 孙丽.
        Host.until(() -> Host.texts(video).contains("陈伟") && Host.texts(video).contains("赵敏"));
        String shown = Host.texts(video);
        assertTrue(shown, shown.contains("陈伟") && shown.contains("赵敏"));
        assertFalse(shown, shown.contains("孙丽"));
    }

    @Test
    public void prescriptionTileOpensItsListAndItsSettings() throws Exception {
        Activity list = open(R.id.chufang_rel);
        assertTrue(list instanceof PrescriptionListsActivity);
        Host.click(list, R.id.add_btn);
        Activity settings = host.next();
        assertTrue(settings instanceof PrescriptionSettingActivity);
        // Submitting the prescription settings without changes saves them and finishes the screen.
        Host.click(settings, R.id.submit);
        assertEquals("保存成功", Host.toast());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void questionTabListsThePatientsQuestionsAndOpensOne() throws Exception {
        // The second tab switches the fragment's list to the patients' questions.
        tab.findViewById(R.id.tab_layout2).performClick();
        android.widget.ListView questions = tab.findViewById(R.id.listview);
        // The expected count is read from the backend, so every stored question must appear
        // whatever the seed holds.
        int stored = host.backend.table("questions").size();
        Host.until(() -> questions.getAdapter().getCount() == stored);
        assertEquals(stored, questions.getAdapter().getCount());
        questions.performItemClick(null, 0, 0);
        Activity question = host.next();
        // The class is compared by name, so the activity's type need not be imported.
        assertEquals("com.brirovel.doctor.view.activity.health.ProblemInfoActivity", question.getClass().getName());
        // The item extra carries the question as JSON, and its title_id is looked up in the
        // questions table.
        String titleId = com.alibaba.fastjson.JSON.parseObject(question.getIntent().getStringExtra("item")).getString("title_id");
        host.backend.find("questions", "title_id", titleId);
    }
}
