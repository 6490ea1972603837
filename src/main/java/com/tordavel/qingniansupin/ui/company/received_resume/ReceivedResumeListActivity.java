/*
 * Lists the resumes received for one job opening and opens an applicant's detail screen on tap.
 * The job id comes from the "job_id" Intent extra. initViews loads the first page at once,
 * pull-to-refresh reloads from page one through loadList, and load-more fetches the following page
 * through loadNextPage. ReceivedResumeListPresenter reports back through the four
 * ReceivedResumeListView callbacks, which replace or extend resumeList and end the refresh or
 * load-more animation.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeListBean;
import com.tordavel.qingniansupin.ui.adapter.ReceivedResumeAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ReceivedResumeListActivity extends BaseActivity implements ReceivedResumeListView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String jobId;

    /**
     * Must stay the same list the adapter shows, because the click handler reads the tapped row
     * from it by position.
     */
    private List<ReceivedResumeListBean.itemsEntity> resumeList;
    private ReceivedResumeAdapter adapter;
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_received_resume_list;
    }

    public ReceivedResumeListPresenter buildPresenter() {
        return new ReceivedResumeListPresenter();
    }

    @Override
    protected void initData(Bundle bundle) {
        titleTxt.setText("收到的简历");
    }

    @Override
    protected void initViews() {
        jobId = getIntent().getStringExtra("job_id");
        resumeList = new ArrayList<>();
        adapter = new ReceivedResumeAdapter(R.layout.item_received_resume_list,resumeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // Lets the layout start a load-more by itself when the list is scrolled to the bottom.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ReceivedResumeListPresenter) presenter).loadList(jobId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((ReceivedResumeListPresenter) presenter).loadNextPage(jobId);
            }
        });
        ((ReceivedResumeListPresenter) presenter).loadList(jobId);
        // Passes the tapped row's apply id and account id to ReceivedResumeDetailActivity.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            startActivity(new Intent(activity,ReceivedResumeDetailActivity.class).putExtra("apply_id",resumeList.get(i).apply.id).putExtra("account_id",resumeList.get(i).account.id));
        });
    }

    @Override
    public void showList(String info, ReceivedResumeListBean data) {
        // An empty first page hides the list and shows the placeholder text instead; the previous
        // rows remain in resumeList.
        if(data.items.size()>0){
            hasNodatasView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            resumeList.clear();
            // The old list is emptied and then replaced by the response list, which the adapter is
            // also given, so both refer to the same object.
            resumeList = data.items;
            adapter.setNewData(resumeList);
            adapter.notifyDataSetChanged();
        }else{
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            recyclerView.setVisibility(View.GONE);
        }
        // Ends the refresh animation after 500 ms. Clearing the no-more-data flag lets load-more
        // run again after an earlier empty page had turned it off.
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showListError(String status, String info) {
        // A failed refresh keeps the current rows and ends the animation after 1000 ms.
        showToastIfNotEmpty(info);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showMoreList(String info, ReceivedResumeListBean data) {
        // A non-empty page is appended, so a second page of 15 after a first page of 15 leaves 30
        // rows. An empty page marks the end, so load-more stays off until the next refresh.
        if(data.items.size()>0){
            resumeList.addAll(data.items);
            adapter.setNewData(resumeList);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else{
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showMoreError(String status, String info) {
        // The rows stay as they were, and the presenter has not advanced its page, so the next
        // load-more asks for the same page again.
        showToastIfNotEmpty(info);
        refreshLayout.finishLoadMore(1000);
    }
}
