/*
 * Receives the WeChat payment result: the intent that launched or relaunched this activity is
 * passed to the SDK, which then calls back onResp. A toast reports success, failure or cancel and
 * the activity closes. On success, three payment events are posted on the default EventBus for
 * other screens to react to.
 */
package com.tordavel.qingniansupin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("errCode", "onPayFinish: " + baseResp.errStr + "--" + baseResp.errCode + "--" + baseResp.transaction + "--" + baseResp.openId);
        // Codes 0, -1 and -2 each show a toast and finish; any other code leaves the activity open
        // with no message.
        int errCode = baseResp.errCode;
        if (errCode == 0) {
            Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_LONG).show();
            finish();
            // finish only schedules the close, so the posts that follow still run. Subscribers to
            // any of the three codes receive an empty string payload.
            EventBus.getDefault().post(new EventMessage(EventCodes.PAY_SUCCESS, ""));
            EventBus.getDefault().post(new EventMessage(EventCodes.PAY_SUCCESS_REFRESH, ""));
            EventBus.getDefault().post(new EventMessage(EventCodes.PAY_SUCCESS_UPDATE, ""));
        }
        if (errCode == -1) {
            Toast.makeText(WXPayEntryActivity.this, "支付异常", Toast.LENGTH_LONG).show();
            finish();
        }
        if (errCode == -2) {
            Toast.makeText(WXPayEntryActivity.this, "支付已取消", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
