package com.brirovel.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.FourCenterTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The remote consultations' overview (applied / received), doc1001's applications by status,
 * and following one (cancel, chat, chat record, re-apply). The screens are named by class name:
 * BaseFarAskDetailActivity (and so the two lists that open it) is in the build only once
 * health.InfoDetailActivity compiles, which these tests wait for (they are skipped before).
 */
@RunWith(RobolectricTestRunner.class)
public class FarAskSentTest {
    static final String FARASK = "com.brirovel.doctor.view.activity.farask.";
    private Host host;

    @Before
    public void setUp() throws Exception {
        assumeTrue("BaseFarAskDetailActivity is not in the build yet", built(FARASK + "BaseFarAskDetailActivity"));
        host = new Host();
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        host.next();
    }

    @After
    public void tearDown() {
        if (host != null) host.stop();
    }

    static boolean built(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private Activity start(String name, String id) throws Exception {
        Intent intent = new Intent().setClassName(Host.app(), FARASK + name);
        return host.start(id == null ? intent : intent.putExtra("id", id));
    }

    private static ListView rows(Activity list, int id) {
        return list.findViewById(id);
    }

    private JSONObject record(String id) {
        return host.backend.find("farasks", "record_id", id);
    }

    /** The screen the app asked for next, without starting it. */
    private static Intent started() throws InterruptedException {
        Intent[] intent = new Intent[1];
        Host.until(() -> (intent[0] = shadowOf(Host.app()).getNextStartedActivity()) != null);
        return intent[0];
    }

    @Test
    public void overviewOpensAppliedAndReceivedOnes() throws Exception {
        // The home tab's 远程会诊 entry: the finished ones, applied and received.
        Activity overview = start("FarAskListActivity", null);
        ListView list = rows(overview, R.id.check_in_list);
        Host.until(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(Host.texts(overview), Host.texts(overview).contains("申请对象：李华医生"));
        list.performItemClick(null, 0, 0);
        Activity detail = host.next();
        assertEquals(FARASK + "BaseFarAskDetailActivity", detail.getClass().getName());
        assertEquals("fa0010", detail.getIntent().getStringExtra("id"));

        Host.click(overview, R.id.right_tab);
        Host.until(() -> Host.texts(overview).contains("与李华医生的会诊"));
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Activity received = host.next();
        assertEquals(FARASK + "ReceiveFarAskDetailActivity", received.getClass().getName());
        assertEquals("fa0008", received.getIntent().getStringExtra("id"));
    }

    @Test
    public void myApplicationsByStatusSearchAndAdd() throws Exception {
        Activity mine = start("MyFaraskListsActivity", null);
        ListView list = rows(mine, R.id.listview);
        Host.until(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
        FourCenterTabView tabs = mine.findViewById(R.id.center_tab_layout);
        tabs.setChecked(1);
        Host.until(() -> Host.texts(mine).contains("王芳"));
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(mine).setCurrentFocus(mine.findViewById(R.id.search_ed));
        Host.type(mine, R.id.search_ed, "王芳");
        Host.click(mine, R.id.search_tv);
        Host.until(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("fa0002", host.next().getIntent().getStringExtra("id"));

        Host.type(mine, R.id.search_ed, "");
        tabs.setChecked(3);
        // The search above also left one row: wait for the refused tab's row itself.
        Host.until(() -> Host.texts(mine).contains("拒绝原因：当天门诊已满，请改约"));
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Host.texts(mine).contains("拒绝原因：当天门诊已满，请改约"));

        Host.click(mine, R.id.add_btn);
        assertEquals(FARASK + "AddFarAskActivity", host.next().getClass().getName());
    }

    @Test
    public void searchWithNoFocusedFieldReloadsTheList() throws Exception {
        // Nothing has the focus until the user taps a field: the search tap alone must still work.
        Activity mine = start("MyFaraskListsActivity", null);
        ListView list = rows(mine, R.id.listview);
        Host.until(() -> list.getAdapter().getCount() == 2);
        ((EditText) mine.findViewById(R.id.search_ed)).setText("赵强");
        Host.click(mine, R.id.search_tv);
        Host.until(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void cancelAPendingOneNeedsAReason() throws Exception {
        Activity detail = start("BaseFarAskDetailActivity", "fa0001");
        Host.until(() -> Host.texts(detail).contains("血压控制不佳"));
        String shown = Host.texts(detail);
        assertTrue(shown, shown.contains("市第一人民医院") && shown.contains("李华") && shown.contains("取消"));

        Host.click(detail, R.id.operate_tv);
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        assertEquals("原因不能为空", Host.toast());
        ((EditText) find(reason.getWindow().getDecorView(), EditText.class)).setText("患者已转院");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.until(() -> "取消成功".equals(Host.toast()));
        assertTrue(detail.isFinishing());
        assertEquals(4, record("fa0001").getJSONObject("status").getIntValue("value"));
        assertEquals("患者已转院", record("fa0001").getString("refuse_reason"));
    }

    @Test
    public void ongoingOneOpensItsChatWithTheHistory() throws Exception {
        // Twelve older messages than the three stored: the chat opens with the latest ten.
        JSONObject first = Chats.stored(host, "remoteConsultationId", "rc4001").get(0);
        for (int i = 1; i <= 12; i++) {
            JSONObject older = new JSONObject(new java.util.HashMap<>(first));
            older.put("payload", new JSONObject().fluentPut("text", "较早的消息" + i));
            older.put("time", first.getLongValue("time") - 60 * i);
            host.backend.table("chat_messages").add(older);
        }
        Activity detail = start("BaseFarAskDetailActivity", "rc4001");
        Host.until(() -> Host.texts(detail).contains("咨询"));
        Host.click(detail, R.id.operate_tv);
        Intent chat = started();
        assertEquals("com.im.chat.ChatActivity", chat.getComponent().getClassName());
        assertEquals(-2, chat.getIntExtra("chatType", 0));
        assertEquals("rc4001", chat.getStringExtra("recordid"));
        assertTrue(chat.getStringExtra("message").contains("ST段有轻度压低"));
        // Scrolled to the top, it loads the older messages of the remote consultation.
        Activity shown = host.start(chat);
        com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout list = Chats.chatLayout(shown).getMessageLayout();
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        Host.run(100);
        list.onScrollStateChanged(androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE);
        Host.until(() -> list.getAdapter().getItemCount() == 15);
        assertEquals(15, list.getAdapter().getItemCount());

        Host.click(detail, R.id.agent_info);
        Intent member = started();
        assertEquals("com.brirovel.doctor.view.activity.health.InfoDetailActivity", member.getComponent().getClassName());
        assertEquals("u2003", member.getStringExtra("id"));
    }

    @Test
    public void finishedOneShowsItsChatRecordAndRefusedOneIsReApplied() throws Exception {
        Activity finished = start("BaseFarAskDetailActivity", "fa0004");
        Host.until(() -> Host.texts(finished).contains("查看咨询纪录") || Host.texts(finished).contains("查看咨询记录"));
        Host.click(finished, R.id.operate_tv);
        Intent record = started();
        assertEquals(FARASK + "FarAskChatDetailActivity", record.getComponent().getClassName());
        assertEquals("fa0004", record.getStringExtra("recordid"));

        Activity refused = start("BaseFarAskDetailActivity", "fa0005");
        Host.until(() -> Host.texts(refused).contains("再次申请"));
        assertTrue(Host.texts(refused).contains("当天门诊已满，请改约"));
        Host.click(refused, R.id.operate_tv);
        Activity add = host.next();
        assertEquals(FARASK + "AddFarAskActivity", add.getClass().getName());
        assertTrue(Host.texts(add).contains("糖尿病足"));
    }

    @Test
    public void anotherDoctorsRecordIsNotShown() throws Exception {
        host.backend.find("farasks", "record_id", "fa0001").put("doctor_id", "doc9999");
        Activity detail = start("BaseFarAskDetailActivity", "fa0001");
        Host.until(() -> "出错了".equals(Host.toast()));
        assertEquals("出错了", Host.toast());
        assertTrue(!Host.texts(detail).contains("血压控制不佳"));
    }

    @Test
    public void tapsOnAnUnknownOneDoNothing() throws Exception {
        Activity detail = start("BaseFarAskDetailActivity", "nosuchid");
        Host.until(() -> "出错了".equals(Host.toast()));
        shadowOf(Host.app()).clearNextStartedActivities(); // the storage permission request
        Host.click(detail, R.id.agent_info);
        Host.click(detail, R.id.operate_tv);
        assertEquals(null, shadowOf(Host.app()).getNextStartedActivity());
        assertTrue(!detail.isFinishing());
    }

    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
