/*
 * Checks two cooperation rules between companies. Applying again from a blacklisted company's page
 * takes it off the blacklist. When the other company accepts from its search results, the two
 * become partners. Both companies share one stub server, and each logs in as on a fresh phone
 * through Companies.loginOnNewPhone.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.CooperationApi;

@RunWith(RobolectricTestRunner.class)
public class CooperationRulesTest {

    @Test
    public void reapplyingFromABlacklistedCompanysPageLiftsTheBlacklistAndItsAnswerMakesThemPartners() {
        Account me = Companies.seed("13900140201", "戊物流有限公司", "2");
        Account other = Companies.seed("13900140202", "己外包服务公司", "3");
        // The two start as partners. The steps below first blacklist the partner, then apply again
        // from the same page.
        CooperationApi.of(AppDriver.server()).seedCooperation(me.company.id, other.company.id);
        AppDriver app = Companies.loginOnNewPhone("13900140201");
        Taps.tab(app, 1);
        Taps.row(app, R.id.my_recyclerView, 0);
        app.click(R.id.btn_1);
        Taps.inDialog(app, R.id.confirm_btn);
        // btn_1 blacklists after the confirm dialog. submit_btn, which CooperationTest shows reads
        // 申请合作 after blacklisting, then applies again.
        app.click(R.id.submit_btn);
        assertEquals("合作申请已发送", AppDriver.lastToast());
        assertEquals("合作已申请", ((TextView) app.current().findViewById(R.id.submit_btn)).getText().toString());
        app.back();
        // right_btn on the cooperation tab opens the blacklist, which is now empty.
        Taps.click(app, R.id.right_btn);
        assertTrue(AppDriver.texts(app.current()).contains("暂无相关数据"));

        AppDriver answer = Companies.loginOnNewPhone("13900140202");
        Taps.tab(answer, 1);
        answer.click(R.id.seach_btn);
        answer.type(R.id.search_edit, "戊物流");
        answer.settle();
        Taps.row(answer, R.id.company_recyclerView, 0);
        // The other company finds the applicant by search and accepts through goto_btn in the
        // row's popup.
        Taps.inPopup(answer, R.id.goto_btn);
        assertEquals("合作关系已建立", AppDriver.lastToast());
        Taps.row(answer, R.id.company_recyclerView, 0);
        // Tapping the row again shows the established state instead of an offer.
        assertTrue(Taps.texts(Taps.popup()).contains("已建立合作关系"));
    }
}
