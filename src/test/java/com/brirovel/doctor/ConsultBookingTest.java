/*
 * Drives the voice-consultation booking flow end to end in Robolectric against the Host's
 * in-memory backend, whose tables the tests read and seed directly. setUp logs doc1001 in and
 * rewrites doctor_schedules so that doc1002 has one 30-minute slot starting at today's noon, kept
 * in start for later checks. toQuestion walks the chain of screens through host.next(), asserting
 * each activity's class and list contents, and returns the question screen. The tests then submit,
 * get refused or restart screens, comparing backend table sizes with counts taken before the
 * action; two further tests cover the suggested-department picker and the consultation home screen
 * that feeds it.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.healthconsult.ChooseTimeNewActivity;
import com.brirovel.doctor.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.doctor.view.activity.healthconsult.HealthConsultActivity;
import com.brirovel.doctor.view.activity.healthconsult.NetAskActivity;
import com.brirovel.doctor.view.activity.healthconsult.SelectDoctorActivity;
import com.brirovel.doctor.view.activity.healthconsult.SelectHospticalActivity;
import com.brirovel.doctor.view.activity.healthconsult.SelectOfficeActivity;
import com.brirovel.doctor.view.activity.healthconsult.SelectSuggestOfficeActivity;
import com.brirovel.doctor.view.data.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking a voice consultation, hospital -> department -> doctor -> kind -> slot ->
 * question; the booked slot is then taken.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultBookingTest {
    /**
     * Test harness that starts activities, hands back the next one started and owns the fake
     * backend; it is stopped in tearDown.
     */
    private Host host;
    /**
     * Epoch millis of today's 12:00:00.000 in the default time zone; both the seeded slot and the
     * booking assertions use it.
     */
    private long start;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // Clears the cached user singleton so each test's login sets it afresh instead of
        // inheriting the previous test's session.
        UserData.instance = null;
        // Stored before loggedIn launches the app, so the launch already reads FIRSTOPEN as false.
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        ConsultQuestionTest.loggedIn(host);
        // doc1002 takes voice calls today at 12:00-12:30.
        Calendar noon = Calendar.getInstance();
        // Clearing every field below the hour makes start an exact, repeatable instant, which the
        // booking's start_time is later compared against for equality.
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        start = noon.getTimeInMillis();
        // The stored slots lie on fixed days: doc1002 starts today with this one slot only, whatever today is.
        host.backend.table("doctor_schedules").removeIf(o -> Math.abs(((JSONObject) o).getLongValue("start_time") - start) < 12 * 3600000L);
        // end_time is start plus 1,800,000 ms, thirty minutes, which gives the 12:00-12:30 label;
        // type 1 is checked again on the booking's type.value.
        host.backend.table("doctor_schedules").add(new JSONObject().fluentPut("record_id", "t1").fluentPut("user_id", "doc1002")
                .fluentPut("type", 1).fluentPut("start_time", start).fluentPut("end_time", start + 1800000));
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so each test's host is stopped.
        host.stop();
    }

    /** From the hospital list (as HealthConsultActivity's phone entry opens it) to the question screen. */
    private Activity toQuestion() throws Exception {
        // ASK_TYPE is a static field, so it keeps its value across tests; it is set to 1 here the
        // way HealthConsultActivity's phone entry sets it, which the last test checks.
        SelfConfig.ASK_TYPE = 1;
        Activity hospitals = host.start(new Intent(Host.app(), SelectHospticalActivity.class));
        RecyclerView hosList = hospitals.findViewById(R.id.hosptical_recycleview);
        // Waits for both hospitals of the unfiltered list first, so the later count of 1 comes
        // from the search and not from a partial load.
        Host.until(() -> hosList.getAdapter().getItemCount() == 2);
        EditText search = hospitals.findViewById(R.id.home_fragment_search);
        search.setText("第一");
        // Filtering is driven by the search action on the field; the wait below expects the list
        // to narrow to one hospital.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.until(() -> hosList.getAdapter().getItemCount() == 1);
        assertEquals(1, hosList.getAdapter().getItemCount());
        // A RecyclerView creates view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null here.
        hosList.measure(0, 0);
        hosList.layout(0, 0, 1000, 1000);
        hosList.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity office = host.next();
        assertEquals(SelectOfficeActivity.class, office.getClass());
        ListView rooms = office.findViewById(R.id.chirld_recycleview);
        Host.until(() -> rooms.getAdapter().getCount() == 1);
        // getView inflates the single group row outside the ListView, so its child views can be
        // clicked directly.
        ViewGroup group = (ViewGroup) rooms.getAdapter().getView(0, null, rooms);
        assertTrue(Host.texts(office).contains("市第一人民医院"));
        group.getChildAt(1).performClick(); // 心内科

        Activity doctors = host.next();
        assertEquals(SelectDoctorActivity.class, doctors.getClass());
        ListView docList = doctors.findViewById(R.id.listview);
        Host.until(() -> docList.getAdapter().getCount() == 1);
        assertTrue(Host.texts(doctors), Host.texts(doctors).contains("李华"));
        // performItemClick with a null view drives the list's item-click listener for position 0
        // without needing a laid-out row.
        docList.performItemClick(null, 0, 0);

        Activity info = host.next();
        assertEquals(DocInfoActivity.class, info.getClass());
        ListView kinds = info.findViewById(R.id.listview);
        // Waits for all three consultation kinds before tapping position 2, the last of them.
        Host.until(() -> kinds.getAdapter().getCount() == 3);
        assertTrue(Host.texts(info), Host.texts(info).contains("电话问诊  ￥40"));
        kinds.performItemClick(null, 2, 2);

        Activity time = host.next();
        assertEquals(ChooseTimeNewActivity.class, time.getClass());
        ListView slots = time.findViewById(R.id.listview);
        // Exactly one slot shows because setUp left doc1002 only the inserted slot today.
        Host.until(() -> slots.getAdapter().getCount() == 1);
        assertTrue(Host.texts(time).contains("12:00-12:30"));
        slots.performItemClick(null, 0, 0);

        Activity ask = host.next();
        assertEquals(NetAskActivity.class, ask.getClass());
        return ask;
    }

    @Test
    public void aVoiceConsultationIsBookedAndTheSlotIsTaken() throws Exception {
        Activity ask = toQuestion();
        // Counted after toQuestion, so only the rows the submit inserts are measured.
        int before = host.backend.table("light_medicals").size();
        // An empty description is refused with a toast before anything reaches the backend.
        Host.click(ask, R.id.sub_btn);
        assertEquals("请填写问题描述", Host.toast());

        Host.type(ask, R.id.des_txt, "血压控制不好，想电话咨询");
        Host.click(ask, R.id.sub_btn);
        // The screen finishing signals a successful booking; the table is checked only after it.
        Host.until(ask::isFinishing);
        assertTrue(ask.isFinishing());
        // The stored consultations of the consult tab come first; the booking is added after them.
        assertEquals(before + 1, host.backend.table("light_medicals").size());
        // Index before is the first row past the pre-existing ones, which is the row the booking
        // appended.
        JSONObject booking = host.backend.table("light_medicals").getJSONObject(before);
        assertEquals("doc1002", booking.getString("doctor_id"));
        assertEquals(start, booking.getLongValue("start_time"));
        assertEquals(start + 1800000, booking.getLongValue("end_time"));
        // In the stored booking, type is an object; its value 1 matches the schedule's type.
        assertEquals(1, booking.getJSONObject("type").getIntValue("value"));

        // The slot is gone: the doctor no longer shows for today's voice calls.
        Activity doctors = host.start(new Intent(Host.app(), SelectDoctorActivity.class)
                .putExtra("id", "21").putExtra("hospitialid", "2").putExtra("title", "心内科"));
        Host.until(() -> Host.texts(doctors).contains("暂无医生"));
        assertTrue(Host.texts(doctors).contains("暂无医生"));
    }

    @Test
    public void aSuggestedDepartmentIsChosen() throws Exception {
        // HealthConsultActivity's suggest_subject opens it for a result.
        Activity choose = host.start(new Intent(Host.app(), SelectSuggestOfficeActivity.class));
        ListView groups = choose.findViewById(R.id.chirld_recycleview);
        Host.until(() -> groups.getAdapter().getCount() == 1);
        ViewGroup all = (ViewGroup) groups.getAdapter().getView(0, null, groups);
        // The single group row has five child views; the fifth is tapped.
        assertEquals(5, all.getChildCount());
        all.getChildAt(4).performClick(); // 内分泌科
        // Choosing a department finishes the picker at once, so no wait is needed, and its result
        // intent carries the id and the name.
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals("22", result.getStringExtra("selectId"));
        assertEquals("内分泌科", result.getStringExtra("selectName"));
    }

    @Test
    public void aSlotBookedMeanwhileIsRefused() throws Exception {
        Activity ask = toQuestion();
        int before = host.backend.table("light_medicals").size();
        // Seeds a booking with the same doctor and start time after the question screen is open,
        // so the slot looked free when picked but the submit is refused; the table then holds only
        // this seeded row beyond before.
        host.backend.table("light_medicals").add(new JSONObject().fluentPut("doctor_id", "doc1002").fluentPut("start_time", start)
                .fluentPut("status", new JSONObject().fluentPut("value", 1)));
        Host.type(ask, R.id.des_txt, "头晕");
        Host.click(ask, R.id.sub_btn);
        Host.until(() -> "提交出错了".equals(Host.toast()));
        assertEquals("提交出错了", Host.toast());
        assertEquals(before + 1, host.backend.table("light_medicals").size());
    }

    @Test
    public void theConsultHomeSuggestsDoctorsAndOpensTheBooking() throws Exception {
        // Nothing in the app starts it (README, "Screens not joined"); one consultation of mine is stored.
        host.backend.table("light_medicals").add(new JSONObject().fluentPut("record_id", "lm9").fluentPut("user_id", "doc1001")
                .fluentPut("doctor_name", "李华").fluentPut("describe", "头晕").fluentPut("type", new JSONObject().fluentPut("value", 1))
                .fluentPut("status", new JSONObject().fluentPut("name", "待接收").fluentPut("value", 1)));
        Activity home = host.start(new Intent(Host.app(), HealthConsultActivity.class));
        // No department chosen yet: the doctors of the first hot department (全科) are suggested.
        RecyclerView docs = home.findViewById(R.id.suggest_doctor_recycleview);
        // The suggested doctors and the stored consultation load separately, so the wait needs
        // both.
        Host.until(() -> docs.getAdapter().getItemCount() == 1 && Host.texts(home).contains("头晕"));
        docs.measure(0, 0);
        docs.layout(0, 0, 1000, 300);
        assertTrue(Host.texts(home), Host.texts(home).contains("张明") && Host.texts(home).contains("头晕"));

        Host.click(home, R.id.suggest_subject);
        Activity choose = host.next();
        ListView groups = choose.findViewById(R.id.chirld_recycleview);
        Host.until(() -> groups.getAdapter().getCount() == 1);
        ((ViewGroup) groups.getAdapter().getView(0, null, groups)).getChildAt(3).performClick(); // 心内科
        // Robolectric does not deliver activity results by itself; receiveResult hands the
        // picker's result intent to home with RESULT_OK, as a return from startActivityForResult
        // would.
        shadowOf(home).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // The stored consultation names 李华 too: wait for the doctor list itself.
        Host.until(() -> {
            // Measure and layout are redone on each poll so the first holder is rebound to
            // whatever the adapter holds now.
            docs.measure(0, 0);
            docs.layout(0, 0, 1000, 300);
            RecyclerView.ViewHolder first = docs.findViewHolderForAdapterPosition(0);
            return first != null && Host.texts(first.itemView).contains("李华");
        });
        assertEquals("心内科", ((TextView) home.findViewById(R.id.suggest_subject)).getText().toString());
        assertTrue(Host.texts(docs), Host.texts(docs).contains("李华") && !Host.texts(docs).contains("张明"));
        docs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity info = host.next();
        assertEquals(DocInfoActivity.class, info.getClass());
        assertEquals("doc1002", info.getIntent().getStringExtra("id"));

        // Reset to 0 first, so the assertion below shows that the phone entry itself sets ASK_TYPE
        // to 1.
        SelfConfig.ASK_TYPE = 0;
        Host.click(home, R.id.phone_ask_layout);
        assertEquals(SelectHospticalActivity.class, host.next().getClass());
        assertEquals(1, SelfConfig.ASK_TYPE);
    }
}
