/*
 * Tests the signature list. setUp logs in, grants storage write permission, opens the list and
 * waits until its grid shows two stored signatures. One test answers the drawing pad's request
 * with a picture file and checks that the stored url serves the same bytes. The other marks the
 * second signature as default and deletes the first. sign(i) reads row i of the backend's signs
 * table directly, so the assertions check what was stored, not only what is shown.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.king.signature.PaintActivity;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.activity.mine.SignListsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signatures drawn, uploaded, made default and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MineSignTest {
    private Host host;
    private Activity signs;
    private GridView grid;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        MineSteps.logIn(host);
        // Granted up front so saving or reading the picture file is not stopped by a permission
        // request.
        shadowOf(Host.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signs = host.start(new Intent(Host.app(), SignListsActivity.class));
        grid = signs.findViewById(R.id.health_recycleview);
        // Waiting for two tiles makes every test start from the same loaded list; the later counts
        // of 3 and 1 are measured against it.
        Host.until(() -> grid.getCount() == 2);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private JSONObject sign(int i) {
        return host.backend.table("signs").getJSONObject(i);
    }

    @Test
    public void drawnSignatureIsUploaded() throws Exception {
        Host.click(signs, R.id.add_btn);
        Intent pad = MineSteps.opened();
        assertEquals(PaintActivity.class.getName(), pad.getComponent().getClassName());
        File file = new File(Host.app().getCacheDir(), "sign.png");
        // Writes a 20 by 10 PNG to the same cache file whose path is handed back below as the
        // pad's result.
        MineSteps.picture("sign.png");
        // Returning the path under "path" plays the pad's answer, which starts the upload; answer
        // then runs the host for 100 ms.
        MineSteps.answer(signs, pad, new Intent().putExtra("path", file.getAbsolutePath()));
        Host.until(() -> grid.getCount() == 3);
        assertEquals("保存成功", Host.toast());
        assertTrue(sign(2).getString("url").contains("sign.png"));
        // The tile loads the picture from the url: it is served.
        try (java.io.InputStream served = new java.net.URL(sign(2).getString("url")).openStream()) {
            // Comparing whole byte arrays proves that the uploaded file, and not just a name in
            // the url, is what gets served.
            org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(file.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void signatureIsMadeDefaultAndDeleted() throws Exception {
        // populateItems makes the grid build its child views so getChildAt can find the row
        // buttons; it is repeated after each change because the rows are rebuilt.
        Shadows.shadowOf(grid).populateItems();
        grid.getChildAt(1).findViewById(R.id.default_tv).performClick();
        Host.until(() -> sign(1).getIntValue("is_default") == 1);
        // Setting the second signature as default resets the first one to 0.
        assertEquals(0, sign(0).getIntValue("is_default"));
        Host.until(() -> "设置成功".equals(Host.toast()));

        Shadows.shadowOf(grid).populateItems();
        grid.getChildAt(0).findViewById(R.id.del_tv).performClick();
        Host.until(() -> grid.getCount() == 1);
        assertEquals("删除成功", Host.toast());
        // After row 0 is deleted, the surviving signature moves to index 0, so its id shows which
        // one was kept.
        assertEquals("sign6002", sign(0).getString("id"));
    }
}
