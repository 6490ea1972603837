/*
 * Adds an initEvents hook and a second presenter on top of BaseFragment. Because BaseFragment's
 * onCreate also calls createPresenter, presenter and presenter3 are separate objects unless
 * createPresenter returns a shared one.
 */
package com.tordavel.qingniansupin.ui.base;

import android.os.Bundle;

import com.lzy.okgo.OkGo;

public abstract class MvpFragment<V, P extends BasePresenter<V>> extends BaseFragment {

    protected P presenter3;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter3 = createPresenter();
        presenter3.attachView((V) this, getActivity());
        // onCreate runs before onCreateView, so ButterKnife fields are not bound yet when
        // initEvents runs.
        initEvents();
    }

    protected abstract void initEvents();

    @Override
    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onResume() {
        super.onResume();
        presenter3.attachView((V) this, getActivity());
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, which then detaches presenter and cancels the same tag
        // again.
        presenter3.detachView();
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
