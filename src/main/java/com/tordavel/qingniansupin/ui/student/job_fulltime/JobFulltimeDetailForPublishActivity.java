/*
 * Shows a job publisher's profile header and, below it, a paged list of that publisher's full-time
 * or part-time jobs, switched by two tabs. Loading runs in two stages: initViews asks the
 * presenter for the publisher detail by the intent's job id, then showPublishJobDetail stores the
 * employee id and calls updateTabs, which asks for page one of the current tab. The presenter
 * answers through the PublishJobListView callbacks, which fill or extend the list and close the
 * refresh or load-more animation. The tab buttons, the refresh listeners and those callbacks all
 * read currentTab and employeeId to decide which request to send.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.PublishDetailBean;
import com.tordavel.qingniansupin.bean.PublishFulltimeListBean;
import com.tordavel.qingniansupin.bean.PublishParttimeListBean;
import com.tordavel.qingniansupin.ui.adapter.PublishFulltimeAdapter;
import com.tordavel.qingniansupin.ui.adapter.PublishParttimeAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.student.job_parttime.ParttimeJobDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One RecyclerView is shared by both tabs; whichever of showFulltimeJobs or showParttimeJobs last
 * had data decides which adapter it holds.
 */
public class JobFulltimeDetailForPublishActivity extends BaseActivity implements PublishJobListView {

    @BindView(R.id.employee_portrait_image)
    CircleImageView employeePortraitImage;
    @BindView(R.id.employee_name_txt)
    TextView employeeNameTxt;
    @BindView(R.id.employee_company_name_txt)
    TextView employeeCompanyNameTxt;
    @BindView(R.id.is_auth_view)
    TextView isAuthView;
    @BindView(R.id.comapny_logo_image)
    CircleImageView comapnyLogoImage;
    @BindView(R.id.company_name_txt)
    TextView companyNameTxt;
    @BindView(R.id.content_txt)
    TextView contentTxt;
    @BindView(R.id.comapny_view)
    LinearLayout comapnyView;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @BindView(R.id.fulltime_btn)
    TextView fulltimeBtn;
    @BindView(R.id.fulltime_xian)
    View fulltimeXian;
    @BindView(R.id.parttime_btn)
    TextView parttimeBtn;
    @BindView(R.id.parttime_xian)
    View parttimeXian;
    @BindView(R.id.job_recycrelView)
    RecyclerView jobRecycrelView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    /**
     * Read once from the "job_id" extra; it is the only key for the publisher detail request.
     */
    private String jobId;
    /**
     * Stays null until showPublishJobDetail runs, and null is what tells refresh and updateTabs to
     * reload the detail instead of a job list.
     */
    private String employeeId;
    /**
     * 1 means the full-time tab and 2 the part-time tab; it starts on full-time.
     */
    private int currentTab = 1;
    private PublishParttimeAdapter partTimeAdapter;
    /**
     * Backs partTimeAdapter, but showParttimeJobs swaps it for the list in each new result, so the
     * item click listener always reads this field rather than a captured list.
     */
    private List<PublishParttimeListBean.jobEntity> partTimeJobs;
    private PublishFulltimeAdapter fullTimeAdapter;
    /**
     * Same arrangement as partTimeJobs, replaced by each non-empty showFulltimeJobs result.
     */
    private List<PublishFulltimeListBean.jobEntity> fullTimeJobs;

