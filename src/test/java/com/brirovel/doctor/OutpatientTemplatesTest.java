/*
 * Drives the template screens of a visit and of the mine tab, after the logged-in setup of
 * OutpatientScreens, and checks both what the screens show and which rows the backend tables then
 * hold. Each test starts a screen by intent, reaches the screens it opens with host.next, and
 * hands a finished screen's result back with deliver before it reads the caller's views. Toasts
 * are awaited with Host.until, because saves and deletes finish later than the tap that starts
 * them.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Inquiry text templates, templates from the mine tab, a finished visit read-only. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientTemplatesTest extends OutpatientScreens {

    /**
     * Counts the rows of a backend table whose string under key equals value; a row without that
     * key gives null, which value.equals never matches, so such rows are not counted.
     */
    private int count(String table, String key, String value) {
        int n = 0;
        for (Object row : host.backend.table(table)) if (value.equals(((JSONObject) row).getString(key))) n++;
        return n;
    }

    @Test
    public void inquiryTemplatesArePickedSavedEditedAndDeleted() throws Exception {
        // The extras match those that visit() builds for OutpatientHisActivity; tab 0 is
        // OutpatientAskFragment, and its zhusu_view compound holds the choose, mouldle and des
        // views used below.
        Activity visit = host.start(visit("u001", "r0002"));
        View zhusu = tab(visit, 0, "OutpatientAskFragment").findViewById(R.id.zhusu_view);
        click(zhusu, R.id.choose);
        Activity choose = host.next();
        ListView templates = list(choose, R.id.listview);
        assertTrue(rows(templates, 2));
        tapRowView(templates, 0);
        // The tapped row only finishes choose with a result; the text reaches zhusu's des only
        // once deliver hands that result to visit.
        deliver(visit, choose);
        assertEquals("头晕三天，无恶心呕吐", ((TextView) zhusu.findViewById(R.id.des)).getText().toString());

        // des is set directly, so the save screen's template content comes from this text rather
        // than from the template picked above.
        typeIn(zhusu, R.id.des, "发热一天");
        click(zhusu, R.id.mouldle);
        Activity save = host.next();
        Host.type(save, R.id.title_ed, "发热");
        Host.click(save, R.id.submit);
        assertTrue(Host.until(() -> "保存成功".equals(Host.toast())));
        // Four templates of doc1001 in the table once the new one is saved.
        assertEquals(4, count("outpatient_ask_templates", "doctor_id", "doc1001"));

        // From the mine tab's template list: browse only, with edit and delete.
        Activity browse = host.start(screen("ask.ChooseAskModelActivity").putExtra("title", "主诉模板")
                .putExtra("type", 1).putExtra("canselect", false));
        ListView own = list(browse, R.id.listview);
        assertTrue(rows(own, 3));
        tapRowView(own, 0);
        assertFalse(browse.isFinishing());
        // The title's right button is pressed before the edit and del taps in the rows.
        Host.click(browse, R.id.title_right_but);
        // Row 2 is the template saved above, as its edit screen shows 发热一天.
        tapInRow(own, 2, R.id.edit);
        Activity edit = host.next();
        assertEquals("发热一天", ((TextView) edit.findViewById(R.id.des_ed)).getText().toString());
        Host.type(edit, R.id.des_ed, "发热一天，最高39度");
        Host.click(edit, R.id.submit);
        assertTrue(Host.until(() -> "编辑成功".equals(Host.toast())));
        assertEquals(1, count("outpatient_ask_templates", "content", "发热一天，最高39度"));
        tapInRow(own, 0, R.id.del);
        // Null presses the dialog's positive button without typing anything.
        confirm(null);
        assertTrue(Host.until(() -> "删除成功".equals(Host.toast())));
        // Row 0 held record t001; after the delete no row of that id remains and the list drops
        // from 3 rows to 2.
        assertEquals(0, count("outpatient_ask_templates", "record_id", "t001"));
        assertTrue(rows(own, 2));
    }

    @Test
    public void labTemplatesAreKeptFromTheMineTab() throws Exception {
        Activity browse = host.start(screen("checkout.ChooseCheckOutModelActivity").putExtra("canselect", false));
        ListView own = list(browse, R.id.listview);
        assertTrue(rows(own, 2));
        // The same right-button press comes before each del or edit tap in a row.
        Host.click(browse, R.id.title_right_but);
        tapInRow(own, 1, R.id.del);
        confirm(null);
        assertTrue(Host.until(() -> "删除成功".equals(Host.toast())));
        assertEquals(0, count("outpatient_lab_packages", "number", "lp02"));

        Host.click(browse, R.id.title_right_but);
        tapInRow(own, 0, R.id.edit);
        Activity edit = host.next();
        Host.click(edit, R.id.add_rel);
        Activity add = host.next();
        ListView found = list(add, R.id.listview);
        // The add screen lists 6 items; selecting the one at index 4 and leaving by title_left_img
        // makes the result that deliver hands to edit.
        assertTrue(rows(found, 6));
        tapInRow(found, 4, R.id.select);
        Host.click(add, R.id.title_left_img);
        deliver(edit, add);
        Host.click(edit, R.id.submit);
        // The edit screen finishing is the sign that the submit reached the backend.
        assertTrue(Host.until(() -> edit.isFinishing()));
        // Package lp01 holds 3 items in checkList after the added one.
        assertEquals(3, host.backend.find("outpatient_lab_packages", "number", "lp01").getJSONArray("checkList").size());
    }

    @Test
    public void aFinishedVisitIsShownReadOnly() throws Exception {
        // Record r0001 opens in the read-only screen, whose five tabs 0 to 4 each hold one
        // fragment named in the tab calls.
        Activity prew = host.start(screen("OutpatientPrewActivity").putExtra("userid", "u001").putExtra("recordid", "r0001")
                .putExtra("name", "王建国"));
        View ask = tab(prew, 0, "OutpatientAskPrewFragment");
        // Waits for the 2 rows of zhenduan_listview, so the ask tab's texts below have loaded
        // before they are read.
        assertTrue(Host.until(() -> list(prew, R.id.zhenduan_listview).getAdapter().getCount() == 2));
        assertTrue(Host.texts(prew).contains("头晕三天"));
        assertTrue(Host.texts(prew).contains("152"));
        ListView lab = (ListView) tab(prew, 1, "OutpatientCheckOutPrewFragment").findViewById(R.id.listview);
        assertTrue(rows(lab, 2));
        assertEquals("血常规", rowText(lab, 0, R.id.name));
        assertTrue(rows((ListView) tab(prew, 2, "OutpatientCheckPrewFragment").findViewById(R.id.listview), 2));
        assertTrue(rows((ListView) tab(prew, 3, "OutpatientTreatPrewFragment").findViewById(R.id.listview), 1));
        ListView drugs = (ListView) tab(prew, 4, "OutpatientPriscribePrewFragment").findViewById(R.id.listview);
        assertTrue(rows(drugs, 1));
        assertEquals("硝苯地平控释片", rowText(drugs, 0, R.id.name));
        // In the read-only prescription row the operate view is GONE.
        assertEquals(View.GONE, drugs.getAdapter().getView(0, null, drugs).findViewById(R.id.operate).getVisibility());
    }
}
