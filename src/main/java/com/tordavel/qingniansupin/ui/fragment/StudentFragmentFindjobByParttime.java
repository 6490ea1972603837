/*
 * Shows a paged list of part-time jobs for students, narrowed by four filter panels: work region,
 * sort order, job type and requirements. The chosen filters live in string id fields, and every
 * refreshJobs or loadMoreJobs call passes all of them together to the presenter. onViewClicked
 * opens and closes the panels, and activeTab records which tab is open. showPanel asks for a
 * panel's data the first time that panel opens, and the presenter callbacks then fill the lists.
 * The view-interface callbacks replace the list (showFulltimeJob) or append a page to it
 * (showParttimeJob). Event-bus messages for a city change or a reload refresh the list with the
 * current filters.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.bean.DistrictByParentBean;
import com.tordavel.qingniansupin.bean.JobLimitRecommendBean;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.bean.ParttimeJobBean;
import com.tordavel.qingniansupin.bean.ParttimeJobRequireOtherBean;
import com.tordavel.qingniansupin.eventbus.ChangeCityEvent;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.DistrictProvinceAdapter;
import com.tordavel.qingniansupin.ui.adapter.JobLimitRecommendAdapter;
import com.tordavel.qingniansupin.ui.adapter.ParttimeJobAdapter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.student.job_parttime.ParttimeJobDetailActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生端寻找兼职页面
 * 1、筛选条件由工作区域、推荐排序、工作类型、要求筛选4个
 * 【筛选时接口重新刷新分页数据】
 */
