/*
 * Adds an initEvents hook and a second presenter on top of BaseActivity. Because BaseActivity's
 * onCreate also calls createPresenter, presenter and presenter2 are separate objects unless
 * createPresenter returns a shared one.
 */
package com.tordavel.qingniansupin.ui.base;

import android.os.Bundle;

import com.lzy.okgo.OkGo;

public abstract class MvpActivity<V, P extends BasePresenter<V>> extends BaseActivity {

    protected P presenter2;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter2 = createPresenter();
        presenter2.attachView((V) this, this);
        // Runs after super.onCreate, so it comes after initViews.
        initEvents();
    }

    protected abstract void initEvents();

    @Override
    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onResume() {
        super.onResume();
        presenter2.attachView((V) this, this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, which then detaches presenter and cancels the same tag
        // again.
        presenter2.detachView();
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
