/*
 * Shows a company's job postings in one list that switches between part-time and full-time
 * entries, with a job-type filter, a province/city filter and pull-up paging. Requests go to
 * CompanyJobsPresenter with companyId, districtId and cityId, and results come back through the
 * CompanyJobsView callbacks, which replace or extend the matching list and attach that type's
 * adapter to the RecyclerView. selectedFilterView tracks which filter header is open, so opening
 * one closes the other, and loading more first closes any open filter. The city picker is built
 * only after district data arrives from the presenter.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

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
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.JobFulltimeForComapnyJobsListBean;
import com.tordavel.qingniansupin.bean.JobLimitRecommendBean;
import com.tordavel.qingniansupin.bean.JobParttimeForComapnyJobsListBean;
import com.tordavel.qingniansupin.ui.adapter.FulltimeCompanyJobAdapter;
import com.tordavel.qingniansupin.ui.adapter.JobLimitRecommendAdapter;
import com.tordavel.qingniansupin.ui.adapter.ParttimeCompanyJobAdapter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.student.job_fulltime.CompanyJobsPresenter;
import com.tordavel.qingniansupin.ui.student.job_fulltime.CompanyJobsView;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailJobsFragment extends BaseFragment
        implements CompanyJobsView {

    @BindView(R.id.recommend_txt)
    TextView recommendTxt;
    @BindView(R.id.recommend_btn)
    LinearLayout recommendBtn;
    @BindView(R.id.city_txt)
    TextView cityTxt;
    @BindView(R.id.city_btn)
    LinearLayout cityBtn;
    @BindView(R.id.require_txt)
    TextView requireTxt;
    @BindView(R.id.require_btn)
    LinearLayout requireBtn;
    @BindView(R.id.salary_txt)
    TextView salaryTxt;
    @BindView(R.id.salary_btn)
    LinearLayout salaryBtn;
    @BindView(R.id.limit_view)
    LinearLayout limitView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.job_recyclerView)
    RecyclerView jobRecyclerView;
    @BindView(R.id.recommend_recyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.recommend_view)
    LinearLayout recommendView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FulltimeCompanyJobAdapter fulltimeAdapter;
    private ParttimeCompanyJobAdapter parttimeAdapter;
    private JobLimitRecommendAdapter recommendAdapter;
    private List<JobFulltimeForComapnyJobsListBean.jobEntity> fulltimeJobs;
    private List<JobParttimeForComapnyJobsListBean.jobEntity> parttimeJobs;
    private List<JobLimitRecommendBean> recommendList;
    /**
     * Header TextView whose filter panel is open, or null when none is; onViewClicked compares it
     * by reference with recommendTxt and cityTxt.
     */
    private TextView selectedFilterView = null;
    /**
     * Stays null until the first district data arrives; showFilter uses that to choose between
     * asking the presenter for districts and reshowing the existing picker.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * provinces and cities are parallel: cities.get(i) holds the cities of provinces.get(i), and
     * the picker indexes both with the same first option.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private String companyId = "";
    /**
     * Sent as "0" until a city is picked; a picked location is kept when the job type changes.
     */
    private String districtId = "0";
    private String cityId = "0";
    /**
     * "1" sends part-time requests and any other value sends full-time ones; it starts at "1" and
     * later takes the id of the chosen type entry.
     */
    private String jobType = "1";
    /**
     * Stays 0 until the type list is filled, so reopening the panel does not add the two entries
     * again.
     */
    private int recommendInitialized = 0;
    private int page = 0;

    @Override
    public BasePresenter createPresenter() {
        return createJobListPresenter();
    }

    public CompanyJobsPresenter createJobListPresenter() {
        return new CompanyJobsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_fulltime_forcompany_jobs;
    }

    @Override
    protected void initViews() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Closes an open filter panel before paging so the header highlight and the list
                // state stay in step.
                if (selectedFilterView != null) {
                    hideFilter(selectedFilterView);
                    selectedFilterView = null;
                }
                loadMoreJobs(jobType);
            }
        });
        // The hosting activity must be a CompanyDetailActivity; otherwise this cast throws.
        companyId = ((CompanyDetailActivity) getActivity()).getCompanyId();
        fulltimeJobs = new ArrayList<>();

        // Only the layout manager is set here; the adapter is attached by showFulltimeCompanyJobs
        // or showParttimeCompanyJobs, depending on which type's data arrives.
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        fulltimeAdapter = new FulltimeCompanyJobAdapter(R.layout.item_fulltime_forcompany_jobs, fulltimeJobs);
        fulltimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads by position from fulltimeJobs, which the show and append callbacks keep
                // pointing at the list the adapter displays.
                startActivity(new Intent(context, CompanyJobsFulltimeDetailActivity.class)
                        .putExtra("job_id", fulltimeJobs.get(position).id));
            }
        });

        parttimeJobs = new ArrayList<>();

        parttimeAdapter = new ParttimeCompanyJobAdapter(R.layout.item_parttime_for_company_jobs, parttimeJobs);
        parttimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context, CompanyJobsParttimeDetailActivity.class)
                        .putExtra("job_id", parttimeJobs.get(position).id));
            }
        });

        recommendList = new ArrayList<>();
        recommendAdapter = new JobLimitRecommendAdapter(R.layout.item_screen_style1, recommendList);
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every entry is unmarked, then only the tapped one is marked.
                for (int i = 0; i < recommendList.size(); i++) {
                    recommendList.get(i).is_choose = false;
                }
                recommendList.get(position).is_choose = true;
                recommendTxt.setText(recommendList.get(position).name);
                // For example, tapping the entry with id "2" makes loadJobs and later loadMoreJobs
                // use the full-time requests.
                jobType = recommendList.get(position).id;
                recommendAdapter.notifyDataSetChanged();
                // Closes the open panel and clears the tracked header before the list reloads for
                // the new type.
                hideFilter(selectedFilterView);
                selectedFilterView = null;
                loadJobs(jobType);
            }
        });
        // First load runs with the default type "1", so the part-time list is requested first.
        loadJobs(jobType);
    }

    /**
     * Fills the type list with two entries, with "1" preselected to match the default jobType.
     */
    public void initRecommendItems() {
        recommendInitialized = 1;

        recommendList.add(new JobLimitRecommendBean("1", "兼职 ", true));
        recommendList.add(new JobLimitRecommendBean("2", "全职  ", false));

        recommendAdapter.setNewData(recommendList);
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Only recommendTxt and cityTxt open a panel; any other TextView passed here is only restyled
     * as active.
     */
    public void showFilter(TextView textView) {
        if (textView == recommendTxt) {
            recommendView.setVisibility(View.VISIBLE);
            if (pickerView != null) pickerView.dismiss();
            if (recommendInitialized == 0) initRecommendItems();

        } else if (textView == cityTxt) {
            recommendView.setVisibility(View.GONE);

            // The first city tap asks the presenter for districts, and showDistricts then builds
            // and shows the picker; later taps reuse the picker.
            if (pickerView != null) {
                pickerView.show();
            } else {
                ((CompanyJobsPresenter) presenter).loadDistricts();
            }
        }

        // The arrow_down2 icon and primary colour mark the header as active; hideFilter restores
        // arrow_down1 and black text.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.arrow_down2), null);
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Hides both the type panel and the picker whatever header is passed, so one call also closes
     * the other filter when switching.
     */
    public void hideFilter(TextView textView) {
        recommendView.setVisibility(View.GONE);
        if (pickerView != null) pickerView.dismiss();
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.arrow_down1), null);
        textView.setTextColor(ContextCompat.getColor(context, R.color.txt_color_black1));
    }

    /**
     * Requests the first page again; the result arrives in showParttimeCompanyJobs or
     * showFulltimeCompanyJobs. type must not be null.
     */
    public void loadJobs(String type) {
        if (type.equals("1")) {//兼职
            ((CompanyJobsPresenter) presenter).refreshParttimeCompanyJobs(companyId, districtId, cityId);
        } else {
            ((CompanyJobsPresenter) presenter).refreshFulltimeCompanyJobs(companyId, districtId, cityId);
        }
    }

    /**
     * Requests the next page of the current type; results arrive in the matching append callback,
     * and failures in the matching load-more error callback.
     */
    public void loadMoreJobs(String type) {
        if (type.equals("1")) {//兼职
            ((CompanyJobsPresenter) presenter).loadMoreParttimeCompanyJobs(companyId, districtId, cityId);
        } else {
            ((CompanyJobsPresenter) presenter).loadMoreFulltimeCompanyJobs(companyId, districtId, cityId);
        }
    }


    /**
     * Tapping the open header closes it; tapping the other header closes the open one first. For
     * example, with the city picker open, tapping the type button runs hideFilter(cityTxt), which
     * dismisses the picker, then showFilter(recommendTxt).
     */
    @OnClick({R.id.city_btn, R.id.recommend_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_btn://城市

                if (selectedFilterView == cityTxt) {
                    hideFilter(cityTxt);
                    selectedFilterView = null;
                } else {
                    if (selectedFilterView != null) {
                        hideFilter(selectedFilterView);
                        showFilter(cityTxt);
                    } else {
                        showFilter(cityTxt);
                    }
                    selectedFilterView = cityTxt;
                }

                break;
            case R.id.recommend_btn:

                if (selectedFilterView == recommendTxt) {
                    hideFilter(recommendTxt);
                    selectedFilterView = null;
                } else {
                    if (selectedFilterView != null) {
                        hideFilter(selectedFilterView);
                        showFilter(recommendTxt);
                    } else {
                        showFilter(recommendTxt);
                    }
                    selectedFilterView = recommendTxt;
                }

                break;
        }
    }

    /**
     * Builds a two-level province/city picker with a custom layout whose finish button calls
     * returnData, which passes the current selection to the select listener below. Both custom
     * buttons close the filter and clear selectedFilterView.
     */
    public void showCityPicker(final TextView textView) {
        //条件选择器
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx1 = cities.get(options1).get(options2).getPickerViewText();
                // The ids come from the same indices as the chosen label; for example options1 = 2
                // and options2 = 0 give provinces[2].id and cities[2][0].id. options3 is ignored
                // because only two levels are set.
                districtId = provinces.get(options1).id;
                cityId = cities.get(options1).get(options2).id;

                textView.setText(tx1);
                // Reloads the first page of the current type for the new location.
                loadJobs(jobType);

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout saveBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                saveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        hideFilter(textView);
                        selectedFilterView = null;
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideFilter(textView);
                        selectedFilterView = null;
                    }
                });
            }
        })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.btn_txtcolor_gray))
                .build();


        // Only two levels are passed, so the picker shows provinces and cities.
        pickerView.setPicker(provinces, cities);
        pickerView.show();
    }

    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> pros, ArrayList<ArrayList<DistrictBean.Province.City>> ctys, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions) {
        // The region level is received but not kept; the picker uses only provinces and cities.
        provinces = pros;
        cities = ctys;
        showCityPicker(cityTxt);
    }

    @Override
    public void showCompanyJobsError(String type, String msg) {
        showShortToast(msg);
    }

    /**
     * On a failed page load, the footer is closed after a 1000 ms delay so it can be pulled again.
     */
    @Override
    public void showFulltimeLoadMoreError(String type, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showParttimeLoadMoreError(String type, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * A non-empty result replaces the full-time list and attaches the full-time adapter; an empty
     * one shows the no-data view. Both clear the no-more-data state, so paging works again after a
     * refresh.
     */
    @Override
    public void showFulltimeCompanyJobs(String type, JobFulltimeForComapnyJobsListBean jobListBean) {
        if (jobListBean.items.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            fulltimeJobs.clear();
            // fulltimeJobs now refers to the received list, so the click handler and
            // appendFulltimeCompanyJobs work on the same list the adapter shows.
            fulltimeJobs = jobListBean.items;
            fulltimeAdapter.setNewData(fulltimeJobs);
            jobRecyclerView.setAdapter(fulltimeAdapter);
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Adds a page to the full-time list; an empty page sets no-more-data, which blocks further
     * loads until the next refresh resets it.
     */
    @Override
    public void appendFulltimeCompanyJobs(String type, JobFulltimeForComapnyJobsListBean jobListBean) {
        if (jobListBean.items.size() > 0) {
            fulltimeJobs.addAll(jobListBean.items);
            fulltimeAdapter.setNewData(fulltimeJobs);
            fulltimeAdapter.notifyDataSetChanged();

            refreshLayout.finishLoadMore(500);

        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }

    }

    /**
     * Same handling as the full-time case, using the part-time list and adapter.
     */
    @Override
    public void showParttimeCompanyJobs(String type, JobParttimeForComapnyJobsListBean jobListBean) {
        if (jobListBean.items.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            parttimeJobs.clear();
            // parttimeJobs now refers to the received list, so clicks and later appends use the
            // list the adapter shows.
            parttimeJobs = jobListBean.items;
            parttimeAdapter.setNewData(parttimeJobs);
            jobRecyclerView.setAdapter(parttimeAdapter);
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    /**
     * An empty page sets no-more-data, which lasts until showParttimeCompanyJobs or
     * showFulltimeCompanyJobs resets it.
     */
    @Override
    public void appendParttimeCompanyJobs(String type, JobParttimeForComapnyJobsListBean jobListBean) {
        if (jobListBean.items.size() > 0) {
            parttimeJobs.addAll(jobListBean.items);
            parttimeAdapter.setNewData(parttimeJobs);
            parttimeAdapter.notifyDataSetChanged();

            refreshLayout.finishLoadMore(500);

        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }

    }
}
