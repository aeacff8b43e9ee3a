package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member's outpatient records (the hub's "病历档案" row passes the member as "data").
 * The screen opens the outpatient editor and preview; until they
 * are in the build it is left out and this test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentMedicalRecordTest extends AgentTestBase {
    private static Class<?> screen() {
        try {
            return Class.forName("com.brirovel.doctor.view.activity.agentinfo.MedicalRecordHisListActivity");
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue("MedicalRecordHisListActivity is not in the build yet", false);
            return null;
        }
    }

    @Test
    public void recordsOfTheMemberAndAddOne() throws Exception {
        Class<?> cls = screen();
        Activity a = open(cls, "data", "{\"user_id\":\"m2001\",\"real_name\":\"王秀英\",\"age\":\"74\",\"gender\":{\"name\":\"女\",\"value\":\"2\"},\"isGxy\":true}");
        assertTrue(Host.texts(a).contains("王秀英"));
        Host.click(a, R.id.add_btn);
        Intent add = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("com.brirovel.doctor.view.activity.outpatient.AddOutpatientActivity", add.getComponent().getClassName());
        assertEquals("m2001", add.getStringExtra("userid"));
        assertTrue(add.getBooleanExtra("gxy", false));
        assertTrue(add.getBooleanExtra("from_info", false));

        // The new visit of the member is stored and its editor stays open.
        Activity visit = host.start(add);
        Host.until(() -> host.backend.table("outpatient_records").stream()
                .anyMatch(o -> "m2001".equals(((com.alibaba.fastjson.JSONObject) o).getString("user_id"))));
        Host.run(500);
        assertTrue(host.backend.table("outpatient_records").stream()
                .anyMatch(o -> "m2001".equals(((com.alibaba.fastjson.JSONObject) o).getString("user_id"))));
        assertTrue(!"记录不存在".equals(Host.toast()) && !visit.isFinishing());
    }

    @Test
    public void withoutTheMemberTheScreenCloses() throws Exception {
        Activity a = open(screen(), null, null);
        assertEquals("获取数据出错了", Host.toast());
        assertTrue(a.isFinishing());
    }
}
