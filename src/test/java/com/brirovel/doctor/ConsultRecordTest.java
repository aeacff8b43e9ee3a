/*
 * Drives ChatDetailActivity under Robolectric to check a finished consultation's record. It first
 * shows ten messages. When the list goes idle it adds one older page, for sixteen in all. A
 * further idle only toasts that there is nothing more. Each test builds a fresh Host, logged in
 * through Chats, and resets Chats both before and after, so no chat state carries from one test to
 * the next.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.doctor.view.activity.health.ChatDetailActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The finished consultation's record (ChatDetailActivity, started with
 * the extras the consultation's detail screen gives it): the latest messages, then older pages
 * until there are no more.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultRecordTest {
    /**
     * Created anew in every setUp and logged in before any screen starts; tearDown stops it.
     */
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

    @Test
    public void theRecordShowsTheHistoryAndPagesBackToItsStart() throws Exception {
        Intent intent = new Intent(Host.app(), ChatDetailActivity.class);
        intent.putExtra("recordid", "lm2001");
        intent.putExtra("right", "");
        intent.putExtra("left", "");
        // The screen is started with the same extras the detail screen gives it, with empty right
        // and left values.
        Activity record = host.start(intent);
        MessageLayout list = record.findViewById(R.id.messagelayout);
        // Messages load asynchronously, so the test waits on the adapter's count before it
        // asserts.
        Host.until(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());

        // Reporting the idle scroll state directly makes the layout ask for older messages. Ten
        // shown plus six older gives sixteen.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.until(() -> list.getAdapter().getItemCount() == 16);
        assertEquals(16, list.getAdapter().getItemCount());
        // Scrolling to position 0 lays out the oldest row, so its text is among the views that
        // Host.texts reads.
        list.scrollToPosition(0);
        Host.run(100);
        assertTrue(Host.texts(record).contains("医生您好，我最近血压有点高"));

        // A second idle, with nothing older left, must toast the end message and leave the count
        // at sixteen.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.until(() -> "没有更多消息了".equals(Host.toast()));
        assertEquals("没有更多消息了", Host.toast());
        assertEquals(16, list.getAdapter().getItemCount());
    }

    @Test
    public void aRecordWithoutMessagesSaysSo() throws Exception {
        Intent intent = new Intent(Host.app(), ChatDetailActivity.class);
        // lm2004 has no stored messages, and only recordid is passed here, unlike the first test.
        intent.putExtra("recordid", "lm2004");
        Activity record = host.start(intent);
        Host.until(() -> Host.texts(record).contains("暂无聊天记录"));
        assertTrue(Host.texts(record).contains("暂无聊天记录"));
    }
}
