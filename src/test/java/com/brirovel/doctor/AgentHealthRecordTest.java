/*
 * Covers m2001's health record: the read-only info screen, then an editor whose pager holds
 * family, environment (page 1), history (page 2) and insurance (page 3) fragments. Each fragment
 * saves separately, and the result is checked in the stored member record. editor() opens the info
 * screen, waits for the allergy row and takes the editor it starts. The tests then act on fragment
 * views, read toasts and compare fields of member("m2001"). tab(), pick() and open() switch tabs,
 * choose spinner items as a device would, and walk a history section into its picker screen.
 * deliver() hands a picker's result back to the editor.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.activity.agentinfo.EditHealthRecordActivity;
import com.brirovel.doctor.view.activity.healthrecord.AddFamilyHIsActivity;
import com.brirovel.doctor.view.activity.healthrecord.AddOperationActivity;
import com.brirovel.doctor.view.activity.healthrecord.AddSickActivity;
import com.brirovel.doctor.view.activity.healthrecord.HealthRecordInfoActivity;
import com.brirovel.doctor.view.activity.healthrecord.SelectAllergyActivity;
import com.brirovel.doctor.view.fragment.healthrecord.HealtRecordEnvironmentFragment;
import com.brirovel.doctor.view.fragment.healthrecord.HealtRecordFamilyFragment;
import com.brirovel.doctor.view.fragment.healthrecord.HealtRecordSafeFragment;
import com.brirovel.doctor.view.fragment.healthrecord.HealtRecordHisFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** View a member's health record, edit it (family tab, history tab with its pickers), save. */
@RunWith(RobolectricTestRunner.class)
public class AgentHealthRecordTest extends AgentTestBase {

    private Activity editor() throws Exception {
        Activity info = open(HealthRecordInfoActivity.class, "id", "m2001");
        // Waiting for the allergy drug name ensures the record has loaded before it is checked.
        Host.until(() -> Host.texts(info).contains("青霉素"));
        // (?s) lets .* cross line breaks in the joined texts. [^|]* keeps the match inside the one
        // row, so the drug must appear after the drug-allergy caption and before the next
        // separator.
        assertTrue(Host.texts(info), Host.texts(info).matches("(?s).*药物过敏史 \\| [^|]*青霉素.*"));
        Host.click(info, R.id.title_right_but);
        Activity edit = host.next();
        assertEquals(EditHealthRecordActivity.class, edit.getClass());
        // Lets the editor build its pager and fragments before callers look them up.
        Host.run(300);
        return edit;
    }

    @Test
    public void familyTabSavesTheRecord() throws Exception {
        Activity edit = editor();
        HealtRecordFamilyFragment family = fragment(edit, HealtRecordFamilyFragment.class);
        // each choice shows one answer, the stored one, in its captioned row
        assertEquals("家庭结构 | 三口之家 |", Host.texts(family.getView().findViewById(R.id.jiegou_rel)));
        ((TextView) family.getView().findViewById(R.id.name_ed)).setText("王大伟");
        ((TextView) family.getView().findViewById(R.id.renkou_ed)).setText("");
        // Saving with the household-size field cleared still succeeds, and the stored count
        // becomes 0.
        click(family.getView().findViewById(R.id.submit));
        Host.until(() -> "保存成功".equals(Host.toast()));
        assertEquals(0, member("m2001").getJSONObject("family_situation").getIntValue("count"));
        // Clearing the recorded toasts keeps the next wait from matching the first save's toast.
        org.robolectric.shadows.ShadowToast.reset();
        ((TextView) family.getView().findViewById(R.id.renkou_ed)).setText("4");
        click(family.getView().findViewById(R.id.submit));
        Host.until(() -> "保存成功".equals(Host.toast()));
        JSONObject situation = member("m2001").getJSONObject("family_situation");
        assertEquals("王大伟", situation.getString("hz_name"));
        assertEquals(4, situation.getIntValue("count"));
        // the stored choices stay as they were
        assertEquals("三口之家", situation.getJSONObject("family_structure").getString("name"));
        assertEquals("与子女同住", situation.getJSONObject("living_conditions").getString("name"));
    }

