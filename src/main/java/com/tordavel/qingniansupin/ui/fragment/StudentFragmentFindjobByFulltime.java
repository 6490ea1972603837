/*
 * Shows a pull-to-refresh, paged list of full-time jobs for the city taken from the parent
 * fragment, narrowed by three drop-down panels: sort order, industry, and a requirements panel of
 * education, experience, salary and a part-time switch. Each filter value is kept as a string
 * field, and all of them are passed together to the presenter's refreshJobs or loadMoreJobs. The
 * presenter answers through showJobs, which appends rows, and showMoreJobs, which replaces them.
 * expandedFilterTxt records the one header whose panel is open, and while a panel is open the
 * pull-to-refresh and load-more gestures are switched off. Panel options are requested only on
 * first opening, and the EventBus handler reloads the list after feedback or resume delivery
 * events.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobBean;
import com.tordavel.qingniansupin.bean.FulltimeJobRequireOtherBean;
import com.tordavel.qingniansupin.bean.JobLimitIndustryBean;
import com.tordavel.qingniansupin.bean.JobLimitRecommendBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.JobLimitRecommendAdapter;
import com.tordavel.qingniansupin.ui.adapter.FulltimeJobAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobFulltimeDetailActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全职
 */
@EventBusRegister
public class StudentFragmentFindjobByFulltime extends BaseFragment implements FulltimeJobSearchView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //推荐
    @BindView(R.id.job_recyclerView)
    RecyclerView jobRecyclerView;
    /**
     * Sort panel; only one of the three panels is visible at a time, because showFilter and
     * collapseFilter set the visibility of all three.
     */
    @BindView(R.id.recommend_view)
    LinearLayout recommendView;
    @BindView(R.id.recommend_recyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.recommend_btn)
    LinearLayout recommendBtn;
    /**
     * The three header TextViews recommendTxt, jobTypeTxt and requireTxt also act as keys:
     * showFilter and onViewClicked compare them by reference to choose which panel to act on.
     */
    @BindView(R.id.recommend_txt)
    TextView recommendTxt;
    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;
    @BindView(R.id.job_type_flowlayout)
    TagFlowLayout jobTypeFlowlayout;
    @BindView(R.id.job_type_View)
    LinearLayout jobTypeView;
    @BindView(R.id.job_type_btn)
    LinearLayout jobTypeBtn;
    @BindView(R.id.require_txt)
    TextView requireTxt;
    @BindView(R.id.education_require_flowlayout)
    TagFlowLayout educationRequireFlowlayout;
    @BindView(R.id.experience_require_flowlayout)
    TagFlowLayout experienceRequireFlowlayout;
    @BindView(R.id.salary_require_flowlayout)
    TagFlowLayout salaryRequireFlowlayout;
    /**
     * Its listener writes parttimeIntention at once, so a toggle is used by the next refresh even
     * if the requirements panel is never confirmed.
     */
    @BindView(R.id.parttime_intention_switch)
    Switch parttimeIntentionSwitch;
    @BindView(R.id.require_bottom_view)
    LinearLayout requireBottomView;
    @BindView(R.id.require_reset_btn)
    TextView requireResetBtn;
    @BindView(R.id.require_confirm_btn)
    TextView requireConfirmBtn;
    @BindView(R.id.require_View)
    RelativeLayout requireView;
    @BindView(R.id.require_btn)
    LinearLayout requireBtn;
    //无数据
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    /**
     * Null when no panel is open, otherwise one of the three header TextViews; code that closes a
     * panel sets it back to null so the next header tap opens a panel rather than closing one.
     */
    private TextView expandedFilterTxt = null;//记录被展开的filter栏
    @BindView(R.id.limit_view)
    LinearLayout limitView;//条件展开view
    /**
     * Filled once by loadRecommendOptions; each entry's is_choose marks the current sort, and the
     * click handler keeps exactly one entry marked.
     */
    private List<JobLimitRecommendBean> recommendList;
    private JobLimitRecommendAdapter recommendAdapter;
    /**
     * Rows drawn by jobAdapter and read by the item click handler; showMoreJobs swaps this
     * reference for the response's list, so handlers read the field each time instead of keeping a
     * copy.
     */
    private List<FulltimeJobBean.jobsEntity> jobList;
    private FulltimeJobAdapter jobAdapter;
    //全职岗位招聘信息需要的参数
    private String jobCategory;
    /**
     * Default "1" matches the first option built in loadRecommendOptions, which starts selected.
     */
    private String recommendSortId = "1";//排序ID（推荐/最新/工资最高）
    /**
     * "0" here and in the id fields below is the id of the 全部 entry put at index 0 of each option
     * list, so the defaults match the tags that start selected.
     */
    private String industry = "0";
    private String educationId = "0";
    private String experienceId = "0";
    private String salaryId = "0";
    /**
     * Kept at "1" or "0" by the switch listener and by resetRequireFilters.
     */
    private String parttimeIntention = "0";
    private String keyword = "";
    private List<JobLimitIndustryBean.industrysEntity> industryList;//行业数据集合
    /**
     * These flags go from 0 to 1 once a panel's options exist, and showFilter checks them so each
     * list is requested only on first opening; industryLoaded and requireLoaded are set in the
     * callbacks, so reopening a panel before the response arrives requests it again.
     */
    private int industryLoaded = 0;//是否已经加载过该数据
    private int recommendLoaded = 0;
    private int requireLoaded = 0;
    //筛选条件集合
    private List<FulltimeJobRequireOtherBean.educationEntity> educationList;
    /**
     * The requirement adapters are created in showSearchLimits and stay null until those options
     * arrive.
     */
    private TagAdapter<FulltimeJobRequireOtherBean.educationEntity> educationTagAdapter;
    private List<FulltimeJobRequireOtherBean.experienceEntity> experienceList;
    private TagAdapter<FulltimeJobRequireOtherBean.experienceEntity> experienceTagAdapter;
    private List<FulltimeJobRequireOtherBean.salaryEntity> salaryList;
    private TagAdapter<FulltimeJobRequireOtherBean.salaryEntity> salaryTagAdapter;

    @Override
    public BasePresenter createPresenter() {
        // Every request later casts presenter to FulltimeJobSearchPresenter, so newPresenter must
        // keep returning that type.
        return newPresenter();
    }

    public FulltimeJobSearchPresenter newPresenter() {
        return new FulltimeJobSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_findjob_byfulltime;
    }

    @Override
    protected void initViews() {
        // Sets the header labels and default ids before any request, so the first refreshJobs at
        // the end of this method uses the defaults.
        resetFilters();
        // The cast requires this fragment to be a child of StudentFragmentFindjob; the city id
        // becomes the jobCategory argument of every job request.
        jobCategory = ((StudentFragmentFindjob) getParentFragment()).getCityId();//获取外层Fragment中的当前城市
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {//刷新时触发
                // Closes any open panel first, so the panel state and the list agree when the new
                // first page arrives.
                if (expandedFilterTxt != null) {//收起展开的filter
                    collapseFilter(expandedFilterTxt);
                    expandedFilterTxt = null;
                }
                ((FulltimeJobSearchPresenter) presenter).refreshJobs(jobCategory, recommendSortId, industry, educationId, experienceId, salaryId, parttimeIntention, keyword);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {//加载更多时触发
                if (expandedFilterTxt != null) {//收起展开的filter
                    collapseFilter(expandedFilterTxt);
                    expandedFilterTxt = null;
                }
                ((FulltimeJobSearchPresenter) presenter).loadMoreJobs(jobCategory, recommendSortId, industry, educationId, experienceId, salaryId, parttimeIntention, keyword);
            }
        });
        // This list goes to the adapter here; the refresh and load-more callbacks later pass the
        // current jobList to setNewData.
        jobList = new ArrayList<>();
        jobAdapter = new FulltimeJobAdapter(R.layout.item_findjob_fofulltime, jobList);
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobRecyclerView.setAdapter(jobAdapter);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//岗位item点击事件监听
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes jobList, the same list last given to the adapter, so the job_id
                // extra belongs to the tapped row.
                startActivity(new Intent(context, JobFulltimeDetailActivity.class).putExtra("job_id", jobList.get(position).id));
            }
        });
        //recommend数据存储和设置
        recommendList = new ArrayList<>();
        recommendAdapter = new JobLimitRecommendAdapter(R.layout.item_screen_style1, recommendList);
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every mark is cleared and then the tapped row is set, so the
                // adapter draws exactly one selected sort.
                for (int i = 0; i < recommendList.size(); i++) {//先将所有数据设置为非选中状态
                    recommendList.get(i).is_choose = false;
                }
                recommendList.get(position).is_choose = true;
                recommendTxt.setText(recommendList.get(position).name);
                // Example: tapping the second row sets recommendSortId to "2" and the header to
                // that row's name, and the refresh below uses sort 2 with the other filters
                // unchanged.
                recommendSortId = recommendList.get(position).id;
                recommendAdapter.notifyDataSetChanged();
                //排序条件改变后重新刷新数据
                collapseFilter(expandedFilterTxt);
                expandedFilterTxt = null;
                ((FulltimeJobSearchPresenter) presenter).refreshJobs(jobCategory, recommendSortId, industry, educationId, experienceId, salaryId, parttimeIntention, keyword);
            }
        });
        //行业及筛选数据初始化
        industryList = new ArrayList<>();
        // These stay empty until showSearchLimits replaces them, so if the options never loaded,
        // confirmRequireFilters finds no chosen tag and keeps the current ids.
        educationList = new ArrayList<>();
        experienceList = new ArrayList<>();
        salaryList = new ArrayList<>();
        parttimeIntentionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parttimeIntention = "1";
                } else {
                    parttimeIntention = "0";
                }
            }
        });
        ((FulltimeJobSearchPresenter) presenter).refreshJobs(jobCategory, recommendSortId, industry, educationId, experienceId, salaryId, parttimeIntention, keyword);//获取岗位数据
    }

    /**
     * A header tap toggles its panel: tapping the open header closes it, and tapping another
     * header closes the open panel first and then opens the new one. Taps on a panel's backdrop
     * close whatever is open, and reset and confirm act on the requirements panel.
     */
    @OnClick({R.id.recommend_btn, R.id.recommend_view,//推荐条件操作
            R.id.job_type_btn, R.id.job_type_View,//行业条件操作
            R.id.require_btn, R.id.require_View, R.id.require_reset_btn, R.id.require_confirm_btn//要求条件操作
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend_btn://推荐按钮点击事件
                // Example: with the industry panel open, this branch is skipped, jobTypeTxt is
                // collapsed, the sort panel is shown, and recommendTxt is recorded as open.
                if (expandedFilterTxt == recommendTxt) {//直接收起
                    collapseFilter(recommendTxt);
                    expandedFilterTxt = null;
                    break;
                }
                if (expandedFilterTxt != null) {
                    collapseFilter(expandedFilterTxt);
                    showFilter(recommendTxt);
                } else {
                    showFilter(recommendTxt);
                }
                expandedFilterTxt = recommendTxt;
                break;
            case R.id.require_btn://要求按钮点击事件
                if (expandedFilterTxt == requireTxt) {//直接收起
                    collapseFilter(requireTxt);
                    expandedFilterTxt = null;
                    break;
                }
                if (expandedFilterTxt != null) {
                    collapseFilter(expandedFilterTxt);
                    showFilter(requireTxt);
                } else {
                    showFilter(requireTxt);
                }
                expandedFilterTxt = requireTxt;
                break;
            case R.id.recommend_view://recommend_view点击事件（点击空白区域关闭recommend_view区域）
                collapseFilter(expandedFilterTxt);
                expandedFilterTxt = null;
                break;
            case R.id.job_type_btn://行业按钮点击事件
                if (expandedFilterTxt == jobTypeTxt) {//直接收起
                    collapseFilter(jobTypeTxt);
                    expandedFilterTxt = null;
                    break;
                }
                if (expandedFilterTxt != null) {
                    collapseFilter(expandedFilterTxt);
                    showFilter(jobTypeTxt);
                } else {
                    showFilter(jobTypeTxt);
                }
                expandedFilterTxt = jobTypeTxt;
                break;
            case R.id.job_type_View://行业view点击事件
                collapseFilter(expandedFilterTxt);
                expandedFilterTxt = null;
                break;
            case R.id.require_View://要求view点击事件
                collapseFilter(expandedFilterTxt);
                expandedFilterTxt = null;
                break;
            // Reset only restores the tags and the switch; educationId, experienceId and salaryId
            // change only when confirm is pressed.
            case R.id.require_reset_btn:
                resetRequireFilters();
                break;
            // Confirm copies the chosen tags into the filter ids and reloads the first page.
            case R.id.require_confirm_btn:
                confirmRequireFilters();
                break;
        }
    }

    /**
     * Opens the panel that belongs to txt and hides the other two, then highlights txt with
     * arrow_down2 and the primary color.
     */
    public void showFilter(TextView txt) {
        // The gestures stay off until collapseFilter turns them back on, so the list cannot reload
        // beneath an open panel.
        refreshLayout.setEnableRefresh(false);//禁止下拉刷新的功能
        refreshLayout.setEnableLoadMore(false);//禁止上拉加载更多功能
        if (txt == recommendTxt) {//显示推荐数据
            recommendView.setVisibility(View.VISIBLE);
            jobTypeView.setVisibility(View.GONE);
            requireView.setVisibility(View.GONE);
            // The sort options are built locally, not fetched, so they appear right away.
            if (recommendLoaded == 0) {//若未加载推荐数据，则加载推荐数据
                loadRecommendOptions();
            }
        } else if (txt == jobTypeTxt) {//显示行业数据
            recommendView.setVisibility(View.GONE);
            jobTypeView.setVisibility(View.VISIBLE);
            requireView.setVisibility(View.GONE);
            // "1" is passed to the presenter as given; the response comes back later in
            // showJobLimitIndustries.
            if (industryLoaded == 0) {//若未加载行业数据，则加载行业数据
                ((FulltimeJobSearchPresenter) presenter).loadJobLimitIndustries("1");
            }
        } else if (txt == requireTxt) {//显示附加要求数据
            recommendView.setVisibility(View.GONE);
            jobTypeView.setVisibility(View.GONE);
            requireView.setVisibility(View.VISIBLE);
            // The response comes back in showSearchLimits, which builds all three requirement tag
            // groups at once.
            if (requireLoaded == 0) {//若未加载要求数据，则加载要求数据
                ((FulltimeJobSearchPresenter) presenter).loadSearchLimits();
            }
        }
        txt.setCompoundDrawablesWithIntrinsicBounds(null,//设置右侧的小箭头
                null,
                android.support.v4.content.ContextCompat.getDrawable(context, R.mipmap.arrow_down2),
                null);
        txt.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Restores the sort, requirement, part-time and keyword ids and the header labels. industry
     * and jobCategory keep their values, the switch and the tags are not touched, and no request
     * is made.
     */
    public void resetFilters() {
        if (expandedFilterTxt != null) {//重置排序条件前，如果筛选条件展开则先收起
            collapseFilter(expandedFilterTxt);
        }
        recommendSortId = "1";
        educationId = "0";
        experienceId = "0";
        salaryId = "0";
        parttimeIntention = "0";
        keyword = "";
        recommendTxt.setText("推荐");
        jobTypeTxt.setText("行业");
        requireTxt.setText("要求");
    }

    /**
     * All three panels are hidden whatever txt is, so passing any header closes the open panel;
     * only txt gets arrow_down1 and the gray text color back.
     */
    public void collapseFilter(TextView txt) {//txt收起展开的条件
        refreshLayout.setEnableRefresh(true);//启用下拉刷新的功能
        refreshLayout.setEnableLoadMore(true);//启用上拉加载更多功能
        recommendView.setVisibility(View.GONE);
        jobTypeView.setVisibility(View.GONE);
        requireView.setVisibility(View.GONE);
        txt.setCompoundDrawablesWithIntrinsicBounds(null,//设置右侧的小箭头
                null,
                android.support.v4.content.ContextCompat.getDrawable(context, R.mipmap.arrow_down1),
                null);
        txt.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.txt_color_gray));
    }

    //加载推荐中的排序数据
    public void loadRecommendOptions() {
        // The flag is set first so showFilter won't call this again; a second call would append
        // the three options again.
        recommendLoaded = 1;//表示已经加载一次推荐数据
        // The ids "1" to "3" are what refreshJobs receives as the sort id; the first starts chosen
        // to match the default recommendSortId.
        recommendList.add(new JobLimitRecommendBean("1", "推荐 ", true));
        recommendList.add(new JobLimitRecommendBean("2", "最新  ", false));
        recommendList.add(new JobLimitRecommendBean("3", "工资最高 ", false));
        recommendAdapter.setNewData(recommendList);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        // Refresh failure: the toast is skipped when msg is empty, and finishRefresh closes the
        // header after a 1000 ms delay.
        showToastIfNotEmpty(msg);
        refreshLayout.finishRefresh(1000);//传入失败
    }
    @Override
    public void showLoadMoreError(String msg) {
        // Calls showToast rather than showToastIfNotEmpty, as the other two error callbacks do.
        showToast(msg);
    }
    @Override
    public void showMoreError(String msg) {
        showToastIfNotEmpty(msg);
        // Closes the load-more footer after 1000 ms and leaves the rows already shown in place.
        refreshLayout.finishLoadMore(1000);//传入失败
    }
    //加载更多成功后的动作
    @Override
    public void showJobs(String msg, FulltimeJobBean jobbean) {
        // Appends to the rows already shown. An empty page ends paging: setNoMoreData(true) keeps
        // load-more from firing until showMoreJobs sets it back to false.
        if (jobbean.jobs.size() > 0) {//数据有返回
            jobList.addAll(jobbean.jobs);
            jobAdapter.setNewData(jobList);
            jobAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {//没有返回数据
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);//将不会再次触发加载更多事件
        }
    }
    //刷新成功后的动作
    @Override
    public void showMoreJobs(String msg, FulltimeJobBean jobbean) {
        // Replaces the rows. An empty result hides the RecyclerView and shows the no-data view,
        // and a non-empty result does the reverse.
        if (jobbean.jobs.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);//取消无数据提示
            jobRecyclerView.setVisibility(View.VISIBLE);
            jobList.clear();
            // After the clear, the field points to the response's list, which the adapter and item
            // clicks use from then on; later appends in showJobs go into this list.
            jobList = jobbean.jobs;
            jobAdapter.setNewData(jobList);
            jobAdapter.notifyDataSetChanged();
        } else {//没有返回数据
            hasNodatasView.setVisibility(View.VISIBLE);//显示无数据提示
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        // A new first page turns load-more back on, even if the last page had set no-more-data.
        refreshLayout.setNoMoreData(false);//传入false表示未加载完成
    }
    @Override
    public void showJobLimitIndustries(String msg, JobLimitIndustryBean industryBean) {
        industryLoaded = 1;//表示已经加载过行业数据
        // The response's list is used directly, and a 全部 entry with id "0" is put at index 0,
        // selected, to match the default industry "0".
        industryList = industryBean.industrys;
        // industrysEntity is an inner class, so this bean serves only as the enclosing instance
        // needed to create the new entry.
        JobLimitIndustryBean bean = new JobLimitIndustryBean();
        industryList.add(0, bean.new industrysEntity("0", "", "全部", true));
        //实例化TagAdapter
        final TagAdapter<JobLimitIndustryBean.industrysEntity> tagAdapter = new TagAdapter<JobLimitIndustryBean.industrysEntity>(industryList) {
            @Override
            public View getView(FlowLayout parent, int position, JobLimitIndustryBean.industrysEntity industrysEntity) {
                TextView txt = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, jobTypeFlowlayout, false);
                txt.setText(industrysEntity.name);
                return txt;
            }

            @Override
            public boolean setSelected(int position, JobLimitIndustryBean.industrysEntity industrysEntity) {
                // TagFlowLayout asks this for each tag's initial checked state, which is read from
                // is_choose.
                return industrysEntity.is_choose;
            }
        };
        jobTypeFlowlayout.setAdapter(tagAdapter);
        jobTypeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice is kept in is_choose, and the id goes into industry at once, so an
                // industry tap reloads without a confirm step, unlike the requirement tags.
                // Example: tapping index 0 sets industry to "0", which is 全部.
                for (int i = 0; i < industryList.size(); ++i) {
                    industryList.get(i).is_choose = false;
                }
                industryList.get(position).is_choose = true;
                tagAdapter.notifyDataChanged();
                industry = industryList.get(position).id;
                //筛选后重新刷新数据
                if (expandedFilterTxt != null) {
                    collapseFilter(expandedFilterTxt);
                    expandedFilterTxt = null;
                }
                ((FulltimeJobSearchPresenter) presenter).refreshJobs(jobCategory, recommendSortId, industry, educationId, experienceId, salaryId, parttimeIntention, keyword);
                return true;
            }
        });
    }
    @Override
    public void showSearchLimits(String msg, FulltimeJobRequireOtherBean otherbean) {
        requireLoaded = 1;//表示已经加载过要求数据
        // One bean instance serves as the enclosing instance for the three inner entity types
        // created below.
        FulltimeJobRequireOtherBean bean = new FulltimeJobRequireOtherBean();
        //学历数据
        educationList = otherbean.education;
        // Each group gets a selected 全部 entry with id "0" at index 0; resetRequireFilters relies
        // on this when it selects index 0 again.
        educationList.add(0, bean.new educationEntity("0", "全部", true));
        educationTagAdapter = new TagAdapter<FulltimeJobRequireOtherBean.educationEntity>(educationList) {
            @Override
            public View getView(FlowLayout parent, int position, FulltimeJobRequireOtherBean.educationEntity educationEntity) {
                TextView txt = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, educationRequireFlowlayout, false);
                txt.setText(educationEntity.name);
                return txt;
            }

            @Override
            public boolean setSelected(int position, FulltimeJobRequireOtherBean.educationEntity educationEntity) {
                return educationEntity.is_choose;
            }
        };
        educationRequireFlowlayout.setAdapter(educationTagAdapter);
        educationRequireFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Taps only move the is_choose mark; educationId is not changed until
                // confirmRequireFilters.
                for (int i = 0; i < educationList.size(); ++i) {
                    educationList.get(i).is_choose = false;
                }
                educationList.get(position).is_choose = true;
                educationTagAdapter.notifyDataChanged();
                return true;
            }
        });
        //工作经验数据
        experienceList = otherbean.experience;
        experienceList.add(0, bean.new experienceEntity("0", "全部", true));
        experienceTagAdapter = new TagAdapter<FulltimeJobRequireOtherBean.experienceEntity>(experienceList) {
            @Override
            public View getView(FlowLayout parent, int position, FulltimeJobRequireOtherBean.experienceEntity experienceEntity) {
                TextView txt = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, experienceRequireFlowlayout, false);
                txt.setText(experienceEntity.name);
                return txt;
            }

            @Override
            public boolean setSelected(int position, FulltimeJobRequireOtherBean.experienceEntity experienceEntity) {
                return experienceEntity.is_choose;
            }
        };
        experienceRequireFlowlayout.setAdapter(experienceTagAdapter);
        experienceRequireFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-choice marking as for education; experienceId waits for confirm.
                for (int i = 0; i < experienceList.size(); ++i) {
                    experienceList.get(i).is_choose = false;
                }
                experienceList.get(position).is_choose = true;
                experienceTagAdapter.notifyDataChanged();
                return true;
            }
        });
        //薪酬数据
        salaryList = otherbean.salary;
        salaryList.add(0, bean.new salaryEntity("0", "全部", true));
        salaryTagAdapter = new TagAdapter<FulltimeJobRequireOtherBean.salaryEntity>(salaryList) {
            @Override
            public View getView(FlowLayout parent, int position, FulltimeJobRequireOtherBean.salaryEntity salaryEntity) {
                TextView txt = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, salaryRequireFlowlayout, false);
                txt.setText(salaryEntity.name);
                return txt;
            }

            @Override
            public boolean setSelected(int position, FulltimeJobRequireOtherBean.salaryEntity salaryEntity) {
                return salaryEntity.is_choose;
            }
        };
        salaryRequireFlowlayout.setAdapter(salaryTagAdapter);
        salaryRequireFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same for salary; salaryId is copied only on confirm.
                for (int i = 0; i < salaryList.size(); ++i) {
                    salaryList.get(i).is_choose = false;
                }
                salaryList.get(position).is_choose = true;
                salaryTagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    //重置筛选条件
    public void resetRequireFilters() {
        // The tags are reset only once showSearchLimits has filled all three lists and adapters.
        // Index 0 is the 全部 entry inserted there.
        if (salaryTagAdapter != null) {
            // Each group has every mark cleared and then its 全部 entry selected again, so exactly
            // one tag shows as chosen.
            for (int i = 0; i < educationList.size(); ++i) {
                educationList.get(i).is_choose = false;
            }
            educationList.get(0).is_choose = true;
            educationTagAdapter.notifyDataChanged();
            for (int i = 0; i < experienceList.size(); ++i) {
                experienceList.get(i).is_choose = false;
            }
            experienceList.get(0).is_choose = true;
            experienceTagAdapter.notifyDataChanged();
            for (int i = 0; i < salaryList.size(); ++i) {
                salaryList.get(i).is_choose = false;
            }
            salaryList.get(0).is_choose = true;
            salaryTagAdapter.notifyDataChanged();
        }
        // setChecked fires the switch listener only when the state changes, so the next line sets
        // "0" for the case where the switch was already off.
        parttimeIntentionSwitch.setChecked(false);
        parttimeIntention = "0";
    }

    //确认筛选条件
    public void confirmRequireFilters() {
        // Each loop copies the id of the chosen entry. Tag clicks keep one entry chosen per group,
        // and with empty lists the id stays as it was. Example: choosing the second salary tag
        // makes salaryId that entry's id instead of "0".
        for (int i = 0; i < experienceList.size(); ++i) {
            if (experienceList.get(i).is_choose) {
                experienceId = experienceList.get(i).id;
            }
        }
        for (int i = 0; i < salaryList.size(); ++i) {
            if (salaryList.get(i).is_choose) {
                salaryId = salaryList.get(i).id;
            }
        }
        for (int i = 0; i < educationList.size(); ++i) {
            if (educationList.get(i).is_choose) {
                educationId = educationList.get(i).id;
            }
        }
        //筛选后重新刷新数据
        collapseFilter(expandedFilterTxt);
        // Cleared after collapsing so the next header tap opens a panel; the refresh below sends
        // every current filter, including parttimeIntention as already set by the switch.
        expandedFilterTxt = null;
        ((FulltimeJobSearchPresenter) presenter).refreshJobs(jobCategory, recommendSortId, industry, educationId, experienceId, salaryId, parttimeIntention, keyword);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so this handler can touch views and the
     * presenter directly. Feedback success and resume delivery both reload the first page with the
     * current filters, and a saved resume changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        if (event.code == EventCodes.FEEDBACK_SUCCESS) {
            ((FulltimeJobSearchPresenter) presenter).refreshJobs(jobCategory, recommendSortId, industry, educationId, experienceId, salaryId, parttimeIntention, keyword);
        } else if (event.code == EventCodes.RESUME_SAVED) {
            //该事件无需刷新数据
        } else if (event.code == EventCodes.RESUME_DELIVERED) {
            ((FulltimeJobSearchPresenter) presenter).refreshJobs(jobCategory, recommendSortId, industry, educationId, experienceId, salaryId, parttimeIntention, keyword);
        }
    }
}
