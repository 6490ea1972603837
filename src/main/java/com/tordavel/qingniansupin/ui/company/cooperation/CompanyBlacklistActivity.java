/*
 * Shows a pull-to-refresh, paged list of blacklisted companies and opens a company's detail screen
 * when a row is tapped. The activity acts as a CooperationListView, and its presenter is a
 * CooperationListPresenter built with the blacklist search endpoint. Refresh and load-more
 * gestures call the presenter. The presenter's success and failure callbacks update the items
 * list, the adapter, the empty-state view and the refresh layout. Both the adapter and the click
 * handler read the items field, so it must stay in step with what the adapter displays.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;
import com.tordavel.qingniansupin.ui.adapter.CooperationCompanyAdapter2;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CompanyBlacklistActivity extends BaseActivity implements CooperationListView{
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.my_recyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rows currently shown: replaced on refresh, appended to on load more, and indexed by the
     * click handler to get a company id.
     */
    private List<CooperationCompanyListBean.itemsEntity> items;
    private CooperationCompanyAdapter2 adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_blicklist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("黑名单");
    }

    @Override
    protected void initViews() {
        items = new ArrayList<>();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CooperationCompanyAdapter2(R.layout.item_cooperation_company_list,items);
        myRecyclerView.setAdapter(adapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((CooperationListPresenter) presenter).refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((CooperationListPresenter) presenter).loadMore();
            }
        });
        ((CooperationListPresenter) presenter).refresh();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position indexes items, which holds the adapter's data, so the
                // "company_id" extra belongs to the tapped row; CompanyDetailActivity reads this
                // extra.
                startActivity(new Intent(activity,CompanyDetailActivity.class).putExtra("company_id",items.get(position).id));
            }
        });
    }
    /**
     * createPresenter returns this presenter, so the casts to CooperationListPresenter in
     * initViews depend on it.
     */
    public CooperationListPresenter createCooperationPresenter() {
        return new CooperationListPresenter("http://api.example/business/blacklist/search");
    }

    @Override
    public void onLoadMoreFailed(String errorMsg) {
        showToastIfNotEmpty(errorMsg);
        // A failure still ends the load-more animation, after a longer delay than on success, so
        // the footer does not keep spinning.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onLoadMoreSucceeded(String info, CooperationCompanyListBean data) {
        // An empty page means the list is used up: the footer is closed and marked no-more-data,
        // which stops further load-more gestures until a refresh clears the flag.
        if(data.items.size()>0){
            items.addAll(data.items);
            adapter.setNewData(items);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else{
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefreshFailed(String errorMsg) {
        showToastIfNotEmpty(errorMsg);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onRefreshSucceeded(String info, CooperationCompanyListBean data) {
        if(data.items.size()>0){
            hasNodatasView.setVisibility(View.GONE);
            myRecyclerView.setVisibility(View.VISIBLE);
            items.clear();
            // After this the field points at the response list itself, so later load-more pages
            // are appended to that list.
            items = data.items;
            adapter.setNewData(items);
            adapter.notifyDataSetChanged();
        }else{
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            myRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        // Each refresh clears the no-more-data flag set by an empty load-more page, so paging can
        // start again.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public BasePresenter createPresenter() {
        return createCooperationPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }
}
