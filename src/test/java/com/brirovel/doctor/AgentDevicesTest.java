/*
 * Exercises the linked-devices list of member m2002. It binds a device through the add button's
 * input dialog, covering the empty and duplicate cases, then unbinds from a row after a confirm.
 * input() fills the first EditText of the latest AlertDialog and confirms it, and find() locates
 * that field depth-first. The backend's user_devices table is read to prove that both the bind and
 * the unbind reached it.
 */
package com.brirovel.doctor;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.brirovel.doctor.entity.addedservice.EquipmentBean;
import com.brirovel.doctor.view.activity.agentinfo.EquListlctivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A member's linked devices: bind by number, unbind after confirming. */
@RunWith(RobolectricTestRunner.class)
public class AgentDevicesTest extends AgentTestBase {

    private static void input(String text) throws InterruptedException {
        // getLatestAlertDialog returns the dialog shown most recently, so input() must be called
        // right after the click that opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The first EditText in the dialog's view tree is taken to be the device-number field.
        EditText field = find(dialog.getWindow().getDecorView());
        field.setText(text);
        confirm();
    }

    private static EditText find(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bindThenUnbind() throws Exception {
        android.app.Activity list = open(EquListlctivity.class, "id", "m2002");
        Host.click(list, R.id.add_btn);
        // An empty number is refused, and its toast is read straight away with no wait, unlike the
        // bind result below.
        input("");
        assertEquals("设备号不能为空", Host.toast());

        Host.click(list, R.id.add_btn);
        input("BP20269999");
        Host.until(() -> "绑定成功".equals(Host.toast()));
        assertEquals("m2002", host.backend.find("user_devices", "sn", "BP20269999").getString("user_id"));

        // Binding the same number a second time must be refused with the already-bound message
        // rather than bound again.
        Host.click(list, R.id.add_btn);
        input("BP20269999");
        Host.until(() -> "该设备已绑定".equals(Host.toast()));
        assertEquals("该设备已绑定", Host.toast());

        // the row of a linked device: unbind after confirming
        EquipmentBean device = new EquipmentBean();
        device.setSn("BP20269999");
        // The adapter is filled by hand with one device holding the bound number. That way its row
        // can be built through getView without waiting for a reload.
        ListView rows = list.findViewById(R.id.listview);
        ((com.brirovel.doctor.view.adapter.agentinfo.BindEqumentAdapter) rows.getAdapter()).refreshData(new java.util.ArrayList<>(Collections.singletonList(device)));
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        android.view.ViewGroup group = (android.view.ViewGroup) row;
        // The row's last child is taken as the unbind control, so this step depends on the order
        // of the row layout.
        group.getChildAt(group.getChildCount() - 1).performClick();
        confirm();
        Host.until(() -> "解除绑定成功".equals(Host.toast()));
        // Searching the table's string form for the number shows that no row for it is left.
        assertTrue(host.backend.table("user_devices").toString().indexOf("BP20269999") < 0);
    }
}
