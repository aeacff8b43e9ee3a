package com.brirovel.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.farask.ReceiveFarAskBean;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.farask.MyReceiveFaraskListsActivity;
import com.brirovel.doctor.view.activity.farask.ReceiveFarAskDetailActivity;
import com.brirovel.doctor.view.activity.farask.ReceiveSelectTimeActivity;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.FourCenterTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The remote consultations doctor doc1001 received, by status, and handling one. */
@RunWith(RobolectricTestRunner.class)
public class FarAskReceiveTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        host.next();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The received list as the home tab's remote-consult dialog ("我收到的") opens it. */
    private Activity receivedList() throws Exception {
        return host.start(new Intent(Host.app(), MyReceiveFaraskListsActivity.class));
    }

    private static ListView rows(Activity list) {
        return list.findViewById(R.id.listview);
    }

    private static void tab(Activity list, int index) throws InterruptedException {
        ((FourCenterTabView) list.findViewById(R.id.center_tab_layout)).setChecked(index);
        Host.run(100);
    }

    private JSONObject record(String id) {
        return host.backend.find("farasks", "record_id", id);
    }

    /** Opens the detail of the first pending one (tab 待接收). */
    private Activity pendingDetail() throws Exception {
        Activity list = receivedList();
        tab(list, 1);
        // The in-progress tab shows two rows too: wait for the pending tab's own first row.
        Host.until(() -> rows(list).getAdapter().getCount() == 2
                && "fa0009".equals(((ReceiveFarAskBean) rows(list).getAdapter().getItem(0)).getRecord_id()));
        rows(list).performItemClick(null, 0, 0);
        Activity detail = host.next();
        assertEquals(ReceiveFarAskDetailActivity.class, detail.getClass());
        Host.until(() -> Host.texts(detail).contains("是否接收"));
        return detail;
    }

    @Test
    public void receivedOnesByStatusAndSearch() throws Exception {
        Activity list = receivedList();
        Host.until(() -> rows(list).getAdapter().getCount() == 2);
        assertEquals(2, rows(list).getAdapter().getCount());

        tab(list, 1);
        Host.until(() -> rows(list).getAdapter().getCount() == 2
                && "fa0009".equals(((ReceiveFarAskBean) rows(list).getAdapter().getItem(0)).getRecord_id()));
        assertEquals(2, rows(list).getAdapter().getCount());

        // The user's typing puts the focus on the search field (the search hides its keyboard).
        shadowOf(list).setCurrentFocus(list.findViewById(R.id.search_ed));
        Host.type(list, R.id.search_ed, "赵强");
        Host.click(list, R.id.search_tv);
        Host.until(() -> rows(list).getAdapter().getCount() == 1);
        assertEquals(1, rows(list).getAdapter().getCount());

        tab(list, 3);
        Host.until(() -> rows(list).getAdapter().getCount() == 0);
        assertTrue(Host.texts(list).contains("暂无数据"));
    }

    @Test
    public void searchWithNoFocusedFieldReloadsTheList() throws Exception {
        // Nothing has the focus until the user taps a field: the search tap alone must still work.
        Activity list = receivedList();
        Host.until(() -> rows(list).getAdapter().getCount() == 2);
        ((EditText) list.findViewById(R.id.search_ed)).setText("王芳");
        Host.click(list, R.id.search_tv);
        Host.until(() -> rows(list).getAdapter().getCount() == 1);
        assertEquals(1, rows(list).getAdapter().getCount());
    }

    @Test
    public void acceptThenReplyTheTime() throws Exception {
        Activity detail = pendingDetail();
        String shown = Host.texts(detail);
        assertTrue(shown, shown.contains("高血压3级"));
        assertTrue(shown, shown.contains("血压180/110，头痛"));

        Host.click(detail, R.id.operate_tv);
        choiceDialog().findViewById(R.id.agree_layout).performClick();
        Host.until(() -> "接收成功".equals(Host.toast()));
        assertEquals(2, record("fa0009").getJSONObject("status").getIntValue("value"));

        Activity time = host.next();
        assertEquals(ReceiveSelectTimeActivity.class, time.getClass());
        Host.click(time, R.id.time_layout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        Host.click(time, R.id.sub_time);
        assertEquals("操作成功", Host.toast());
        assertTrue(time.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refuseNeedsAReason() throws Exception {
        Activity detail = pendingDetail();
        Host.click(detail, R.id.operate_tv);
        choiceDialog().findViewById(R.id.refuse_layout).performClick();
        Host.run(100);

        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        assertEquals("原因不能为空", Host.toast());
        assertEquals(1, record("fa0009").getJSONObject("status").getIntValue("value"));

        EditText text = (EditText) find(reason.getWindow().getDecorView(), EditText.class);
        text.setText("当天门诊已满");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.until(() -> "拒绝成功".equals(Host.toast()));
        assertEquals(4, record("fa0009").getJSONObject("status").getIntValue("value"));
        assertEquals("当天门诊已满", record("fa0009").getString("refuse_reason"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void endAnOngoingOne() throws Exception {
        Activity detail = host.start(new Intent(Host.app(), ReceiveFarAskDetailActivity.class).putExtra("id", "fa0007"));
        Host.until(() -> Host.texts(detail).contains("结束"));
        Host.click(detail, R.id.title_right_but);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.until(() -> "结束成功".equals(Host.toast()));
        assertEquals(3, record("fa0007").getJSONObject("status").getIntValue("value"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void anUnknownOneIgnoresTheOperateTap() throws Exception {
        Activity detail = host.start(new Intent(Host.app(), ReceiveFarAskDetailActivity.class).putExtra("id", "nosuchid"));
        Host.until(() -> "出错了".equals(Host.toast()));
        Host.click(detail, R.id.operate_tv);
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void acceptingTwiceIsRefusedByTheServer() throws Exception {
        Activity detail = pendingDetail();
        record("fa0009").put("status", JSONObject.parseObject("{\"name\":\"已拒绝\",\"value\":4}"));
        Host.click(detail, R.id.operate_tv);
        choiceDialog().findViewById(R.id.agree_layout).performClick();
        Host.until(() -> "会诊状态已变更".equals(Host.toast()));
        assertEquals("会诊状态已变更", Host.toast());
        assertTrue(!detail.isFinishing());
    }

    /** The accept / refuse dialog the detail shows for a pending one. */
    private static Dialog choiceDialog() throws InterruptedException {
        Dialog[] found = new Dialog[1];
        Host.until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.agree_layout) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first view of the given type under root (the input dialog's text field). */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
