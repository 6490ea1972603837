/*
 * Lists entrusted job postings, either part-time or full-time, filtered by one of three status
 * tabs, and opens a detail screen when a row is tapped. Taps on the type buttons and tabs set
 * jobType and statusFilter, then ask the presenter for the first page. Pull-to-refresh and
 * load-more repeat that request with the same two fields. The presenter answers through the show,
 * append and error callbacks, which swap the RecyclerView between the two adapters, replace or
 * extend the matching list, and close the refresh or load-more indicator. Each adapter and its
 * list field must point at the same list, because row clicks index the field while the adapter
 * draws its own data.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.content.Intent;
import android.os.Bundle;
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
import com.tordavel.qingniansupin.bean.EntrustFulltimeJobDatasBean;
import com.tordavel.qingniansupin.bean.EntrustParttimeJobDatasBean;
import com.tordavel.qingniansupin.ui.adapter.EntrustJobAdapter;
import com.tordavel.qingniansupin.ui.adapter.EntrustParttimeJobAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EntrustEmployersMainActivity extends BaseActivity<JobListView, JobListPresenter> implements JobListView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.parttime_btn)
    TextView parttimeBtn;
    @BindView(R.id.fulltime_btn)
    TextView fulltimeBtn;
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
    RecyclerView jobRecyclerView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Request filter sent to the presenter. switchStatus maps tab 1 (all) to "0", tab 2 (under
     * way) to "1" and tab 3 (finished) to "2".
     */
    private String statusFilter = "0";
    private int jobType = 1; //1兼职,2全职

    /**
     * Backing lists for the two adapters. The show callbacks point these fields at the fetched
     * list and hand that same object to the adapter, so later appends and click positions stay in
     * step with what is drawn.
     */
    private List<EntrustParttimeJobDatasBean.jobsEntity> parttimeJobs;
    private List<EntrustFulltimeJobDatasBean.jobsEntity> fulltimeJobs;
    private EntrustJobAdapter fulltimeAdapter;
    private EntrustParttimeJobAdapter parttimeAdapter;

    @Override
    public JobListPresenter createPresenter() {
        return new JobListPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("委托招聘");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrust_employers_list;
    }

    @Override
    protected void initViews() {
        // The lists are created before the adapters because each adapter is built around its list.
        // The RecyclerView gets no adapter here; one is installed only by the first load or error
        // callback.
        parttimeJobs = new ArrayList<>();
        fulltimeJobs = new ArrayList<>();
        fulltimeAdapter = new EntrustJobAdapter(R.layout.item_entrustemployers_fulltime_joblist, fulltimeJobs);
        parttimeAdapter = new EntrustParttimeJobAdapter(R.layout.item_entrustemployers_parttime_joblist, parttimeJobs);
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh reloads the first page for the current type and filter, so the selected
        // tab is kept across refreshes.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (jobType == 1) {
                    presenter.loadPartTimeJobs(statusFilter);
                } else {
                    presenter.loadFullTimeJobs(statusFilter);
                }
            }
        });

        // Load-more passes only the current filter. The results arrive in the append callbacks,
        // which add to the list already shown.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (jobType == 1) {
                    presenter.loadMorePartTimeJobs(statusFilter);
                } else {
                    presenter.loadMoreFullTimeJobs(statusFilter);
                }
            }
        });

        // Because jobType starts at 1, this selects the first status tab (filter "0") and issues
        // the initial part-time load.
        switchStatus(jobType);

        fulltimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the field rather than the adapter argument, so the position
                // only matches while fulltimeJobs is the list the adapter is showing.
                startActivity(new Intent(activity, EntrustEmployersFulltimeDetailActivity.class)
                        .putExtra("job_id", fulltimeJobs.get(position).id));
            }
        });
        parttimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(activity, EntrustEmployersParttimeDetailActivity.class)
                        .putExtra("job_id", parttimeJobs.get(position).id));
            }
        });
    }

    @Override
    public void showPartTimeError(String message) {
        showToast(message);
        // If the part-time adapter is not already installed on a failed first page, the part-time
        // rows are cleared and that adapter is installed. This happens, for example, right after
        // switching from full-time, and it keeps stale full-time rows from staying under the
        // part-time button.
        if (jobRecyclerView.getAdapter() != parttimeAdapter) {
            parttimeJobs.clear();
            jobRecyclerView.setAdapter(parttimeAdapter);
            parttimeAdapter.notifyDataSetChanged();
        }
        // The refresh header closes after a 1000 ms delay, whether or not the adapter was swapped.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showMorePartTimeError(String message) {
        showToast(message);
        // A failed next page leaves the list as it is and only closes the load-more footer.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showPartTimeJobs(String message, EntrustParttimeJobDatasBean bean) {
        // bean.jobs must not be null. A non-empty page replaces the list. An empty page hides the
        // RecyclerView behind the empty-state view and leaves the old list untouched but
        // invisible.
        if (bean.jobs.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            // Clearing first empties the old list object the adapter still holds. The field is
            // then pointed at the new page, so later appends and clicks use the same list passed
            // to setNewData.
            parttimeJobs.clear();
            parttimeJobs = bean.jobs;
            jobRecyclerView.setAdapter(parttimeAdapter);
            parttimeAdapter.setNewData(parttimeJobs);
            parttimeAdapter.notifyDataSetChanged();
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");//空文本
            jobRecyclerView.setVisibility(View.GONE);
        }

        refreshLayout.finishRefresh(500);
        // A fresh first page re-enables load-more, which the append callback turns off once a page
        // comes back empty.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void appendPartTimeJobs(String message, EntrustParttimeJobDatasBean bean) {
        // Example: with 10 rows shown and a page of 10 arriving, the list grows to 20 and the same
        // list is handed back to the adapter. An empty page marks no more data, so the footer
        // stops loading until the next successful first-page load.
        if (bean.jobs.size() > 0) {
            parttimeJobs.addAll(bean.jobs);
            parttimeAdapter.setNewData(parttimeJobs);
            parttimeAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showFullTimeError(String message) {
        showToast(message);
        // Same recovery as the part-time error path: it installs the full-time adapter with an
        // emptied list when a different adapter, or none, is showing.
        if (jobRecyclerView.getAdapter() != fulltimeAdapter) {
            fulltimeJobs.clear();
            jobRecyclerView.setAdapter(fulltimeAdapter);
            fulltimeAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showMoreFullTimeError(String message) {
        showToast(message);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showFullTimeJobs(String message, EntrustFulltimeJobDatasBean bean) {
        if (bean.jobs.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            // As in the part-time case, the field is re-pointed to the new page so fulltimeJobs
            // and the adapter's data remain one list.
            fulltimeJobs.clear();
            fulltimeJobs = bean.jobs;
            jobRecyclerView.setAdapter(fulltimeAdapter);
            fulltimeAdapter.setNewData(fulltimeJobs);
            fulltimeAdapter.notifyDataSetChanged();
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");//空文本
            jobRecyclerView.setVisibility(View.GONE);
        }

        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void appendFullTimeJobs(String message, EntrustFulltimeJobDatasBean bean) {
        if (bean.jobs.size() > 0) {
            // Appends to the same list the adapter holds. An empty page ends paging until the next
            // first-page load.
            fulltimeJobs.addAll(bean.jobs);
            fulltimeAdapter.setNewData(fulltimeJobs);
            fulltimeAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Recolours the two type buttons, drawing the selected one white on blue, then always resets
     * to the first status tab, which reloads. jobType must already hold the new type because
     * switchStatus reads it to choose the request; onViewClicked sets it first. Types other than 1
     * and 2 change nothing.
     */
    public void switchJobType(int type) {
        if (type == 1) {
            parttimeBtn.setTextColor(ContextCompat.getColor(activity, R.color.white));
            parttimeBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_blue));
            fulltimeBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black1));
            fulltimeBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            switchStatus(1);
        } else if (type == 2) {
            parttimeBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black1));
            parttimeBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            fulltimeBtn.setTextColor(ContextCompat.getColor(activity, R.color.white));
            fulltimeBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_blue));
            switchStatus(1);
        }
    }

    /**
     * Highlights one of the three tabs, shows only its underline and sets statusFilter, then loads
     * the first page for the current jobType. Example: tapping the finish tab while jobType is 2
     * gives statusFilter "2" and calls loadFullTimeJobs("2"). A status outside 1 to 3 keeps the
     * previous filter but still reloads.
     */
    public void switchStatus(int status) {
        if (status == 1) {
            allBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            allXian.setVisibility(View.VISIBLE);
            underWayBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            underWayXian.setVisibility(View.GONE);
            finishBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            finishXian.setVisibility(View.GONE);
            statusFilter = "0";
        } else if (status == 2) {
            allBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            allXian.setVisibility(View.GONE);
            underWayBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            underWayXian.setVisibility(View.VISIBLE);
            finishBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            finishXian.setVisibility(View.GONE);
            statusFilter = "1";
        } else if (status == 3) {
            allBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            allXian.setVisibility(View.GONE);
            underWayBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            underWayXian.setVisibility(View.GONE);
            finishBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            finishXian.setVisibility(View.VISIBLE);
            statusFilter = "2";
        }

        if (jobType == 1) {
            presenter.loadPartTimeJobs(statusFilter);
        } else {
            presenter.loadFullTimeJobs(statusFilter);
        }
    }

    @OnClick({R.id.all_btn, R.id.under_way_btn, R.id.parttime_btn, R.id.fulltime_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        // The type buttons set jobType before switching so the reload uses the new type. Tapping
        // the button that is already selected still reloads.
        switch (view.getId()) {
            case R.id.all_btn:
                switchStatus(1);
                break;
            case R.id.under_way_btn:
                switchStatus(2);
                break;
            case R.id.parttime_btn:
                jobType = 1;
                switchJobType(jobType);
                break;
            case R.id.fulltime_btn:
                jobType = 2;
                switchJobType(jobType);
                break;
            case R.id.finish_btn:
                switchStatus(3);
                break;
        }
    }
}
