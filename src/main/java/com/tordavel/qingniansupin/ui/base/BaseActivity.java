/*
 * Base for screens that pair with a presenter. onCreate registers with EventBus when the class
 * carries EventBusRegister, then creates and attaches the presenter and colours the status and
 * navigation bars. After that it sets the layout and runs bindViews, initData and initViews in
 * that order. The presenter holds the activity as its view from onCreate onward and is attached
 * again on every resume. onDestroy reverses the setup: it detaches the presenter, cancels requests
 * tagged with the activity, dismisses any loading dialog and unregisters from EventBus.
 */
package com.tordavel.qingniansupin.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.tencent.stat.StatService;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.utils.KeyboardUtils;
import com.tordavel.qingniansupin.utils.ToastUtils;
import com.tordavel.qingniansupin.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * V is the view type the presenter expects. The subclass must implement it, because this is cast
 * to V without a runtime check, and a mismatch only fails when the presenter first uses view.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity implements BaseView {

    protected Activity activity;
    protected LoadingDialog progressDialog;
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().register(this);
        }
        // The presenter is attached before setContentView and the init hooks, so initData and
        // initViews can already issue presenter requests.
        presenter = createPresenter();
        presenter.attachView((V) this, this);
        activity = this;
        setStatusBarColor();
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // setNavigationBarColor only takes effect with translucent navigation cleared and
            // system bar background drawing enabled.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置底部导航栏颜色
            window.setNavigationBarColor(Color.WHITE);
        }
        setContentView(getLayoutId());
        // Views are bound right after the layout is set, so ButterKnife fields are non-null by the
        // time initData and initViews run.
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
        // Applies only when SDK_INT is above 21; on 21 and below the status bar is left untouched.
        if (Build.VERSION.SDK_INT > 21) {
            com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
        }
    }

    /**
     * Copies extra into the intent only when it is non-null; isFinished true also finishes this
     * screen after starting clazz.
     */
    public void navigateTo(Class<?> clazz, boolean isFinished, Bundle extra) {
        Intent intent = new Intent(BaseActivity.this, clazz);
        if (extra != null)
            intent.putExtras(extra);
        startActivity(intent);
        if (isFinished)
            finish();
    }

    public abstract P createPresenter();

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards, so repeated calls never build
        // a second one.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }
    }

    public void showShortToast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    /**
     * text must not be null; zero-length text shows nothing.
     */
    public void showToastIfNotEmpty(CharSequence text) {
        if (text.length() > 0) ToastUtils.show(text);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching first leaves presenter.view null; OkGo then drops requests tagged with this
        // activity, and any open dialog is dismissed.
        presenter.detachView();
        OkGo.getInstance().cancelTag(this);
        hideLoading();
        // Mirrors the onCreate check, so only annotated subclasses, which are the ones that
        // registered, unregister.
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
    @SuppressWarnings("unchecked")
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        // Attaching again only stores the same reference; detachView runs only in onDestroy.
        presenter.attachView((V) this, this);
    }

    /**
     * 返回
     */
    public void back(View view) {
        // Its public (View) signature fits a layout onClick attribute, and it behaves like the
        // system back key.
        onBackPressed();
    }
}
