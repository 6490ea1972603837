/*
 * Shows a company's full-time job postings in a pull-to-refresh list, filtered by one of three
 * status tabs. initViews ties the RecyclerView to an adapter over jobList and asks the presenter
 * for the first page. The presenter answers through showJobs for a fresh page, showMoreJobs for an
 * appended page, or the two error methods. jobStatus is the shared filter: selectTab changes it,
 * and every later pull-to-refresh, load-more and EventBus-triggered reload sends the current value
 * again.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.tordavel.qingniansupin.bean.CompanyFulltimeJobListDatasBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.FulltimeJobListAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.company.fulltime_job.CompanyFulltimeJobDetailActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 名称：职位管理——全职
 */

@EventBusRegister
public class CompanyFragmentRecruitmentForFulltime extends BaseFragment implements CompanyFulltimeJobView {

    /**
     * Each tab is a text button plus an underline view. selectTab gives exactly one button
     * colorPrimary and shows only that button's underline, so all six views must be updated
     * together.
     */
    @BindView(R.id.all_btn)
    TextView allBtn;
    @BindView(R.id.all_xian)
    View allXian;
    @BindView(R.id.under_way_btn)
    TextView underWayBtn;
    @BindView(R.id.under_way_xian)
    View underWayXian;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.finish_xian)
    View finishXian;

    @BindView(R.id.job_recyclerView)
    RecyclerView jobRecyclerView;  //岗位列表
    /**
     * The adapter keeps a reference to jobList, so the field and the adapter's data have to move
     * together; showJobs swaps both at once.
     */
    private FulltimeJobListAdapter jobAdapter;  //岗位列表适配器
    /**
     * This list starts empty. showJobs replaces it with the server's list, showMoreJobs appends to
     * it, and item clicks index into it.
     */
    private List<CompanyFulltimeJobListDatasBean.FulltimeJobEntity> jobList; //岗位列表集合

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;  //空白提示
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;  //空白布局

    /**
     * The status filter sent with every request. It starts at "0", the same value selectTab(1)
     * sets, so the first load and the first tab agree.
     */
    private String jobStatus = "0";

    /**
     * Every call site casts presenter back to CompanyFulltimeJobPresenter, so this hook must keep
     * returning that type or each cast throws ClassCastException.
     */
    @Override
    public BasePresenter createPresenter() {
        return createFulltimePresenter();
    }

    public CompanyFulltimeJobPresenter createFulltimePresenter() {
        return new CompanyFulltimeJobPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_recruitment_fofulltime;
    }

    /**
     * The list and adapter are built before the first refreshJobs call, because the presenter's
     * callbacks write into jobList and jobAdapter.
     */
    @Override
    protected void initViews() {

        jobList = new ArrayList<>();
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobAdapter = new FulltimeJobListAdapter(R.layout.item_company_fulltime_joblist, jobList);
        jobRecyclerView.setAdapter(jobAdapter);

        ((CompanyFulltimeJobPresenter) presenter).refreshJobs(jobStatus);

        // Auto load-more calls onLoadMore once the list is scrolled near its end. showMoreJobs or
        // showLoadMoreError must then call finishLoadMore to leave that state.
        refreshLayout.setEnableAutoLoadMore(true);
        // jobStatus is read when the pull happens, so a refresh after a tab switch reloads the
        // newly chosen tab.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((CompanyFulltimeJobPresenter) presenter).refreshJobs(jobStatus);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((CompanyFulltimeJobPresenter) presenter).loadMoreJobs(jobStatus);
            }
        });

        //全职岗位
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes jobList, which must stay the list last handed to the adapter.
                // showJobs reassigns both together.
                startActivity(new Intent(context, CompanyFulltimeJobDetailActivity.class).putExtra("job_id", jobList.get(position).id));
            }
        });



    }

    /**
     * Toasts the message, then ends the load-more animation after 1000 ms. Existing rows and the
     * no-more flag are left as they are, so scrolling again retries the same page.
     */
    @Override
    public void showLoadMoreError(String message) {

        showToastIfNotEmpty(message);

        refreshLayout.finishLoadMore(1000);
    }

    /**
     * Only ends the refresh animation, after 1000 ms. The list and the empty view stay unchanged,
     * so whatever rows were shown before remain on screen.
     */
    @Override
    public void showError(String message) {

        showToastIfNotEmpty(message);

        refreshLayout.finishRefresh(1000);
    }

    /**
     * Appends one further page to the list. An empty page is taken to mean the end of the data.
     */
    @Override
    public void showMoreJobs(String message, CompanyFulltimeJobListDatasBean bean) {
        // Example: 10 rows are shown and a page of 10 arrives, so jobList holds 20. An empty page
        // instead sets the no-more flag, which stops auto load-more until showJobs clears it.
        if(bean.jobs.size()>0){
            jobList.addAll(bean.jobs);
            // jobList is already the list the adapter holds, so this hands back the same
            // reference, and notifyDataSetChanged redraws every row.
            jobAdapter.setNewData(jobList);
            jobAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else{
           refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Replaces the whole list with the first page, after initViews, a pull-down, a tab switch or a
     * refresh event.
     */
    @Override
    public void showJobs(String message, CompanyFulltimeJobListDatasBean bean) {

        if (bean.jobs.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            // The old list is still the adapter's data when it is cleared. jobList and the adapter
            // then both point at bean.jobs, so later appends go into that server list.
            jobList.clear();
            jobList = bean.jobs;

            jobAdapter.setNewData(jobList);
            jobAdapter.notifyDataSetChanged();

        } else {
            // With an empty result, the placeholder text shows and the RecyclerView hides; jobList
            // keeps its earlier contents while hidden.
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }

        // Both branches end the refresh and clear the no-more flag, so load-more works again after
        // a tab whose paging had reached its end.
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }



    /**
     * Maps tab 1, 2 and 3 to jobStatus "0", "10" and "20"; any other number does nothing.
     * jobStatus is set before refreshJobs, so that load and every later load-more page use the new
     * filter.
     */
    public void selectTab(int tab){

        if(tab == 1){
            allBtn.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            allXian.setVisibility(View.VISIBLE);
            underWayBtn.setTextColor(ContextCompat.getColor(context,R.color.txt_color_gray));
            underWayXian.setVisibility(View.GONE);
            finishBtn.setTextColor(ContextCompat.getColor(context,R.color.txt_color_gray));
            finishXian.setVisibility(View.GONE);
            jobStatus = "0";
            ((CompanyFulltimeJobPresenter) presenter).refreshJobs(jobStatus);
        }else if(tab == 2){
            allBtn.setTextColor(ContextCompat.getColor(context,R.color.txt_color_gray));
            allXian.setVisibility(View.GONE);
            underWayBtn.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            underWayXian.setVisibility(View.VISIBLE);
            finishBtn.setTextColor(ContextCompat.getColor(context,R.color.txt_color_gray));
            finishXian.setVisibility(View.GONE);
            jobStatus = "10";
            ((CompanyFulltimeJobPresenter) presenter).refreshJobs(jobStatus);
        }else if(tab == 3){

            allBtn.setTextColor(ContextCompat.getColor(context,R.color.txt_color_gray));
            allXian.setVisibility(View.GONE);
            underWayBtn.setTextColor(ContextCompat.getColor(context,R.color.txt_color_gray));
            underWayXian.setVisibility(View.GONE);
            finishBtn.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            finishXian.setVisibility(View.VISIBLE);
            jobStatus = "20";
            ((CompanyFulltimeJobPresenter) presenter).refreshJobs(jobStatus);
        }

    }

    /**
     * Routes each header button to its tab number. The view binding class attaches this method to
     * all three ids.
     */
    @OnClick({R.id.all_btn, R.id.under_way_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_btn:
                selectTab(1);
                break;
            case R.id.under_way_btn:
                selectTab(2);
                break;
            case R.id.finish_btn:
                selectTab(3);
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread. Only REFRESH_RECRUITMENT_LIST reloads,
     * and it keeps the currently selected tab; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase eventBase){
        if(eventBase.code == EventCodes.REFRESH_RECRUITMENT_LIST){
            ((CompanyFulltimeJobPresenter) presenter).refreshJobs(jobStatus);
        }
    }

}
