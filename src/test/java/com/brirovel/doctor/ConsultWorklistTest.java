/*
 * Calls the worklist and detail presenters directly, with anonymous View implementations in place
 * of screens, against the backend of a logged-in Host. Each callback stores what it received in
 * shown and leaves a mark in done. await() waits for the "list" mark, removes it and returns a
 * copy of the ids. Because the mark is consumed, each getData needs its own await before the next
 * call, or a later result would overwrite shown unseen.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Context;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.AskDetailContract;
import com.brirovel.doctor.presenter.contract.lightmedicine.PicListContract;
import com.brirovel.doctor.presenter.contract.lightmedicine.SoundListContract;
import com.brirovel.doctor.presenter.contract.lightmedicine.VideoListContract;
import com.brirovel.doctor.presenter.imp.health.AskDetailPresenter;
import com.brirovel.doctor.presenter.imp.lightmedicine.PickListPresenter;
import com.brirovel.doctor.presenter.imp.lightmedicine.SoundkListPresenter;
import com.brirovel.doctor.presenter.imp.lightmedicine.VideokListPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The consult worklists through their presenters, for the paths the screen test
 * (ConsultWorklistScreensTest) does not take: search by name and member, the voice and video lists,
 * refusing, the chat history and accepting what is not waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultWorklistTest {
    private Host host;
    private Activity main;
    /**
     * Record ids of the latest list delivered; show clears it first, so only one response is held.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Marks left by callbacks: "list", "refused", or "msg" followed by the message count.
     */
    private final List<String> done = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Chats.reset();
        host = new Host();
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        main = host.next();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
        Chats.reset();
    }

    /**
     * Every list view's setData comes here; totalCount is not used.
     */
    private void show(List<OnlineAskBean> list) {
        shown.clear();
        for (OnlineAskBean bean : list) shown.add(bean.getRecord_id());
        done.add("list");
    }

    /**
     * Removing the mark makes the next await wait for a new response instead of returning at once.
     */
    private List<String> await() throws Exception {
        Host.until(() -> done.contains("list"));
        done.remove("list");
        // A copy, so later calls to show cannot change a list already returned.
        return new ArrayList<>(shown);
    }

    private PicListContract.View pictures() {
        return new PicListContract.View() {
            public void setData(List<OnlineAskBean> list, int totalCount) { show(list); }
            public void setPresenter(PicListContract.Presenter presenter) { }
            // The presenters get the logged-in main screen as their context.
            public Context getContext() { return main; }
        };
    }

    private String status(String id) {
        return host.backend.find("light_medicals", "record_id", id).getJSONObject("status").getString("name");
    }

    @Test
    public void worklistsFilterByNameMemberAndKind() throws Exception {
        PickListPresenter pictures = new PickListPresenter(pictures());
        // With the other arguments the same, the name 刘 alone yields lm2002, and the member id
        // pat3001 alone yields lm2001.
        pictures.getData(1, 10, 2, "刘", "", true);
        assertEquals(List.of("lm2002"), await());
        pictures.getData(1, 10, 2, "", "pat3001", true);
        assertEquals(List.of("lm2001"), await());
        new SoundkListPresenter(new SoundListContract.View() {
            public void setData(List<OnlineAskBean> list, int totalCount) { show(list); }
            public void setPresenter(SoundListContract.Presenter presenter) { }
            public Context getContext() { return main; }
        }).getData(1, 10, 1, "", "", true);
        assertEquals(List.of("lm2007"), await());
        new VideokListPresenter(new VideoListContract.View() {
            public void setData(List<OnlineAskBean> list, int totalCount) { show(list); }
            public void setPresenter(VideoListContract.Presenter presenter) { }
            public Context getContext() { return main; }
        }).getData(1, 10, 2, "", "", true);
        assertEquals(List.of("lm2008", "lm2009"), await());
    }

    @Test
    public void aConsultationIsRefusedOrItsChatRead() throws Exception {
        AskDetailContract.View view = new AskDetailContract.View() {
            // The size is appended to the mark, so a ten-message history leaves "msg10".
            public void setMsg(List<TIMWebMessage> datas) { done.add("msg" + datas.size()); }
            public void receiveSuccess() { done.add("received"); }
            public void refuseSuccess() { done.add("refused"); }
            public void finishSuccess() { done.add("finished"); }
            public void setPresenter(AskDetailContract.Presenter presenter) { }
            public Context getContext() { return main; }
        };
        AskDetailPresenter detail = new AskDetailPresenter(view);
        // Refusing lm2007 stores the status 已拒绝 on its row.
        detail.refuse("lm2007");
        Host.until(() -> done.contains("refused"));
        assertEquals("已拒绝", status("lm2007"));
        // Fetching with the current time returns lm2001's ten messages.
        detail.getRecentMsg("lm2001", System.currentTimeMillis());
        Host.until(() -> done.contains("msg10"));
        assertEquals(true, done.contains("msg10"));

        // Only a waiting consultation can be accepted.
        detail.receive("lm2001");
        // lm2001 is already in progress, so receive only raises the error toast. No receive mark
        // is set, and the status stays 进行中.
        Host.until(() -> "出错了".equals(Host.toast()));
        assertEquals("出错了", Host.toast());
        assertEquals("进行中", status("lm2001"));
    }
}
