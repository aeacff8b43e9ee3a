/*
 * Drives the follow-up screens under Robolectric and checks what they leave in two places: the
 * per-resident draft read through GxySp and TnbSp, and the rows in host.backend tables. Each test
 * starts logged in from setUp. It then either starts a screen directly with its extras or reaches
 * it by clicking from the hub. Screens started for a result are closed with result(), which passes
 * their answer back to the caller. The hub's submit either creates a record or updates the
 * unfinished one it loaded, and the tests read the backend table afterwards to see the stored
 * fields.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.entity.new_follow.MedicationBean;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.view.activity.MainActivity;
import com.brirovel.doctor.view.activity.new_follow.GetHealthStationBloodDataActivity;
import com.brirovel.doctor.view.activity.new_follow.GetHealthStationWeightDataActivity;
import com.brirovel.doctor.view.activity.new_follow.high.AddFollowMedicinePresActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighAssistActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighChangeMedicineActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowChangeActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowPhotoActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighLifeMethodActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighSymptomActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowInfoActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowSignActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowStepActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowTypeActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighMedicineActivity;
import com.brirovel.doctor.view.activity.new_follow.high.HighTZActivity;
import com.brirovel.doctor.view.activity.new_follow.sugar.SugarAssistActivity;
import com.brirovel.doctor.view.activity.new_follow.sugar.SugarFollowInfoActivity;
import com.brirovel.doctor.view.activity.new_follow.sugar.SugarFollowStepActivity;
import com.brirovel.doctor.view.activity.new_follow.sugar.SugarMedicineActivity;
import com.brirovel.doctor.view.activity.new_follow.sugar.SugarTZActivity;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.MySpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import android.Manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Follow-ups: read a saved record and go on to edit it; fill in the sections of a new
 * follow-up (vital signs with health-station readings, examination, medication, classification,
 * signature) on the draft kept on the phone, and submit it (saved, or the unfinished record
 * updated).
 */
@RunWith(RobolectricTestRunner.class)
public class FollowFormTest {
    /**
     * A new Host is made in setUp for every test and stopped in tearDown, so screens and backend
     * tables never carry over between tests.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // The cached user is cleared so this test's login decides who is signed in, not an earlier
        // test's.
        UserData.instance = null;
        // FIRSTOPEN is set to false before the launch, so launching follows the path for an app
        // that has been opened before.
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        // The first screen after launch is the login screen; logging in must lead to MainActivity
        // before any follow-up screen is started.
        LoginTest.logIn(host.next(), "13800000001", "123456");
        assertEquals(MainActivity.class, host.next().getClass());
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Finds one row by its record_id column. The tests use it to seed screens with a record's JSON
     * and to read back what a submit stored.
     */
    private JSONObject record(String table, String id) {
        return host.backend.find(table, "record_id", id);
    }

    /** Opens the screen the click starts. */
    private Activity open(Activity from, int id) throws Exception {
        // The click must start exactly the screen the caller expects; callers assert its class
        // because host.next() returns whatever screen came next.
        Host.click(from, id);
        return host.next();
    }

