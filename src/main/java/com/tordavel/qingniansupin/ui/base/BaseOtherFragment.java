/*
 * Base for fragments without a presenter. It registers with EventBus in onCreate when annotated
 * and unregisters in onDestroy. It also cancels requests tagged with the fragment on destroy. One
 * inflated and bound root view is reused each time the fragment's view is recreated.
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

import org.greenrobot.eventbus.EventBus;

public abstract class BaseOtherFragment extends Fragment {

    protected Context context;
    private View rootView;
    private boolean isDataLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().register(this);
        }
        // The host activity at onCreate time, available to subclasses as a Context.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated, bound and initialised only once; later onCreateView calls return the cached
        // view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        // The cached root is detached from its previous container first, because adding a view
        // that already has a parent throws.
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
        if (isVisibleToUser && isVisible() && rootView != null && isDataLoaded == false) {
            isDataLoaded = true;
        } else {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only requests tagged with this fragment are cancelled.
        OkGo.getInstance().cancelTag(this);
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
