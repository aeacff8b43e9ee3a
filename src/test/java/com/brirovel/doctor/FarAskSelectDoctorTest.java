package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.farask.select.SelectHosDoctorActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SelectHosDoctorActivity: a hospital's doctors, paged; the tapped one goes back as "data". */
@RunWith(RobolectricTestRunner.class)
public class FarAskSelectDoctorTest {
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

    @Test
    public void hospitalsDoctorIsChosen() throws Exception {
        Activity pick = host.start(new Intent(Host.app(), SelectHosDoctorActivity.class).putExtra("selectHosId", "2"));
        ListView rows = pick.findViewById(R.id.doc_list);
        Host.until(() -> rows.getAdapter().getCount() == 1);
        assertEquals(1, rows.getAdapter().getCount());
        String shown = Host.texts(pick);
        assertTrue(shown, shown.contains("李华") && shown.contains("副主任医师") && shown.contains("心血管疾病"));
        rows.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("doc1002", JSONObject.parseObject(shadowOf(pick).getResultIntent().getStringExtra("data")).getString("user_id"));
    }

    @Test
    public void hospitalWithoutDoctorsSaysSo() throws Exception {
        Activity pick = host.start(new Intent(Host.app(), SelectHosDoctorActivity.class).putExtra("selectHosId", "9"));
        Host.until(() -> Host.texts(pick).contains("暂无医生"));
        assertTrue(Host.texts(pick).contains("暂无医生"));
    }
}
