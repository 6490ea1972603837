/*
 * Walks a certified student through binding Alipay and a bank card and then unbinding the card,
 * all against one seeded account. The SMS step is shared through typeCode, which reads the code
 * the stub server sent to MOBILE. After each bind or unbind the test checks the screen text and
 * toasts, and at the end the account's server-side list.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;
import stubserver.RealNameAuth;

@RunWith(RobolectricTestRunner.class)
public class PayAccountTest {

    /**
     * Shared by the seeding and by typeCode, which only finds codes sent to this number.
     */
    static final String MOBILE = "13900150201";

    private static String text(AppDriver app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    /**
     * Requests a code on the current screen and types the one last sent to MOBILE. It only works
     * for the account seeded with that number.
     */
    private static void typeCode(AppDriver app) {
        app.click(R.id.get_auth_code);
        app.type(R.id.auth_code_edit, AppDriver.server().lastSmsCode(MOBILE));
    }

    @Test
    public void certifiedUserBindsAlipayAndABankCardChosenFromTheListThenUnbindsTheCard() {
        Account me = AppDriver.server().seedAccount(MOBILE, "abc123", Account.STUDENT, true);
        me.setPayPassword("123456");
        me.realNameAuth = new RealNameAuth("9" + MOBILE, "张三", "410102199001011234", "online", "", RealNameAuth.PASSED);
        AppDriver app = new AppDriver(false);
        app.login(MOBILE, "abc123");
        Taps.tab(app, 2);
        app.click(R.id.wallet_btn);
        app.click(R.id.account_btn_view);

        app.click(R.id.alipay_btn_view);
        // The certified name 张三 is shown masked as "*三" before anything is typed.
        assertEquals("*三", text(app, R.id.name_txt));
        app.type(R.id.name_edit, "张三");
        app.type(R.id.account_edit, "13700000000");
        typeCode(app);
        app.click(R.id.submit_btn);
        assertEquals(AliPayDetailActivity.class, app.current().getClass());
        assertEquals("13700000000", text(app, R.id.account_txt));
        app.back();
        assertEquals("已绑定", text(app, R.id.alipay_status_txt));

        app.click(R.id.bank_btn_view);
        app.click(R.id.right_btn);
        app.click(R.id.choose_txt);
        // Row 1 of the bank list is 中国建设银行, which the form shows after going back.
        Taps.row(app, R.id.recyclerView, 1);
        app.back();
        assertEquals("中国建设银行", text(app, R.id.choose_txt));
        app.type(R.id.name_edit, "张三");
        app.type(R.id.account_edit, "6227000000005678");
        // This ID number matches the certified one, so the server accepts the card.
        app.type(R.id.idcard_edit, "410102199001011234");
        typeCode(app);
        app.click(R.id.submit_btn);
        assertEquals("银行卡绑定成功", AppDriver.lastToast());
        app.back();
        assertTrue(AppDriver.texts(app.current()).contains("尾号5678"));

        // The row's right-hand control opens the unbind popup; confirming and entering the pay
        // password completes the unbinding.
        Taps.rowChild(app, R.id.bank_recyclerView, 0, R.id.right);
        Taps.inPopup(app, R.id.confirm_btn);
        Taps.payPassword(app, "123456");
        assertEquals("银行卡解绑成功", AppDriver.lastToast());
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.no_bind_view).getVisibility());
        // Only the Alipay account remains on the server after the card is unbound.
        assertEquals(1, me.payAccounts.size());
    }
}
