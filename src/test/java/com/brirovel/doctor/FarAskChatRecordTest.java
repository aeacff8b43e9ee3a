package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;

import com.brirovel.doctor.view.activity.farask.FarAskChatDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A finished remote consultation's stored chat ("查看咨询记录"), read only. */
@RunWith(RobolectricTestRunner.class)
public class FarAskChatRecordTest {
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

    private Activity record(String id) throws Exception {
        // As the detail screen opens it: the record id, the other doctor's and the own avatar.
        return host.start(new Intent(Host.app(), FarAskChatDetailActivity.class)
                .putExtra("recordid", id).putExtra("left", "").putExtra("right", ""));
    }

    @Test
    public void finishedOneShowsItsMessages() throws Exception {
        Activity chat = record("fa0004");
        Host.until(() -> Host.texts(chat).contains("很好，维持目前方案，三个月后复查"));
        String shown = Host.texts(chat);
        assertTrue(shown, shown.contains("李医生，调整方案后患者血压已降到135/85"));
        assertTrue(shown, shown.contains("很好，维持目前方案，三个月后复查"));
    }

    @Test
    public void oneWithoutMessagesSaysSo() throws Exception {
        Activity chat = record("fa0008");
        Host.until(() -> Host.texts(chat).contains("暂无聊天记录"));
        assertTrue(Host.texts(chat).contains("暂无聊天记录"));
    }
}
