/*
 * Robolectric checks of the wallet's withdraw screen. They cover the amount limit tied to the
 * chosen pay account, a balance too small for the amount, a wrong pay password, and an account
 * with no pay password being sent to set one. Each test seeds a student account with a balance of
 * 60 in the shared stub server. It opens the wallet through BalanceTest.wallet, drives the
 * withdraw form with AppDriver and Taps, and ends by checking that the server balance is still 60.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.PayAccount;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRulesTest {

    @Test
    public void alipayTakesAtMost100AndAShortBalanceOrAWrongPayPasswordIsRefused() {
        Account me = BalanceTest.student("13900150401", "60");
        // The bank card added here becomes a second pay account beside the one the withdraw screen
        // first selects.
        me.payAccounts.add(new PayAccount("c13900150401", PayAccount.BANK, "1", "中国工商银行", "", "张三", "6222020000004321"));
        AppDriver app = BalanceTest.wallet("13900150401");
        app.click(R.id.withdraw_btn_view);
        app.type(R.id.money_edit, "150");
        assertEquals("提现金额大于100元时只能选择银行卡提现", AppDriver.lastToast());
        // On the first selected account, an amount over 100 both shows the bank-card-only toast
        // and leaves submit unclickable.
        assertFalse(app.current().findViewById(R.id.submit_btn).isClickable());

        app.click(R.id.choose_view_btn);
        Taps.rowView(Taps.popup(), R.id.bank_recycler_view, 1).performClick();
        // The amount is typed again after switching to row 1 of the popup's bank list. With the
        // card chosen, 150 now makes submit clickable.
        app.type(R.id.money_edit, "150");
        assertTrue(app.current().findViewById(R.id.submit_btn).isClickable());
        app.click(R.id.submit_btn);
        // 150 passes the card's limit but is more than the balance of 60, so the server answers
        // with the balance-short toast.
        Taps.payPassword(app, "123456");
        assertEquals("余额不足", AppDriver.lastToast());

        app.type(R.id.money_edit, "50");
        app.click(R.id.submit_btn);
        // 50 fits the balance, but this password differs from the one typed before and is refused
        // with the wrong-password toast.
        Taps.payPassword(app, "654321");
        assertEquals("支付密码错误", AppDriver.lastToast());
        assertEquals(new BigDecimal("60"), me.balance);
    }

    @Test
    public void withoutAPayPasswordWithdrawingLeadsToSettingOne() {
        // The account is seeded directly instead of through BalanceTest.student and has no pay
        // password. Submitting therefore shows a dialog asking to set one, and confirming it opens
        // ModifPayPwdActivity.
        Account me = AppDriver.server().seedAccount("13900150411", "abc123", Account.STUDENT, true);
        me.balance = new BigDecimal("60");
        me.payAccounts.add(new PayAccount("d13900150411", PayAccount.ALIPAY, "1", "支付宝", "", "张三", "13700000001"));
        AppDriver app = BalanceTest.wallet("13900150411");
        app.click(R.id.withdraw_btn_view);
        app.type(R.id.money_edit, "50");
        app.click(R.id.submit_btn);
        assertTrue(Taps.dialogTexts().contains("你还未设置示例支付密码"));
        Taps.inDialog(app, R.id.confirm_btn);
        assertEquals(ModifPayPwdActivity.class, app.current().getClass());
        assertEquals(new BigDecimal("60"), me.balance);
    }
}
