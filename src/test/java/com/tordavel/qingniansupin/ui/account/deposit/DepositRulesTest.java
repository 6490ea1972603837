/*
 * Robolectric tests of two deposit rules, run against an account seeded on the stub server. The
 * first rule is that a negative deposit shows a warning and its recharge asks for exactly the
 * missing amount. The second is that choosing Alipay after typing a withdrawal above 100 turns
 * submit off. Each test sets the account's fields directly, logs in, opens tab 2 and then the
 * deposit button. It then checks both the on-screen views and the server-side account object,
 * which the app's requests change.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.PayAccount;

@RunWith(RobolectricTestRunner.class)
public class DepositRulesTest {

    @Test
    public void aNegativeDepositIsFlaggedAndRechargedByExactlyTheShortfall() {
        Account me = AppDriver.server().seedAccount("13900150501", "abc123", Account.STUDENT, true);
        me.balance = new BigDecimal("80");
        // With balance 80 and deposit -50, paying the shortfall from the wallet should leave
        // deposit 0 and balance 80 - 50 = 30, as checked after going back.
        me.deposit = new BigDecimal("-50");
        me.setPayPassword("123456");
        AppDriver app = new AppDriver(false);
        app.login("13900150501", "abc123");
        Taps.tab(app, 2);
        app.click(R.id.deposit_btn);
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.tishi_txt).getVisibility());

        app.click(R.id.recharge_btn_view);
        app.click(R.id.submit_btn);
        // The dialog amount is the shortfall, that is the size of the negative deposit, rather
        // than a fixed recharge sum.
        assertTrue(Taps.dialogTexts().contains("￥50.0"));
        Taps.inDialog(app, R.id.balance_btn);
        Taps.payPassword(app, "123456");
        // Going back returns to the deposit screen, whose text and warning must then reflect the
        // refreshed values.
        app.back();
        assertEquals("0.00", ((TextView) app.current().findViewById(R.id.deposit_txt)).getText().toString());
        assertEquals(View.GONE, app.current().findViewById(R.id.tishi_txt).getVisibility());
        // setScale(2) makes the text comparison independent of the scale the server arithmetic
        // leaves, so 30 becomes "30.00".
        assertEquals("30.00", me.balance.setScale(2).toPlainString());
    }

    @Test
    public void choosingAlipayAfterTypingOver100TurnsSubmitOff() {
        Account me = AppDriver.server().seedAccount("13900150511", "abc123", Account.STUDENT, true);
        me.deposit = new BigDecimal("300");
        me.payAccounts.add(new PayAccount("a13900150511", PayAccount.ALIPAY, "1", "支付宝", "", "张三", "13700000000"));
        me.payAccounts.add(new PayAccount("b13900150511", PayAccount.BANK, "1", "中国工商银行", "", "张三", "6222020000001234"));
        AppDriver app = new AppDriver(false);
        app.login("13900150511", "abc123");
        Taps.tab(app, 2);
        app.click(R.id.deposit_btn);
        app.click(R.id.withdraw_btn_view);
        app.click(R.id.choose_view_btn);
        // Row 1 is the bank card (added second), so 150 is accepted and submit stays clickable.
        Taps.rowView(Taps.popup(), R.id.bank_recycler_view, 1).performClick();
        app.type(R.id.money_edit, "150");
        assertTrue(app.current().findViewById(R.id.submit_btn).isClickable());

        app.click(R.id.choose_view_btn);
        // Row 0 is the Alipay account; with 150 already typed, selecting it shows the toast and
        // disables submit.
        Taps.rowView(Taps.popup(), R.id.bank_recycler_view, 0).performClick();
        assertEquals("提现金额大于100元时只能选择银行卡提现", AppDriver.lastToast());
        assertFalse(app.current().findViewById(R.id.submit_btn).isClickable());
    }
}
