/*
 * Robolectric tests of the WeChat pay callback screen: fromWechat builds the intent WeChat would
 * send back carrying a PayResp error code, and each test uses AppDriver to bring the app to that
 * screen and then checks the toast and which activities are finishing. The success test pays a
 * balance recharge and then a deposit recharge, so the same callback is shown closing each of the
 * two screens that started a payment.
 */
package com.tordavel.qingniansupin.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {

    /** The intent WeChat sends back to the app with a payment result. */
    public static Intent fromWechat(AppDriver app, int errCode) {
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code (BaseResp.ErrCode.ERR_USER_CANCEL) and 0 its success
        // code, as the two tests pass them.
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // The response goes into the extras under the SDK's own bundle keys, so the activity can
        // read it back as a PayResp.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x27000D41;
        String from = "com.tencent.mm";
        return new Intent(app.current(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", from)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, from))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    @Test
    public void cancelledPaymentIsReportedAndTheScreenCloses() {
        AppDriver.server();
        AppDriver app = new AppDriver(false);
        app.start();
        app.open(fromWechat(app, -2));
        // The callback screen is still current after handling; the test checks that it is
        // finishing rather than gone.
        assertEquals(WXPayEntryActivity.class, app.current().getClass());
        assertEquals("支付已取消", AppDriver.lastToast());
        assertTrue(app.current().isFinishing());
    }

    @Test
    public void wechatSuccessClosesTheBalanceAndDepositRechargeScreensThatPaid() {
        AppDriver.server().seedAccount("13900150201", "abc123", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        app.login("13900150201", "abc123");
        Taps.tab(app, 2);
        app.click(R.id.wallet_btn);
        // The recharge screen is kept so its finishing can be checked after the callback, when it
        // is no longer the current activity.
        Activity balance = app.click(R.id.recharge_btn_view);
        app.type(R.id.amount_edit, "50");
        app.click(R.id.submit_btn);
        Taps.inDialog(app, R.id.wechat_btn);
        app.open(fromWechat(app, 0));
        assertEquals("支付成功", AppDriver.lastToast());
        assertTrue(balance.isFinishing());

        // Backing out twice returns to where the deposit button is shown, so the second payment
        // starts from a new recharge screen.
        app.back();
        app.back();
        app.click(R.id.deposit_btn);
        Activity deposit = app.click(R.id.recharge_btn_view);
        app.click(R.id.submit_btn);
        Taps.inDialog(app, R.id.wechat_btn);
        // The same success response now has to close the deposit recharge screen, showing the
        // callback is not tied to the balance screen.
        app.open(fromWechat(app, 0));
        assertTrue(deposit.isFinishing());
    }
}
