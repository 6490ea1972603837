/*
 * Base for activities without a presenter. onCreate registers with EventBus when the class is
 * annotated with EventBusRegister and colours the status bar. It then sets the layout and runs
 * bindViews, initData and initViews in that order. onDestroy cancels requests tagged with the
 * activity, dismisses any loading dialog and unregisters. It offers the same navigation, loading
 * and toast helpers as BaseActivity, but it does not implement BaseView and leaves the navigation
 * bar alone.
 */
package com.tordavel.qingniansupin.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.tencent.stat.StatService;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.utils.ToastUtils;
import com.tordavel.qingniansupin.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseOtherActivity extends AppCompatActivity {

    protected Activity activity;
    protected LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().register(this);
        }
        activity = this;
        setStatusBarColor();
        setContentView(getLayoutId());
        // Binding comes before initData and initViews, so ButterKnife fields are set when those
        // run.
        bindViews();
        initData(savedInstanceState);
        initViews();
    }

    protected abstract int getLayoutId();

    protected void bindViews() {
        ButterKnife.bind(activity);
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews();

    public void setStatusBarColor() {
        // No change on API 21 or below.
        if (Build.VERSION.SDK_INT > 21) {
            com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
        }
    }

    public void navigateTo(Class<?> clazz, boolean isFinished, Bundle extra) {
        Intent intent = new Intent(BaseOtherActivity.this, clazz);
        if (extra != null)
            intent.putExtras(extra);
        startActivity(intent);
        if (isFinished)
            finish();
    }

    /**
     * One dialog per activity, created on first use and reused.
     */
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.showDialog();
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }
    }

    public void showShortToast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public void showToast(CharSequence text) {
        // Shows the toast through ToastUtils.showMessage, whereas BaseActivity.showToast uses
        // ToastUtils.show.
        ToastUtils.showMessage(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        hideLoading();
        // Only annotated subclasses registered in onCreate, so only they unregister here.
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * 返回
     */
    public void back(View view) {
        // Behaves like the system back key; its (View) signature suits a layout onClick attribute.
        onBackPressed();
    }
}