@EventBusRegister
public class StudentFragmentFindjobByParttime extends BaseFragment implements ParttimeJobView {
    //当前展开的筛选项
    private TextView activeTab = null;
    /**
     * Pulling down calls refreshJobs and pulling up calls loadMoreJobs, both with the full current
     * filter set. showError and showFulltimeJob end the refresh animation; showEmpty and
     * showParttimeJob end the load-more animation.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is handed the jobs list again after every append or replacement, so it always
     * shows the list the jobs field points at.
     */
    private ParttimeJobAdapter jobAdapter;
    /**
     * Backing list for the job list: load-more appends to it and a refresh swaps it for the
     * server's list. The item click handler indexes this field by position, so it must stay the
     * same list the adapter shows.
     */
    private List<ParttimeJobBean.jobsEntity> jobs;
    @BindView(R.id.job_recyclerView)
    RecyclerView jobRecyclerView;
    //工作区域数据
    @BindView(R.id.region_txt)
    TextView regionTxt;//用来显示工作区域等
    @BindView(R.id.region_view)
    LinearLayout regionView;
    @BindView(R.id.region_recyclerView)
    RecyclerView regionRecyclerView;
    /**
     * Single-choice region list. Picking an entry writes that entry's id into districtId.
     */
    private DistrictProvinceAdapter regionAdapter;
    /**
     * Replaced by the server's district list with a "全部" entry (id "0") inserted at index 0. The
     * click handler indexes this field, so it must remain the list given to regionAdapter.
     */
    private List<DistrictByParentBean.Province> provinces;
    //智能排序推荐数据
    @BindView(R.id.recommend_txt)
    TextView recommendTxt;//用来显示智能排序、推荐等
    @BindView(R.id.recommend_view)
    LinearLayout recommendView;
    @BindView(R.id.recommend_recyclerView)
    RecyclerView recommendRecyclerView;
    /**
     * Holds the three fixed sort options built by initRecommendList. The id of the chosen option
     * becomes sortId.
     */
    private List<JobLimitRecommendBean> recommendList;
    private JobLimitRecommendAdapter recommendAdapter;
    @BindView(R.id.recommend_btn)
    LinearLayout recommendBtn;
    //筛选要求数据
    @BindView(R.id.require_btn)
    LinearLayout requireBtn;
    @BindView(R.id.require_txt)
    TextView requireTxt;//用来显示筛选等
    @BindView(R.id.require_View)
    RelativeLayout requireView;
    /**
     * Multi-choice work-nature tags. Index 0 is the "全部" entry with id "0", and the click handler
     * keeps at least one tag chosen.
     */
    private List<JobNatureBean.natureEntity> natureList;
    @BindView(R.id.time_require_flowlayout)
    TagFlowLayout timeRequireFlowlayout;
    private com.zhy.view.flowlayout.TagAdapter<JobNatureBean.natureEntity> natureTagAdapter;
    /**
     * Single-choice identity tags with "全部" at index 0. confirmRequireFilter copies the chosen id
     * into identityTypeIds.
     */
    private List<ParttimeJobRequireOtherBean.identity_typeEntity> identityTypeList;
    private com.zhy.view.flowlayout.TagAdapter<ParttimeJobRequireOtherBean.identity_typeEntity> identityTypeTagAdapter;
    @BindView(R.id.identity_require_flowlayout)
    TagFlowLayout identityRequireFlowlayout;
    /**
     * Single-choice education tags with "全部" at index 0. confirmRequireFilter copies the chosen id
     * into educationIds.
     */
    private List<ParttimeJobRequireOtherBean.educationEntity> educationList;
    private com.zhy.view.flowlayout.TagAdapter<ParttimeJobRequireOtherBean.educationEntity> educationTagAdapter;
    @BindView(R.id.education_require_flowlayout)
    TagFlowLayout educationRequireFlowlayout;
    @BindView(R.id.other_require_flowlayout)
    TagFlowLayout otherRequireFlowlayout;
    /**
     * Single-choice "other" tags with "不限" at index 0. confirmRequireFilter copies the chosen id
     * into otherIds.
     */
    private List<ParttimeJobRequireOtherBean.otherEntity> otherList;
    private com.zhy.view.flowlayout.TagAdapter<ParttimeJobRequireOtherBean.otherEntity> otherTagAdapter;
    @BindView(R.id.require_reset_btn)
    TextView requireResetBtn;
    @BindView(R.id.require_confirm_btn)
    TextView requireConfirmBtn;
    @BindView(R.id.require_bottom_view)
    LinearLayout requireBottomView;
    //筛选工作类型数据
    @BindView(R.id.job_type_btn)
    LinearLayout jobTypeBtn;
    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;//用来显示工作类型
    @BindView(R.id.job_type_View)
    RelativeLayout jobTypeView;
    /**
     * Job-type categories, each holding items with an is_selected flag. Tapping a tag in
     * JobTypeAdapter toggles that flag, and confirmJobTypeFilter reads it.
     */
    private List<CompanyDataPositiontypeBean.datasEntity> jobTypes;
    @BindView(R.id.job_type_recyclerView)
    RecyclerView jobTypeRecyclerView;
    private JobTypeAdapter jobTypeAdapter;
    @BindView(R.id.job_type_bottom_view)
    LinearLayout jobTypeBottomView;
    @BindView(R.id.job_type_reset_btn)
    TextView jobTypeResetBtn;
    @BindView(R.id.job_type_confirm_btn)
    TextView jobTypeConfirmBtn;
    //数据缺省页
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    //筛选条件参数
    private String cityId = "0";
    private String districtId = "0";
    private String payTypeId = "0";//【常量】
    /**
     * natureIds and positionTypeIds can hold several ids joined by commas; the other filter ids
     * each hold a single id.
     */
    private String natureIds = "0";
    private String positionTypeIds = "0";
    private String identityTypeIds = "0";
    private String educationIds = "0";
    private String otherIds = "0";
    private String keyword = "";//【常量】
    private String sortId = "1";//sort 排序：1推荐 2最新 3工资最高 默认1
    //页面数据初始化状态标识
    private int regionLoaded = 0;
    private int jobTypeLoaded = 0;
    private int recommendLoaded = 0;
    private int requireLoaded = 0;
    @BindView(R.id.limit_view)
    LinearLayout limitView;
    @BindView(R.id.parent_txt)
    TextView parentTxt;
    @BindView(R.id.region_btn)
    LinearLayout regionBtn;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;//解绑ButterKnife注解用

