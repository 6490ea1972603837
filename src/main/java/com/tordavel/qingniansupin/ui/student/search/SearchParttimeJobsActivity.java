/*
 * Shows part-time job search results for the keyword, province and city passed in the intent,
 * loaded through a ParttimeJobSearchPresenter. initViews reads the extras, wires pull-to-refresh
 * and load-more to the presenter with the same filter values, and asks for the first batch. The
 * callbacks share the jobs list with the adapter: showFulltimeJob replaces it and ends a refresh,
 * showParttimeJob appends to it and ends a load-more. Tapping a row opens the detail screen for
 * that job's id.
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
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.bean.DistrictByParentBean;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.bean.ParttimeJobBean;
import com.tordavel.qingniansupin.bean.ParttimeJobRequireOtherBean;
import com.tordavel.qingniansupin.ui.adapter.ParttimeJobAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.fragment.ParttimeJobSearchPresenter;
import com.tordavel.qingniansupin.ui.fragment.ParttimeJobView;
import com.tordavel.qingniansupin.ui.student.job_parttime.ParttimeJobDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果界面
 */

public class SearchParttimeJobsActivity extends BaseActivity implements ParttimeJobView{

    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.job_recyclerView)
    RecyclerView jobRecyclerView;
    private ParttimeJobAdapter jobAdapter;
    /**
     * Backing list of the adapter; row positions index into it, so it must stay the same list the
     * adapter holds.
     */
    private List<ParttimeJobBean.jobsEntity> jobs;

    //筛选条件
    private String provinceId = "0";
    /**
     * "0" defaults are overwritten in initViews by the intent extras, and become null if an extra
     * is missing.
     */
    private String cityId = "0";
    private String filterJobType = "0";
    private String filterSalary = "0";
    private String filterExperience = "0";
    private String filterEducation = "0";
    private String filterScale = "0";
    private String filterSort = "0";

    private String keyword = "";
    /**
     * Sent with both refresh and load-more requests; the code here never changes it.
     */
    private String page = "1";

    @Override
    public BasePresenter createPresenter() {
        // The base class stores this as presenter; every call below casts it to
        // ParttimeJobSearchPresenter, so this factory must keep returning that type.
        return createPresenter20();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_jobs_parttime;
    }

    public ParttimeJobSearchPresenter createPresenter20() {
        return new ParttimeJobSearchPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("搜索结果");
    }

    @Override
    protected void initViews() {
        keyword = getIntent().getStringExtra("keyword");
        provinceId = getIntent().getStringExtra("province_id");
        cityId = getIntent().getStringExtra("city_id");
        // Loads the next batch on its own when the list is scrolled to the end, calling onLoadMore
        // below.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((ParttimeJobSearchPresenter) presenter).refreshJobs(provinceId,cityId,filterJobType,filterSalary,filterExperience,filterEducation,filterScale,filterSort,keyword,page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((ParttimeJobSearchPresenter) presenter).loadMoreJobs(provinceId,cityId,filterJobType,filterSalary,filterExperience,filterEducation,filterScale,filterSort,keyword,page);
            }
        });
        // The adapter is created with this same list object, so later changes to jobs show up
        // after notifyDataSetChanged.
        jobs = new ArrayList<>();
        jobAdapter = new ParttimeJobAdapter(R.layout.item_findjob_foparttime,jobs);
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        jobRecyclerView.setAdapter(jobAdapter);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes jobs, which stays the adapter's list because both result
                // callbacks pass jobs to setNewData.
                startActivity(new Intent(activity,ParttimeJobDetailActivity.class)
                        .putExtra("job_id",jobs.get(position).id));
            }
        });
        ((ParttimeJobSearchPresenter) presenter).refreshJobs(provinceId,cityId,filterJobType,filterSalary,filterExperience,filterEducation,filterScale,filterSort,keyword,page);
    }

    @Override
    public void showError(String msg) {
        showToastIfNotEmpty(msg);
        // Ends only the refresh animation, after a 1000 ms delay; a pending load-more is not
        // finished here.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showFailure(String msg) {
        showToastIfNotEmpty(msg);
    }

    @Override
    public void showEmpty(String msg) {
        showToastIfNotEmpty(msg);
        // Ends only the load-more animation, after a 1000 ms delay.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showParttimeJob(String total_page, ParttimeJobBean companyJobdatas) {
        // Appends a batch to the current list; an empty batch marks the list as fully loaded, so
        // load-more stops firing.
        if (companyJobdatas.jobs.size() > 0){
            jobs.addAll(companyJobdatas.jobs);
            jobAdapter.setNewData(jobs);
            jobAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showFulltimeJob(String total_page, ParttimeJobBean companyJobdatas) {
        if (companyJobdatas.jobs.size() > 0){
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            // Empties the old list before jobs points to the new batch; setNewData then hands that
            // batch to the adapter.
            jobs.clear();
            jobs = companyJobdatas.jobs;
            jobAdapter.setNewData(jobs);
            jobAdapter.notifyDataSetChanged();
        }else {
            // With no results the list is hidden and the 未搜索到相关信息 message is shown instead.
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("未搜索到相关信息");
            jobRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        // A fresh result allows load-more again after an earlier empty batch set no-more-data.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showCompanyPositionTypes(String currentPage, CompanyDataPositiontypeBean companyJobPositiontypes) {

    }

    @Override
    public void showJobNatures(String currentPage, JobNatureBean jobNature) {

    }

    @Override
    public void showDistricts(String currentPage, DistrictByParentBean provinceCities) {

    }

    @Override
    public void showParttimeJobRequireOther(String currentPage, ParttimeJobRequireOtherBean requireOtherBean) {

    }
}
