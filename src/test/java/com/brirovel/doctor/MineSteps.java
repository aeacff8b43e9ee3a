package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.view.activity.MainActivity;
import com.brirovel.doctor.view.data.UserData;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the mine tab's tests: log in, pick a picture, answer a started screen. */
class MineSteps {
    /** Logs in as doc1001 through the login screen and returns the main screen it opens. */
    static Activity logIn(Host host) throws Exception {
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        Activity main = host.next();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** The stored doctor doc1001 of the stand-in. */
    static JSONObject doctor(Host host) {
        return host.backend.find("doctors", "user_id", "doc1001");
    }

    /** The screen the app opened last (not started), for answering it with a result. */
    static Intent opened() throws InterruptedException {
        Intent[] intent = new Intent[1];
        Host.until(() -> (intent[0] = shadowOf(Host.app()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Answers the request the activity made with intent. */
    static void answer(Activity activity, Intent request, Intent data) throws InterruptedException {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        Host.run(100);
    }

    /** The picker's answer: a small picture file chosen from the device. */
    static Intent picture(String name) throws Exception {
        File file = new File(Host.app().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    static void clickRow(Activity activity, int listId, int position) throws InterruptedException {
        ListView list = activity.findViewById(listId);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
        Host.run(100);
    }
}
