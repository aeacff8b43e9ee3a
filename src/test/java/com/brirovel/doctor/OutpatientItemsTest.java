/*
 * Tests the lab test, check, treatment and prescription tabs of a visit, using the
 * OutpatientScreens helpers. itemsTab runs the same sequence on any of the first three: fill from
 * a template, open the hospital templates, add a searched item, delete the first row, save and
 * check the stored string, then save the rows as a new template. Its template argument is the
 * stored form of the chosen template, with each name followed by ";", and gives both the expected
 * row counts and the expected stored value. The other tests write and edit a prescription line and
 * check that a finished visit refuses saves.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lab test, check, treatment and prescription tabs of an open visit. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientItemsTest extends OutpatientScreens {

    /** Template, then a searched item, then one row removed, then saved; a template is saved from the rows. */
    private void itemsTab(int index, String fragment, String field, String key, String pick, String template) throws Exception {
        // Record r0002 starts with no items in this tab, as the next assertion requires.
        Activity visit = host.start(visit("u001", "r0002"));
        View tab = tab(visit, index, fragment);
        ListView items = (ListView) tab.findViewById(R.id.listview);
        assertEquals(0, items.getAdapter().getCount());

        click(tab, R.id.choose);
        Activity choose = host.next();
        ListView templates = list(choose, R.id.listview);
        assertTrue(rows(templates, 2));
        tapRowView(templates, 0);
        deliver(visit, choose);
        // The template's entries fill the list; "心电图;颈动脉超声;" splits into 2 rows, because split
        // drops the trailing empty string.
        assertEquals(template.split(";").length, items.getAdapter().getCount());

        assertEquals("机构模板", ((android.widget.TextView) tab.findViewById(R.id.agent_choose)).getText().toString());
        click(tab, R.id.agent_choose);
        Activity hospital = host.next();
        // The hospital template list is only checked for its one row and then closed without a
        // pick.
        assertTrue(rows(list(hospital, R.id.listview), 1));
        Host.click(hospital, R.id.title_left_img);

        click(tab, R.id.add_rel);
        Activity add = host.next();
        ListView found = list(add, R.id.listview);
        assertTrue(rows(found, 6));
        Host.type(add, R.id.search_ed, pick);
        Host.click(add, R.id.search_tv);
        assertTrue(rows(found, 1));
        // Tapping select adds the item while the picker stays open; the visit receives it only
        // when deliver runs after the picker closes.
        tapInRow(found, 0, R.id.select);
        assertEquals("添加成功", Host.toast());
        Host.click(add, R.id.title_left_img);
        deliver(visit, add);
        // One more than the template count; for the checks template, 2 plus the searched item
        // gives 3.
        int count = template.split(";").length + 1;
        assertEquals(count, items.getAdapter().getCount());
        tapInRow(items, 0, R.id.del);
        assertEquals(count - 1, items.getAdapter().getCount());

        click(tab, R.id.submit);
        assertTrue(Host.until(() -> "保存成功".equals(Host.toast())));
        // With row 0 deleted, the stored value is the template minus its first entry plus the
        // pick; for checks, "颈动脉超声;" + "心脏彩超" + ";".
        assertEquals(template.substring(template.indexOf(';') + 1) + pick + ";", stored(host, "r0002", field, key));

        // The rows become a new template of the doctor's.
        click(tab, R.id.mouldle);
        Activity save = host.next();
        Host.click(save, R.id.submit);
        // An empty template name is refused before anything is saved.
        assertEquals("模板名称不能为空", Host.toast());
        Host.type(save, R.id.title_ed, "我的模板");
        Host.click(save, R.id.submit);
        assertTrue(Host.until(() -> save.isFinishing()));
        click(tab, R.id.choose);
        // The doctor's new template makes three rows where there were two.
        assertTrue(rows(list(host.next(), R.id.listview), 3));
    }

    @Test
    public void labTestsAreOrdered() throws Exception {
        itemsTab(1, "OutpatientCheckOutFragment", "checkouts", "testName", "肌酐", "空腹血糖;糖化血红蛋白;");
    }

    @Test
    public void checksAreOrdered() throws Exception {
        itemsTab(2, "OutpatientCheckFragment", "checks", "name", "心脏彩超", "心电图;颈动脉超声;");
    }

    @Test
    public void treatmentsAreOrdered() throws Exception {
        itemsTab(3, "OutpatientTreatFragment", "treats", "name", "换药", "健康教育;饮食指导;运动指导;");
    }

    @Test
    public void aPrescriptionIsWrittenEditedAndSaved() throws Exception {
        Activity visit = host.start(visit("u001", "r0002"));
        View tab = tab(visit, 4, "OutpatientPriscribeFragment");
        ListView lines = (ListView) tab.findViewById(R.id.listview);

        click(tab, R.id.add_rel);
        Activity add = host.next();
        // The medicine's name as typed in the drawer's search box (its search needs the keyboard's
        // focus, which this host has not).
        Host.type(add, R.id.search_ed, "二甲双胍片");
        Host.click(add, R.id.confirm);
        assertTrue(Host.texts(add).contains("二甲双胍片"));
        ((Spinner) add.findViewById(R.id.method_spinner)).setSelection(1);
        ((Spinner) add.findViewById(R.id.times_spinner)).setSelection(2);
        // Gives the spinner selections 100 ms to reach their listeners before the fields are
        // typed.
        Host.run(100);
        Host.type(add, R.id.unit, "0.5g");
        Host.type(add, R.id.time, "30");
        Host.click(add, R.id.submit);
        deliver(visit, add);
        assertEquals(1, lines.getAdapter().getCount());
        // The line's text joins method, frequency, dose and days, taken from spinner positions 1
        // and 2 and the typed values.
        assertEquals("口服 每日两次 0.5g 30天", rowText(lines, 0, R.id.des));

        tapInRow(lines, 0, R.id.edit);
        Activity edit = host.next();
        Host.type(edit, R.id.unit, "1g");
        Host.click(edit, R.id.submit);
        // Editing replaces the line in place, so the count stays at 1.
        deliver(visit, edit);
        assertEquals(1, lines.getAdapter().getCount());

        click(tab, R.id.submit);
        assertTrue(Host.until(() -> "保存成功".equals(Host.toast())));
        // Each stored entry also ends with ";"; the dose shows the edit, and the method shows the
        // spinner choice.
        assertEquals("1g;", stored(host, "r0002", "prescriptions", "medical_dosage"));
        assertEquals("口服;", stored(host, "r0002", "prescriptions", "medical_method"));
    }

    @Test
    public void aTemplateLineIsEditedInItsPlace() throws Exception {
        // The lines arrive as a JSON string extra, with no visit behind them.
        Activity save = host.start(screen("prescribe.SavePrescribeModelActivity")
                .putExtra("lists", "[{\"id\":\"p1\",\"medical_name\":\"二甲双胍片\",\"medical_dosage\":\"0.5g\"}]"));
        ListView lines = (ListView) save.findViewById(R.id.listview);
        tapInRow(lines, 0, R.id.edit);
        Activity edit = host.next();
        Host.type(edit, R.id.unit, "1g");
        Host.click(edit, R.id.submit);
        deliver(save, edit);
        assertEquals(1, lines.getAdapter().getCount());
        // In the template screen, the line's text is only the dose.
        assertEquals("1g", rowText(lines, 0, R.id.des));
    }

    @Test
    public void aFinishedVisitsListsCannotBeChanged() throws Exception {
        // In record r0001 this tab loads two rows, but saving is refused with a toast.
        Activity visit = host.start(visit("u001", "r0001"));
        View tab = tab(visit, 2, "OutpatientCheckFragment");
        assertTrue(rows((ListView) tab.findViewById(R.id.listview), 2));
        click(tab, R.id.submit);
        assertTrue(Host.until(() -> "门诊已结束".equals(Host.toast())));
    }
}
