/*
 * Starts calls from the chat's more-panel and checks both the call screen's intent and the
 * messages the backend stores. Each test logs doc1001 in and opens a consultation chat through
 * Chats; chatType picks the call kind, and a negative value marks a remote consultation with its
 * own room. Hanging up before an answer finishes the screen and shows a cancelled entry in the
 * chat. It also stores a status 2 message next to the status 1 invitation. An open floating call
 * window blocks a new call with a toast.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.trtc.TRTCMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A call started from the chat's more-panel gets the consultation's room,
 * posts the invitation, opens the call screen, and hanging up posts the cancel status.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCallTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        Chats.reset();
        host = new Host();
        Chats.logIn(host);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
        Chats.reset();
    }

    private JSONObject extension(JSONObject stored) {
        return JSON.parseObject(stored.getJSONObject("payload").getString("extension"));
    }

    /** The call message of that status among the stored messages (their sends run in parallel). */
    private JSONObject withStatus(List<JSONObject> stored, String status) {
        // Checking the type first keeps extension() from being called on rows without one; the
        // first row with that status is returned, or null if none has it.
        for (JSONObject row : stored) {
            if ("TIMCustomElem".equals(row.getString("type")) && status.equals(extension(row).getString("status"))) {
                return extension(row);
            }
        }
        return null;
    }

    @Test
    public void videoCallFromTheChatOpensTheCallScreenAndHangingUpPostsTheCancel() throws Exception {
        Activity chat = Chats.openChat(host, "lm2001", 2, "pat3001", "王芳");
        Chats.moreAction(chat, "视频通话");
        Activity call = host.next();
        assertEquals(TRTCMainActivity.class, call.getClass());
        assertEquals(10001, call.getIntent().getIntExtra("room_id", 0));
        // The call kind reaches the screen as videotype: 1 for this video call, 33 for voice and
        // 41 for a remote consultation in the tests below.
        assertEquals(1, call.getIntent().getIntExtra("videotype", 0));
        assertEquals("pat3001", call.getIntent().getStringExtra("videouersid"));
        assertTrue(Host.texts(call).contains("正在等待对方接听"));

        Chats.find(call.getWindow().getDecorView(), Button.class, "挂断").performClick();
        assertTrue(call.isFinishing());
        Host.run(200);
        assertTrue(Host.texts(chat), Host.texts(chat).contains("视频聊天 | 视频聊天已取消"));
        // 16 earlier rows plus the invitation and the cancel make 18; because their sends run in
        // parallel, withStatus finds each by status and not by position.
        Host.until(() -> Chats.stored(host, "lightMedicalId", "lm2001").size() == 18);
        List<JSONObject> stored = Chats.stored(host, "lightMedicalId", "lm2001");
        assertEquals(18, stored.size());
        JSONObject invite = withStatus(stored, "1");
        assertEquals(10001, invite.getIntValue("roomId"));
        assertEquals(2, invite.getIntValue("ask_type"));
        assertEquals("lm2001", withStatus(stored, "2").getString("record_id"));
    }

    @Test
    public void voiceCallOpensAVoiceCall() throws Exception {
        Activity chat = Chats.openChat(host, "lm2001", 1, "pat3001", "王芳");
        Chats.moreAction(chat, "语音通话");
        Activity call = host.next();
        assertEquals(33, call.getIntent().getIntExtra("videotype", 0));
        assertTrue(Host.texts(call).contains("语音通话"));
    }

    @Test
    public void remoteConsultationCallUsesItsOwnRoom() throws Exception {
        // A chatType of -1 makes openChat load getMsgRecords, and the call uses the remote room
        // 10002; 3 stored rows plus the invitation make 4.
        Activity chat = Chats.openChat(host, "rc4001", -1, "doc1002", "李华");
        Chats.moreAction(chat, "视频通话");
        Activity call = host.next();
        assertEquals(41, call.getIntent().getIntExtra("videotype", 0));
        assertEquals(10002, call.getIntent().getIntExtra("room_id", 0));
        Host.until(() -> Chats.stored(host, "remoteConsultationId", "rc4001").size() == 4);
        assertEquals("rc4001", withStatus(Chats.stored(host, "remoteConsultationId", "rc4001"), "1").getString("record_id"));
    }

    @Test
    public void noCallWhileTheFloatingCallWindowIsOpen() throws Exception {
        Activity chat = Chats.openChat(host, "lm2001", 2, "pat3001", "王芳");
        // The flag is set directly on SelfConfig; Chats.reset in tearDown clears it so later tests
        // can start calls.
        SelfConfig.isShowFloatWindow = true;
        Chats.moreAction(chat, "视频通话");
        assertEquals("视频小窗口已开启，请先结束当前视频", Host.toast());
        Host.run(300);
        assertNull(org.robolectric.Shadows.shadowOf(Host.app()).getNextStartedActivity());
    }
}
