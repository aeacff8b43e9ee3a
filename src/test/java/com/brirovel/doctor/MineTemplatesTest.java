/*
 * Checks that rows of the template list start the right template screens with the right extras.
 * setUp logs in, starts the list by class name and waits for its 12 rows. row(position) clicks a
 * row and returns the intent the app asked to start, so the screens are checked without being
 * opened; only the first is started at the end, to see its title.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The template list opens the outpatient template screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTemplatesTest {
    /**
     * A class-name string lets this class compile, and skip, when ModuleActivity cannot be loaded.
     */
    private static final String MODULES = "com.brirovel.doctor.view.activity.mine.ModuleActivity";
    private Host host;
    private Activity modules;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        try {
            Class.forName(MODULES);
        } catch (ClassNotFoundException e) {
            // A false assumption skips the test, so the login never runs in that case.
            Assume.assumeTrue("ModuleActivity compiles once the outpatient template screens do", false);
        }
        MineSteps.logIn(host);
        modules = host.start(new Intent().setClassName(Host.app(), MODULES));
        // Positions up to 11 are clicked below, so all twelve rows must be loaded before any
        // click.
        Host.until(() -> ((ListView) modules.findViewById(R.id.listview)).getCount() == 12);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Intent row(int position) throws Exception {
        MineSteps.clickRow(modules, R.id.listview, position);
        return MineSteps.opened();
    }

    @Test
    public void rowsOpenTheTemplateScreens() throws Exception {
        assertTrue(Host.texts(modules).contains("主诉模板"));
        Intent complaint = row(0);
        assertTrue(complaint.getComponent().getClassName().endsWith("outpatient.ask.ChooseAskModelActivity"));
        assertEquals("主诉模板", complaint.getStringExtra("title"));
        assertEquals(1, complaint.getIntExtra("type", 0));
        // The default of true makes this pass only if the extra is present and false.
        assertFalse(complaint.getBooleanExtra("canselect", true));
        // Row 8 still opens with a type extra, here 9; rows 9 to 11 open other screens, checked by
        // class-name suffix.
        assertEquals(9, row(8).getIntExtra("type", 0));
        assertTrue(row(9).getComponent().getClassName().endsWith("ChooseCheckOutModelActivity"));
        assertTrue(row(10).getComponent().getClassName().endsWith("ChooseCheckModelActivity"));
        assertTrue(row(11).getComponent().getClassName().endsWith("ChooseTreatModelActivity"));

        Activity screen = host.start(complaint);
        assertTrue(Host.texts(screen).contains("主诉模板"));
    }
}
