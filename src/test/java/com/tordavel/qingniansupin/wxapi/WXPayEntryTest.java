package com.tordavel.qingniansupin.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tordavel.qingniansupin.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {

    /** The intent WeChat sends back to the app with a payment result. */
    static Intent fromWechat(AppDriver app, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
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
        assertEquals(WXPayEntryActivity.class, app.current().getClass());
        assertEquals("支付已取消", AppDriver.lastToast());
        assertTrue(app.current().isFinishing());
    }
}
