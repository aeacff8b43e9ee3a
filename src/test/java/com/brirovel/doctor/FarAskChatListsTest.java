package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consult tab's lists of ongoing remote consultations, applied and received; a
 * row opens the chat with its history. The two screens are in the build once
 * consultfrag.PhoneSettingActivity compiles (their hidden add button names it); skipped before.
 */
@RunWith(RobolectricTestRunner.class)
public class FarAskChatListsTest {
    static final String CONSULT = "com.brirovel.doctor.view.activity.consultfrag.";
    private Host host;

    @Before
    public void setUp() throws Exception {
        assumeTrue("the consult tab's remote lists are not in the build yet", FarAskSentTest.built(CONSULT + "FarAskSendListsActivity"));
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

    private Intent openRow(String screen, int rowCount, int row) throws Exception {
        Activity list = host.start(new Intent().setClassName(Host.app(), CONSULT + screen));
        ListView rows = list.findViewById(R.id.listview);
        Host.until(() -> rows.getAdapter().getCount() == rowCount);
        assertEquals(rowCount, rows.getAdapter().getCount());
        Host.click(list, R.id.search_tv);
        assertEquals("请输入关键词", Host.toast());
        rows.performItemClick(null, row, row);
        Intent[] chat = new Intent[1];
        Host.until(() -> (chat[0] = shadowOf(Host.app()).getNextStartedActivity()) != null);
        assertEquals("com.im.chat.ChatActivity", chat[0].getComponent().getClassName());
        return chat[0];
    }

    @Test
    public void appliedOneOpensTheChatWithTheRemoteDoctor() throws Exception {
        Intent chat = openRow("FarAskSendListsActivity", 2, 0);
        assertEquals("rc4001", chat.getStringExtra("recordid"));
        assertEquals(-2, chat.getIntExtra("chatType", 0));
        assertEquals("李华", chat.getStringExtra("toName"));
        assertTrue(chat.getStringExtra("message").contains("建议做动态心电图"));
    }

    @Test
    public void receivedOneOpensTheChatWithTheApplyingDoctor() throws Exception {
        Intent chat = openRow("FarAskReceiveListsActivity", 2, 1);
        assertEquals("fa0012", chat.getStringExtra("recordid"));
        assertEquals(-1, chat.getIntExtra("chatType", 0));
    }
}
