/*
 * Checks how incoming call messages are handled once a doctor is logged in and
 * TimMessageLisenterService has been created and started in setUp. In each test the patient
 * pat3001 sends a custom message built by call(). Its status picks the step: 1 opens
 * TRTCMainActivity, and 2, 12 and 3 each finish it in the tests below. Other tests cover
 * answering, where the end posts the call length to call_times, answering with the chat open,
 * where the accepted and ended messages are stored, and the doctor's own text, which opens
 * nothing. Chats.reset runs before and after each test so static IM and call state does not carry
 * over.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.service.TimMessageLisenterService;
import com.trtc.TRTCMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The IM listener service opens the call screen for a fresh call invitation
 * from a patient, and closes it when the patient cancels or ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallInviteTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        Chats.reset();
        host = new Host();
        Chats.logIn(host);
        // The service is started before any test sends a message, so it is in place when the first
        // invitation arrives.
        Robolectric.buildService(TimMessageLisenterService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
        Chats.reset();
    }

    /**
     * Builds a call message's extension: askType 2 shows as a video call and 1 as a voice call in
     * these tests, and status picks the step. The fixed room 10001 and record lm2001 are what the
     * call screen and SelfConfig are checked against.
     */
    private static JSONObject call(int askType, String status) {
        JSONObject ext = new JSONObject();
        ext.put("ask_type", askType);
        ext.put("status", status);
        ext.put("roomId", 10001);
        ext.put("record_id", "lm2001");
        ext.put("huanzhe_id", "pat3001");
        ext.put("user_id", "pat3001");
        ext.put("doctor_name", "王芳");
        ext.put("doctor_avatar", "");
        ext.put("platform", 2);
        ext.put("time", "");
        return ext;
    }

    @Test
    public void invitationOpensTheCallScreenAndCancelClosesIt() throws Exception {
        Chats.patientSends("pat3001", call(2, "1"), "1");
        Activity screen = host.next();
        assertEquals(TRTCMainActivity.class, screen.getClass());
        assertEquals(10001, screen.getIntent().getIntExtra("room_id", 0));
        assertEquals("王芳", screen.getIntent().getStringExtra("fromUser"));
        // Receiving the invitation records its record_id as SelfConfig's current received record.
        assertEquals("lm2001", SelfConfig.currentReceiveRecordid);
        assertTrue(Host.texts(screen), Host.texts(screen).contains("王芳 | 邀请你视频通话"));

        Chats.patientSends("pat3001", call(2, "2"), "2");
        Host.run(200);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void voiceInvitationOpensAVoiceCallAndRefusalClosesIt() throws Exception {
        Chats.patientSends("pat3001", call(1, "1"), "1");
        Activity screen = host.next();
        assertTrue(Host.texts(screen).contains("邀请你语音通话"));
        Chats.patientSends("pat3001", call(1, "12"), "12");
        Host.run(200);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void patientEndingAnAnsweredCallClosesItAndPostsItsLength() throws Exception {
        Chats.patientSends("pat3001", call(2, "1"), "1");
        Activity screen = host.next();
        // The call is answered first so that the end has a length; Host.run(3000) lets three
        // seconds pass, so the posted time must be at least 3000.
        Chats.find(screen.getWindow().getDecorView(), Button.class, "接听").performClick();
        Host.run(3000);
        JSONObject end = call(2, "3");
        end.put("time", "00:00:03");
        Chats.patientSends("pat3001", end, "3");
        Host.run(200);
        assertTrue(screen.isFinishing());
        Host.until(() -> host.backend.table("call_times").size() == 1);
        JSONObject saved = host.backend.table("call_times").getJSONObject(0);
        assertEquals("lm2001", saved.getString("light_medical_id"));
        assertTrue(saved.toJSONString(), saved.getLongValue("time") >= 3000);
    }

    @Test
    public void anEndWithoutItsLengthStillClosesTheCall() throws Exception {
        Chats.patientSends("pat3001", call(2, "1"), "1");
        Activity screen = host.next();
        JSONObject end = call(2, "3");
        end.remove("time"); // a cancelled call ends without a length, as ChatFragment.cancleVideo sends it
        Chats.patientSends("pat3001", end, "3");
        Host.run(200);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void answeringInTheOpenChatPostsAcceptedAndTheLengthWhenHungUp() throws Exception {
        Activity chat = Chats.openChat(host, "lm2001", 2, "pat3001", "王芳");
        Chats.patientSends("pat3001", call(2, "1"), "1");
        Activity screen = host.next();
        Chats.find(screen.getWindow().getDecorView(), Button.class, "接听").performClick();
        Host.run(2000);
        Chats.find(screen.getWindow().getDecorView(), Button.class, "挂断").performClick();
        Host.run(200);
        assertTrue(screen.isFinishing());
        String shown = Host.texts(chat);
        assertTrue(shown, shown.contains("同意视频聊天 | 视频聊天00:00:02"));
        // Two rows join the 16 already stored for lm2001. The loop accepts the end message in
        // either of those positions, with status 13 and time 00:00:02.
        Host.until(() -> Chats.stored(host, "lightMedicalId", "lm2001").size() == 18);
        List<JSONObject> stored = Chats.stored(host, "lightMedicalId", "lm2001");
        boolean ended = false;
        for (JSONObject row : stored.subList(16, 18)) {
            JSONObject ext = JSON.parseObject(row.getJSONObject("payload").getString("extension"));
            ended |= "13".equals(ext.getString("status")) && "00:00:02".equals(ext.getString("time"));
        }
        assertTrue(stored.toString(), ended);
    }

    @Test
    public void ownMessagesAndTextsOpenNoCallScreen() throws Exception {
        Activity chat = Chats.openChat(host, "lm2001", 2, "pat3001", "王芳");
        Chats.send(chat, "您好");
        Host.run(300);
        // No activity was started and TRTCMainActivity.instance stays null, so the doctor's own
        // text opened no call screen.
        assertNull(org.robolectric.Shadows.shadowOf(Host.app()).getNextStartedActivity());
        assertFalse(TRTCMainActivity.instance != null);
    }
}
