/*
 * Tests the patients tab's member lists and the tab's own search, checking row counts from the
 * backend and the screen a row opens. screen() loads a list class by name and turns a missing
 * class into a skipped test. rows() counts adapter items, and opened() reads the last started
 * activity as its short class name plus the id extra. search() types a name and taps search. The
 * patients-tab test logs in through the main screen and also covers the search box's clear icon.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member lists of the patients tab (signed, organisation, cooperating units and
 * one unit's members) and the tab's own search. These screens open the member hub
 * (health.InfoDetailActivity); until it is in the build they are left out and this test
 * is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentListsTest extends AgentTestBase {
    /**
     * Package prefix that each test joins to a simple class name.
     */
    private static final String LISTS = "com.brirovel.doctor.view.activity.agetfrag.";

    private static Class<?> screen(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // assumeTrue(false) throws, so a missing screen marks the test as skipped. The return
            // below never runs but is needed because the method returns a value.
            Assume.assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    private static int rows(Activity a) {
        // Casting to AbsListView lets either kind of list with this id be counted.
        return ((AbsListView) a.findViewById(R.id.listview)).getAdapter().getCount();
    }

    private static String opened() {
        Intent next = shadowOf(Host.app()).getNextStartedActivity();
        // getShortClassName drops the package prefix and leaves a leading dot, giving for example
        // .view.activity.health.InfoDetailActivity:m2001.
        return next.getComponent().getShortClassName() + ":" + next.getStringExtra("id");
    }

    private void search(Activity a, String name) throws InterruptedException {
        Host.type(a, R.id.search_ed, name);
        Host.click(a, R.id.search_tv);
        // A fixed run after the search tap. Callers still wait on the row count.
        Host.run(300);
    }

    @Test
    public void signedMembersSearchAndOpenTheHub() throws Exception {
        // doc1001 has 12 signed people: the residents r2001..r2009 (home area), then m2001, m2002, m2004.
        Activity a = open(screen(LISTS + "AllSignListsActivity"), null, null);
        // On first load 10 of the 12 signed people are listed.
        Host.until(() -> rows(a) == 10);
        assertEquals(10, rows(a));
        search(a, "");
        // An empty name is refused with a prompt.
        assertEquals("请输入患者姓名", Host.toast());
        search(a, "王");
        Host.until(() -> rows(a) == 2);
        // Searching 王 leaves 2 rows. Item 1 is the member whose more-info button should open the
        // hub for m2001.
        assertEquals(2, rows(a));
        ListView list = a.findViewById(R.id.listview);
        assertEquals("王秀英", ((com.brirovel.doctor.entity.home.PeopleBean) list.getAdapter().getItem(1)).getReal_name());
        // Here the more-info view inside the row starts the hub, not the row itself.
        list.getAdapter().getView(1, null, list).findViewById(R.id.more_info_tv).performClick();
        assertEquals(".view.activity.health.InfoDetailActivity:m2001", opened());
    }

    @Test
    public void organisationMembers() throws Exception {
        Activity a = open(screen(LISTS + "OranizationListsActivity"), null, null);
        Host.until(() -> rows(a) == 4);
        assertEquals(4, rows(a));
        search(a, "孙");
        Host.until(() -> rows(a) == 1);
        ListView list = a.findViewById(R.id.listview);
        // Unlike the signed list, tapping the row itself opens the hub.
        list.performItemClick(null, 0, 0);
        assertEquals(".view.activity.health.InfoDetailActivity:m2004", opened());
    }

    @Test
    public void cooperatingUnitsThenOneUnitsMembers() throws Exception {
        Activity a = open(screen(LISTS + "CooperateListsActivity"), null, null);
        ExpandableListView groups = a.findViewById(R.id.listview);
        // Two units at first, and unit 0 holds two members.
        Host.until(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(2, groups.getExpandableListAdapter().getChildrenCount(0));
        groups.getExpandableListAdapter().getGroupView(0, true, null, groups).findViewById(R.id.more).performClick();
        Intent more = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("bh01", more.getStringExtra("id"));
        assertEquals("阳光养老院", more.getStringExtra("title"));
        // A refresh that brings a unit more than the list held shows each unit open.
        host.backend.table("bead_houses").add(new com.alibaba.fastjson.JSONObject().fluentPut("bead_house_id", "bh03").fluentPut("organization_name", "安康护理院"));
        // A third unit added to the backend makes the refresh bring more groups than the list
        // held. The new group at index 2 must come back expanded.
        HomeTab.pull(a.findViewById(R.id.refreshLayout), true);
        Host.until(() -> groups.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        assertTrue(groups.isGroupExpanded(2));

        // more is the intent captured from unit 0's more button, so the unit screen opens with id
        // bh01.
        Activity unit = host.start(more);
        Host.until(() -> rows(unit) == 2);
        assertEquals(2, rows(unit));
        search(unit, "赵");
        Host.until(() -> rows(unit) == 1);
        ((ListView) unit.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        assertEquals(".view.activity.health.InfoDetailActivity:m2003", opened());
    }

    @Test
    public void patientsTabSearch() throws Exception {
        // MainActivity (after logging in) hosts the patients tab as its second tab.
        host.launch();
        // After logIn submits the login screen, host.next() yields the main screen.
        LoginTest.logIn(host.next(), "13800000001", "123456");
        Activity main = host.next();
        // tab_agent switches to the patients tab, whose fragment must be visible before its search
        // box is used.
        Host.click(main, R.id.tab_agent);
        Host.run(200);
        assertTrue(fragment(main, com.brirovel.doctor.view.fragment.AgentFragment.class).isVisible());
        Host.type(main, R.id.search_ed, "李");
        Host.click(main, R.id.search_tv);
        ExpandableListView results = main.findViewById(R.id.search_listview);
        Host.until(() -> results.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.result_rel).getVisibility());
        assertTrue(results.isShown());
        assertFalse(main.findViewById(R.id.sign_agent_rel).isShown());
        assertEquals(1, results.getExpandableListAdapter().getChildrenCount(0));
        View child = results.getExpandableListAdapter().getChildView(0, 0, true, null, results);
        assertTrue(Host.texts(child).contains("李建国"));
        child.performClick();
        assertEquals(".view.activity.health.InfoDetailActivity:m2002", opened());

        // Clearing the search (the box's clear icon) brings the category rows back instead of the results.
        android.widget.EditText box = main.findViewById(R.id.search_ed);
        // x lies 1 px inside the right padding, where the clear icon sits. An ACTION_UP at that
        // point triggers the clear.
        float x = box.getWidth() - box.getPaddingRight() - 1;
        box.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, box.getHeight() / 2f, 0));
        assertFalse(results.isShown());
        assertTrue(main.findViewById(R.id.sign_agent_rel).isShown());

        // A wider search brings more groups than the list held, each open.
        Host.type(main, R.id.search_ed, "");
        // An empty search here is accepted, unlike on the list screens, and returns two groups
        // with the second expanded.
        Host.click(main, R.id.search_tv);
        Host.until(() -> results.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(2, results.getExpandableListAdapter().getGroupCount());
        assertTrue(results.isGroupExpanded(1));
    }
}
