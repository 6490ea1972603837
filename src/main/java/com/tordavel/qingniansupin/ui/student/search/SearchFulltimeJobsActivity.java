/*
 * Shows full-time job search results for a keyword and city taken from the Intent, in a
 * RecyclerView inside a SmartRefreshLayout. Pull-to-refresh and load-more both call
 * FulltimeJobSearchPresenter with the same filter fields. Results come back through two view
 * methods: showMoreJobs replaces the list and ends a refresh, and showJobs appends and ends a
 * load-more. The jobs field is what the adapter shows and what item clicks index into to open the
 * job detail screen.
 */
package com.tordavel.qingniansupin.ui.student.search;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobBean;
import com.tordavel.qingniansupin.bean.FulltimeJobRequireOtherBean;
import com.tordavel.qingniansupin.bean.JobLimitIndustryBean;
import com.tordavel.qingniansupin.ui.adapter.FulltimeJobAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.fragment.FulltimeJobSearchPresenter;
import com.tordavel.qingniansupin.ui.fragment.FulltimeJobSearchView;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobFulltimeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchFulltimeJobsActivity extends BaseActivity implements FulltimeJobSearchView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.job_recyclerView)
    RecyclerView jobRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FulltimeJobAdapter jobsAdapter;
    /**
     * showMoreJobs reassigns this field, and the item click listener reads the field, so click
     * positions match the list the adapter was last given.
     */
    private List<FulltimeJobBean.jobsEntity> jobs;
    /**
     * Filter values sent with every request; nothing in this screen changes them, so the order
     * type stays "1" and each category id stays "0".
     */
    private String orderType="1";
    private String industryId="0";
    private String workTypeId="0";
    private String salaryId="0";
    private String educationId="0";
    private String experienceId="0";
    private String provinceId;
    private String cityId;
    private String keyword="";

    @Override
    public BasePresenter createPresenter() {
        return createJobsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_jobs_fulltime;
    }


    /**
     * createPresenter delegates here, and the rest of the activity casts presenter back to
     * FulltimeJobSearchPresenter, so both must keep returning this type.
     */
    public FulltimeJobSearchPresenter createJobsPresenter() {
        return new FulltimeJobSearchPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("搜索结果");
    }

    @Override
    protected void initViews() {
        // Keyword and city id are read from the Intent before the listeners and the first request
        // use them; a missing extra leaves the field null.
        keyword = getIntent().getStringExtra("keyword");
        provinceId=getIntent().getStringExtra("province_id");
        cityId=getIntent().getStringExtra("city_id");
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((FulltimeJobSearchPresenter) presenter).refreshJobs(cityId,orderType,industryId,workTypeId,salaryId,educationId,experienceId,keyword);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FulltimeJobSearchPresenter) presenter).loadMoreJobs(cityId,orderType,industryId,workTypeId,salaryId,educationId,experienceId,keyword);
            }
        });
        jobs = new ArrayList<>();
        jobsAdapter = new FulltimeJobAdapter(R.layout.item_findjob_fofulltime,jobs);
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        jobRecyclerView.setAdapter(jobsAdapter);
        jobsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(activity, JobFulltimeDetailActivity.class).putExtra("job_id",jobs.get(position).id));
            }
        });

        ((FulltimeJobSearchPresenter) presenter).refreshJobs(cityId,orderType,industryId,workTypeId,salaryId,educationId,experienceId,keyword);
    }

    @Override
    public void showJobLimitIndustries(String info, JobLimitIndustryBean data) {

    }

    @Override
    public void showSearchLimits(String info, FulltimeJobRequireOtherBean os) {

    }

    /**
     * A failed refresh shows its message only when it is non-empty and closes the refresh
     * indicator after 1000 ms.
     */
    @Override
    public void showError(String info) {
        showToastIfNotEmpty(info);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showLoadMoreError(String info) {
        showToast(info);
    }

    /**
     * The load-more counterpart of showError: it closes the load-more indicator after 1000 ms.
     */
    @Override
    public void showMoreError(String info) {
        showToastIfNotEmpty(info);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * Appends a non-empty page and ends the load-more after 500 ms. An empty page instead marks
     * the layout as having no more data, which stops further load-more triggers.
     */
    @Override
    public void showJobs(String info, FulltimeJobBean fulltimeJobBean) {
        if (fulltimeJobBean.jobs.size()>0) {
            jobs.addAll(fulltimeJobBean.jobs);
            jobsAdapter.setNewData(jobs);
            jobsAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else{
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Replaces the whole list: a non-empty result shows the RecyclerView, and an empty one hides
     * it and shows the no-data text. Either way the refresh ends after 500 ms and no-more-data is
     * reset, so load-more works again.
     */
    @Override
    public void showMoreJobs(String info, FulltimeJobBean fulltimeJobBean) {
        if (fulltimeJobBean.jobs.size()>0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);

            // The old list object is emptied before the field points at the result's own list,
            // which the adapter then takes over.
            jobs.clear();
            jobs = fulltimeJobBean.jobs;
            jobsAdapter.setNewData(jobs);
            jobsAdapter.notifyDataSetChanged();
        }else{
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }

        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }
}
