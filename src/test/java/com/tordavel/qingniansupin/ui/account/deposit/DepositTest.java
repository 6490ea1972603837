/*
 * Runs a full deposit cycle for a company account: recharge from the wallet, withdraw part of it
 * to a bound bank card, then inspect the records and the me tab. Each step checks the on-screen
 * text and, at the end, the server-side balance and deposit. The sums chain through the steps:
 * wallet 150 and deposit 0, then recharge 100, giving 50 and 100, then withdraw 30, leaving
 * deposit 70.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;

import stubserver.Account;
import stubserver.PayAccount;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    /**
     * Reads the displayed text of a view in whichever activity is current, so it must be called
     * after the screen being checked has opened.
     */
    private static String text(AppDriver app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void depositPaidFromTheWalletThenWithdrawnToACardIsRecordedWithItsDetailAndTheMeTabShowsTheBalancesLeft() {
        Account me = AppDriver.server().seedAccount("13900150101", "abc123", Account.COMPANY, true);
        me.balance = new BigDecimal("150");
        me.setPayPassword("123456");
        me.payAccounts.add(new PayAccount("b13900150101", PayAccount.BANK, "1", "中国工商银行", "", "张三", "6222020000001234"));
        AppDriver app = new AppDriver(false);
        app.login("13900150101", "abc123");
        Taps.tab(app, 2);
        app.click(R.id.deposit_btn);
        assertEquals("0.00", text(app, R.id.deposit_txt));

        app.click(R.id.recharge_btn_view);
        // Submitting without typing an amount recharges a default sum; the later 100.00 deposit
        // and 50 wallet balance show it is 100.
        app.click(R.id.submit_btn);
        Taps.inDialog(app, R.id.balance_btn);
        Taps.payPassword(app, "123456");
        assertEquals("保证金充值成功", AppDriver.lastToast());
        app.back();
        assertEquals("100.00", text(app, R.id.deposit_txt));

        app.click(R.id.withdraw_btn_view);
        app.type(R.id.money_edit, "30");
        app.click(R.id.submit_btn);
        Taps.payPassword(app, "123456");
        assertEquals("提现申请已提交，请等待处理", AppDriver.lastToast());
        app.back();
        // The withdrawal is deducted from the deposit at submission, even though its record is
        // still shown as processing.
        assertEquals("70.00", text(app, R.id.deposit_txt));

        app.click(R.id.right_btn);
        assertTrue(AppDriver.texts(app.current()).containsAll(Arrays.asList("保证金提现", "-30.00", "保证金充值", "100.00")));
        // Row 0 is the withdrawal, the most recent record, whose detail shows the status and the
        // masked card.
        Taps.row(app, R.id.deposit_recyclerview, 0);
        assertEquals("处理中", text(app, R.id.withdraw_status_txt));
        assertEquals("中国工商银行 尾号1234", text(app, R.id.withdraw_account_txt));
        assertEquals(new BigDecimal("50"), me.balance);
        assertEquals(new BigDecimal("70"), me.deposit);

        // Turning auto-login off makes login run the normal screen flow again, so tab 2 is
        // reloaded and must show wallet 50.00 and deposit 70.00.
        MyApplication.setAutoLogin(false);
        app.login("13900150101", "abc123");
        assertTrue(AppDriver.texts(Taps.tab(app, 2)).containsAll(Arrays.asList("50.00", "70.00")));
    }
}
