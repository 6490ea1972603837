/*
 * Callback variant that shows its own LoadingDialog, built from the given Context, for the
 * duration of a request. The implicit call to BaseCallback's no-argument constructor leaves that
 * class's BaseView loader off. Its common parameters, JSON conversion and error toasts still
 * apply. The dialog opens in onStart and is dismissed on success, error and finish.
 */
package com.tordavel.qingniansupin.net;

import android.content.Context;

import com.lzy.okgo.request.base.Request;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.utils.ToastUtils;
import com.tordavel.qingniansupin.view.LoadingDialog;

/**
 *   有进度条显示的回掉
 */

public class LoadingCallback<T> extends BaseCallback<T> {

    private Context context;
    private LoadingDialog loadingDialog;

    private void createDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
    }
    public LoadingCallback(Context context) {
        this.context = context;
        createDialog();
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (loadingDialog!=null) {
            loadingDialog.showDialog();
        }
    }

    @Override
    public void onFinish() {
        if(loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        // Dismissed after BaseCallback has shown its type-specific toast, after which a second,
        // generic failure toast follows.
        loadingDialog.dismiss();
        ToastUtils.showRes(R.string.getdatas_faile);
    }
}
