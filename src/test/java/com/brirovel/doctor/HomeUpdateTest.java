/*
 * Tests of UpdateActivity. offerNewerVersion adds a versions row for 1.1.0 with version_code 2.
 * The first test shows the home tab after login, expects the update screen with the version and
 * the changelog, downloads, and compares the file with the base64 content in the backend's files
 * table. The second calls UpdateActivity.launch directly, first with the installed version and
 * then with a newer one. The third offers nothing and expects no screen. The fourth cancels and
 * expects no file.
 */
package com.brirovel.doctor;

import com.alibaba.fastjson.JSONObject;

import android.app.Activity;
import android.os.Environment;

import com.example.version_update.version.UpdateActivity;
import com.example.version_update.version.VersionModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A newer version on the server opens the update screen, which downloads it. */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The server offers 1.1.0 (its file is in the data), newer than the installed 1.0.0. */
    private void offerNewerVersion() {
        // The fields the backend serves for a version: name, code, changelog and the name of the
        // file to download.
        JSONObject version = new JSONObject();
        version.put("version", "1.1.0");
        version.put("version_code", 2);
        version.put("changelog", "1. 首页新增待办事项\n2. 修复已知问题");
        version.put("file", "doctor-1.1.0.apk");
        host.backend.table("versions").add(version);
    }

    @Test
    public void newerVersionOpensTheUpdateScreenWhichDownloadsIt() throws Exception {
        // Skipped, not failed, when HomeFragment is not in the build.
        HomeTab.need(HomeTab.FRAGMENT);
        offerNewerVersion();
        HomeTab.logIn(host);
        // Showing the home fragment runs its version check, which starts the update screen that
        // next() waits for.
        HomeTab.show();
        Activity update = host.next();
        assertEquals(UpdateActivity.class, update.getClass());
        String shown = Host.texts(update);
        // The version name is shown with a V before it.
        assertTrue(shown, shown.contains("V1.1.0") && shown.contains("首页新增待办事项"));

        Host.click(update, R.id.update_btn);
        // The download is written to the gkxw folder of external storage, under the offered file
        // name.
        File apk = new File(Environment.getExternalStorageDirectory(), "gkxw/doctor-1.1.0.apk");
        Host.until(() -> Host.texts(update).contains("下载完成"));
        // Compares the downloaded file byte for byte with the decoded base64 that the backend
        // keeps for it.
        assertArrayEquals(Base64.getDecoder().decode(host.backend.find("files", "name", "doctor-1.1.0.apk").getString("base64")),
                java.nio.file.Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void updateScreenOpensOnlyForANewerVersion() throws Exception {
        // Built by hand, so launch is tested without the home tab.
        VersionModel model = new VersionModel();
        model.url = host.backend.url() + "files/doctor-1.0.0.apk";
        model.versionName = "1.0.0";
        model.versionCode = 1;
        model.desc = "首个版本";
        UpdateActivity.launch(Host.app(), model);
        // versionCode 1 starts nothing, so opened() returns null.
        assertNull(HomeTab.opened());

        model.url = host.backend.url() + "files/doctor-1.1.0.apk";
        model.versionName = "1.1.0";
        model.versionCode = 2;
        // versionCode 2 is higher, so this call does start the screen.
        UpdateActivity.launch(Host.app(), model);
        Activity update = host.next();
        Host.click(update, R.id.update_btn);
        Host.until(() -> Host.texts(update).contains("下载完成"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "gkxw/doctor-1.1.0.apk").length() > 0);
    }

    @Test
    public void installedVersionOpensNothing() throws Exception {
        HomeTab.need(HomeTab.FRAGMENT);
        HomeTab.logIn(host);
        HomeTab.show();
        // 500 ms gives the version check time to answer; with no versions row added, no screen is
        // started.
        Host.run(500);
        assertNull(HomeTab.opened());
    }

    @Test
    public void closingTheUpdateScreenDownloadsNothing() throws Exception {
        HomeTab.need(HomeTab.FRAGMENT);
        offerNewerVersion();
        HomeTab.logIn(host);
        HomeTab.show();
        Activity update = host.next();
        Host.click(update, R.id.update_cancel_btn);
        assertTrue(update.isFinishing());
        // Cancelling before any download leaves no file on storage.
        assertTrue(!new File(Environment.getExternalStorageDirectory(), "gkxw/doctor-1.1.0.apk").exists());
    }
}