    /** Runs a screen started for a result to its end and hands the result back to its caller. */
    private static void result(Activity caller, Activity callee) {
        ShadowActivity shadow = shadowOf(callee);
        // A result only exists after the callee has called finish, so this assertion catches a
        // screen that never closed.
        assertTrue(callee.isFinishing());
        // The callee's own intent is passed as the request, so the caller's onActivityResult
        // receives the callee's result code and data.
        shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Taps the option tag (or any view) showing exactly this text. */
    private static void tap(Activity activity, String text) throws InterruptedException {
        // The whole decor view is searched, so the match may be any visible TextView whose text is
        // exactly this, not just a tag.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // The short run lets work posted by the click finish before the next assertion reads the
        // screen.
        Host.run(50);
    }

    private static String signUrl(Activity sign) {
        try {
            // The signature screen exposes its uploaded url only through this private field.
            java.lang.reflect.Field field = HighFollowSignActivity.class.getDeclaredField("userSing");
            // The field is read by reflection; it stays null until the upload answers.
            field.setAccessible(true);
            return (String) field.get(sign);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError so the caller sees a test failure, not
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Searches depth first in child order and returns the first view whose text matches, or null;
     * contentEquals compares character by character, so styled or builder text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void readARecordAndEditIt() throws Exception {
        // The record reaches the screen as a JSON string in the "data" extra; userId names the
        // resident the draft belongs to.
        Activity info = host.start(new Intent(Host.app(), HighFollowInfoActivity.class)
                .putExtra("data", record("gxy_follows", "3").toJSONString()).putExtra("userId", "m2002"));
        // sections() builds every row from the adapter, so rows that would be off screen are
        // checked as well.
        String rows = FollowPeopleTest.sections(info);
        assertTrue(rows, rows.contains("氨氯地平片") && rows.contains("缬沙坦胶囊") && rows.contains("控制不满意"));
        assertTrue(rows, rows.contains("162") && rows.contains("踝部水肿"));

        // The title's right button leaves the record view for the hub and closes the record view.
        Activity step = open(info, R.id.title_right_but);
        assertEquals(HighFollowStepActivity.class, step.getClass());
        assertTrue(info.isFinishing());
        // The record seeds the draft the sections edit.
        assertEquals("3", GxySp.getGxy("m2002").getRecord_id());

        // The diabetes record view is checked the same way, with its own table and resident.
        Activity sugar = host.start(new Intent(Host.app(), SugarFollowInfoActivity.class)
                .putExtra("data", record("tnb_follows", "3").toJSONString()).putExtra("userId", "m2003"));
        rows = FollowPeopleTest.sections(sugar);
        assertTrue(rows, rows.contains("格列美脲片") && rows.contains("9.6"));
    }

    @Test
    public void withoutItsRecordTheScreenOnlyWarns() throws Exception {
        // Without the "data" extra the screen has no record to show, and only the toast appears.
        host.start(new Intent(Host.app(), HighFollowInfoActivity.class).putExtra("userId", "m2002"));
        assertEquals("出错了，请稍候再试", Host.toast());
    }

    @Test
    public void fillInAndSubmitANewHypertensionFollowUp() throws Exception {
        // The storage permission is granted up front, so no permission request interrupts the
        // flow.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // m2001 has only finished hypertension records: the hub starts an empty draft.
        Activity step = host.start(new Intent(Host.app(), HighFollowStepActivity.class).putExtra("userId", "m2001"));
        // A null record_id means the draft is new, so the final submit creates a record rather
        // than updating one.
        assertNull(GxySp.getGxy("m2001").getRecord_id());

        Activity tz = open(step, R.id.follow_tizheng_rel);
        assertEquals(HighTZActivity.class, tz.getClass());
        Activity blood = open(tz, R.id.get_blood_data);
        assertEquals(GetHealthStationBloodDataActivity.class, blood.getClass());
        ListView bloodList = blood.findViewById(R.id.listview);
        // The readings load asynchronously; the list is clicked only once all three have arrived,
        // and the first one is picked.
        Host.until(() -> bloodList.getAdapter().getCount() == 3);
        bloodList.performItemClick(null, 0, 0);
        // The picked reading goes back to the vital-signs screen, which fills in blood pressure
        // and pulse (136/85, 72 in the saved record).
        result(tz, blood);
        Activity weight = open(tz, R.id.get_weight_data);
        assertEquals(GetHealthStationWeightDataActivity.class, weight.getClass());
        ListView weightList = weight.findViewById(R.id.listview);
        Host.until(() -> weightList.getAdapter().getCount() == 2);
        weightList.performItemClick(null, 0, 0);
        // The picked weight reading supplies the current weight, 71.2; only the target weight, 68,
        // is typed.
        result(tz, weight);
        Host.type(tz, R.id.tizhong_tagert_ed, "68");
        Host.click(tz, R.id.submit);
        assertEquals("保存成功", Host.toast());

        Activity assist = open(step, R.id.follow_assist_rel);
        assertEquals(HighAssistActivity.class, assist.getClass());
        Host.type(assist, R.id.assist_ed, "心电图正常");
        Host.click(assist, R.id.submit);

        Activity medicine = open(step, R.id.follow_medicine_rel);
        assertEquals(HighMedicineActivity.class, medicine.getClass());
        // The answer tags appear only after the options load, so the test waits for "使用" before
        // tapping.
        Host.until(() -> find(medicine.getWindow().getDecorView(), "使用") != null);
        tap(medicine, "使用");
        tap(medicine, "规律");
        // The drug entry screen is started for a result, and its answer is added to the medication
        // list.
        Activity add = open(medicine, R.id.add_medicine_layout);
        assertEquals(AddFollowMedicinePresActivity.class, add.getClass());
        Host.type(add, R.id.name_ed, "厄贝沙坦片");
        Host.type(add, R.id.method_ed, "每日1次，每次150mg");
        Host.click(add, R.id.submit);
        // After the handoff the medication screen holds 厄贝沙坦片; its own submit stores the list in
        // the draft.
        result(medicine, add);
        Host.click(medicine, R.id.submit);

        Activity type = open(step, R.id.follow_type_rel);
        assertEquals(HighFollowTypeActivity.class, type.getClass());
        // The classification options also load first; "控制满意" showing means the tags are in place.
        Host.until(() -> find(type.getWindow().getDecorView(), "控制满意") != null);
        // One answer: a second pick moves the choice, and the picked tag shows checked.
        tap(type, "控制不满意");
        tap(type, "控制满意");
        assertTrue(find(type.getWindow().getDecorView(), "控制满意").isSelected());
        assertTrue(!find(type.getWindow().getDecorView(), "控制不满意").isSelected());
        // "常规随访" answers a separate question on the same screen, so it does not undo the
        // classification picked above.
        tap(type, "常规随访");
        Host.click(type, R.id.submit);

        Activity sign = open(step, R.id.follow_sign_rel);
        assertEquals(HighFollowSignActivity.class, sign.getClass());
        // The signature image opens the drawing pad; tapping "保存" there finishes it with the
        // drawing as its result.
        Activity pad = open(sign, R.id.to_sign_img);
        tap(pad, "保存");
        result(sign, pad);
        // The drawn signature is uploaded; the screen keeps the returned url.
        Host.until(() -> signUrl(sign) != null);
        // Exactly one upload shows the signature was sent once; its url is compared with the saved
        // sign field below.
        assertEquals(1, host.backend.table("uploads").size());
        Host.type(sign, R.id.agent_name, "张明");
        Host.click(sign, R.id.submit);

        // The hub's submit goes to the server, so the test waits for the toast before checking
        // that the hub closed.
        Host.click(step, R.id.submit);
        Host.until(() -> "新建成功".equals(Host.toast()));
        assertEquals("新建成功", Host.toast());
        assertTrue(step.isFinishing());

        // The new row is found under record_id "5", the id the backend gives this created record.
        JSONObject saved = record("gxy_follows", "5");
        assertEquals("m2001", saved.getString("user_id"));
        assertEquals(136, saved.getIntValue("sbp"));
        assertEquals(85, saved.getIntValue("dbp"));
        assertEquals(72, saved.getIntValue("bpm"));
        assertEquals(71.2, saved.getDoubleValue("weight_now"), 0.01);
        assertEquals(68.0, saved.getDoubleValue("weight_target"), 0.01);
        assertEquals("心电图正常", saved.getString("assistant_examination"));
        assertEquals("使用", saved.getString("use_medical"));
        assertEquals("厄贝沙坦片", saved.getJSONArray("medical_list").getJSONObject(0).getString("medical_name"));
        assertEquals("控制满意", saved.getString("visit_sort"));
        assertEquals("张明", saved.getString("doctor_sign"));
        // The stored sign is the url the upload returned, not the local drawing.
        assertEquals(((JSONObject) host.backend.table("uploads").get(0)).getString("url"), saved.getString("sign"));
        // create_person takes the agent name typed on the signature screen.
        assertEquals("张明", saved.getString("create_person"));
        // The draft is gone once the record is saved.
        assertNull(GxySp.getGxy("m2001").getSbp());
    }

    @Test
    public void anUnfinishedRecordIsCompletedByUpdate() throws Exception {
        // m2002's newest hypertension record (4) is not finished: the hub loads it.
        Activity step = host.start(new Intent(Host.app(), HighFollowStepActivity.class).putExtra("userId", "m2002"));
        // The hub loads the unfinished record asynchronously; waiting for record_id "4" in the
        // draft shows the hub will update that record rather than create one.
        Host.until(() -> "4".equals(GxySp.getGxy("m2002").getRecord_id()));
        Activity assist = open(step, R.id.follow_assist_rel);
        Host.type(assist, R.id.assist_ed, "尿常规正常");
        Host.click(assist, R.id.submit);
        Host.click(step, R.id.submit);
        Host.until(() -> "更新成功".equals(Host.toast()));
        assertEquals("更新成功", Host.toast());
        JSONObject updated = record("gxy_follows", "4");
        // The update marks the record finished (status 1) and stores the new examination text.
        assertEquals(1, updated.getIntValue("status"));
        assertEquals("尿常规正常", updated.getString("assistant_examination"));
        // The table still has four rows, so the record was changed in place, not added.
        assertEquals(4, host.backend.table("gxy_follows").size());
    }

    @Test
    public void updatingARecordThatIsGoneShowsTheServersMessage() throws Exception {
        Activity step = host.start(new Intent(Host.app(), HighFollowStepActivity.class).putExtra("userId", "m2002"));
        Host.until(() -> "4".equals(GxySp.getGxy("m2002").getRecord_id()));
        // The record is removed after the hub has loaded it, so the update targets an id the
        // server no longer has.
        host.backend.table("gxy_follows").remove(record("gxy_follows", "4"));
        Host.click(step, R.id.submit);
        Host.until(() -> "记录不存在".equals(Host.toast()));
        assertEquals("记录不存在", Host.toast());
        // On the server's error the hub stays open, and the draft is not lost.
        assertTrue(!step.isFinishing());
    }

    @Test
    public void fillInAndSubmitADiabetesFollowUp() throws Exception {
        Activity step = host.start(new Intent(Host.app(), SugarFollowStepActivity.class).putExtra("userId", "m2003"));
        Activity tz = open(step, R.id.follow_tizheng_rel);
        assertEquals(SugarTZActivity.class, tz.getClass());
        Activity weight = open(tz, R.id.get_weight_data);
        ListView weightList = weight.findViewById(R.id.listview);
        // The only weight reading for m2003 supplies both weight and height (58.0 and 162 in the
        // saved row).
        Host.until(() -> weightList.getAdapter().getCount() == 1);
        weightList.performItemClick(null, 0, 0);
        result(tz, weight);
        // Blood pressure is typed here because the diabetes vital-signs screen is not given a
        // pressure reading in this test.
        Host.type(tz, R.id.shousuo_ed, "130");
        Host.type(tz, R.id.shuzhang_ed, "80");
        Host.click(tz, R.id.submit);

        Activity assist = open(step, R.id.follow_assist_rel);
        assertEquals(SugarAssistActivity.class, assist.getClass());
        // The fasting value typed here is stored as fbs (6.8).
        Host.type(assist, R.id.kongfu_ed, "6.8");
        Host.click(assist, R.id.submit);

        Host.click(step, R.id.submit);
        Host.until(() -> "新建成功".equals(Host.toast()));
        // The new diabetes row is looked up under record_id "4", the id the backend gives it.
        JSONObject saved = record("tnb_follows", "4");
        assertEquals("m2003", saved.getString("user_id"));
        assertEquals(58.0, saved.getDoubleValue("weight_now"), 0.01);
        assertEquals(162.0, saved.getDoubleValue("height"), 0.01);
        assertEquals(130, saved.getIntValue("sbp"));
        assertEquals(6.8, saved.getDoubleValue("fbs"), 0.01);
    }

    @Test
    public void theOtherSectionsEditTheDraft() throws Exception {
        Activity step = host.start(new Intent(Host.app(), HighFollowStepActivity.class).putExtra("userId", "m2001"));

        // Visit photo: the camera's shot is uploaded and its url kept; the visit type is picked.
        Activity photo = open(step, R.id.follow_pic_rel);
        assertEquals(HighFollowPhotoActivity.class, photo.getClass());
        // The wait lets the photo screen finish its startup loading before the image is clicked.
        Host.run(500);
        photo.findViewById(R.id.to_sign_img).performClick();
        // The click starts the camera for a result; the test takes that intent and answers it
        // itself.
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The image comes back in the "data" extra, as a 40×30 bitmap.
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The stand-in stores an upload before it answers: wait for the answer too (it carries the url).
        Host.until(() -> host.backend.table("uploads").size() == 1 && !Host.loading());
        Host.run(300);
        MySpinner types = photo.findViewById(R.id.follow_type_spinner);
        // Spinner position 2 is the visit type saved as "电话", as the draft check below shows.
        types.setSelection(2);
        Host.run(100);
        Host.click(photo, R.id.submit);

        Activity symptom = open(step, R.id.follow_symptom_rel);
        assertEquals(HighSymptomActivity.class, symptom.getClass());
        Host.until(() -> find(symptom.getWindow().getDecorView(), "头痛头晕") != null);
        tap(symptom, "头痛头晕");
        // The other-symptom box shows once 其他 is picked.
        View other = symptom.findViewById(R.id.other_layout);
        assertEquals(View.GONE, other.getVisibility());
        tap(symptom, "其他");
        assertEquals(View.VISIBLE, other.getVisibility());
        Host.type(symptom, R.id.other_content, "乏力");
        Host.click(symptom, R.id.submit);

        Activity life = open(step, R.id.follow_life_method_rel);
        assertEquals(HighLifeMethodActivity.class, life.getClass());
        // The lifestyle screen needs a moment before its fields take input.
        Host.run(500);
        // A daily smoking count of 10 is saved as 10.0 in the draft.
        Host.type(life, R.id.xiyan_now_ed, "10");
        Host.type(life, R.id.xiyan_target_ed, "0");
        Host.click(life, R.id.submit);

        Activity change = open(step, R.id.follow_change_rel);
        assertEquals(HighFollowChangeActivity.class, change.getClass());
        Host.until(() -> find(change.getWindow().getDecorView(), "是") != null);
        // "是" answers the referral question, saved as referral.
        tap(change, "是");
        Host.click(change, R.id.submit);

        Activity adjust = open(step, R.id.follow_change_medicine_rel);
        assertEquals(HighChangeMedicineActivity.class, adjust.getClass());
        Host.until(() -> find(adjust.getWindow().getDecorView(), "是") != null);
        // "是" turns on medication adjustment, so the drug entry screen can add to the adjustment
        // list.
        tap(adjust, "是");
        Activity add = open(adjust, R.id.add_medicine_layout);
        Host.type(add, R.id.name_ed, "缬沙坦胶囊");
        Host.type(add, R.id.method_ed, "每日1次，每次80mg");
        Host.click(add, R.id.submit);
        result(adjust, add);
        Host.click(adjust, R.id.submit);

        // Everything is checked on the draft, before any submit, to show that each section saves
        // on its own submit.
        HighBloodVisitBean draft = GxySp.getGxy("m2001");
        assertEquals(((JSONObject) host.backend.table("uploads").get(0)).getString("url"), draft.getUser_photo());
        assertEquals("电话", draft.getVisit_type());
        // The symptoms are compared as sets, so their order does not matter.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("头痛头晕", "其他")), new java.util.HashSet<>(draft.getSymptoms()));
        assertEquals("乏力", draft.getSymptoms_qt());
        assertEquals(10.0, draft.getDaily_smoke_now(), 0.01);
        assertEquals("是", draft.getReferral());
        assertEquals("是", draft.getIf_medical_adjust());
        assertEquals("缬沙坦胶囊", draft.getMedical_adjust_list().get(0).getMedical_name());
    }

    @Test
    public void aNumberBoxWithoutANumberIsRefusedAndTheDraftKept() throws Exception {
        Activity step = host.start(new Intent(Host.app(), HighFollowStepActivity.class).putExtra("userId", "m2001"));
        Activity life = open(step, R.id.follow_life_method_rel);
        Host.run(500);
        // A lone "." is not a number; the screen refuses it with a toast, stays open, and leaves
        // daily_smoke_now null.
        Host.type(life, R.id.xiyan_now_ed, ".");
        Host.click(life, R.id.submit);
        assertEquals("请输入正确的数字", Host.toast());
        assertFalse(life.isFinishing());
        assertNull(GxySp.getGxy("m2001").getDaily_smoke_now());

        Activity sugar = host.start(new Intent(Host.app(), SugarFollowStepActivity.class).putExtra("userId", "m2003"));
        Activity assist = open(sugar, R.id.follow_assist_rel);
        // A comma decimal is refused on the diabetes assistant screen; that screen's message ends
        // in 数值, not 数字.
        Host.type(assist, R.id.kongfu_ed, "6,8");
        Host.click(assist, R.id.submit);
        assertEquals("请输入正确的数值", Host.toast());
        assertFalse(assist.isFinishing());
        assertNull(TnbSp.getTxb("m2003").getFbs());
    }

    @Test
    public void medicationWhoseOptionsFailToLoadKeepsTheDraft() throws Exception {
        // A draft with medication already filled in is saved for m2003 before the screen opens.
        DiabetesTwoVisitBean draft = new DiabetesTwoVisitBean();
        draft.setUse_medical("使用");
        draft.setDrug_compliance("规律");
        MedicationBean drug = new MedicationBean();
        drug.setMedical_name("二甲双胍片");
        draft.setMedical_list(java.util.Collections.singletonList(drug));
        TnbSp.setTxb("m2003", draft);
        // The table the screen's option list comes from is removed, so loading the options fails.
        host.backend.data.remove("hypoglycemic_reaction");

        Activity medicine = host.start(new Intent(Host.app(), SugarMedicineActivity.class).putExtra("userId", "m2003"));
        Host.until(() -> "获取数据出错".equals(Host.toast()));
        assertEquals("获取数据出错", Host.toast());
        // The submit still runs after the failed load, and the fields saved earlier must come
        // through it unchanged.
        Host.click(medicine, R.id.submit);
        DiabetesTwoVisitBean kept = TnbSp.getTxb("m2003");
        assertEquals("使用", kept.getUse_medical());
        assertEquals("规律", kept.getDrug_compliance());
        assertEquals("二甲双胍片", kept.getMedical_list().get(0).getMedical_name());
    }

    @Test
    public void leavingTheHubAsksAndDiscardsTheDraft() throws Exception {
        Activity step = host.start(new Intent(Host.app(), HighFollowStepActivity.class).putExtra("userId", "m2002"));
        Host.until(() -> "4".equals(GxySp.getGxy("m2002").getRecord_id()));
        // The back arrow asks first; only the dialog's positive button closes the hub.
        Host.click(step, R.id.title_left_img);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        assertTrue(step.isFinishing());
        // Confirming discards the draft, so the loaded record id is gone.
        assertNull(GxySp.getGxy("m2002").getRecord_id());
    }

    @Test
    public void aSectionWithoutItsResidentCloses() throws Exception {
        // Without a userId the section cannot find a draft, so it warns and closes.
        Activity tz = host.start(new Intent(Host.app(), HighTZActivity.class));
        assertEquals("出错了", Host.toast());
        assertTrue(tz.isFinishing());
    }
}
