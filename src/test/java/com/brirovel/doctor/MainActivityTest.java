/*
 * Logs in through MineSteps and checks the main screen in one pass. It confirms that the message
 * listener service was started and that the push alias is set to the user id. It then checks that
 * the consult tab badge fills from the backend, and that the home tab's menu grid is rebuilt from
 * the result of its all-services screen. Every step works on the same activity, and Host.run gives
 * pending work time between tab switches.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brirovel.doctor.view.service.TimMessageLisenterService;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The main screen after logging in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void tabsRefreshWhenShownAndTheHomeTabGetsItsMenuResult() throws Exception {
        Activity main = MineSteps.logIn(host);
        // The next service started after login must be the message listener service.
        assertEquals(TimMessageLisenterService.class.getName(), shadowOf(Host.app()).getNextStartedService().getComponent().getClassName());
        assertEquals("doc1001", PushAgent.getInstance(main).aliases.get("doctor"));

        Host.click(main, R.id.tab_consult);
        TextView picBadge = main.findViewById(R.id.pic_ask_num);
        // The badge fills only after the consult tab has loaded, so its text is awaited.
        Host.until(() -> "3".equals(picBadge.getText().toString()));
        assertEquals("3", picBadge.getText().toString());

        Host.click(main, R.id.tab_home);
        Host.run(300);
        // Clears earlier starts, so the next activity started for a result is the one opened by
        // tapping the all-services item.
        shadowOf(Host.app()).clearNextStartedActivities();
        HomeTab.clickText(main.findViewById(R.id.pagemenu), "全部服务");
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10086, started.requestCode);
        // The result carries a JSON array with one chosen service. Afterwards the grid must hold
        // that item and the all-services entry, and must no longer hold an item that was not
        // chosen.
        Intent chosen = new Intent().putExtra("data", "[{\"name\":\"图文问诊\",\"resKey\":\"pic_ask_icon\",\"id\":\"7\"}]");
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, chosen);
        Host.run(300);
        View grid = main.findViewById(R.id.pagemenu);
        assertNotNull(HomeTab.find(grid, "图文问诊"));
        assertNotNull(HomeTab.find(grid, "全部服务"));
        assertNull(HomeTab.find(grid, "患者查询"));
    }
}
