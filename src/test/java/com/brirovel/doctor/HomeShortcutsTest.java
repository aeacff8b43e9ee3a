/*
 * Checks that each home-tab entry point starts the expected activity, by comparing the next
 * started intent's class name with A plus a relative name. The first test clicks six grid modules
 * by their labels, the 远程会诊 shortcut through its dialog, then the counters and the user row by id.
 * The second clicks the first six to-do rows, which must carry the extra index set to 1, and the
 * seventh, which only shows a toast.
 */
package com.brirovel.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home grid's modules, the counters, the to-dos and the user row open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeShortcutsTest {
    /**
     * The package prefix that each relative name below is joined to.
     */
    private static final String A = "com.brirovel.doctor.view.activity.";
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
    public void modulesCountersAndUserRowOpenTheirScreens() throws Exception {
        Fragment home = HomeTab.open(host);
        View root = home.getView();
        // Pairs of a grid label and its activity, relative to A.
        String[][] modules = {{"患者查询", "home.SearchAgentActivity"}, {"预警管理", "alarm.ChooseAlarmActivity"},
                {"随访管理", "new_follow.CreateFollowSearchActivity"}, {"门诊管理", "outpatient.OutpatientListActivity"},
                {"老年查体", "oldcheck.OldMainActivity"}, {"增值服务", "addedservice.AddedServiceListActivity"}};
        for (String[] module : modules) {
            HomeTab.clickText(root, module[0]);
            // The module label is the failure message, so it names the entry that failed.
            assertEquals(module[0], A + module[1], HomeTab.opened());
        }
        // The shortcut, not the counter's caption of the same name.
        HomeTab.clickText(root.findViewById(R.id.pagemenu), "远程会诊");
        // This shortcut opens a dialog instead of a screen; my_receive in the latest dialog leads
        // to the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.my_receive).performClick();
        assertEquals(A + "farask.MyReceiveFaraskListsActivity", HomeTab.opened());

        // rows[i] lines up with screens[i]; each inner array holds one view id.
        int[][] rows = {{R.id.online_ask_layout}, {R.id.far_ask_layout1}, {R.id.sign_people_layout}, {R.id.user_info}};
        String[] screens = {"health.OnlineQuestionListActivity", "farask.FarAskListActivity", "home.SigAgentListActivity", "mine.MineInfoActivity"};
        for (int i = 0; i < rows.length; i++) {
            // opened() takes the intent it reads, so each turn of the loop sees only its own
            // click's intent.
            root.findViewById(rows[i][0]).performClick();
            assertEquals(A + screens[i], HomeTab.opened());
        }
    }

    @Test
    public void todosOpenTheirListsAndFollowUpsPointToTheWeb() throws Exception {
        Fragment home = HomeTab.open(host);
        ListView todos = home.getView().findViewById(R.id.health_recycleview);
        String[] screens = {"lightmedicine.PicListsActivity", "lightmedicine.SoundListsActivity", "lightmedicine.VideoListsActivity",
                "farask.MyReceiveFaraskListsActivity", "alarm.AgentAlarmListActivity", "alarm.AgentAlarmListActivity"};
        for (int i = 0; i < screens.length; i++) {
            todos.performItemClick(todos.getChildAt(i), i, i);
            Host.run(100);
            // The intent is read here directly, not through opened(), because its extras are
            // checked too.
            Intent intent = shadowOf(Host.app()).getNextStartedActivity();
            assertEquals(A + screens[i], intent.getComponent().getClassName());
            // The default is 0, so 1 proves the extra was set.
            assertEquals(1, intent.getIntExtra("index", 0));
        }
        // The seventh row starts no screen and only shows a toast.
        todos.performItemClick(todos.getChildAt(6), 6, 6);
        assertEquals("请去WEB端进行操作", Host.toast());
        assertEquals(null, HomeTab.opened());
    }
}
