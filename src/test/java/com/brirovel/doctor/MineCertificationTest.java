/*
 * Covers doctor certification. The tests check the state shown on the profile and on the detail
 * screen, the two-step submission with image uploads, the history list, a record that fails to
 * load, and the withdrawal of a pending record. Every test starts logged in through MineSteps.
 * certificationInfo waits for the profile to show a given state before it opens the detail, and
 * pick taps an image slot, answers the picker and waits for the upload to finish. The doctor_auths
 * and uploads tables of the backend are read and changed directly to set up and check the state.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.activity.mine.CertificatActivity1;
import com.brirovel.doctor.view.activity.mine.CertificatActivity2;
import com.brirovel.doctor.view.activity.mine.CertificatInfoActivity;
import com.brirovel.doctor.view.activity.mine.CertificatPreInfoActivity;
import com.brirovel.doctor.view.activity.mine.MineInfoActivity;
import com.brirovel.doctor.view.activity.mine.ValListsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certification status, history, withdrawal and a new submission. */
@RunWith(RobolectricTestRunner.class)
public class MineCertificationTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        MineSteps.logIn(host);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The profile screen, then its certification row once the last submission has loaded. */
    private Activity certificationInfo(String state) throws Exception {
        // The profile screen loads the latest submission, and the row is tapped only after its
        // state text matches; the detail must then show that same state.
        Activity info = host.start(new Intent(Host.app(), MineInfoActivity.class));
        TextView val = info.findViewById(R.id.val_tv);
        Host.until(() -> state.equals(val.getText().toString()));
        Host.click(info, R.id.val_rel);
        Activity detail = host.next();
        assertEquals(CertificatInfoActivity.class, detail.getClass());
        assertEquals("当前状态:" + state, ((TextView) detail.findViewById(R.id.val_state)).getText().toString());
        return detail;
    }

    private void pick(Activity screen, int slot) throws Exception {
        // Counts the uploads before the tap, so the wait below knows when exactly one more has
        // been stored.
        int uploads = host.backend.table("uploads").size();
        Host.click(screen, slot);
        // The file name contains the slot id, which is why the stored urls are later checked for
        // slot.
        MineSteps.answer(screen, MineSteps.opened(), MineSteps.picture("slot" + slot + ".png"));
        // The stand-in stores an upload before it answers: wait for the answer too (it carries the url).
        Host.until(() -> host.backend.table("uploads").size() == uploads + 1 && !Host.loading());
        Host.run(200);
    }

    @Test
    public void newSubmissionGoesThroughBothSteps() throws Exception {
        Activity detail = certificationInfo("审核通过");
        Host.click(detail, R.id.add_btn);
        Activity step1 = host.next();
        assertEquals(CertificatActivity1.class, step1.getClass());
        // Submitting with no images is refused at once with the id-card hint.
        Host.click(step1, R.id.submit);
        assertEquals("请上传身份证正面和反面", Host.toast());
        pick(step1, R.id.img_rel1);
        pick(step1, R.id.img_rel2);
        Host.click(step1, R.id.submit);
        Activity step2 = host.next();
        assertEquals(CertificatActivity2.class, step2.getClass());
        // Step two needs at least one of the three certificates; without one it shows a hint and
        // stays open.
        Host.click(step2, R.id.submit);
        assertEquals("执业证、资格证、专业技术资格证至少上传一项", Host.toast());
        assertFalse(step2.isFinishing());
        // One upload in slot 2, stored below as doctor_license, is enough to submit.
        pick(step2, R.id.img_rel2);
        Host.click(step2, R.id.submit);
        // The history test lists two existing submissions, so a third row marks the new one; it is
        // read at index 2.
        Host.until(() -> host.backend.table("doctor_auths").size() == 3 && "提交成功".equals(Host.toast()));
        Host.run(200);
        assertEquals("提交成功", Host.toast());
        JSONObject auth = host.backend.table("doctor_auths").getJSONObject(2);
        // A new submission has status value 0, which the profile then shows as the pending state
        // checked at the end.
        assertEquals(0, auth.getJSONObject("status").getIntValue("value"));
        assertTrue(auth.getString("idcard_front").contains("slot"));
        assertTrue(auth.getString("doctor_license").contains("slot"));
        // A successful submit closes both steps and the detail screen.
        assertTrue(step2.isFinishing() && step1.isFinishing() && detail.isFinishing());

        certificationInfo("待审核");
    }

    @Test
    public void historyListsTheSubmissionsAndOpensOne() throws Exception {
        Activity detail = certificationInfo("审核通过");
        // The title's right button opens the history list.
        Host.click(detail, R.id.title_right_but);
        Activity history = host.next();
        assertEquals(ValListsActivity.class, history.getClass());
        Host.until(() -> ((ListView) history.findViewById(R.id.listview)).getCount() == 2);
        // Row 1 opens a submission whose state is shown as not approved once it has loaded.
        MineSteps.clickRow(history, R.id.listview, 1);
        Activity one = host.next();
        assertEquals(CertificatPreInfoActivity.class, one.getClass());
        TextView state = one.findViewById(R.id.val_state);
        Host.until(() -> state.getText().toString().equals("当前状态:审核未通过"));
        assertEquals("当前状态:审核未通过", state.getText().toString());
    }

    @Test
    public void aSubmissionThatDidNotLoadIgnoresTapsOnItsImages() throws Exception {
        // An id that the backend does not hold makes the load fail with a not-found toast.
        Activity one = host.start(new Intent(Host.app(), CertificatPreInfoActivity.class).putExtra("id", "no-such-id"));
        Host.until(() -> "记录不存在".equals(Host.toast()));
        // With no record loaded, tapping an image must neither close the screen nor start another
        // activity.
        Host.click(one, R.id.img1);
        assertFalse(one.isFinishing());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    @Test
    public void pendingSubmissionIsWithdrawn() throws Exception {
        // Clones row 1 and adds it as a pending record with a new id and the current time; the
        // profile then shows the pending state.
        JSONObject pending = host.backend.table("doctor_auths").getJSONObject(1).clone();
        pending.put("doctor_auth_id", "auth5003");
        pending.put("status", JSONObject.parseObject("{\"name\":\"待审核\",\"value\":0}"));
        pending.put("create_at", System.currentTimeMillis());
        host.backend.table("doctor_auths").add(pending);

        Activity detail = certificationInfo("待审核");
        // A pending record shows the submit button as a withdraw action.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.submit).getVisibility());
        assertEquals("撤销", ((android.widget.TextView) detail.findViewById(R.id.submit)).getText().toString());
        Host.click(detail, R.id.submit);
        Host.until(detail::isFinishing);
        assertEquals("撤销成功", Host.toast());
        // The object added to the table is checked directly, because the withdrawal changes that
        // same instance in place.
        assertEquals("已撤销", pending.getJSONObject("status").getString("name"));
    }
}