    @Test
    public void environmentAndInsuranceTabsSave() throws Exception {
        Activity edit = editor();
        androidx.viewpager.widget.ViewPager pager = edit.findViewById(R.id.viewpage);
        // The environment fragment is looked up only after the pager is on page 1 and has had time
        // to run.
        pager.setCurrentItem(1);
        Host.run(300);
        HealtRecordEnvironmentFragment env = fragment(edit, HealtRecordEnvironmentFragment.class);
        android.widget.Spinner water = env.getView().findViewById(R.id.yinshui_spinner);
        // Index 2 of the drinking-water spinner is expected to save as the option stored as 井水.
        water.setSelection(2);
        Host.run(200);
        click(env.getView().findViewById(R.id.submit));
        Host.until(() -> "保存成功".equals(Host.toast()));
        JSONObject life = member("m2001").getJSONObject("life_environment");
        assertEquals("井水", life.getJSONObject("water").getString("name"));
        // The fuel type is not touched, so its stored value must survive the save.
        assertEquals("天然气", life.getJSONObject("rllx").getString("name"));

        pager.setCurrentItem(3);
        Host.run(300);
        HealtRecordSafeFragment safe = fragment(edit, HealtRecordSafeFragment.class);
        // The city box is ticked before its number is typed. The number is saved under
        // czhszgjbylbx.
        click(safe.getView().findViewById(R.id.city_cb));
        ((TextView) safe.getView().findViewById(R.id.city_ed)).setText("370100123");
        ((TextView) safe.getView().findViewById(R.id.other_ed)).setText("");
        // The add button refuses an empty name with a toast, so no tag is added.
        click(safe.getView().findViewById(R.id.add));
        assertEquals("名字不能为空", Host.toast());
        ((TextView) safe.getView().findViewById(R.id.other_ed)).setText("新农合");
        click(safe.getView().findViewById(R.id.add));
        android.view.ViewGroup tags = safe.getView().findViewById(R.id.flowlayout);
        // The newly added tag is the last child. Clicking it selects it, and the saved other list
        // is expected to contain it.
        click(tags.getChildAt(tags.getChildCount() - 1));
        org.robolectric.shadows.ShadowToast.reset();
        click(safe.getView().findViewById(R.id.submit));
        Host.until(() -> "保存成功".equals(Host.toast()));
        assertEquals("370100123", member("m2001").getJSONObject("insurance").getString("czhszgjbylbx"));
        assertTrue(member("m2001").getJSONObject("insurance").getJSONArray("other").toString().contains("新农合"));
    }

    @Test
    public void theFirstOptionAndOneOfTwoAddedTagsAreKeptAsPicked() throws Exception {
        Activity edit = editor();
        // the stored kitchen exhaust (油烟机) is not the first option; picking the first is saved
        click(tab(edit, 1));
        HealtRecordEnvironmentFragment env = fragment(edit, HealtRecordEnvironmentFragment.class);
        // Option 0 is not the stored one, so under device-like spinner behaviour the selection
        // changes and the listener records the first option.
        pick(env.getView().findViewById(R.id.chufang_spinner), 0);
        click(env.getView().findViewById(R.id.submit));
        Host.until(() -> "保存成功".equals(Host.toast()));
        assertEquals("无", member("m2001").getJSONObject("life_environment").getJSONObject("cfpfss").getString("name"));

        // of two added insurance tags only the picked one is saved, and shown picked on coming back
        click(tab(edit, 3));
        HealtRecordSafeFragment safe = fragment(edit, HealtRecordSafeFragment.class);
        for (String name : new String[]{"新农合", "大病保险"}) {
            ((TextView) safe.getView().findViewById(R.id.other_ed)).setText(name);
            click(safe.getView().findViewById(R.id.add));
        }
        com.zhy.view.flowlayout.TagFlowLayout tags = safe.getView().findViewById(R.id.flowlayout);
        // last is the index of the second added tag. Selection is tracked by index, so the final
        // check compares against the set {last}.
        int last = tags.getChildCount() - 1;
        click(tags.getChildAt(last));
        org.robolectric.shadows.ShadowToast.reset();
        click(safe.getView().findViewById(R.id.submit));
        Host.until(() -> "保存成功".equals(Host.toast()));
        // Leaving the tab and coming back makes the insurance fragment show the record again. Its
        // tag layout is read again afterwards.
        click(tab(edit, 0));
        click(tab(edit, 3));
        tags = safe.getView().findViewById(R.id.flowlayout);
        // Exactly the picked tag is selected, and the other added tag is not.
        assertEquals(java.util.Collections.singleton(last), tags.getSelectedList());
    }

    @Test
    public void tabsStillSwitchAfterTheScreenIsRecreated() throws Exception {
        Activity info = open(HealthRecordInfoActivity.class, "id", "m2001");
        Host.until(() -> Host.texts(info).contains("青霉素"));
        Host.click(info, R.id.title_right_but);
        // The editor is built with ActivityController from the intent the info screen issued,
        // which makes recreate() available on it.
        org.robolectric.android.controller.ActivityController<EditHealthRecordActivity> screen = org.robolectric.Robolectric
                .buildActivity(EditHealthRecordActivity.class, org.robolectric.Shadows.shadowOf(Host.app()).getNextStartedActivity()).setup();
        Host.run(300);
        screen.recreate(); // as on turning the phone
        Host.run(300);
        click(tab(screen.get(), 1));
        HealtRecordEnvironmentFragment env = fragment(screen.get(), HealtRecordEnvironmentFragment.class);
        // After recreation the environment tab must still switch and show the stored kitchen
        // exhaust value.
        assertEquals("油烟机", ((TextView) env.getView().findViewById(R.id.chufang_name_txt)).getText().toString());
    }

