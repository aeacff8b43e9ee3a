/*
 * Exercises the voice and picture consult settings screens and the schedule screens they open.
 * After each action it checks the backend's "schedules" and "authorities" tables. settings()
 * builds doc1001's settings as JSON and starts a screen with it, the same way the schedule screen
 * does. slots() counts doc1001's stored slots so a test can compare the count before and after
 * acting. setUp deletes any slot dated today, so the calendar's day starts empty whatever the
 * seeded data holds; the add-and-delete test relies on this when it expects exactly one row.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.activity.consultfrag.AddTimeActivity;
import com.brirovel.doctor.view.activity.consultfrag.PhoneSettingActivity;
import com.brirovel.doctor.view.activity.consultfrag.PicSettingActivity;
import com.brirovel.doctor.view.activity.consultfrag.TimeListsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice consult settings show the schedule of the calendar's day;
 * a slot is added for that day and deleted again; a price is required while a consult is on.
 * The screens are started as the schedule screen of the mine tab starts them ("type", "data").
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultSettingsTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        Chats.reset();
        host = new Host();
        Chats.logIn(host);
        // The stored slots lie on fixed days: the calendar's day, today, starts without slots whatever today is.
        org.joda.time.LocalDate today = new org.joda.time.LocalDate();
        // The match uses joda's one-based month, the same form aDayWithSlotsListsThem stores. A
        // Calendar month would be one lower, e.g. 0 for January.
        host.backend.table("schedules").removeIf(o -> ((JSONObject) o).getIntValue("year") == today.getYear()
                && ((JSONObject) o).getIntValue("month") == today.getMonthOfYear() && ((JSONObject) o).getIntValue("day") == today.getDayOfMonth());
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
        Chats.reset();
    }

    /**
     * The same open flag and price fill both the voice and the picture fields, so one helper
     * serves both PhoneSettingActivity and PicSettingActivity.
     */
    private Activity settings(Class<?> screen, boolean open, String price) throws Exception {
        JSONObject author = new JSONObject();
        author.put("user_id", "doc1001");
        author.put("open_voice", open);
        author.put("voice_price", price);
        author.put("open_consultation", open);
        author.put("consultation_price", price);
        Intent intent = new Intent(Host.app(), screen);
        intent.putExtra("type", 1);
        // The settings object travels as a JSON string under "data", next to type 1.
        intent.putExtra("data", author.toJSONString());
        return host.start(intent);
    }

    /**
     * Counts doc1001's slots on every day, not only today, so tests compare against a count taken
     * before acting rather than against zero.
     */
    private int slots() {
        int count = 0;
        for (Object o : host.backend.table("schedules")) {
            if ("doc1001".equals(((JSONObject) o).getString("doctor_id"))) count++;
        }
        return count;
    }

    @Test
    public void aSlotIsAddedForTheDayShownAndDeletedAgain() throws Exception {
        Activity phone = settings(PhoneSettingActivity.class, true, "30");
        Host.until(() -> Host.texts(phone).contains("添加排班"));
        assertTrue(Host.texts(phone).contains("添加排班"));
        int before = slots();

        // With no slot on the day, the add button leads to AddTimeActivity. In
        // aDayWithSlotsListsThem the same button leads to TimeListsActivity.
        Host.click(phone, R.id.add_times);
        Activity add = host.next();
        assertTrue(add instanceof AddTimeActivity);
        // Submitting before any time is chosen only toasts the start-time prompt.
        Host.click(add, R.id.submit);
        assertEquals("请选择开始时间", Host.toast());
        // The morning preset both sets the times and saves. Its row later reads 08:00-12:00.
        Host.click(add, R.id.morning);
        Host.until(() -> "添加成功".equals(Host.toast()));
        assertEquals(before + 1, slots());

        Activity list = host.next();
        assertTrue(list instanceof TimeListsActivity);
        ListView rows = list.findViewById(R.id.doc_list);
        Host.until(() -> rows.getAdapter().getCount() == 1);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(Host.texts(list), Host.texts(list).contains("08:00-12:00"));

        // getView builds a fresh row for position 0, and its delete label is clicked, so the
        // delete runs through the adapter's own handler without the row being on screen.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.del_txt).performClick();
        Host.until(() -> "删除成功".equals(Host.toast()));
        assertEquals(before, slots());
        assertEquals(0, rows.getAdapter().getCount());

        // Reopening the settings after the delete shows the add label again. That proves the day
        // is empty on the backend, not only in the list.
        phone.finish();
        Activity again = settings(PhoneSettingActivity.class, true, "30");
        Host.until(() -> Host.texts(again).contains("添加排班"));
        assertTrue(Host.texts(again).contains("添加排班"));
    }

    /** Taps a time label and confirms the hour-and-minute picker at hour:00. */
    private static void pickHour(Activity add, int field, int hour) throws InterruptedException {
        Host.click(add, field);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker dialog's view holds the TimePicker as its first child; the shadow exposes
        // that view.
        TimePicker time = (TimePicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0);
        time.setHour(hour);
        time.setMinute(0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Gives the screen 100 ms to take the chosen time before the next tap.
        Host.run(100);
    }

    @Test
    public void aCustomSlotIsStoredOnTheDayItIsAddedFor() throws Exception {
        // The expected start is tomorrow at 09:00:00.000 local time. Seconds and milliseconds are
        // zeroed because start_time is compared to the exact millisecond.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        // Calendar months are zero-based, so one is added to pass a one-based month; MONTH 0 is
        // sent as 1.
        Activity add = host.start(new Intent(Host.app(), AddTimeActivity.class).putExtra("type", 1)
                .putExtra("year", tomorrow.get(Calendar.YEAR)).putExtra("month", tomorrow.get(Calendar.MONTH) + 1)
                .putExtra("day", tomorrow.get(Calendar.DAY_OF_MONTH)));
        pickHour(add, R.id.start, 9);
        // 09:00 to 10:00 is one hour, so end_time must be the start plus 3 600 000 ms.
        pickHour(add, R.id.end, 10);
        Host.click(add, R.id.submit);
        Host.until(() -> "添加成功".equals(Host.toast()));
        assertEquals("添加成功", Host.toast());
        // The slot just added is taken as the table's last row.
        JSONObject slot = (JSONObject) host.backend.table("schedules").get(host.backend.table("schedules").size() - 1);
        assertEquals(tomorrow.getTimeInMillis(), slot.getLongValue("start_time"));
        assertEquals(tomorrow.getTimeInMillis() + 3600 * 1000, slot.getLongValue("end_time"));
    }

    @Test
    public void aDayWithSlotsListsThem() throws Exception {
        // Seeds one voice slot (type value 1) for today, from 14:00 to 18:00, so the settings open
        // on a day that has slots.
        JSONObject slot = new JSONObject();
        org.joda.time.LocalDate today = new org.joda.time.LocalDate();
        slot.put("record_id", "sc9");
        slot.put("doctor_id", "doc1001");
        slot.put("year", today.getYear());
        slot.put("month", today.getMonthOfYear());
        slot.put("day", today.getDayOfMonth());
        // toDateTimeAtStartOfDay uses the default zone, so adding 14 hours gives 14:00 local,
        // which is read back as "14:00-18:00".
        slot.put("start_time", today.toDateTimeAtStartOfDay().plusHours(14).getMillis());
        slot.put("end_time", today.toDateTimeAtStartOfDay().plusHours(18).getMillis());
        JSONObject type = new JSONObject();
        type.put("name", "语音问诊");
        type.put("value", 1);
        slot.put("type", type);
        host.backend.table("schedules").add(slot);

        Activity phone = settings(PhoneSettingActivity.class, true, "30");
        // A day with slots shows the edit label instead of the add label.
        Host.until(() -> Host.texts(phone).contains("编辑排班"));
        assertTrue(Host.texts(phone).contains("编辑排班"));
        ListView rows = phone.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        // The day's list lies below the calendar, on a screen that scrolls to it, at full height.
        View up = rows;
        while (!(up instanceof android.widget.ScrollView)) up = (View) up.getParent();
        // The first row's bottom lying within the list's height shows that the list is measured
        // tall enough for its rows inside the scroll view, not clipped.
        assertTrue(rows.getHeight() > 0 && rows.getChildAt(0).getBottom() <= rows.getHeight());
        assertEquals("14:00-18:00", ((android.widget.TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.time_txt)).getText().toString());
        // With slots present, the add button goes to the day's time list.
        Host.click(phone, R.id.add_times);
        assertTrue(host.next() instanceof TimeListsActivity);
    }

    @Test
    public void aConsultSwitchedOnNeedsAPrice() throws Exception {
        // Both screens are opened switched on with an empty price. Submitting must toast the price
        // prompt.
        Activity phone = settings(PhoneSettingActivity.class, true, "");
        Host.click(phone, R.id.submit);
        assertEquals("请输入价格", Host.toast());
        Activity pic = settings(PicSettingActivity.class, true, "");
        Host.click(pic, R.id.submit);
        assertEquals("请输入价格", Host.toast());

        assertTrue(Host.texts(pic).contains("价格 | 元"));
        // A typed price of 25 is saved as the string "25", and open_consultation stays true on
        // doc1001's authorities row.
        Host.type(pic, R.id.price_ed, "25");
        Host.click(pic, R.id.submit);
        // The save is asynchronous, so the test waits on the backend row itself.
        Host.until(() -> "25".equals(host.backend.find("authorities", "user_id", "doc1001").getString("consultation_price")));
        assertEquals("25", host.backend.find("authorities", "user_id", "doc1001").getString("consultation_price"));
        assertTrue(host.backend.find("authorities", "user_id", "doc1001").getBooleanValue("open_consultation"));
    }
}
