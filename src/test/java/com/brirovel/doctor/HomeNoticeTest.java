/*
 * Tests of the notice ticker on the home tab, of NoticeListsActivity with its paging, of the
 * ArticleInfoActivity detail, and of a list load that fails. The tests that do not need the home
 * tab log in with HomeTab.logIn and start the list directly from an Intent. Rows are counted
 * through the list adapter after polling with Host.until, since each page comes from the backend.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.brirovel.doctor.view.activity.home.ArticleInfoActivity;
import com.brirovel.doctor.view.activity.home.NoticeListsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notice ticker, the paged notice list and a notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void tickerShowsTheLatestNoticesAndOpensTheList() throws Exception {
        Fragment home = HomeTab.open(host);
        ViewFlipper ticker = home.getView().findViewById(R.id.vf);
        // The flipper holds five children, one for each of the latest notices in the data.
        assertEquals(5, ticker.getChildCount());
        assertTrue(Host.texts(home.getActivity()).contains("年度考核工作通知"));
        // opened() runs the looper for 100 ms, then reads the next started intent.
        ticker.getChildAt(0).performClick();
        assertEquals(NoticeListsActivity.class.getName(), HomeTab.opened());
    }

    @Test
    public void listPagesAndANoticeOpensItsDetail() throws Exception {
        HomeTab.logIn(host);
        Activity list = host.start(new Intent(Host.app(), NoticeListsActivity.class));
        ListView rows = list.findViewById(R.id.listview);
        // The first page holds ten rows; the load-more below brings it to 12, all the notices the
        // list gets.
        Host.until(() -> rows.getAdapter().getCount() == 10);
        assertEquals(10, rows.getAdapter().getCount());
        // startsWith checks the screen title first, then the first row's title and time, in layout
        // order.
        assertTrue(Host.texts(list).startsWith("通知公告 | 年度考核工作通知 | 2026-12-16 09:00"));

        // toEnd scrolls until the list cannot move further down, so the refresh layout takes the
        // upward pull as a load-more.
        HomeTab.toEnd(rows);
        // false makes an upward drag from y 900 to y 300.
        HomeTab.pull(list.findViewById(R.id.refreshLayout), false);
        Host.until(() -> rows.getAdapter().getCount() == 12);
        assertEquals(12, rows.getAdapter().getCount());

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // next waits for the started intent and builds that activity.
        Activity detail = host.next();
        assertEquals(ArticleInfoActivity.class, detail.getClass());
        WebView web = findWeb(detail.getWindow().getDecorView());
        // The detail loads its HTML with loadDataWithBaseURL; the shadow keeps the data of the
        // last such call.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // On failure the message shows the loaded HTML.
        assertTrue(html, html.contains("请各位医生按要求落实"));
    }

    @Test
    public void unreachableServerIsToldAndListStaysEmpty() throws Exception {
        HomeTab.logIn(host);
        // The backend is stopped before the list starts, so the first page request fails.
        host.backend.stop();
        Activity list = host.start(new Intent(Host.app(), NoticeListsActivity.class));
        Host.until(() -> "网络连接失败，请稍候再试".equals(Host.toast()));
        assertEquals("网络连接失败，请稍候再试", Host.toast());
        // The adapter is set but holds no rows.
        assertEquals(0, ((ListView) list.findViewById(R.id.listview)).getAdapter().getCount());
    }

    /**
     * A depth-first search of the view tree for the first WebView; it returns null if there is
     * none.
     */
    private static WebView findWeb(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView web = findWeb(((android.view.ViewGroup) view).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }
}
