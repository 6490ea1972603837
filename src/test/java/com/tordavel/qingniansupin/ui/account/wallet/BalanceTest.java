/*
 * Robolectric tests of the wallet balance screens for a seeded student with one Alipay account. A
 * recharge paid through Alipay is left unfinished, so the balance stays. A withdrawal is deducted
 * at submission and appears in the monthly records with a detail page. Choosing another month in
 * the popup with no records empties the list. The static helpers seed the account and open the
 * wallet, so a test sets up with two calls.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class BalanceTest {

    /**
     * Seeds a student with the given balance, pay password "123456" and one Alipay account whose
     * id is "a" plus the mobile.
     */
    static Account student(String mobile, String balance) {
        Account account = AppDriver.server().seedAccount(mobile, "abc123", Account.STUDENT, true);
        account.balance = new BigDecimal(balance);
        account.setPayPassword("123456");
        account.payAccounts.add(new PayAccount("a" + mobile, PayAccount.ALIPAY, "1", "支付宝", "", "张三", "13700000000"));
        return account;
    }

    /**
     * Logs in with the shared password and opens tab 2, then the wallet.
     */
    static AppDriver wallet(String mobile) {
        AppDriver app = new AppDriver(false);
        app.login(mobile, "abc123");
        Taps.tab(app, 2);
        app.click(R.id.wallet_btn);
        return app;
    }

    static String text(AppDriver app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void balanceRechargeStaysUnpaidWithdrawalIsRecordedWithItsDetailAndAMonthWithoutRecordsShowsNoRows() {
        Account me = student("13900150001", "300");
        AppDriver app = wallet("13900150001");
        assertEquals("300.00", text(app, R.id.cash_txt));

        app.click(R.id.recharge_btn_view);
        app.type(R.id.amount_edit, "50");
        app.click(R.id.submit_btn);
        // Paying through Alipay does not complete here, so the toast reports it unpaid and the
        // balance stays 300.00.
        Taps.inDialog(app, R.id.alipay_btn);
        assertEquals("支付未完成", AppDriver.lastToast());
        app.back();
        assertEquals("300.00", text(app, R.id.cash_txt));

        app.click(R.id.withdraw_btn_view);
        app.type(R.id.money_edit, "80");
        app.click(R.id.submit_btn);
        Taps.payPassword(app, "123456");
        assertEquals("提现申请已提交，请等待处理", AppDriver.lastToast());
        app.back();
        // The withdrawal is taken at submission: 300 - 80 = 220.
        assertEquals("220.00", text(app, R.id.cash_txt));

        app.click(R.id.right_btn);
        // The record list shows the amount as "-80.0", next to the totals "0.00元" and "80.00元".
        assertTrue(AppDriver.texts(app.current()).containsAll(java.util.Arrays.asList("余额提现", "-80.0", "0.00元", "80.00元")));
        Taps.row(app, R.id.deposit_recyclerview, 0);
        assertEquals(BalanceDetailActivity.class, app.current().getClass());
        assertEquals("处理中", text(app, R.id.withdraw_status_txt));
        // The detail page shows the same amount with two decimals and a currency sign.
        assertEquals("￥-80.00", text(app, R.id.amount_txt));
        assertEquals(new BigDecimal("220"), me.balance);

        app.back();
        assertTrue(app.current().findViewById(R.id.deposit_recyclerview).isShown());
        // The popup's back_btn_view and then confirm choose a month without records, so the list
        // hides and the empty text shows.
        app.click(R.id.right_img_btn);
        Taps.inPopup(app, R.id.back_btn_view);
        Taps.inPopup(app, R.id.confirm_btn);
        assertFalse(app.current().findViewById(R.id.deposit_recyclerview).isShown());
        assertTrue(AppDriver.texts(app.current()).contains("暂无相关数据"));
    }
}
