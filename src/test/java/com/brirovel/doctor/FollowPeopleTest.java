/*
 * Checks the route from resident search to the disease choice and then to each resident's
 * follow-up lists: loading, the status labels, opening a record, deleting one, and the empty view.
 * Every test is skipped through Assume when the search screen's class is absent. The screens are
 * started by class name, not class literals, so this file compiles without them. The static
 * helpers built, sections and intent are also used by FollowFormTest.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.MainActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Follow-ups: find a resident from the home grid's follow-up shortcut, choose the
 * disease, and list / delete that resident's hypertension and diabetes follow-ups. These screens
 * link to the patients area's BaseAgentInfoActivity, so they are in the build (and these tests
 * run) once that area's screen compiles.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowPeopleTest {
    /**
     * Screen names are built from this prefix plus a subpackage, such as "high." or "sugar.", and
     * a class name.
     */
    static final String PKG = "com.brirovel.doctor.view.activity.new_follow.";
    private Host host;

    @Before
    public void setUp() throws Exception {
        // The check runs before host is made, so a skipped test leaves host null; tearDown guards
        // against that.
        Assume.assumeTrue("the follow-up lists wait for BaseAgentInfoActivity (patients area)", built(PKG + "CreateFollowSearchActivity"));
        host = new Host();
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        assertEquals(MainActivity.class, host.next().getClass());
    }

    @After
    public void tearDown() {
        if (host != null) host.stop();
    }

    /**
     * Class.forName both looks up and initialises the class; any class that cannot be found counts
     * as not built.
     */
    static boolean built(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Every row of a follow-up record screen (its expandable list draws only what fits). */
    static String sections(Activity info) {
        ExpandableListView list = find(info.getWindow().getDecorView());
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        StringBuilder out = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            out.append(Host.texts(adapter.getGroupView(g, true, null, list))).append(" | ");
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                out.append(Host.texts(adapter.getChildView(g, c, c == adapter.getChildrenCount(g) - 1, null, list))).append(" | ");
            }
        }
        return out.toString();
    }

    /**
     * Returns the first ExpandableListView found depth first, or null.
     */
    private static ExpandableListView find(View view) {
        if (view instanceof ExpandableListView) return (ExpandableListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExpandableListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Setting the class by name lets the intent target a screen this file does not import.
     */
    static Intent intent(String cls) {
        return new Intent().setClassName(Host.app(), cls);
    }

    /** The resident as the search list hands it on (extra "entity"): a member of the organisation. */
    JSONObject resident(String userId) {
        // The resident's JSON is passed on exactly as the search list hands it over in its
        // "entity" extra.
        return host.backend.find("members", "user_id", userId);
    }

    @Test
    public void searchByNameThenChooseHypertensionOpensTheResidentsList() throws Exception {
        // HomeFragment's "随访管理" item starts the search with a plain intent.
        Activity search = host.start(intent(PKG + "CreateFollowSearchActivity"));
        // An empty keyword is refused before any search runs.
        Host.click(search, R.id.search_tv);
        assertEquals("请输入关键词", Host.toast());

        Host.type(search, R.id.search_ed, "王");
        Host.click(search, R.id.search_tv);
        ListView list = search.findViewById(R.id.listview);
        // The search for "王" loads asynchronously and matches only 王秀英.
        Host.until(() -> list.getAdapter().getCount() == 1);
        assertTrue(Host.texts(search).contains("王秀英"));

        list.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking the row opens the disease dialog; gxy_layout picks hypertension.
        dialog.findViewById(R.id.gxy_layout).performClick();
        Activity people = host.next();
        assertEquals(PKG + "high.HighFollowPeopleListActivity", people.getClass().getName());
        // The list screen receives the resident in its "entity" extra, and user_id identifies
        // m2001.
        assertEquals("m2001", JSON.parseObject(people.getIntent().getStringExtra("entity")).getString("user_id"));
        RecyclerView records = people.findViewById(R.id.listview);
        Host.until(() -> records.getAdapter().getItemCount() == 2);
        assertTrue(Host.texts(people).contains("王秀英"));
    }

    @Test
    public void deleteOneHypertensionFollowUp() throws Exception {
        Activity people = host.start(intent(PKG + "high.HighFollowPeopleListActivity")
                .putExtra("entity", resident("m2001").toJSONString()));
        RecyclerView records = people.findViewById(R.id.listview);
        Host.until(() -> records.getAdapter().getItemCount() == 2);
        // The list is measured and laid out at 1080×1600 so view holders exist and have real sizes
        // to compare.
        records.measure(0, 0);
        records.layout(0, 0, 1080, 1600);
        // The row's touch target covers the row; its slide menu has a width and says what it does.
        View row = records.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(row.getHeight(), row.findViewById(R.id.content_layout).getHeight());
        assertTrue(row.findViewById(R.id.del_layout).getWidth() > 0 && Host.texts(row.findViewById(R.id.del_layout)).contains("删除"));
        // The row's delete action asks for confirmation before anything is removed.
        row.findViewById(R.id.del_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.until(() -> "删除成功".equals(Host.toast()));
        // The toast and the shorter list may arrive separately, so the test waits for both.
        Host.until(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(1, records.getAdapter().getItemCount());
        // The newest record (id 2) was the first row; the stand-in no longer has it.
        assertEquals(3, host.backend.table("gxy_follows").size());
        assertEquals("1", ((JSONObject) host.backend.table("gxy_follows").get(0)).getString("record_id"));
    }

    @Test
    public void diabetesListShowsStatusAndOpensTheRecord() throws Exception {
        Activity people = host.start(intent(PKG + "sugar.SugarFollowPeopleListActivity")
                .putExtra("entity", resident("m2001").toJSONString()));
        RecyclerView records = people.findViewById(R.id.listview);
        Host.until(() -> records.getAdapter().getItemCount() == 2);
        records.measure(0, 0);
        records.layout(0, 0, 1080, 1600);
        String texts = Host.texts(people);
        // One record shows as unfinished and the other as finished, so both status labels appear.
        assertTrue(texts, texts.contains("未完成") && texts.contains("已完成"));
        // The second row's content area opens that record in the diabetes record view.
        records.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_layout).performClick();
        Activity info = host.next();
        assertEquals(PKG + "sugar.SugarFollowInfoActivity", info.getClass().getName());
        assertTrue(sections(info).contains("二甲双胍片"));
    }

    @Test
    public void aResidentWithoutFollowUpsShowsTheEmptyView() throws Exception {
        Activity people = host.start(intent(PKG + "sugar.SugarFollowPeopleListActivity")
                .putExtra("entity", resident("m2004").toJSONString()));
        // m2004 has no diabetes follow-ups, so the list shows its empty text.
        Host.until(() -> Host.texts(people).contains("暂无随访"));
        assertTrue(Host.texts(people).contains("暂无随访"));
    }

    @Test
    public void withoutTheResidentTheListCloses() throws Exception {
        // Without the "entity" extra the list warns and closes.
        Activity people = host.start(intent(PKG + "high.HighFollowPeopleListActivity"));
        assertEquals("出错了", Host.toast());
        assertTrue(people.isFinishing());
    }
}
