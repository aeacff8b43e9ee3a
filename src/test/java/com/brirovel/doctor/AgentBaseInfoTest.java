/*
 * Drives the member base-info screen against the backend reached through the test base. The first
 * test works the three membership rows: it taps each one, confirms the dialog and checks the
 * stored member record. It then reopens the screen and expects each row to read 是. A second test
 * checks that the title's right button starts the health-record editor. A third checks that an
 * unknown member id brings up the server's message as a toast.
 */
package com.brirovel.doctor;

import android.app.Activity;

import com.brirovel.doctor.view.activity.agentinfo.BaseAgentInfoActivity;
import com.brirovel.doctor.view.activity.agentinfo.EditHealthRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A member's base info; VIP / hypertension / diabetes memberships set and read back; edit opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class AgentBaseInfoTest extends AgentTestBase {

    @Test
    public void setsMembershipsAndReadsThemBack() throws Exception {
        Activity info = open(BaseAgentInfoActivity.class, "userid", "m2003");
        Host.until(() -> Host.texts(info).contains("赵桂兰"));
        assertTrue(Host.texts(info), Host.texts(info).contains("姓名 | 赵桂兰"));
        // Precondition: m2003 starts without a gxy entry, so the non-null check after the tap
        // proves the tap stored it and does not just find seed data.
        assertNull(member("m2003").get("gxy"));

        // Each step goes tap, then confirm(), then wait. The record is read only after the wait,
        // so a check placed earlier could still see the old record.
        Host.click(info, R.id.gxy_tv);
        confirm();
        Host.until(() -> "设置成功".equals(Host.toast()));
        assertNotNull(member("m2003").get("gxy"));
        Host.click(info, R.id.txy_tv);
        confirm();
        // The txy row is stored under the tnb key and the vip row under doctor_private_members, as
        // these waits show.
        Host.until(() -> member("m2003").get("tnb") != null);
        Host.click(info, R.id.vip_tv);
        confirm();
        Host.until(() -> member("m2003").get("doctor_private_members") != null);

        // Finishing the screen and starting a fresh one makes it load from the backend again
        // instead of reusing the views just tapped.
        info.finish();
        Activity again = start(BaseAgentInfoActivity.class, "userid", "m2003");
        // Only is_vip_tv is waited on. The other two rows are asserted straight after on the
        // assumption that the same load filled them.
        Host.until(() -> ((android.widget.TextView) again.findViewById(R.id.is_vip_tv)).length() > 0);
        assertEquals("是", ((android.widget.TextView) again.findViewById(R.id.gaoxueya_tv)).getText().toString());
        assertEquals("是", ((android.widget.TextView) again.findViewById(R.id.tangniaobing_tv)).getText().toString());
        assertEquals("是", ((android.widget.TextView) again.findViewById(R.id.is_vip_tv)).getText().toString());
    }

    @Test
    public void editOpensTheEditorWithTheRecord() throws Exception {
        Activity info = open(BaseAgentInfoActivity.class, "userid", "m2001");
        Host.click(info, R.id.title_right_but);
        // host.next() gives back the activity the tap started. The check that it is not finishing
        // shows it did not close itself on opening.
        Activity edit = host.next();
        assertEquals(EditHealthRecordActivity.class, edit.getClass());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void unknownMemberShowsTheServersMessage() throws Exception {
        // m9999 has no record, so the text shown comes from the server's reply. The wait and the
        // assertion both read the latest toast.
        open(BaseAgentInfoActivity.class, "userid", "m9999");
        Host.until(() -> "记录不存在".equals(Host.toast()));
        assertEquals("记录不存在", Host.toast());
    }
}
