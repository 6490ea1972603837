/*
 * Checks two refusals in online certification. An ID number already certified for another account
 * is refused, and so is a wrong SMS code. The account is left without any certification record.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.RealNameAuth;

@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {

    @Test
    public void onlineRefusesAnIdCertifiedForAnotherAccountAndAWrongCode() throws Exception {
        Account other = AppDriver.server().seedAccount("13900150701", "abc123", Account.STUDENT, true);
        // Gives the other account a passed online certification for the ID number this test
        // submits first.
        other.realNameAuth = new RealNameAuth("7" + other.id, "赵六", "410102198805051234", "online", "", RealNameAuth.PASSED);
        Account me = AppDriver.server().seedAccount("13900150702", "abc123", Account.STUDENT, true);
        AppDriver app = AuthTest.authScreen("13900150702");
        app.click(R.id.submit_btn);
        app.click(R.id.choose_txt);
        // Picks the first row of the list that choose_txt opens, then returns to the form.
        Taps.row(app, R.id.recyclerView, 0);
        app.back();
        app.type(R.id.name_edit, "赵六");
        app.type(R.id.idcard_edit, "410102198805051234");
        app.type(R.id.bank_no_edit, "6222020000001234");
        app.type(R.id.phone_edit, "13611113333");
        app.click(R.id.get_auth_code);
        String code = AppDriver.server().lastSmsCode("13611113333");
        app.type(R.id.auth_code_edit, code);
        app.click(R.id.submit_btn);
        assertEquals("该身份证号码已被认证", AppDriver.lastToast());

        app.type(R.id.idcard_edit, "410102199912121234");
        // Picks whichever of 000000 and 000001 differs from the sent code, so the code is wrong
        // whatever the server generated.
        app.type(R.id.auth_code_edit, code.equals("000000") ? "000001" : "000000");
        app.click(R.id.submit_btn);
        assertEquals("验证码错误", AppDriver.lastToast());
        assertNull(me.realNameAuth);
    }
}
