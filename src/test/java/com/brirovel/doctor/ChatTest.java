/*
 * Covers the consultation chat opened the way a consult list opens it. The tests check the loaded
 * history, text and picture sends, an incoming reply, paging through older history, and closing
 * when an id is missing. Consultation lm2001 holds 16 stored messages and the screen starts with
 * the latest 10. One scroll to the top loads the other 6, and the next one reports there are no
 * more. The remote rc4001 consultation holds 3. Sends are checked both in the adapter's count and
 * in the backend's chat_messages rows for the consultation id.
 */
package com.brirovel.doctor;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A consultation's chat opened from a consult list shows the history the list
 * loaded, sends a text that appears and is stored by the backend, and loads older pages when
 * scrolled to the top.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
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

    /**
     * Counts adapter items, not visible children, so rows scrolled off screen are included.
     */
    private static int count(Activity chat) {
        return Chats.chatLayout(chat).getMessageLayout().getAdapter().getItemCount();
    }

    @Test
    public void historyShowsAndSentTextIsShownAndStored() throws Exception {
        // Any non-negative chatType makes openChat load getLightMsgRecords; 99 is used for the
        // plain chat tests.
        Activity chat = Chats.openChat(host, "lm2001", 99, "pat3001", "王芳");
        Host.run(200);
        assertEquals(10, count(chat));
        String shown = Host.texts(chat);
        assertTrue(shown, shown.contains("王芳"));
        assertTrue(shown, shown.contains("好的，谢谢医生"));

        Chats.send(chat, "请按时服药");
        // The count goes from 10 to 11 as soon as send returns, before the backend stores the
        // message, which the next wait covers.
        assertEquals(11, count(chat));
        assertTrue(Host.texts(chat).contains("请按时服药"));
        Host.until(() -> Chats.stored(host, "lightMedicalId", "lm2001").size() == 17);
        List<JSONObject> stored = Chats.stored(host, "lightMedicalId", "lm2001");
        JSONObject last = stored.get(stored.size() - 1);
        assertEquals("TIMTextElem", last.getString("type"));
        assertEquals("请按时服药", last.getJSONObject("payload").getString("text"));
        assertEquals("doc1001", last.getString("from"));
        assertEquals("pat3001", last.getString("to"));

        // The patient answers while the chat is open: the answer shows after the sent text.
        TIMManager im = TIMManager.getInstance();
        // The IM login switches to the patient only for this send and back to doc1001 right after,
        // the same way Chats.patientSends plays the other side.
        im.login("pat3001");
        im.getConversation(TIMConversationType.C2C, "doc1001")
                .sendMessage(MessageInfoUtil.buildTextMessage("好的，我会按时吃").getTIMMessage(), null);
        im.login("doc1001");
        Host.run(100);
        assertEquals(12, count(chat));
        assertTrue(Host.texts(chat).contains("请按时服药 | 好的，我会按时吃"));
    }

    @Test
    public void scrollingUpLoadsOlderPagesUntilThereAreNoMore() throws Exception {
        Activity chat = Chats.openChat(host, "lm2001", 99, "pat3001", "王芳");
        MessageLayout list = Chats.chatLayout(chat).getMessageLayout();
        assertFalse(Host.texts(chat).contains("医生您好，我最近血压有点高"));

        // Scrolling to the top and then reporting an idle scroll state is what loads the older
        // page; its 6 messages take the count from 10 to 16.
        list.scrollToPosition(0);
        Host.run(100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.until(() -> count(chat) == 16);
        assertEquals(16, count(chat));
        list.scrollToPosition(0);
        Host.run(100);
        // The oldest message is checked only after scrolling back to the top, once the older page
        // is in the list.
        assertTrue(Host.texts(chat).contains("医生您好，我最近血压有点高"));

        // A second idle report at the top finds nothing older, so the no-more toast appears and
        // the count stays at 16.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.until(() -> "没有更多消息了".equals(Host.toast()));
        assertEquals("没有更多消息了", Host.toast());
        assertEquals(16, count(chat));
    }

    @Test
    public void remoteConsultationChatPagesAndStoresUnderItsOwnId() throws Exception {
        Activity chat = Chats.openChat(host, "rc4001", -1, "doc1002", "李华");
        // All 3 stored messages of rc4001 are shown, and the send brings its rows under
        // remoteConsultationId to 4.
        assertEquals(3, count(chat));
        Chats.send(chat, "检查结果出来后发给您");
        Host.until(() -> Chats.stored(host, "remoteConsultationId", "rc4001").size() == 4);
        assertEquals(4, Chats.stored(host, "remoteConsultationId", "rc4001").size());

        // The whole history is already shown, so the first idle report ends in the no-more toast.
        Chats.chatLayout(chat).getMessageLayout().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.until(() -> "没有更多消息了".equals(Host.toast()));
        assertEquals("没有更多消息了", Host.toast());
    }

    @Test
    public void sentPictureIsUploadedAndMirroredWithItsUrl() throws Exception {
        Activity chat = Chats.openChat(host, "lm2001", 99, "pat3001", "王芳");
        File picture = File.createTempFile("tongue", ".png");
        // Seven bytes are written, so the upload row's size must be 7; only the file's name and
        // length are checked.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        TIMMessage message = new TIMMessage();
        TIMImageElem image = new TIMImageElem();
        image.setPath(picture.getPath());
        message.addElement(image);
        MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(message, false).get(0);
        // Width and height are set by hand, and the stored image info must carry the width 120.
        info.setImgWidth(120);
        info.setImgHeight(80);
        Chats.chatLayout(chat).sendMessage(info, false);
        Host.until(() -> Chats.stored(host, "lightMedicalId", "lm2001").size() == 17);

        // The picture is uploaded first, and the stored image message must point at the uploaded
        // url; index 16 is the new row after the 16 earlier ones.
        JSONObject upload = host.backend.table("uploads").getJSONObject(0);
        assertEquals(picture.getName(), upload.getString("file_name"));
        assertEquals(7, upload.getIntValue("size"));
        List<JSONObject> stored = Chats.stored(host, "lightMedicalId", "lm2001");
        JSONObject sent = stored.get(16);
        assertEquals("TIMImageElem", sent.getString("type"));
        JSONObject shown = sent.getJSONObject("payload").getJSONArray("imageInfoArray").getJSONObject(0);
        assertEquals(upload.getString("url"), shown.getString("imageUrl"));
        assertEquals(120, shown.getIntValue("width"));
    }

    @Test
    public void chatWithoutConsultationIdCloses() throws Exception {
        // With a null record id, openChat leaves the recordid extra out of the intent; the screen
        // then shows the toast and finishes.
        Activity chat = Chats.openChat(host, null, 99, "pat3001", "王芳");
        assertEquals("问诊ID不能为空", Host.toast());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void chatWithoutPeerCloses() throws Exception {
        // An empty peer id makes the chat show a toast and finish in the same way.
        Activity chat = Chats.openChat(host, "lm2001", 99, "", "王芳");
        assertEquals("对方ID不能为空", Host.toast());
        assertTrue(chat.isFinishing());
    }
}
