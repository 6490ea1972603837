/*
 * Fragment counterpart of BaseActivity. onCreate registers with EventBus when the class is
 * annotated with EventBusRegister and attaches a presenter with the host activity. onDestroy
 * undoes both and cancels requests tagged with the fragment. The root view is inflated, bound and
 * initialised once, then reused whenever the fragment's view is recreated, so initViews runs only
 * on the first onCreateView.
 */
package com.tordavel.qingniansupin.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.utils.KeyboardUtils;
import com.tordavel.qingniansupin.utils.ToastUtils;
import com.tordavel.qingniansupin.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment implements BaseView {

    protected Context context;
    protected LoadingDialog progressDialog;
    protected P presenter;
    private View rootView;
    private boolean isDataLoaded = false;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().register(this);
        }
        // context is the host activity as of onCreate, and showLoading builds its dialog from it,
        // so the loading methods need onCreate to have run.
        context = getActivity();
        presenter = createPresenter();
        // This is an unchecked cast, as in BaseActivity, so the subclass must implement V.
        presenter.attachView((V) this, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreation, so coming back to this fragment keeps the
        // earlier widgets and their state instead of inflating them again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        // A view can have only one parent, and the cached root may still sit in its previous
        // container, so it is removed before being returned.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && rootView != null && isDataLoaded == false) {
            isDataLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible() && rootView != null && isDataLoaded == false) {
            isDataLoaded = true;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public abstract P createPresenter();

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            // The dialog is built from context once and reused on later calls.
            progressDialog = new LoadingDialog(context);
        }
        progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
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

    public void showToastIfNotEmpty(CharSequence text) {
        // Unlike showToast, this uses ToastUtils.showMessage; text must not be null.
        if (text.length() > 0) ToastUtils.showMessage(text);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResume() {
        super.onResume();
        // Sets the same view again on each resume.
        presenter.attachView((V) this, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The tag is the fragment itself, so only requests tagged with this fragment are
        // cancelled.
        OkGo.getInstance().cancelTag(this);
        hideLoading();
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
