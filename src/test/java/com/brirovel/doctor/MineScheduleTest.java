/*
 * Checks the service settings reached from the schedule list: a price edit with an empty-input
 * check, switching a service off, and the voice price. row opens ScheduleActivity, waits for its
 * six rows and its loaded infoBean, taps a row, and returns the screen that row starts. Saved
 * values are read from the doctor's row in the backend authorities table. Reopening a row shows
 * what was saved.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.activity.consultfrag.PhoneSettingActivity;
import com.brirovel.doctor.view.activity.mine.FarAskSettingActivity;
import com.brirovel.doctor.view.activity.mine.PrivateSettingActivity;
import com.brirovel.doctor.view.activity.mine.ScheduleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Service switches and prices, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class MineScheduleTest {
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

    /**
     * The doctor's row in the authorities table, looked up again by user id on each call.
     */
    private JSONObject authority() {
        return host.backend.find("authorities", "user_id", "doc1001");
    }

    /** The schedule list, then the row's setting screen. */
    private Activity row(int position) throws Exception {
        Activity schedule = host.start(new Intent(Host.app(), ScheduleActivity.class));
        // infoBean is read by reflection, and the row is tapped only once it is set and all six
        // rows are listed.
        java.lang.reflect.Field info = ScheduleActivity.class.getDeclaredField("infoBean");
        info.setAccessible(true);
        Host.until(() -> {
            try {
                return ((ListView) schedule.findViewById(R.id.listview)).getCount() == 6 && info.get(schedule) != null;
            } catch (IllegalAccessException e) {
                // An access failure is rethrown unchecked, so the wait stops with that exception.
                throw new IllegalStateException(e);
            }
        });
        MineSteps.clickRow(schedule, R.id.listview, position);
        return host.next();
    }

    @Test
    public void priceIsChangedAndAServiceSwitchedOff() throws Exception {
        // Row 3 opens the far-ask setting, which shows the stored price of 100.
        Activity farAsk = row(3);
        assertEquals(FarAskSettingActivity.class, farAsk.getClass());
        assertEquals("100", ((TextView) farAsk.findViewById(R.id.price_ed)).getText().toString());
        // An empty price is refused with a hint before any request is made.
        Host.type(farAsk, R.id.price_ed, "");
        Host.click(farAsk, R.id.submit);
        assertEquals("请输入价格", Host.toast());
        Host.type(farAsk, R.id.price_ed, "150");
        Host.click(farAsk, R.id.submit);
        Host.until(farAsk::isFinishing);
        assertEquals("150", authority().getString("group_consultation_price"));

        Activity privateDoctor = row(5);
        assertEquals(PrivateSettingActivity.class, privateDoctor.getClass());
        // One tap on the toggle switches the private-doctor service off; after the save, the
        // stored flag is 0.
        Host.click(privateDoctor, R.id.togglebutton);
        Host.click(privateDoctor, R.id.submit);
        Host.until(privateDoctor::isFinishing);
        assertEquals(0, authority().getIntValue("open_private_doctor"));

        Activity again = row(5);
        // With the service off, the price row is hidden when the screen opens again.
        assertEquals(View.GONE, again.findViewById(R.id.priceL_rel).getVisibility());
        // Reopening row 3 confirms that the new price is read back.
        Activity farAskAgain = row(3);
        assertEquals("150", ((TextView) farAskAgain.findViewById(R.id.price_ed)).getText().toString());
    }

    @Test
    public void voicePriceIsSaved() throws Exception {
        Activity voice = row(1);
        assertEquals(PhoneSettingActivity.class, voice.getClass());
        assertEquals("30", ((TextView) voice.findViewById(R.id.price_ed)).getText().toString());
        Host.type(voice, R.id.price_ed, "35");
        Host.click(voice, R.id.submit);
        Host.until(voice::isFinishing);
        assertEquals("35", authority().getString("voice_price"));
        // Saving the price leaves the voice service switched on.
        assertTrue(authority().getBooleanValue("open_voice"));
    }
}
