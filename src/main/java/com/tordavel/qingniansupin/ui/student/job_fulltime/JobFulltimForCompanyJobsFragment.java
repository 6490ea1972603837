/*
 * Shows one company's job list inside JobFulltimeForCompanyActivity. A drop-down filter switches
 * the list between part-time and full-time jobs, and a province/city wheel picker narrows it by
 * location. initViews builds both list adapters and starts the first refresh. Taps on the filter
 * and city tabs go through onViewClicked to selectTab and deselectTab. The chosen filter id,
 * provinceId and cityId are shared state that loadJobs and loadMoreJobs read for every request.
 * The presenter answers through the CompanyJobsView callbacks: show* replaces the list and
 * attaches the matching adapter to the single RecyclerView, append* adds a page, and showDistricts
 * opens the picker.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.tordavel.qingniansupin.ui.student.job_parttime.ParttimeJobDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司的其他职位
 */

public class JobFulltimForCompanyJobsFragment extends BaseFragment implements CompanyJobsView {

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
    /**
     * The tab whose drop-down or picker is open, or null when none is; onViewClicked compares it
     * by identity to decide whether a tap opens or closes.
     */
    private TextView selectedTab = null;
    /**
     * Filled by showDistricts; entry i of cityList holds the cities of provinceList entry i, the
     * parallel shape the two-level picker expects.
     */
    private ArrayList<DistrictBean.Province> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cityList = new ArrayList<>();
    private String companyId = "";
    /**
     * Both ids are sent as "0" until a city is picked; the picker callback then sets them
     * together.
     */
    private String provinceId = "0";
    private String cityId = "0";
    // 筛选（兼职和全职）
    private String selectedRecommendId = "1";
    private JobLimitRecommendAdapter recommendAdapter;
    private List<JobLimitRecommendBean> recommendList;
    /**
     * Reassigned to the server's list on each full refresh, so the click listener and append code
     * read this field rather than any reference kept earlier.
     */
    private List<JobFulltimeForComapnyJobsListBean.jobEntity> fulltimeJobs;
    private List<JobParttimeForComapnyJobsListBean.jobEntity> parttimeJobs;
    private FulltimeCompanyJobAdapter fulltimeAdapter;
    private ParttimeCompanyJobAdapter parttimeAdapter;
    /**
     * Stays 0 until initRecommendItems runs, so the two filter rows are added only once however
     * often the tab is opened.
     */
    private int recommendLoaded = 0;
    /**
     * Rebuilt on each showCityPicker and kept so selectTab and deselectTab can dismiss it.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_fulltime_forcompany_jobs;
    }

    @Override
    protected void initViews() {
        // Pull-to-refresh is off; only the footer load-more runs, and it fires automatically when
        // the list reaches its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Closes any open drop-down or picker before the next page is fetched.
                if(selectedTab != null){
                    deselectTab(selectedTab);
                    selectedTab = null;
                }
                loadMoreJobs(selectedRecommendId);
            }
        });

        // 初始化数据
        companyId = ((JobFulltimeForCompanyActivity)getActivity()).getCompanyId();
        fulltimeJobs = new ArrayList<>();
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This adapter is not attached yet; showFulltimeCompanyJobs sets it on jobRecyclerView
        // when full-time results arrive, and showParttimeCompanyJobs does the same for part-time
        // results.
        fulltimeAdapter = new FulltimeCompanyJobAdapter(R.layout.item_fulltime_forcompany_jobs, fulltimeJobs);
        fulltimeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Reads the field at click time, so the position indexes the list last set by a
                // refresh or extended by append.
                startActivity(new Intent(context,JobFulltimeDetailActivity.class).putExtra("job_id",fulltimeJobs.get(position).id));
            }
        });
        parttimeJobs = new ArrayList<>();
        parttimeAdapter = new ParttimeCompanyJobAdapter(R.layout.item_parttime_for_company_jobs, parttimeJobs);
        parttimeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Part-time rows open ParttimeJobDetailActivity and use the same "job_id" extra
                // key.
                startActivity(new Intent(context,ParttimeJobDetailActivity.class).putExtra("job_id",parttimeJobs.get(position).id));

            }
        });

        recommendList = new ArrayList<>();
        // Starts empty; initRecommendItems fills it the first time the filter tab opens.
        recommendAdapter = new JobLimitRecommendAdapter(R.layout.item_screen_style1, recommendList);
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        recommendRecyclerView.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared and then the tapped row is marked. For
                // example, tapping position 1 leaves only "2" chosen, so loadJobs asks for
                // full-time jobs.
                for(int i = 0; i < recommendList.size(); i++){
                    recommendList.get(i).is_choose = false;
                }
                recommendList.get(position).is_choose = true;
                recommendTxt.setText(recommendList.get(position).name);
                selectedRecommendId = recommendList.get(position).id;
                recommendAdapter.notifyDataSetChanged();
                // Closes the drop-down before reloading from the first page.
                deselectTab(selectedTab);
                selectedTab = null;
                loadJobs(selectedRecommendId);
            }
        });
        // The first load uses the default "1", meaning part-time jobs, with province and city both
        // "0".
        loadJobs(selectedRecommendId);
    }

    /**
     * Each request casts presenter back to CompanyJobsPresenter, so createPresenter must keep
     * returning this type.
     */
    public CompanyJobsPresenter newPresenter() { return new CompanyJobsPresenter(); }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Each tab toggles. Tapping the open tab closes it, and tapping another tab closes the old one
     * first. For example, with the filter open, tapping city deselects recommendTxt, selects
     * cityTxt and sets selectedTab to cityTxt.
     */
    @OnClick({R.id.recommend_btn, R.id.city_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend_btn:
                if(selectedTab == recommendTxt){
                    deselectTab(recommendTxt);
                    selectedTab = null;
                    // Breaking here skips the assignment below, so selectedTab stays null.
                    break;
                }else if(selectedTab != null){
                    deselectTab(selectedTab);
                    selectTab(recommendTxt);
                }else{
                    selectTab(recommendTxt);
                }
                selectedTab = recommendTxt;
                break;
            case R.id.city_btn:
                if(selectedTab == cityTxt){
                    deselectTab(cityTxt);
                    selectedTab = null;
                    break;
                }else if(selectedTab != null){
                    deselectTab(selectedTab);
                    selectTab(cityTxt);
                }else{
                    selectTab(cityTxt);
                }
                selectedTab = cityTxt;
                break;
        }
    }

