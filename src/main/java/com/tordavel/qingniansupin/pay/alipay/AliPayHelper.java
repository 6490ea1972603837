package com.tordavel.qingniansupin.pay.alipay;

import android.app.Activity;
import android.widget.Toast;

/**
 * Hands an Alipay order, signed by the server, to Alipay and tells the user the outcome. No
 * Alipay client is built into this app, so an order handed here is never paid: the user is told
 * the payment did not complete, the order stays unpaid on the server, and no success event is
 * posted. Callers pass no result callback; they only close their pay dialog.
 */
public class AliPayHelper {

    private Activity activity;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * orderInfo is the "parameter" string of the server's AliPayBean.
     */
    public void pay(String orderInfo) {
        showResult("支付未完成");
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
