/*
 * Tests of the signed members list, started by class name through HomeTab.start and skipped when
 * that class is not in the build. The first test logs in as doc1001, sees ten rows, loads more up
 * to twelve, checks the intent of add_btn, and then opens two people through 更多. The second logs
 * in with another account that has no signed members and expects the empty text.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signed members list (the screen the home tab's sign counter opens, started
 * with the same Intent), paged, with the way to sign one more.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSignedMembersTest {
    /**
     * Kept as a string so HomeTab.need can skip the test when the class is absent.
     */
    private static final String LIST = "com.brirovel.doctor.view.activity.home.SigAgentListActivity";
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void listPagesAndAddOpensTheLookup() throws Exception {
        // need calls Assume, so a missing class marks the test as skipped rather than failed.
        HomeTab.need(LIST);
        HomeTab.logIn(host);
        Activity list = HomeTab.start(host, LIST);
        ListView rows = list.findViewById(R.id.health_recycleview);
        Host.until(() -> rows.getAdapter().getCount() == 10);
        assertEquals(10, rows.getAdapter().getCount());
        assertTrue(Host.texts(list).contains("王建国"));

        HomeTab.toEnd(rows);
        // The pull up loads the second page: twelve rows where there were ten.
        HomeTab.pull(list.findViewById(R.id.refreshLayout), false);
        Host.until(() -> rows.getAdapter().getCount() == 12);
        assertEquals(12, rows.getAdapter().getCount());

        Host.click(list, R.id.add_btn);
        // Only the intent is checked; the lookup screen is not started.
        Intent intent = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("com.brirovel.doctor.view.activity.home.SearchAgentActivity", intent.getComponent().getClassName());
        // The title extra tells the lookup screen it was opened to sign a member.
        assertEquals("签约会员", intent.getStringExtra("title"));

        // 更多 opens that person with the hypertension / diabetes tags of the data: a signed
        // resident (王建国, hypertension) and a signed member (王秀英, hypertension record).
        more(rows, 0, "王建国");
        more(rows, 9, "王秀英");
    }

    /**
     * Builds a fresh row view from the adapter with a null convertView, so a row that is off
     * screen, such as row 9, can still be clicked.
     */
    private void more(ListView rows, int row, String name) throws Exception {
        rows.getAdapter().getView(row, null, rows).findViewById(R.id.more_info_tv).performClick();
        Activity person = host.next();
        Host.until(() -> Host.texts(person).contains(name));
        assertTrue(Host.texts(person), Host.texts(person).contains(name));
        // The person's hypertension tag is shown and the diabetes tag is hidden, matching both
        // people in the data.
        assertEquals(android.view.View.VISIBLE, person.findViewById(R.id.gxy_tv).getVisibility());
        assertEquals(android.view.View.GONE, person.findViewById(R.id.tnb_tv).getVisibility());
    }

    @Test
    public void noSignedMembersSaysSo() throws Exception {
        HomeTab.need(LIST);
        // A second account, whose doctor has no signed members in the data.
        HomeTab.logIn(host, "13800000002", "654321");
        Activity list = HomeTab.start(host, LIST);
        Host.until(() -> Host.texts(list).contains("暂无签约会员"));
        assertTrue(Host.texts(list).contains("暂无签约会员"));
    }
}
