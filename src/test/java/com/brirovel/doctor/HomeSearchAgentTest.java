/*
 * Tests of SearchAgentActivity. setUp logs in as doc1001 and starts that screen; find types an ID
 * card, taps search and runs the looper for 500 ms. The first test finds 胡文斌 by the card held in
 * the backend, opens and closes the extended fields, signs, and then checks the backend's
 * private_doctor and the toast for a second signing. The second test checks the toasts for an
 * empty card, a short card, an unknown card and signing before any lookup.
 */
package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;

import com.brirovel.doctor.view.activity.home.SearchAgentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Finding a resident by ID card and signing them (the screen the home grid's
 * "患者查询" opens, started with the same Intent).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchAgentTest {
    private Host host;
    /**
     * Started fresh in setUp, so each test begins on an empty search screen.
     */
    private Activity search;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        HomeTab.logIn(host);
        search = host.start(new Intent(Host.app(), SearchAgentActivity.class));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * 500 ms is enough for the checks that need no network; callers wait for network answers with
     * Host.until.
     */
    private void find(String idcard) throws InterruptedException {
        Host.type(search, R.id.search_ed, idcard);
        Host.click(search, R.id.search_tv);
        Host.run(500);
    }

    @Test
    public void foundResidentIsSignedOnce() throws Exception {
        // Read from the backend data, so the card always matches the data file.
        String idcard = host.backend.find("residents", "real_name", "胡文斌").getString("idcard");
        find(idcard);
        Host.until(() -> Host.texts(search).contains("胡文斌"));
        String shown = Host.texts(search);
        assertTrue(shown, shown.contains("身份证号 | " + idcard) && shown.contains("现住址 | 济南市历下区文化东路22号"));
        // The extended fields show only while 扩展 is open.
        assertFalse(shown, shown.contains("籍贯"));
        // operate_tv opens the extended fields and changes to 收起; a second click closes them
        // again.
        Host.click(search, R.id.operate_tv);
        assertTrue(Host.texts(search), Host.texts(search).contains("籍贯") && Host.texts(search).contains("收起"));
        Host.click(search, R.id.operate_tv);
        assertFalse(Host.texts(search).contains("籍贯"));

        Host.click(search, R.id.sign_agent_tv);
        Host.until(() -> "签约成功".equals(Host.toast()));
        assertEquals("签约成功", Host.toast());
        // After signing, the backend row holds the signing doctor's id.
        assertEquals("doc1001", host.backend.find("residents", "real_name", "胡文斌").getString("private_doctor"));

        // Signing the same resident a second time is refused.
        Host.click(search, R.id.sign_agent_tv);
        Host.until(() -> "该会员已签约".equals(Host.toast()));
        assertEquals("该会员已签约", Host.toast());
    }

    @Test
    public void idCardRulesAndUnknownCard() throws Exception {
        find("");
        assertEquals("请输入患者身份证号", Host.toast());
        // Eight digits, too short to pass the format check.
        find("37010219");
        assertEquals("请输入正确的身份证号", Host.toast());
        // Eighteen digits, well-formed, but the backend has no resident with this card.
        find("110101199001010000");
        Host.until(() -> Host.toast().startsWith("暂无该会员信息"));
        assertEquals("暂无该会员信息,请检查身份证是否输入正确", Host.toast());
        // The lookup failed, so there is no one to sign.
        Host.click(search, R.id.sign_agent_tv);
        assertEquals("请先查找用户", Host.toast());
    }
}