    /** Picks the option as on a phone, where the spinner's listener hears of a pick only if it changes the selection. */
    private static void pick(android.widget.Spinner spinner, int position) throws InterruptedException {
        // The property is set only around this one selection and cleared in finally, so later code
        // keeps Robolectric's default spinner handling.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(position);
            Host.run(200);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The title of that tab in the screen's tab strip. */
    private static android.view.View tab(Activity edit, int position) {
        // The strip's first child holds the tab titles, and position indexes into it in the same
        // order as the pager pages.
        return ((android.view.ViewGroup) ((android.view.ViewGroup) edit.findViewById(R.id.tab)).getChildAt(0)).getChildAt(position);
    }

    @Test
    public void historyTabAddsEntriesThroughThePickersAndSaves() throws Exception {
        Activity edit = editor();
        HealtRecordHisFragment his = fragment(edit, HealtRecordHisFragment.class);
        // The history fragment may not exist until its page is shown, so the pager moves to page 2
        // and the lookup is retried.
        if (his == null) {
            ((androidx.viewpager.widget.ViewPager) edit.findViewById(R.id.viewpage)).setCurrentItem(2);
            Host.run(300);
            his = fragment(edit, HealtRecordHisFragment.class);
        }
        android.view.View root = his.getView();

        // allergy: a new drug typed in the picker is created on the server and returned
        Activity pick = open(root, R.id.guomin_view, "添加", edit);
        assertEquals(SelectAllergyActivity.class, pick.getClass());
        Host.click(pick, R.id.search_tv);
        // Searching with an empty box only prompts, and the picker stays open.
        assertEquals("请输入选择药品", Host.toast());
        Host.type(pick, R.id.search_ed, "阿司匹林");
        org.robolectric.Shadows.shadowOf(pick).setCurrentFocus(pick.findViewById(R.id.search_ed));
        Host.click(pick, R.id.search_tv);
        // The picker finishes itself after the drug is created. deliver() then passes its result
        // to the editor.
        Host.until(pick::isFinishing);
        deliver(edit, pick);

        // surgery: name and date
        Activity op = open(root, R.id.shoushu_view, "添加", edit);
        assertEquals(AddOperationActivity.class, op.getClass());
        Host.click(op, R.id.submit);
        // Submitting without a name is refused. The date is then typed in yyyy-MM-dd form.
        assertEquals("请输入名称", Host.toast());
        Host.type(op, R.id.name_ed, "阑尾切除术");
        Host.type(op, R.id.time_ed, "2020-05-06");
        Host.click(op, R.id.submit);
        deliver(edit, op);

        // disease: a new one typed is created on the server
        Activity sick = open(root, R.id.jibing_view, "添加", edit);
        assertEquals(AddSickActivity.class, sick.getClass());
        Host.type(sick, R.id.search_ed, "慢阻肺");
        Host.click(sick, R.id.search_tv);
        Host.until(sick::isFinishing);
        deliver(edit, sick);

        // family history: relationship + disease from the options
        Activity fam = open(root, R.id.jiating_view, "添加", edit);
        assertEquals(AddFamilyHIsActivity.class, fam.getClass());
        ((android.widget.ListView) fam.findViewById(R.id.listview)).performItemClick(null, 1, 1);
        // Item 1 of the relationship and disease options is the one the final check expects, the
        // family disease 糖尿病.
        Host.run(200);
        deliver(edit, fam);

        // A single submit saves all four sections. has_operations is expected to become 1 once an
        // operation is listed.
        click(root.findViewById(R.id.submit));
        Host.until(() -> "保存成功".equals(Host.toast()));
        JSONObject m = member("m2001");
        assertTrue(m.getJSONArray("allergies").toString().contains("阿司匹林"));
        assertTrue(m.getJSONArray("operations").toString().contains("阑尾切除术"));
        assertEquals(1, m.getJSONObject("has_operations").getIntValue("value"));
        assertTrue(m.getJSONArray("diseases").toString().contains("慢阻肺"));
        assertTrue(m.getJSONArray("family_diseases").toString().contains("糖尿病"));
        // The new drug must also have been added to the server's option list,
        // health_options.allergy_drug.
        assertTrue(host.backend.data.getJSONObject("health_options").getJSONArray("allergy_drug").toString().contains("阿司匹林"));
    }

    /** Marks the section 有 and taps its add button, then starts the screen it opens. */
    private Activity open(android.view.View root, int section, String add, Activity edit) throws Exception {
        // The 有 label and the add label are found inside the section by exact text. If the wording
        // differs, findText returns null and the click fails.
        android.view.ViewGroup view = root.findViewById(section);
        click(findText(view, "有"));
        click(findText(view, add));
        return host.next();
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void emptyDiseaseNameIsRefused() throws Exception {
        // Opened directly with a title extra, without the editor. The test tries an empty name
        // first, then a name the server already has.
        Activity sick = open(AddSickActivity.class, "title", "添加疾病史");
        Host.click(sick, R.id.search_tv);
        assertEquals("请输入疾病名称", Host.toast());
        Host.type(sick, R.id.search_ed, "高血压");
        Host.click(sick, R.id.search_tv);
        Host.until(() -> "已存在".equals(Host.toast()));
        assertEquals("已存在", Host.toast());
    }
}
