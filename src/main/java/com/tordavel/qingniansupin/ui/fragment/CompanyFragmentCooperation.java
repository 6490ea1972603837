/*
 * Shows a pull-to-refresh, paged list of cooperating companies and opens company detail, blacklist
 * and search screens from it. initViews wires the list, adapter and refresh and load-more
 * callbacks to a CooperationListPresenter built with a search endpoint, then starts the first
 * refresh. The presenter answers through the four CooperationListView callbacks. A refresh result
 * replaces the list or swaps in a no-data panel, while a load-more result appends and marks the
 * end when a page comes back empty. An EventBus message saying a company detail screen closed
 * starts another refresh.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.CooperationCompanyAdapter2;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.company.cooperation.CompanyBlacklistActivity;
import com.tordavel.qingniansupin.ui.company.cooperation.CompanyDetailActivity;
import com.tordavel.qingniansupin.ui.company.cooperation.CooperationSeachCompanyActivity;
import com.tordavel.qingniansupin.ui.company.cooperation.CooperationListPresenter;
import com.tordavel.qingniansupin.ui.company.cooperation.CooperationListView;
import com.tordavel.qingniansupin.utils.EventCodes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onMessage receives posts only while this fragment is registered with EventBus, which this marker
 * annotation is tied to.
 */
@EventBusRegister
public class CompanyFragmentCooperation extends BaseFragment implements CooperationListView {

    @BindView(R.id.right_btn)
    LinearLayout rightBtn;
    @BindView(R.id.my_recyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.seach_btn)
    LinearLayout seachBtn;

    /**
     * This list backs the adapter and is where item clicks look up company ids. After a refresh it
     * is the response's own list, so later pages are appended to that object.
     */
    private List<CooperationCompanyListBean.itemsEntity> companyList;
    private CooperationCompanyAdapter2 companyAdapter;


    @Override
    public BasePresenter createPresenter() {
        return newCompanyPresenter();
    }

    /**
     * createPresenter returns this, and every call site casts the base presenter field back to
     * CooperationListPresenter, so both must keep returning that type.
     */
    public CooperationListPresenter newCompanyPresenter()
    {
        return new CooperationListPresenter("http://api.example/cooperation/cooperation/search");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_cooperation;
    }

    @Override
    protected void initViews() {
        companyList = new ArrayList<>();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the same list object as companyList, so clicks by position read the
        // rows the adapter shows.
        companyAdapter = new CooperationCompanyAdapter2(R.layout.item_cooperation_company_list, companyList);
        myRecyclerView.setAdapter(companyAdapter);
        // With auto load-more on, reaching the bottom of the list fires onLoadMore without a pull.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                ((CooperationListPresenter) presenter).refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                ((CooperationListPresenter) presenter).loadMore();
            }
        });
        ((CooperationListPresenter) presenter).refresh();
        // The id is read from companyList by adapter position, so companyList must be the list
        // most recently passed to the adapter.
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                startActivity(new Intent(context, CompanyDetailActivity.class).putExtra("company_id", companyList.get(position).id));
            }
        });
    }

    @OnClick({R.id.right_btn, R.id.seach_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                startActivity(new Intent(context, CompanyBlacklistActivity.class));
                break;
            case R.id.seach_btn:
                startActivity(new Intent(context, CooperationSeachCompanyActivity.class));
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the presenter call and any view
     * updates it leads to start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase base) {
        if (base.code == EventCodes.COMPANY_DETAIL_CLOSED) {
            ((CooperationListPresenter) presenter).refresh();
        }
    }

    @Override
    public void onRefreshFailed(String message) {
        showToastIfNotEmpty(message);
        // The header stays open 1000 ms after a failed refresh, against 500 ms after a successful
        // one.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMoreFailed(String message) {
        showToastIfNotEmpty(message);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefreshSucceeded(String message, CooperationCompanyListBean data) {
        // A page with zero items shows the no-data panel instead of the list. data.items must be
        // non-null here.
        if(data.items.size() > 0){
            hasNodatasView.setVisibility(View.GONE);
            myRecyclerView.setVisibility(View.VISIBLE);
            companyList.clear();
            // The old list is emptied and then replaced by the response list, which is passed to
            // the adapter on the next line so the field and the adapter stay on one object.
            companyList = data.items;
            companyAdapter.setNewData(companyList);
            companyAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(500);
            // Clearing the no-more-data flag on every refresh lets load-more work again after an
            // earlier page hit the end.
            refreshLayout.setNoMoreData(false);
        }else{
            refreshLayout.finishRefresh(500);
            refreshLayout.setNoMoreData(false);
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            myRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreSucceeded(String message, CooperationCompanyListBean data) {
        if(data.items.size() > 0){
            // New items are appended to companyList, which the adapter also holds after
            // setNewData, so positions keep matching ids.
            companyList.addAll(data.items);
            companyAdapter.setNewData(companyList);
            companyAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else{
            refreshLayout.finishLoadMore(500);
            // An empty page ends paging. Loading stays off until the next refresh clears the flag.
            refreshLayout.setNoMoreData(true);
        }
    }
}
