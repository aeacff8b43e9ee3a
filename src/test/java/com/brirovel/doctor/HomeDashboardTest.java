/*
 * Robolectric tests of the home fragment, drawn with native graphics so pixels can be read. Each
 * test gets a fresh Host, whose backend serves the data file and is stopped in tearDown.
 * HomeTab.open logs in as doc1001 and waits until the sign counter, the to-do list and the notice
 * ticker are filled, so the assertions read settled views. The first test reads the doctor card,
 * the counters and seven to-dos, adds rows to the backend's tables, and pulls to refresh. The
 * second follows the splash picture from the preferences to external storage and on to the
 * launcher screen. The third stops the backend before a refresh.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.sharepref.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab shows the doctor, the to-dos and the counters, and fetches the splash. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeDashboardTest {
    /**
     * A new Host per test, so every test starts from the data file with no rows left by another
     * test.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        // Stops the backend this test's Host started; the next test starts its own.
        host.stop();
    }

    @Test
    public void showsTheDoctorTodosAndCountersAndRefreshes() throws Exception {
        // open also clears the activities the tab started on its own, so later checks of started
        // screens see only what the test caused.
        Fragment home = HomeTab.open(host);
        assertEquals("城东社区卫生服务中心", HomeTab.text(home, R.id.mine_agent_txt));
        assertEquals("张明", HomeTab.text(home, R.id.mine_name_txt));
        assertEquals("已认证", HomeTab.text(home, R.id.user_stat));
        assertEquals("12", HomeTab.text(home, R.id.sign_num_tv));
        assertEquals("6", HomeTab.text(home, R.id.online_ask_tv));
        assertEquals("2", HomeTab.text(home, R.id.far_ask_tv));
        assertEquals("0", HomeTab.text(home, R.id.prescription_tv));
        ListView todos = home.getView().findViewById(R.id.health_recycleview);
        // Seven rows come from the data for doc1001; after the refresh below the test expects
        // eight.
        assertEquals(7, todos.getAdapter().getCount());
        // Host.texts joins the visible, non-empty texts with " | " in layout order, so this proves
        // the caption sits right beside its number.
        assertTrue(Host.texts(home.getActivity()).contains("图文问诊待接收 | 3"));
        // Each counter has its caption beside it, and the shortcut grid shows its second row whole.
        assertTrue(Host.texts(home.getActivity()).contains("2 | 远程会诊 | 0 | 处方"));
        // The first child of the pagemenu container is the RecyclerView that holds the shortcuts.
        RecyclerView grid = (RecyclerView) ((ViewGroup) home.getView().findViewById(R.id.pagemenu)).getChildAt(0);
        // If the bottom of the last laid-out child is within the grid's height, that row is not
        // clipped.
        assertTrue(grid.getChildAt(grid.getChildCount() - 1).getBottom() <= grid.getHeight());
        // Writes target/screens/home-tab.png to look at; nothing is asserted on the picture.
        Host.shot(home.getActivity(), "home-tab");

        // A new to-do and a new prescription on the server show after a pull to refresh.
        JSONObject todo = new JSONObject();
        // doctor_id ties the new row to the logged-in doc1001, so the refresh for that doctor
        // should pick it up.
        todo.put("doctor_id", "doc1001");
        todo.put("name", "phoneCount");
        todo.put("title", "语音问诊待回复");
        todo.put("count", 4);
        host.backend.table("todos").add(todo);
        JSONObject prescription = new JSONObject();
        prescription.put("doctor_id", "doc1001");
        // A row that carries only doctor_id is enough for the prescription count to go from 0 to
        // 1.
        host.backend.table("prescriptions").add(prescription);
        // true makes a downward drag from y 100 to y 700, which is a refresh and not a load-more.
        HomeTab.pull(home.getView().findViewById(R.id.refreshLayout), true);
        // The counters come in an answer of their own.
        Host.until(() -> todos.getAdapter().getCount() == 8 && "10".equals(HomeTab.text(home, R.id.online_ask_tv))
                && "1".equals(HomeTab.text(home, R.id.prescription_tv)));
        // The result of until is not checked, so these asserts report which of the three values
        // was wrong after the 10 s wait.
        assertEquals(8, todos.getAdapter().getCount());
        // The expected 10 is the earlier 6 plus the count of 4 on the new to-do.
        assertEquals("10", HomeTab.text(home, R.id.online_ask_tv));
        assertEquals("1", HomeTab.text(home, R.id.prescription_tv));
    }

    @Test
    public void splashPictureIsKeptForTheNextStart() throws Exception {
        // Opening the tab starts the splash fetch; the test waits up to 10 s for a name to be
        // stored under splashname.
        HomeTab.open(host);
        Host.until(() -> !SPUtils.get("splashname", "").toString().isEmpty());
        // The picture is stored in the gkxw folder of external storage, under the name kept in the
        // preferences.
        File splash = new File(Environment.getExternalStorageDirectory(), "gkxw/" + SPUtils.get("splashname", ""));
        assertTrue(splash.length() > 0);
        // The default "0" makes this fail if no version was ever stored.
        assertEquals("1", SPUtils.get("splashversion", "0"));

        // The next start checks the stored version and keeps the picture it has.
        String name = SPUtils.get("splashname", "").toString();
        // show() builds a second HomeFragment without logging in again, as on a later start; an
        // unchanged name means the stored picture was kept.
        HomeTab.show();
        Host.run(500);
        assertEquals(name, SPUtils.get("splashname", ""));

        // The splash shows it over the whole screen, in the place of the layout's own picture.
        byte[] bytes = java.nio.file.Files.readAllBytes(splash.toPath());
        // The test compares the file's top-left pixel with the view's centre pixel, so it relies
        // on that colour showing at both points.
        int colour = BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(0, 0);
        // launch starts the manifest's LAUNCHER activity, which is the one that holds loading_img.
        Activity welcome = host.launch();
        View picture = welcome.findViewById(R.id.loading_img);
        View screen = welcome.findViewById(android.R.id.content);
        // A width and height equal to those of android.R.id.content mean the picture fills the
        // screen.
        assertEquals(screen.getWidth(), picture.getWidth());
        assertEquals(screen.getHeight(), picture.getHeight());
        // until returns its last check, so this fails if the colour does not match within 10 s;
        // the polling allows for the picture loading after the start.
        assertTrue(Host.until(() -> centre(picture) == colour));
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its own size and reads the middle pixel: for a
     * 1080×1920 view that is (540, 960). A view with zero width or height makes createBitmap
     * throw.
     */
    private static int centre(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void failedRefreshKeepsWhatIsShown() throws Exception {
        Fragment home = HomeTab.open(host);
        // With the backend stopped, the refresh request fails.
        host.backend.stop();
        HomeTab.pull(home.getView().findViewById(R.id.refreshLayout), true);
        // A fixed 1 s run is used, because the test waits for the absence of a change and there is
        // no condition to poll.
        Host.run(1000);
        // Both values are as they were at open: 7 to-dos and 12 signed.
        assertEquals(7, ((ListView) home.getView().findViewById(R.id.health_recycleview)).getAdapter().getCount());
        assertEquals("12", HomeTab.text(home, R.id.sign_num_tv));
    }
}
