package com.tordavel.qingniansupin.pay.alipay;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands an Alipay order, signed by the server, to Alipay's pay task and tells the user the
 * outcome (resultStatus 9000 is paid). Callers pass no result callback; they only close their
 * pay dialog.
 */
public class AliPayHelper {

    private Activity activity;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * orderInfo is the "parameter" string of the server's AliPayBean.
     */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                showResult("9000".equals(result.get("resultStatus")) ? "支付成功" : "支付未完成");
            }
        }).start();
    }

    /**
     * Shown on the main thread, like the WeChat Pay result.
     */
    private void showResult(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
