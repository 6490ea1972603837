/*
 * Lists the people who viewed one full-time job, with pull-to-refresh and load-more paging driven
 * by FulltimeJobBrowsePresenter. initViews reads the "job_id" extra, sets up the list and the
 * refresh callbacks, and starts the first searchJobs. Results come back through showSearchResult,
 * which replaces the list, or showMoreResult, which appends to it; errors come back through the
 * two show*Error methods. browseList is the list shared by the adapter and the item click handler,
 * which opens FulltimeTalentDetailActivity for the tapped entry's job_id and account_id.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailBrowseBean;
import com.tordavel.qingniansupin.ui.adapter.ParttimeJobBrowseAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：工作浏览列表
 */

public class CompanyFulltimeJobDetailBrowseActivity extends BaseActivity implements FulltimeJobBrowseView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.browse_recyclerView)
    RecyclerView browseRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;

    private String jobId;
    private List<CompanyParttimeJobDetailBrowseBean.browsesEntity> browseList;
    private ParttimeJobBrowseAdapter browseAdapter;

    @Override
    public BasePresenter createPresenter() {
        return createBrowsePresenter();
    }

    @Override
    protected int getLayoutId() {
        // The layout, item layout, bean and adapter are the part-time browse types; only the
        // presenter is the full-time one.
        return R.layout.activity_company_parttime_jobdetail_browse;
    }

    public FulltimeJobBrowsePresenter createBrowsePresenter(){
        return new FulltimeJobBrowsePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("看过该工作的人");
    }

    @Override
    protected void initViews() {
        // jobId is read here, before the first searchJobs call below, which depends on it.
        jobId = getIntent().getStringExtra("job_id");

        browseList = new ArrayList<>();

        browseAdapter = new ParttimeJobBrowseAdapter(R.layout.item_company_parttime_jobdetail_browse, browseList);
        browseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        browseRecyclerView.setAdapter(browseAdapter);

        // With auto load-more on, reaching the end of the list triggers onLoadMore, which asks the
        // presenter for the next page.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                ((FulltimeJobBrowsePresenter) presenter).searchJobs(jobId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((FulltimeJobBrowsePresenter) presenter).loadMoreJobs(jobId);
            }
        });
        ((FulltimeJobBrowsePresenter) presenter).searchJobs(jobId);

        // The handler reads browseList at tap time, so it sees whichever list showSearchResult or
        // showMoreResult installed last; i is the tapped position.
        browseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                startActivity(new Intent(activity, FulltimeTalentDetailActivity.class).putExtra("job_id", browseList.get(i).job_id).putExtra("account_id", browseList.get(i).account_id));
            }
        });
    }

    @Override
    public void showSearchResult(String tag, CompanyParttimeJobDetailBrowseBean data) {
        // A non-empty first page replaces the list. An empty one shows the no-data panel and hides
        // the list, leaving its old rows in place.
        if (data.browses.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            browseRecyclerView.setVisibility(View.VISIBLE);
            browseList.clear();
            // From here browseList points at data.browses, and showMoreResult appends later pages
            // to that list.
            browseList = data.browses;
            browseAdapter.setNewData(browseList);
            browseAdapter.notifyDataSetChanged();
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            browseRecyclerView.setVisibility(View.GONE);
        }

        // The refresh ends after a 500 ms delay, and no-more-data is reset because a fresh first
        // page may have further pages.
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showMoreResult(String tag, CompanyParttimeJobDetailBrowseBean data) {
        // An empty page marks the end: setNoMoreData(true) stops further load-more requests until
        // the next successful refresh resets it.
        if (data.browses.size() > 0) {
            browseList.addAll(data.browses);
            browseAdapter.setNewData(browseList);
            browseAdapter.notifyDataSetChanged();

            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showSearchError(String tag, String error_msg) {
        // A failed refresh or load-more still finishes its spinner (after 1000 ms), and the list
        // keeps its current rows.
        showToastIfNotEmpty(error_msg);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showMoreError(String tag, String error_msg) {
        showToastIfNotEmpty(error_msg);
        refreshLayout.finishLoadMore(1000);
    }
}