    /**
     * Every presenter cast in this class relies on this returning a ParttimeJobSearchPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public ParttimeJobSearchPresenter newPresenter() {
        return new ParttimeJobSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_findjob_byparttime;
    }

    /**
     * Resets the filter params first, then takes the location ids from the parent fragment, which
     * must be a StudentFragmentFindjob or the cast fails. It then wires refresh and load-more,
     * builds the job list and issues the first refreshJobs, and prepares the sort, region and
     * job-type lists. The four requirement lists start empty so confirmRequireFilter can loop over
     * them before any data arrives.
     */
    @Override
    protected void initViews() {
        //重置合并筛选条件参数初始条件
        resetFilters();
        //地区ID
        cityId = ((StudentFragmentFindjob) getParentFragment()).getProvinceId();
        // cityId, set just above, takes the parent's province id, and districtId takes the
        // parent's city id; onMessage fills both the same way from a ChangeCityEvent.
        districtId = ((StudentFragmentFindjob) getParentFragment()).getCityId();
        // With auto load-more on, scrolling to the end of the list triggers onLoadMore without a
        // pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                //隐藏已显示的筛选项面板
                if (activeTab != null) {
                    // Any open filter panel is closed and activeTab cleared before the list
                    // reloads, so the tab's arrow and colour return to the closed look.
                    hidePanel(activeTab);
                    activeTab = null;
                }
                //重新加载列表数据
                ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                        identityTypeIds, educationIds, otherIds, keyword, sortId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                //隐藏已显示的筛选项面板
                if (activeTab != null) {
                    hidePanel(activeTab);
                    activeTab = null;
                }
                //加载更多列表数据
                ((ParttimeJobSearchPresenter) presenter).loadMoreJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                        identityTypeIds, educationIds, otherIds, keyword, sortId);
            }
        });
        jobs = new ArrayList<>();
        jobAdapter = new ParttimeJobAdapter(R.layout.item_findjob_foparttime, jobs);
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobRecyclerView.setAdapter(jobAdapter);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The job id is read from the jobs field at the clicked position and passed to the
                // detail screen under the "job_id" extra.
                startActivity(new Intent(context, ParttimeJobDetailActivity.class)
                        .putExtra("job_id", jobs.get(position).id));
            }
        });
        //加载列表数据
        ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                identityTypeIds, educationIds, otherIds, keyword, sortId);
        //初始化推荐列表
        recommendList = new ArrayList<>();
        recommendAdapter = new JobLimitRecommendAdapter(R.layout.item_screen_style1, recommendList);
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: all options are cleared and the tapped one is chosen. Its label
                // goes into the tab and its id into sortId; for example, tapping "最新" sets sortId
                // to "2". The panel then closes and the list refreshes.
                for (int i = 0; i < recommendList.size(); i++) {
                    recommendList.get(i).is_choose = false;
                }
                recommendList.get(position).is_choose = true;
                recommendTxt.setText(recommendList.get(position).name);
                sortId = recommendList.get(position).id;
                recommendAdapter.notifyDataSetChanged();
                //收起已展开的面板
                hidePanel(activeTab);
                activeTab = null;
                //刷新查询列表数据
                ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                        identityTypeIds, educationIds, otherIds, keyword, sortId);
            }
        });
        provinces = new ArrayList<>();
        regionAdapter = new DistrictProvinceAdapter(R.layout.item_screen_style1, provinces);
        ViewGroup.LayoutParams regionViewLayoutParams = regionRecyclerView.getLayoutParams();
        // Limits the region list to half the screen height, so a long district list scrolls inside
        // the panel.
        regionViewLayoutParams.height = ScreenUtils.getScreenHeight() / 2;
        regionRecyclerView.setLayoutParams(regionViewLayoutParams);
        regionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        regionRecyclerView.setAdapter(regionAdapter);
        regionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-choice pattern as the sort list: clear every is_choose flag, then
                // mark the tapped entry.
                for (int i = 0; i < provinces.size(); i++) {
                    provinces.get(i).is_choose = false;
                }
                provinces.get(position).is_choose = true;
                regionTxt.setText(provinces.get(position).name);
                // Choosing the inserted "全部" entry sets districtId back to "0".
                districtId = provinces.get(position).id;//省ID赋值
                regionAdapter.notifyDataSetChanged();
                //收起已展开的面板
                hidePanel(activeTab);
                activeTab = null;
                //刷新查询列表数据
                ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                        identityTypeIds, educationIds, otherIds, keyword, sortId);
            }
        });
        jobTypes = new ArrayList<>();
        // The selection state lives in the job-type item objects, so it survives rebinding and is
        // read by confirmJobTypeFilter.
        jobTypeAdapter = new JobTypeAdapter(R.layout.item_parttime_jobs_type_limit, jobTypes);
        jobTypeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobTypeRecyclerView.setAdapter(jobTypeAdapter);
        // Empty until the presenter callbacks replace them. The confirm loops then find nothing
        // chosen and leave those ids as they are.
        otherList = new ArrayList<>();
        identityTypeList = new ArrayList<>();
        educationList = new ArrayList<>();
        natureList = new ArrayList<>();
    }

    /**
     * 初始化推荐列表
     */
    public void initRecommendList() {
        // The flag is set first so showPanel does not call this again; a second call would append
        // duplicate options. The ids "1", "2" and "3" match the sortId values, and the first
        // option starts chosen to match the default sortId "1".
        recommendLoaded = 1;
        recommendList.add(new JobLimitRecommendBean("1", "推荐 ", true));
        recommendList.add(new JobLimitRecommendBean("2", "最新  ", false));
        recommendList.add(new JobLimitRecommendBean("3", "工资最高 ", false));
        recommendAdapter.setNewData(recommendList);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        // The toast is shown only when the message is not empty. finishRefresh(1000) ends the
        // refresh animation after a 1000 ms delay.
        showToastIfNotEmpty(error);
        //加载失败，SmartRefreshLayout.finishRefresh(1000)
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showFailure(String error) {
        // Only shows the message; the refresh and load-more states are left as they are.
        showToast(error);
    }

    @Override
    public void showEmpty(String error) {
        // Ends a pending load-more after a 1000 ms delay, with an optional toast.
        showToastIfNotEmpty(error);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showParttimeJob(String error, ParttimeJobBean data) {
        // Appends a loaded page to the current list. An empty page marks the layout as having no
        // more data, which stops further load-more until showFulltimeJob clears that flag.
        if (data.jobs.size() > 0) {
            jobs.addAll(data.jobs);
            jobAdapter.setNewData(jobs);
            jobAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showFulltimeJob(String error, ParttimeJobBean data) {
        // Replaces the whole list with the server's result. An empty result shows the "暂无相关数据"
        // placeholder in place of the list. Either way the refresh ends and the no-more-data flag
        // is cleared, so load-more works again on the new result.
        if (data.jobs.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            // The old list is cleared before the field is pointed at the server's list, and that
            // new list is then handed to the adapter.
            jobs.clear();
            jobs = data.jobs;
            jobAdapter.setNewData(jobs);
            jobAdapter.notifyDataSetChanged();
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showCompanyPositionTypes(String error, CompanyDataPositiontypeBean data) {
        // Sets the loaded flag and takes the server's categories. Each category is bound by
        // JobTypeAdapter.convert.
        jobTypeLoaded = 1;
        jobTypes = data.position_types;
        jobTypeAdapter.setNewData(jobTypes);
        jobTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showJobNatures(String error, JobNatureBean data) {
        // requireLoaded is set here, not in showParttimeJobRequireOther, so the requirement panel
        // counts as loaded only after this follow-up callback arrives.
        requireLoaded = 1;
        natureList = data.job_nature;
        //添加“全部”自选项
        JobNatureBean jobNatureBean = new JobNatureBean();
        // The inserted "全部" entry has id "0" and starts chosen. It must sit at index 0, because
        // the click handler and resetRequireFilter treat position 0 as "全部".
        JobNatureBean.natureEntity natureEntity = jobNatureBean.new natureEntity("0", "全部", true);
        natureList.add(0, natureEntity);
        //加载流布局列表数据
        natureTagAdapter = new com.zhy.view.flowlayout.TagAdapter<JobNatureBean.natureEntity>(natureList) {
            @Override
            public View getView(FlowLayout parent, int position, JobNatureBean.natureEntity o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, timeRequireFlowlayout, false);
                tv.setText(o.name);
                return tv;
            }

            @Override
            public boolean setSelected(int position, JobNatureBean.natureEntity bean) {
                return bean.is_choose;
            }
        };
        timeRequireFlowlayout.setAdapter(natureTagAdapter);
        timeRequireFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping "全部" while it is off clears every tag and chooses only "全部"; tapping it
                // while on changes nothing. Tapping another tag while "全部" is on turns "全部" off
                // and toggles that tag. Otherwise the tag is toggled, and if none remain chosen
                // "全部" is chosen again. Example: only tag 2 is chosen and is tapped, so the count
                // becomes 0 and "全部" is reselected.
                if (position == 0) {
                    if (!natureList.get(0).is_choose) {
                        for (int i = 0; i < natureList.size(); i++) {
                            natureList.get(i).is_choose = false;
                        }
                        natureList.get(0).is_choose = true;
                    }
                } else {
                    if (natureList.get(0).is_choose) {
                        natureList.get(0).is_choose = false;
                        if (natureList.get(position).is_choose) {
                            natureList.get(position).is_choose = false;
                        } else {
                            natureList.get(position).is_choose = true;
                        }
                    } else {
                        if (natureList.get(position).is_choose) {
                            natureList.get(position).is_choose = false;
                        } else {
                            natureList.get(position).is_choose = true;
                        }
                        // The count covers every entry, including index 0.
                        int chooseNum = 0;
                        for (int i = 0; i < natureList.size(); i++) {
                            if (natureList.get(i).is_choose) {
                                chooseNum++;
                            }
                        }
                        if (chooseNum == 0) {
                            natureList.get(0).is_choose = true;
                        }
                    }
                }
                // notifyDataChanged redraws the tags, and each tag's selected state is read back
                // from is_choose through setSelected.
                natureTagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    @Override
    public void showDistricts(String error, DistrictByParentBean data) {
        // The server's list gets "全部" (id "0") inserted at index 0, starting chosen, so the region
        // click handler can reset districtId to "0".
        provinces = data.districts;
        DistrictByParentBean districtByParentBean = new DistrictByParentBean();
        DistrictByParentBean.Province province = districtByParentBean.new Province("0", "0", "全部", true);
        provinces.add(0, province);
        regionAdapter.setNewData(provinces);
        regionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showParttimeJobRequireOther(String error, ParttimeJobRequireOtherBean data) {
        ((ParttimeJobSearchPresenter) presenter).loadJobNatures();
        ParttimeJobRequireOtherBean otherBean = new ParttimeJobRequireOtherBean();
        identityTypeList = data.identity_type;
        // Each of the three lists gets a leading entry with id "0" that starts chosen ("全部" or
        // "不限"). resetRequireFilter depends on that entry sitting at index 0.
        identityTypeList.add(0, otherBean.new identity_typeEntity("0", "全部", true));
        educationList = data.education;
        educationList.add(0, otherBean.new educationEntity("0", "全部", true));
        otherList = data.other;
        otherList.add(0, otherBean.new otherEntity("0", "不限", true));
        //加载流布局列表数据
        otherTagAdapter = new com.zhy.view.flowlayout.TagAdapter<ParttimeJobRequireOtherBean.otherEntity>(otherList) {
            @Override
            public View getView(FlowLayout parent, int position, ParttimeJobRequireOtherBean.otherEntity o) {
                TextView tv1 = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, otherRequireFlowlayout, false);
                tv1.setText(o.name);
                return tv1;
            }

            @Override
            public boolean setSelected(int position, ParttimeJobRequireOtherBean.otherEntity bean) {
                return bean.is_choose;
            }
        };
        otherRequireFlowlayout.setAdapter(otherTagAdapter);
        otherRequireFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: every flag is cleared and the tapped tag is marked, so exactly
                // one entry stays chosen.
                for (int i = 0; i < otherList.size(); i++) {
                    otherList.get(i).is_choose = false;
                }
                otherList.get(position).is_choose = true;
                otherTagAdapter.notifyDataChanged();
                return true;
            }
        });
        //加载流布局列表数据
        identityTypeTagAdapter = new com.zhy.view.flowlayout.TagAdapter<ParttimeJobRequireOtherBean.identity_typeEntity>(identityTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, ParttimeJobRequireOtherBean.identity_typeEntity o) {
                TextView tv1 = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, identityRequireFlowlayout, false);
                tv1.setText(o.name);
                return tv1;
            }

            @Override
            public boolean setSelected(int position, ParttimeJobRequireOtherBean.identity_typeEntity bean) {
                return bean.is_choose;
            }
        };
        identityRequireFlowlayout.setAdapter(identityTypeTagAdapter);
        // Identity tags follow the same single-choice rule as the "other" tags.
        identityRequireFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < identityTypeList.size(); i++) {
                    identityTypeList.get(i).is_choose = false;
                }
                identityTypeList.get(position).is_choose = true;
                identityTypeTagAdapter.notifyDataChanged();
                return true;
            }
        });
        //加载流布局列表数据
        educationTagAdapter = new com.zhy.view.flowlayout.TagAdapter<ParttimeJobRequireOtherBean.educationEntity>(educationList) {
            @Override
            public View getView(FlowLayout parent, int position, ParttimeJobRequireOtherBean.educationEntity o) {
                TextView tv1 = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tags, identityRequireFlowlayout, false);
                tv1.setText(o.name);
                return tv1;
            }

            @Override
            public boolean setSelected(int position, ParttimeJobRequireOtherBean.educationEntity bean) {
                return bean.is_choose;
            }
        };
        educationRequireFlowlayout.setAdapter(educationTagAdapter);
        // Education tags follow the same single-choice rule.
        educationRequireFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < educationList.size(); i++) {
                    educationList.get(i).is_choose = false;
                }
                educationList.get(position).is_choose = true;
                educationTagAdapter.notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * 显示筛选项面板
     */
    public void showPanel(TextView activeTab) {
        // The parameter shadows the field and is compared by identity against the four tab labels.
        // The matching panel is shown and the other three hidden. Region data is requested from
        // the presenter while regionLoaded is 0, sort options are built locally, and job types and
        // requirement limits are requested from the presenter while their flags are 0.
        if (activeTab == regionTxt) {
            regionView.setVisibility(View.VISIBLE);
            recommendView.setVisibility(View.GONE);
            jobTypeView.setVisibility(View.GONE);
            requireView.setVisibility(View.GONE);
            if (regionLoaded == 0) {
                //填充区域数据
                ((ParttimeJobSearchPresenter) presenter).loadDistricts(cityId);
            }
        } else if (activeTab == recommendTxt) {
            regionView.setVisibility(View.GONE);
            recommendView.setVisibility(View.VISIBLE);
            jobTypeView.setVisibility(View.GONE);
            requireView.setVisibility(View.GONE);
            if (recommendLoaded == 0) {
                //填充推荐数据
                initRecommendList();
            }
        } else if (activeTab == jobTypeTxt) {
            regionView.setVisibility(View.GONE);
            recommendView.setVisibility(View.GONE);
            jobTypeView.setVisibility(View.VISIBLE);
            requireView.setVisibility(View.GONE);
            if (jobTypeLoaded == 0) {
                //填充工作类型数据列表
                ((ParttimeJobSearchPresenter) presenter).loadPositionTypes();
            }
        } else if (activeTab == requireTxt) {
            regionView.setVisibility(View.GONE);
            recommendView.setVisibility(View.GONE);
            jobTypeView.setVisibility(View.GONE);
            requireView.setVisibility(View.VISIBLE);
            if (requireLoaded == 0) {
                //填充要求筛选数据列表
                ((ParttimeJobSearchPresenter) presenter).loadSearchLimits();
            }
        }
        // The raised arrow and primary colour mark the open tab; hidePanel restores arrow_down1
        // and the black text colour.
        activeTab.setCompoundDrawablesWithIntrinsicBounds(null, null, android.support.v4.content.ContextCompat.getDrawable(context, R.mipmap.arrow_down2), null);
        activeTab.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * 重置合并筛选条件参数初始条件
     */
    public void resetFilters() {
        // Puts the non-location filter ids back to their defaults and the four tab labels back to
        // their titles. cityId, districtId and the chosen flags inside the lists are not touched,
        // and no reload is issued here.
        if (activeTab != null) {
            hidePanel(activeTab);
        }
        payTypeId = "0";//【常量】
        natureIds = "0";
        positionTypeIds = "0";
        identityTypeIds = "0";
        educationIds = "0";
        otherIds = "0";
        keyword = "";//【常量】
        sortId = "1";//sort 排序：1推荐 2最新 3工资最高 默认1
        //重置筛选条件字段名称
        regionTxt.setText("工作区域");
        recommendTxt.setText("推荐");
        jobTypeTxt.setText("工作类型");
        requireTxt.setText("要求");
    }

    /**
     * 收起筛选项面板
     */
    public void hidePanel(TextView activeTab) {
        // Hides all four panels whichever tab is passed in, then gives that tab the closed arrow
        // and black text.
        regionView.setVisibility(View.GONE);
        recommendView.setVisibility(View.GONE);
        jobTypeView.setVisibility(View.GONE);
        requireView.setVisibility(View.GONE);
        activeTab.setCompoundDrawablesWithIntrinsicBounds(null, null, android.support.v4.content.ContextCompat.getDrawable(context, R.mipmap.arrow_down1), null);
        activeTab.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.txt_color_black1));
    }

    /**
     * 重置工作类型选择
     */
    public void resetJobTypeFilter() {
        // Clears every item's flag and rebinds the adapter, so each tag redraws unselected.
        // positionTypeIds changes only when confirmJobTypeFilter runs.
        for (int i = 0; i < jobTypes.size(); i++) {
            for (int j = 0; j < jobTypes.get(i).items.size(); j++) {
                jobTypes.get(i).items.get(j).is_selected = false;
            }
        }
        jobTypeAdapter.setNewData(jobTypes);
        jobTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 确定工作类型选择
     */
    public void confirmJobTypeFilter() {
        // Joins the ids of selected items from all categories. Example: items 12 and 15 selected
        // gives "12,15,", and dropping the last character leaves "12,15". With nothing selected
        // the string stays "" and becomes "0".
        positionTypeIds = "";
        for (int i = 0; i < jobTypes.size(); i++) {
            for (int j = 0; j < jobTypes.get(i).items.size(); j++) {
                if (jobTypes.get(i).items.get(j).is_selected) {
                    positionTypeIds += jobTypes.get(i).items.get(j).id + ",";
                }
            }
        }
        //去掉多余的","
        if (positionTypeIds.length() > 1) {
            positionTypeIds = positionTypeIds.substring(0, positionTypeIds.length() - 1);
        } else {
            positionTypeIds = "0";
        }
        //收起已展开的面板
        hidePanel(activeTab);
        activeTab = null;
        //刷新查询列表数据
        ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                identityTypeIds, educationIds, otherIds, keyword, sortId);
    }

    /**
     * 重置要求筛选
     */
    public void resetRequireFilter() {
        // The tag adapters are only created in showParttimeJobRequireOther and showJobNatures.
        // Each part is skipped until its adapter exists, with index 0 holding the "全部"/"不限" entry. The
        // query ids stay unchanged until confirm.
        if (otherTagAdapter != null) {
            for (int i = 0; i < otherList.size(); i++) {
                otherList.get(i).is_choose = false;
            }
            otherList.get(0).is_choose = true;
            otherTagAdapter.notifyDataChanged();
            for (int i = 0; i < identityTypeList.size(); i++) {
                identityTypeList.get(i).is_choose = false;
            }
            identityTypeList.get(0).is_choose = true;
            identityTypeTagAdapter.notifyDataChanged();
            for (int i = 0; i < educationList.size(); i++) {
                educationList.get(i).is_choose = false;
            }
            educationList.get(0).is_choose = true;
            educationTagAdapter.notifyDataChanged();
        }
        if (natureTagAdapter != null) {
            for (int i = 0; i < natureList.size(); i++) {
                natureList.get(i).is_choose = false;
            }
            natureList.get(0).is_choose = true;
            natureTagAdapter.notifyDataChanged();
        }
    }

    /**
     * 确认要求筛选
     */
    public void confirmRequireFilter() {
        // For each single-choice list the loop keeps the id of the last chosen entry. If a list is
        // still empty, its filter id is left unchanged.
        for (int i = 0; i < otherList.size(); i++) {
            if (otherList.get(i).is_choose) {
                otherIds = otherList.get(i).id;
            }
        }
        for (int i = 0; i < identityTypeList.size(); i++) {
            if (identityTypeList.get(i).is_choose) {
                identityTypeIds = identityTypeList.get(i).id;
            }
        }
        for (int i = 0; i < educationList.size(); i++) {
            if (educationList.get(i).is_choose) {
                educationIds = educationList.get(i).id;
            }
        }
        // Built like positionTypeIds. With only "全部" chosen the string is "0,", which trims to
        // "0". With natures 3 and 5 chosen it becomes "3,5". An empty list leaves "", which
        // becomes "0".
        natureIds = "";
        for (int i = 0; i < natureList.size(); i++) {
            if (natureList.get(i).is_choose) {
                natureIds += natureList.get(i).id+",";
            }
        }
        //去掉多余的","
        if (natureIds.length() > 1) {
            natureIds = natureIds.substring(0, natureIds.length() - 1);
        } else {
            natureIds = "0";
        }
        //收起已展开的面板
        hidePanel(activeTab);
        activeTab = null;
        //刷新查询列表数据
        ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                identityTypeIds, educationIds, otherIds, keyword, sortId);
    }

    @OnClick({R.id.recommend_btn, R.id.require_btn, R.id.recommend_view, R.id.job_type_btn, R.id.job_type_View,
            R.id.require_View, R.id.require_reset_btn, R.id.require_confirm_btn, R.id.region_btn, R.id.region_view,
            R.id.job_type_reset_btn, R.id.job_type_confirm_btn})
    public void onViewClicked(View view) {
        // Each tab button toggles its panel: tapping the open tab closes it. Tapping another tab
        // first closes the open one, then shows the new one and records it in activeTab.
        switch (view.getId()) {
            case R.id.recommend_btn://显示智能排序、推荐等列表
                if (activeTab == recommendTxt) {
                    //如果当前面板是展开状态，则收缩面板
                    hidePanel(recommendTxt);
                    activeTab = null;
                } else {
                    //如果当前面板是收缩状态，则展开面板
                    if (activeTab != null) {
                        hidePanel(activeTab);
                        showPanel(recommendTxt);
                    } else {
                        showPanel(recommendTxt);
                    }
                    activeTab = recommendTxt;
                }
                break;
            case R.id.require_btn://显示筛选筛选面板
                if (activeTab == requireTxt) {
                    hidePanel(requireTxt);
                    activeTab = null;
                } else {
                    if (activeTab != null) {
                        hidePanel(activeTab);
                        showPanel(requireTxt);
                    } else {
                        showPanel(requireTxt);
                    }
                    activeTab = requireTxt;
                }
                break;
            // The panel backgrounds (recommend_view, job_type_View, require_View, region_view)
            // each close the open panel and clear activeTab.
            case R.id.recommend_view://区域显示推荐收起已展开的面板
                hidePanel(activeTab);
                activeTab = null;
                break;
            case R.id.job_type_btn://工作类型筛选列表
                if (activeTab == jobTypeTxt) {
                    //如果当前面板是展开状态，则收缩面板
                    hidePanel(jobTypeTxt);
                    activeTab = null;
                } else {
                    //如果当前面板是收缩状态，则展开面板
                    if (activeTab != null) {
                        hidePanel(activeTab);
                        showPanel(jobTypeTxt);
                    } else {
                        showPanel(jobTypeTxt);
                    }
                    activeTab = jobTypeTxt;
                }
                break;
            case R.id.job_type_View://工作类型筛选列表
                //收起已展开的面板
                hidePanel(activeTab);
                activeTab = null;
                break;
            case R.id.require_View:
                //收起已展开的面板
                hidePanel(activeTab);
                activeTab = null;
                break;
            case R.id.require_reset_btn://重置要求筛选
                // Reset only changes the chosen flags on screen; the query keeps its old ids until
                // the confirm button is tapped.
                resetRequireFilter();
                break;
            case R.id.require_confirm_btn://确认要求筛选
                confirmRequireFilter();
                break;
            case R.id.region_btn://显示工作区域列表
                if (activeTab == regionTxt) {
                    //如果当前面板是展开状态，则收缩面板
                    hidePanel(regionTxt);
                    activeTab = null;
                } else {
                    //如果当前面板是收缩状态，则展开面板
                    if (activeTab != null) {
                        hidePanel(activeTab);
                        showPanel(regionTxt);
                    } else {
                        showPanel(regionTxt);
                    }
                    activeTab = regionTxt;
                }
                break;
            case R.id.region_view://工作区域列表背景
                //收起已展开的面板
                hidePanel(activeTab);
                activeTab = null;
                break;
            case R.id.job_type_reset_btn://重置工作类型选择
                // Like the requirement reset, this leaves positionTypeIds unchanged until
                // job_type_confirm_btn is tapped.
                resetJobTypeFilter();
                break;
            case R.id.job_type_confirm_btn://确定工作类型选择
                confirmJobTypeFilter();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated by the base class first, and ButterKnife binds the annotated fields
        // to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the view is torn down.
        unbinder.unbind();//解绑ButterKnife注解
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        // Runs on the main thread. CHANGE_CITY swaps cityId and districtId for the event's
        // province and city ids and then refreshes. REFRESH_JOBS and RELOAD_JOBS refresh with the
        // current filters, and other codes are ignored.
        if (event.code == EventCodes.CHANGE_CITY) {
            ChangeCityEvent data = (ChangeCityEvent) event.data;
            cityId = data.provinceId;
            districtId = data.cityId;
            //刷新查询列表数据
            ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                    identityTypeIds, educationIds, otherIds, keyword, sortId);
        } else if (event.code == EventCodes.REFRESH_JOBS) {

            //重新刷新页面查询列表数据
            ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                    identityTypeIds, educationIds, otherIds, keyword, sortId);

        } else if (event.code != EventCodes.FINDJOB_STYLE_CHANGED && event.code == EventCodes.RELOAD_JOBS) {

            ((ParttimeJobSearchPresenter) presenter).refreshJobs(cityId, districtId, payTypeId, natureIds, positionTypeIds,
                    identityTypeIds, educationIds, otherIds, keyword, sortId);

        }
    }

    /**
     * Binds one job-type category per row: its name plus a tag flow of its items, whose selection
     * lives in each item's is_selected flag.
     */
    public class JobTypeAdapter extends BaseQuickAdapter<CompanyDataPositiontypeBean.datasEntity, BaseViewHolder> {
        public JobTypeAdapter(int layoutResId, List datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataPositiontypeBean.datasEntity entity) {
            // A new tag adapter is set on every bind, and setSelected reads is_selected, so a
            // rebound row shows the stored selection.
            helper.setText(R.id.parent_txt, entity.name);
            TagFlowLayout flowLayout = helper.getView(R.id.flowlayout);
            flowLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<CompanyDataPositiontypeBean.datasEntity.datasItemEntity>(entity.items) {
                @Override
                public View getView(FlowLayout parent, int position, CompanyDataPositiontypeBean.datasEntity.datasItemEntity o) {
                    TextView tv1 = (TextView) LayoutInflater.from(JobTypeAdapter.this.mContext).inflate(R.layout.item_tags, flowLayout, false);
                    tv1.setText(o.name);
                    return tv1;
                }

                @Override
                public boolean setSelected(int position, CompanyDataPositiontypeBean.datasEntity.datasItemEntity bean) {
                    return bean.is_selected;
                }
            });
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Flips the item's flag in place without notifying the adapter.
                    // confirmJobTypeFilter collects the flags later, and resetJobTypeFilter clears
                    // them.
                    if (entity.items.get(position).is_selected) {
                        entity.items.get(position).is_selected = false;
                    } else {
                        entity.items.get(position).is_selected = true;
                    }
                    return true;
                }
            });
        }
    }
}