    /**
     * Row "1" (part-time) starts chosen to match the default selectedRecommendId; row "2" is
     * full-time.
     */
    public void initRecommendItems() {
        recommendLoaded = 1;
        recommendList.add(new JobLimitRecommendBean("1","兼职 ",true));
        recommendList.add(new JobLimitRecommendBean("2","全职  ",false));
        recommendAdapter.setNewData(recommendList);
        recommendAdapter.notifyDataSetChanged();
    }

    public void selectTab(TextView tab) {
        // The filter tab shows its list and closes any picker. The city tab hides that list and
        // asks the presenter for districts; the picker only appears later, when showDistricts is
        // called back.
        if (tab == recommendTxt) {
            recommendView.setVisibility(View.VISIBLE);
            if(pickerView != null){
                pickerView.dismiss();
            }
            if (recommendLoaded == 0) {
                initRecommendItems();
            }
        }else if (tab == cityTxt) {
            recommendView.setVisibility(View.GONE);
            ((CompanyJobsPresenter) presenter).loadDistricts();
        }
        // Whichever tab opens gets the arrow_down2 icon and the primary color.
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.arrow_down2), null);
        tab.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void deselectTab(TextView tab) {
        // The filter list is hidden and the picker dismissed whichever tab is passed; only that
        // tab's icon and color go back to arrow_down1 and black.
        recommendView.setVisibility(View.GONE);
        if(pickerView != null){
            pickerView.dismiss();
        }
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.arrow_down1), null);
        tab.setTextColor(ContextCompat.getColor(context, R.color.txt_color_black1));
    }

    /***** 网络请求 *****/

    public void loadJobs(String recommend){
        // A full refresh for the current filter and location; the answer comes through
        // showParttimeCompanyJobs or showFulltimeCompanyJobs, or through showCompanyJobsError.
        if(recommend.equals("1")){
            ((CompanyJobsPresenter) presenter).refreshParttimeCompanyJobs(companyId, provinceId, cityId);
        }else{
            ((CompanyJobsPresenter) presenter).refreshFulltimeCompanyJobs(companyId, provinceId, cityId);
        }
    }

    public void loadMoreJobs(String recommend){
        // Same routing as loadJobs, but the answer arrives through the append callbacks or the
        // matching load-more error callback.
        if(recommend.equals("1")){
            ((CompanyJobsPresenter) presenter).loadMoreParttimeCompanyJobs(companyId, provinceId, cityId);
        }else{
            ((CompanyJobsPresenter) presenter).loadMoreFulltimeCompanyJobs(companyId, provinceId, cityId);
        }
    }

    /**选择城市的滚轮pickerView**/
    public void showCityPicker(TextView tabView){
        // Builds a new picker over the lists showDistricts last stored. Because outside taps are
        // not cancelable, only the finish and cancel buttons close it, and cancel leaves the ids
        // unchanged.
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes provinceList and options2 indexes that province's cities. For
                // example, 2 and 0 set provinceId to the third province's id and cityId to its
                // first city's id, then label the tab with that city's name.
                String city = cityList.get(options1).get(options2).getPickerViewText();
                provinceId = provinceList.get(options1).id;
                cityId = cityList.get(options1).get(options2).id;
                tabView.setText(city);
                // Closes the tab and reloads from the first page with the new location.
                if(selectedTab != null){
                    deselectTab(selectedTab);
                }
                selectedTab = null;
                loadJobs(selectedRecommendId);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);

                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the wheels' current positions to the select listener
                        // above, which sets the ids and reloads.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });
            }
        })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.btn_txtcolor_gray))
                .build();
        // Only two levels are set, so the region lists that showDistricts receives play no part
        // and selection stops at city.
        pickerView.setPicker(provinceList, cityList);
        pickerView.show();
    }

    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> mlist, ArrayList<ArrayList<DistrictBean.Province.City>> alist, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> slist) {
        // The lists are stored before the picker is built, so its indexes match what the select
        // listener reads.
        provinceList = mlist;
        cityList = alist;
        showCityPicker(cityTxt);
    }

    @Override
    public void showCompanyJobsError(String url, String throwable) {
        // A refresh error only shows a toast; the list keeps its previous contents.
        showShortToast(throwable);
    }

    @Override
    public void showFulltimeLoadMoreError(String url, String throwable) {
        showToastIfNotEmpty(throwable);
        // Stops the footer spinner after a one-second delay so it does not keep spinning after the
        // failure.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showParttimeLoadMoreError(String url, String throwable) {
        showToastIfNotEmpty(throwable);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showFulltimeCompanyJobs(String url, JobFulltimeForComapnyJobsListBean bean) {
        // An empty first page shows the no-data message in place of the list.
        if(bean.items.size() > 0){
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            fulltimeJobs.clear();
            // The old list is cleared above, and the field then points at the server's list.
            fulltimeJobs = bean.items;
            fulltimeAdapter.setNewData(fulltimeJobs);
            // Attaching the adapter here is what switches the single RecyclerView between the
            // full-time and part-time adapters.
            jobRecyclerView.setAdapter(fulltimeAdapter);
            fulltimeAdapter.notifyDataSetChanged();
        }else{
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        // Each refresh re-enables load-more, which an earlier empty page may have turned off.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void appendFulltimeCompanyJobs(String url, JobFulltimeForComapnyJobsListBean bean) {
        if(bean.items.size() > 0){
            // Adds to whatever list the last refresh set, so a page only lines up with the adapter
            // showDistricts' filter last loaded.
            fulltimeJobs.addAll(bean.items);
            fulltimeAdapter.setNewData(fulltimeJobs);
            fulltimeAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else{
            // An empty page marks the end of the list, so the footer stops asking for more until
            // the next refresh resets it.
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showParttimeCompanyJobs(String url, JobParttimeForComapnyJobsListBean bean) {
        // Same flow as showFulltimeCompanyJobs, for part-time results and their adapter.
        if(bean.items.size() > 0){
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            parttimeJobs.clear();
            parttimeJobs = bean.items;
            parttimeAdapter.setNewData(parttimeJobs);
            jobRecyclerView.setAdapter(parttimeAdapter);
            parttimeAdapter.notifyDataSetChanged();
        }else{
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void appendParttimeCompanyJobs(String url, JobParttimeForComapnyJobsListBean bean) {
        // Same flow as appendFulltimeCompanyJobs: a non-empty page is added, and an empty one ends
        // load-more.
        if(bean.items.size() > 0){
            parttimeJobs.addAll(bean.items);
            parttimeAdapter.setNewData(parttimeJobs);
            parttimeAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else{
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }
}
