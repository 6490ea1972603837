/*
 * Shows a confirm prompt telling the user that no payment password is set. Confirming opens the
 * password setup screen, and cancelling only closes the prompt.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.content.Intent;

import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;

public class PayPwdTipHelper {
    public static void showPayPwdTip(final Context context) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setContent("为了保障您的账户安全，在涉及钱款等敏感操作时会要求输入设置的支付密码进行确认。");
        confirmDialog.setConfirmText("立即设置");
        confirmDialog.setTitle("你还未设置示例支付密码");
        confirmDialog.setCancelText("暂不设置");
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // The activity is started from the application object rather than from the passed
                // context. FLAG_ACTIVITY_NEW_TASK is needed for a start from a non-Activity
                // context, and EXCLUDE_FROM_RECENTS keeps the new task out of the recents list.
                Intent intent = new Intent(context, ModifPayPwdActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                MyApplication.getInstance().startActivity(intent);
            }
        });
        confirmDialog.setCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }
}
