/*
 * Tests of the module editor that 全部服务 starts for a result. The first test switches the editor to
 * edit mode, takes out the first active module, adds 图文问诊 from the list of all modules and saves.
 * It then hands the result intent to the fragment's onActivityResult itself, and checks the grid,
 * the "modules" preference and a freshly built fragment. The second test leaves by the back image
 * and checks that nothing was saved and the grid is unchanged.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.brirovel.doctor.sharepref.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "全部服务" opens the module editor; the modules kept there rebuild the home grid
 * (the result MainActivity hands to the fragment) and stay chosen on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuSetTest {
    /**
     * Compared with the class name in the intent's component, so the test only needs the name as a
     * string.
     */
    private static final String MENU_SET = "com.brirovel.doctor.view.activity.lightmedicine.MineActiveMenuSetActivity";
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
    public void chosenModulesRebuildTheGridAndAreKept() throws Exception {
        Fragment home = HomeTab.open(host);
        HomeTab.clickText(home.getView(), "全部服务");
        // getNextStartedActivityForResult finds only launches made for a result; host.start then
        // builds the editor from that same intent.
        Intent intent = shadowOf(home.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(MENU_SET, intent.getComponent().getClassName());
        Activity menus = host.start(intent);
        // The drag hint shows only in edit mode, so it is absent before edit_btn is clicked and
        // present after.
        assertFalse(Host.texts(menus).contains("长按拖动可调整顺序"));

        Host.click(menus, R.id.edit_btn);
        assertTrue(Host.texts(menus).contains("长按拖动可调整顺序"));
        GridView active = menus.findViewById(R.id.active_grid_view);
        // Every cell of the active grid has its own operate_img toggle; child 0 is the first
        // active module.
        active.getChildAt(0).findViewById(R.id.operate_img).performClick();   // 患者查询 out
        Host.run(100);
        View picAsk = HomeTab.find(menus.findViewById(R.id.all_menu_listview), "图文问诊");
        // On failure the message lists the editor's visible texts.
        assertNotNull(Host.texts(menus), picAsk);
        while (picAsk.findViewById(R.id.operate_img) == null) picAsk = (View) picAsk.getParent();
        picAsk.findViewById(R.id.operate_img).performClick();   // 图文问诊 in
        Host.run(100);
        // title_right_but saves, and the editor finishes, as isFinishing confirms.
        Host.click(menus, R.id.title_right_but);
        assertTrue(menus.isFinishing());

        // What MainActivity does with the result: hands it to the home tab.
        home.onActivityResult(10086, Activity.RESULT_OK, shadowOf(menus).getResultIntent());
        // 300 ms of looper time lets the fragment rebuild its grid before the grid is searched.
        Host.run(300);
        View grid = home.getView().findViewById(R.id.pagemenu);
        assertNull(HomeTab.find(grid, "患者查询"));
        assertNotNull(HomeTab.find(grid, "图文问诊"));
        assertNotNull(HomeTab.find(grid, "全部服务"));
        // The choice is stored under the preference key "modules".
        assertTrue(SPUtils.get("modules", "").toString().contains("图文问诊"));

        // A fresh fragment reads the stored modules, which shows the choice survives a new start.
        Fragment again = HomeTab.show();
        View grid2 = again.getView().findViewById(R.id.pagemenu);
        assertNull(HomeTab.find(grid2, "患者查询"));
        assertNotNull(HomeTab.find(grid2, "图文问诊"));
    }

    @Test
    public void leavingWithoutSavingChangesNothing() throws Exception {
        Fragment home = HomeTab.open(host);
        HomeTab.clickText(home.getView(), "全部服务");
        Activity menus = host.start(shadowOf(home.getActivity()).getNextStartedActivityForResult().intent);
        // title_left_img leaves without saving: the result is RESULT_CANCELED, "modules" keeps its
        // empty default, and 患者查询 stays in the grid.
        Host.click(menus, R.id.title_left_img);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(menus).getResultCode());
        assertEquals("", SPUtils.get("modules", "").toString());
        assertNotNull(HomeTab.find(home.getView().findViewById(R.id.pagemenu), "患者查询"));
    }
}