    /**
     * Every call site casts presenter to PublishJobListPresenter, so this must keep returning that
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_fulltime_jobdetail_forpublish;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Temporary title until showPublishJobDetail writes "name@company".
        titleTxt.setText("发布人姓名");
    }

    @Override
    protected void initViews() {
        // Null if the extra is absent; it is passed on to the presenter unchecked.
        jobId = getIntent().getStringExtra("job_id");

        // The detail request here starts the chain that ends in the first list load.
        jobRecycrelView.setLayoutManager(new LinearLayoutManager(activity));
        ((PublishJobListPresenter) presenter).loadPublishJobDetail(jobId);
        // Load more fires on its own as the list is scrolled to its end, not only on a pull-up.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Pull to refresh retries the detail while employeeId is unknown, for example
                // after showPublishDetailError; once known, it reloads page one of the current tab
                // only.
                if (employeeId == null) {
                    ((PublishJobListPresenter) presenter).loadPublishJobDetail(jobId);
                } else if (currentTab == 1) {
                    ((PublishJobListPresenter) presenter).refreshFulltimeJobs(employeeId);
                } else {
                    ((PublishJobListPresenter) presenter).refreshParttimeJobs(employeeId);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Load more passes employeeId as it stands and picks the endpoint by currentTab; a
                // result arrives at appendFulltimeJobs or appendParttimeJobs.
                if (currentTab == 1) {
                    ((PublishJobListPresenter) presenter).loadMoreFulltimeJobs(employeeId);
                } else {
                    ((PublishJobListPresenter) presenter).loadMoreParttimeJobs(employeeId);
                }
            }
        });

        partTimeJobs = new ArrayList<>();
        // The list reference is handed to the adapter here and replaced by setNewData on each
        // result.
        partTimeAdapter = new PublishParttimeAdapter(R.layout.item_publish_foparttime, partTimeJobs);
        partTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the part-time detail screen with the tapped job's id; position indexes
                // partTimeJobs, which matches what the adapter shows.
                startActivity(new Intent(activity, ParttimeJobDetailActivity.class).putExtra("job_id",
                        partTimeJobs.get(position).id));
            }
        });
        fullTimeJobs = new ArrayList<>();
        fullTimeAdapter = new PublishFulltimeAdapter(R.layout.item_publish_fofulltime, fullTimeJobs);
        jobRecycrelView.setLayoutManager(new LinearLayoutManager(activity));
        // Full-time rows open JobFulltimeDetailActivity with the tapped job's id.
        fullTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(activity, JobFulltimeDetailActivity.class).putExtra("job_id",
                        fullTimeJobs.get(position).id));
            }
        });
    }

    /**
     * Restyles the tab headers and reloads the chosen tab from its first page, or requests the
     * publisher detail first while employeeId is unknown. Only 1 and 2 are acted on; any other
     * value changes nothing.
     */
    public void updateTabs(int i) {
        if (i == 1) {
            fulltimeBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.colorPrimary));
            fulltimeXian.setVisibility(View.VISIBLE);
            parttimeBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.txt_color_gray));
            parttimeXian.setVisibility(View.GONE);
            // When employeeId is known this becomes a fresh page-one load of full-time jobs, so
            // switching tabs always discards any loaded pages.
            if (employeeId == null) {
                ((PublishJobListPresenter) presenter).loadPublishJobDetail(jobId);
            } else {
                ((PublishJobListPresenter) presenter).refreshFulltimeJobs(employeeId);
            }
        } else if (i == 2) {
            parttimeBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.colorPrimary));
            parttimeXian.setVisibility(View.VISIBLE);
            fulltimeBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.txt_color_gray));
            fulltimeXian.setVisibility(View.GONE);
            if (employeeId == null) {
                ((PublishJobListPresenter) presenter).loadPublishJobDetail(jobId);
            } else {
                ((PublishJobListPresenter) presenter).refreshParttimeJobs(employeeId);
            }
        }
    }

    /**
     * The company view is bound to this method but has no case below, so tapping it does nothing.
     */
    @OnClick({R.id.comapny_view, R.id.fulltime_btn, R.id.parttime_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parttime_btn:
                // currentTab must be set before updateTabs so that later refresh and load-more
                // calls target the same tab.
                currentTab = 2;
                updateTabs(currentTab);
                break;
            case R.id.fulltime_btn:
                currentTab = 1;
                updateTabs(currentTab);
                break;
        }
    }

    /**
     * A detail error shows a message and ends any pull to refresh. The header keeps its previous
     * contents, and employeeId stays unset.
     */
    @Override
    public void showPublishDetailError(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishRefresh(1000);
    }

    /**
     * A failed first-page load leaves the list and its adapter as they were and only ends the
     * refresh animation.
     */
    @Override
    public void showFulltimeListError(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishRefresh(1000);
    }

    /**
     * A failed page append keeps the rows already shown; the next load more asks again.
     */
    @Override
    public void showFulltimeLoadMoreError(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showFulltimeJobs(String tag, PublishFulltimeListBean resultBean) {
        //填充数据
        if (resultBean.job.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecycrelView.setVisibility(View.VISIBLE);
            // Clearing first empties the list the adapter still holds, then the field is pointed
            // at the result's own list, which later appends extend.
            fullTimeJobs.clear();
            fullTimeJobs = resultBean.job;
            fullTimeAdapter.setNewData(fullTimeJobs);
            // Setting the adapter here is what switches the shared RecyclerView over from the
            // part-time adapter.
            jobRecycrelView.setAdapter(fullTimeAdapter);
            fullTimeAdapter.notifyDataSetChanged();
        } else {
            // An empty first page hides the list but leaves fullTimeJobs and the adapter
            // unchanged.
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecycrelView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        // Re-enables load more after an earlier empty append had set no-more-data, in both the
        // filled and the empty case.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void appendFulltimeJobs(String tag, PublishFulltimeListBean resultBean) {
        if (resultBean.job.size() > 0) {
            // Appends to the list from the last showFulltimeJobs, so page two follows page one in
            // order.
            fullTimeJobs.addAll(resultBean.job);
            fullTimeAdapter.setNewData(fullTimeJobs);
            fullTimeAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            // An empty page is taken as the end: for example, after 3 pages the 4th returning no
            // jobs stops further load-more until the next refresh resets it.
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showParttimeListError(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showParttimeLoadMoreError(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * Mirrors showFulltimeJobs, but reads the result's items field instead of job.
     */
    @Override
    public void showParttimeJobs(String tag, PublishParttimeListBean resultBean) {
        //填充数据
        if (resultBean.items.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecycrelView.setVisibility(View.VISIBLE);
            partTimeJobs.clear();
            // The adapter and click listener follow this new list; the cleared old list is
            // dropped.
            partTimeJobs = resultBean.items;
            partTimeAdapter.setNewData(partTimeJobs);
            jobRecycrelView.setAdapter(partTimeAdapter);
            partTimeAdapter.notifyDataSetChanged();
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecycrelView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void appendParttimeJobs(String tag, PublishParttimeListBean resultBean) {
        // Mirrors appendFulltimeJobs using items; an empty page sets no-more-data.
        if (resultBean.items.size() > 0) {
            partTimeJobs.addAll(resultBean.items);
            partTimeAdapter.setNewData(partTimeJobs);
            partTimeAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showPublishJobDetail(String tag, PublishDetailBean publishDetailBean) {
        // Setting employeeId here switches the refresh and tab handlers from reloading the detail
        // to loading job lists.
        employeeId = publishDetailBean.employee.employee_id;
        // Shown as name and position joined by a dot, for example "Li.HR".
        employeeNameTxt.setText(publishDetailBean.employee.realname + "." + publishDetailBean.employee.position);
        employeeCompanyNameTxt.setText(publishDetailBean.employee.company_name);
        Glide.with(activity).load(publishDetailBean.employee.avatar).into(employeePortraitImage);
        // The title becomes "realname@company_name", replacing the placeholder set in initData.
        titleTxt.setText(publishDetailBean.employee.realname + "@" + publishDetailBean.employee.company_name);
        Glide.with(activity).load(publishDetailBean.company.logo).into(comapnyLogoImage);
        // Any auth value above 0 shows the verified badge; 0 or below hides it.
        if (publishDetailBean.company.auth > 0) {
            isAuthView.setVisibility(View.VISIBLE);
        } else {
            isAuthView.setVisibility(View.GONE);
        }
        companyNameTxt.setText(publishDetailBean.employee.company_name);
        contentTxt.setText(publishDetailBean.company.scale_name + "/" + publishDetailBean.company.industry_name);
        // Now that employeeId is set, this requests page one of the current tab, e.g.
        // refreshFulltimeJobs when currentTab is 1.
        updateTabs(currentTab);
    }

    public PublishJobListPresenter newPresenter() {
        return new PublishJobListPresenter();
    }
}
