/*
 * Robolectric tests of the rules for binding a payment account. Binding demands real-name
 * certification first. Binding refuses a wrong SMS code, and refuses a bank card whose ID number
 * differs from the certified one. The helper logs in and walks to the payment-account screen, and
 * each test then acts from there. The last test ends by checking that the seeded account gained no
 * payment account.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.RealNameAuth;

@RunWith(RobolectricTestRunner.class)
public class PayAccountRulesTest {

    /**
     * Logs in with the shared password and opens tab 2, the wallet and then the account list. The
     * caller must have seeded the account with "abc123".
     */
    private static AppDriver payAccounts(String mobile) {
        AppDriver app = new AppDriver(false);
        app.login(mobile, "abc123");
        Taps.tab(app, 2);
        app.click(R.id.wallet_btn);
        app.click(R.id.account_btn_view);
        return app;
    }

    @Test
    public void anUncertifiedUserIsSentToCertifyBeforeBinding() {
        // No realNameAuth is set, so tapping bank binding shows the certification prompt, and
        // confirming it opens AuthActivity.
        AppDriver.server().seedAccount("13900150601", "abc123", Account.STUDENT, true);
        AppDriver app = payAccounts("13900150601");
        app.click(R.id.bank_btn_view);
        assertTrue(Taps.dialogTexts().contains("请进行实名认证"));
        Taps.inDialog(app, R.id.confirm_btn);
        assertEquals(AuthActivity.class, app.current().getClass());
    }

    @Test
    public void bindingRefusesAWrongCodeAndACardOfAnotherIdentity() {
        Account me = AppDriver.server().seedAccount("13900150611", "abc123", Account.STUDENT, true);
        // The certified ID number is 410102199001011234. The card below uses 410102199202021111,
        // so the server must refuse it.
        me.realNameAuth = new RealNameAuth("8" + me.id, "张三", "410102199001011234", "online", "", RealNameAuth.PASSED);
        AppDriver app = payAccounts("13900150611");
        app.click(R.id.alipay_btn_view);
        app.type(R.id.name_edit, "张三");
        app.type(R.id.account_edit, "13700000000");
        app.click(R.id.get_auth_code);
        String code = AppDriver.server().lastSmsCode("13900150611");
        // Chooses a code certain to differ from the one sent.
        app.type(R.id.auth_code_edit, code.equals("000000") ? "000001" : "000000");
        app.click(R.id.submit_btn);
        assertEquals("验证码错误", AppDriver.lastToast());
        app.back();

        app.click(R.id.bank_btn_view);
        app.click(R.id.right_btn);
        app.click(R.id.choose_txt);
        // Row 0 of the bank list is chosen, so the bank field is filled before the card details
        // are typed.
        Taps.row(app, R.id.recyclerView, 0);
        app.back();
        app.type(R.id.name_edit, "张三");
        app.type(R.id.account_edit, "6222020000008888");
        app.type(R.id.idcard_edit, "410102199202021111");
        app.click(R.id.get_auth_code);
        app.type(R.id.auth_code_edit, AppDriver.server().lastSmsCode("13900150611"));
        app.click(R.id.submit_btn);
        assertEquals("身份证号码与实名认证信息不一致", AppDriver.lastToast());
        // Neither the Alipay attempt nor the card attempt may leave a bound account.
        assertTrue(me.payAccounts.isEmpty());
    }
}
