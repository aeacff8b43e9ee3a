/*
 * Opens the home tab's online consultation worklist and its picture consultation worklist. It
 * checks which record ids each status tab lists, then accepts the waiting consultation lm2003 and
 * ends it, reading its status back from the backend after each step. rows() reads ids from a list
 * adapter's OnlineAskBean items. tab() clicks and waits until exactly the expected ids show.
 * press() clicks a status tab found by its label. setUp only creates the Host; HomeTab.open
 * provides the home tab's fragment.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brirovel.doctor.entity.health.OnlineAskBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The worklists the home tab opens, on their screens, and one consultation accepted and ended. */
@RunWith(RobolectricTestRunner.class)
public class ConsultWorklistScreensTest {
    /**
     * Created fresh in setUp and stopped in tearDown; Chats is not reset here.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Ids are kept in adapter order, and callers compare with equals, so expected lists must match
     * that order.
     */
    private static List<String> rows(Activity screen, int listId) {
        ListView list = screen.findViewById(listId);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) ids.add(((OnlineAskBean) list.getAdapter().getItem(i)).getRecord_id());
        return ids;
    }

    /** Clicks the tab and waits for the list to show the rows expected of it. */
    private static void tab(Activity screen, int listId, Runnable click, List<String> expected) throws Exception {
        click.run();
        // Waiting for the exact list makes sure the previous tab's rows have been replaced, not
        // just that some rows exist.
        Host.until(() -> rows(screen, listId).equals(expected));
        assertEquals(expected, rows(screen, listId));
    }

    /** Clicks a status tab by its label (the label's parent takes the click). */
    private static void press(Activity screen, String label) {
        ((android.view.View) HomeTab.find(screen.getWindow().getDecorView(), label).getParent()).performClick();
    }

    private String status(String id) {
        // Reads the status name of a light_medicals row.
        return host.backend.find("light_medicals", "record_id", id).getJSONObject("status").getString("name");
    }

    @Test
    public void onlineConsultationsShowTheFinishedOfEachKind() throws Exception {
        Fragment home = HomeTab.open(host);
        home.getView().findViewById(R.id.online_ask_layout).performClick();
        Activity online = host.next();
        // The online list opens on its left tab, which shows lm2004.
        Host.until(() -> rows(online, R.id.check_in_list).equals(List.of("lm2004")));
        assertEquals(List.of("lm2004"), rows(online, R.id.check_in_list));
        tab(online, R.id.check_in_list, () -> online.findViewById(R.id.center_tab).performClick(), List.of("lm2012"));
        tab(online, R.id.check_in_list, () -> online.findViewById(R.id.right_tab).performClick(), List.of("lm2013"));
        tab(online, R.id.check_in_list, () -> online.findViewById(R.id.left_tab).performClick(), List.of("lm2004"));
    }

    @Test
    public void aWaitingPictureConsultIsAcceptedThenEnded() throws Exception {
        Fragment home = HomeTab.open(host);
        ListView todos = home.getView().findViewById(R.id.health_recycleview);
        // The first to-do opens the picture worklist.
        todos.performItemClick(todos.getChildAt(0), 0, 0);
        Activity pictures = host.next();
        // The to-do opens the waiting tab.
        Host.until(() -> rows(pictures, R.id.listview).equals(List.of("lm2003")));
        assertEquals(List.of("lm2003"), rows(pictures, R.id.listview));
        // In the seeded data each status tab lists one record. Returning to the waiting tab shows
        // lm2003 again before it is opened.
        tab(pictures, R.id.listview, () -> press(pictures, "已完成"), List.of("lm2004"));
        tab(pictures, R.id.listview, () -> press(pictures, "已拒绝"), List.of("lm2005"));
        tab(pictures, R.id.listview, () -> press(pictures, "待接收"), List.of("lm2003"));

        ListView list = pictures.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = host.next();
        // For a waiting consultation, the detail's button offers to accept it.
        assertEquals("是否接收", ((android.widget.TextView) detail.findViewById(R.id.to_chat)).getText().toString());
        Host.click(detail, R.id.to_chat);
        // The agree layout of the dialog that opens confirms acceptance. On success the detail
        // finishes and toasts, and lm2003 turns in progress.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_layout).performClick();
        Host.until(detail::isFinishing);
        assertEquals("接收成功", Host.toast());
        assertEquals("进行中", status("lm2003"));

        // Once accepted, lm2003 joins lm2001 and lm2002 on the in-progress tab.
        tab(pictures, R.id.listview, () -> press(pictures, "进行中"),
                List.of("lm2001", "lm2002", "lm2003"));
        // lm2003's position is looked up rather than assumed.
        int row = rows(pictures, R.id.listview).indexOf("lm2003");
        list.performItemClick(list.getChildAt(row), row, row);
        Activity ongoing = host.next();
        // An in-progress consultation's button offers the chat instead.
        assertEquals("对话", ((android.widget.TextView) ongoing.findViewById(R.id.to_chat)).getText().toString());
        // The title's right button asks to end the consultation. The dialog's positive button
        // confirms, which finishes the screen and stores the status 已完成.
        Host.click(ongoing, R.id.title_right_but);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.until(ongoing::isFinishing);
        assertTrue(ongoing.isFinishing());
        assertEquals("结束成功", Host.toast());
        assertEquals("已完成", status("lm2003"));
    }
}
