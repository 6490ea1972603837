/*
 * Shows a pull-to-refresh, paged list of companies in the current city, narrowed by industry and
 * company-size filters picked in drop-down panels. Requests go to the CompanySearchPresenter from
 * createPresenter, which answers through the show* callbacks: refresh replaces the list and
 * load-more appends to it. cityId, industryIds and scaleIds are re-sent on every request, so a
 * filter change applies only when a confirm button or a later refresh calls the presenter. Opening
 * a panel fetches its options on first use and blocks pull gestures until the panel closes.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.bean.CompanyListBean;
import com.tordavel.qingniansupin.bean.CompanyScaleBean;
import com.tordavel.qingniansupin.eventbus.ChangeCityEvent;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.CompanyListAdapter;
import com.tordavel.qingniansupin.ui.adapter.CompanyScaleAdapter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.changecity.ChangeCityActivity;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobFulltimeForCompanyActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class StudentFragmentCompany extends BaseFragment implements CompanySearchView {


    @BindView(R.id.station_btn)
    TextView stationBtn;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.job_recyclerView)
    RecyclerView jobRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.limit_view)
    LinearLayout limitView;
    @BindView(R.id.industrys_btn)
    LinearLayout industrysBtn;
    @BindView(R.id.industrys_txt)
    TextView industrysTxt;
    @BindView(R.id.scale_btn)
    LinearLayout scaleBtn;
    @BindView(R.id.scale_txt)
    TextView scaleTxt;
    @BindView(R.id.scale_recyclerView)
    RecyclerView scaleRecyclerView;
    @BindView(R.id.industrys_recyclerView)
    RecyclerView industrysRecyclerView;
    @BindView(R.id.scale_View)
    LinearLayout scaleView;
    @BindView(R.id.industrys_View)
    RelativeLayout industrysView;
    @BindView(R.id.industrys_reset_btn)
    TextView industrysResetBtn;
    @BindView(R.id.industrys_confirm_btn)
    TextView industrysConfirmBtn;
    @BindView(R.id.industrys_bottom_view)
    LinearLayout industrysBottomView;
    @BindView(R.id.scale_reset_btn)
    TextView scaleResetBtn;
    @BindView(R.id.scale_confirm_btn)
    TextView scaleConfirmBtn;
    /**
     * The adapter's data list; showCompanies swaps this reference to each freshly loaded page, and
     * the item click handler indexes it by position, so it must stay the list the adapter holds.
     */
    private CompanyListAdapter jobAdapter;
    private List<CompanyListBean.companyEntity> companies;
    /**
     * City sent with every company request; taken from the app's stored location at start and
     * replaced by CHANGE_CITY events.
     */
    private String cityId;
    /**
     * Comma-separated selected industry ids, or "0" when none are selected; rebuilt only by
     * applyIndustryFilter.
     */
    private String industryIds = "0";
    /**
     * Same format for company sizes, rebuilt only by applyScaleFilter.
     */
    private String scaleIds = "0";
    /**
     * Header TextView whose panel is open, or null when none is; the click handler, the pull
     * listeners and the apply methods use it to close the open panel.
     */
    private TextView selectedTab = null;
    private CompanyScaleAdapter scaleAdapter;
    private List<CompanyScaleBean.scalesEntity> scales;
    /**
     * Holds the item adapter of the most recently bound industry row, since each convert call in
     * IndustryParentAdapter overwrites it.
     */
    public StudentFragmentCompany.IndustryItemAdapter industryItemAdapter;
    private StudentFragmentCompany.IndustryParentAdapter industryParentAdapter;
    private List<CompanyDataIndustryBean.datasEntity> industries;
    /**
     * 0 until the presenter has delivered the industry or size options, then 1; showFilterTab
     * requests the options only while the flag is 0, so a panel reopened before the reply arrives
     * requests them again.
     */
    private int industriesLoaded = 0;
    private int scalesLoaded = 0;

    /**
     * The rest of the fragment casts presenter to CompanySearchPresenter, so this must keep
     * returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return createCompanyPresenter();
    }

    public CompanySearchPresenter createCompanyPresenter() {
        return new CompanySearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_company;
    }

    @Override
    protected void initViews() {
        cityId = MyApplication.getLocation().getCityId();
        refreshLayout.setEnableAutoLoadMore(true);
        // Both pull handlers first close any open panel, which also re-enables gestures through
        // hideFilterTab and clears selectedTab, so the next header tap opens a panel instead of
        // closing one.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                if (selectedTab != null) {
                    hideFilterTab(selectedTab);
                    selectedTab = null;
                }
                ((CompanySearchPresenter) presenter).refreshCompanies(cityId, industryIds, scaleIds);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                if (selectedTab != null) {
                    hideFilterTab(selectedTab);
                    selectedTab = null;
                }
                ((CompanySearchPresenter) presenter).loadMoreCompanies(cityId, industryIds, scaleIds);
            }
        });


        companies = new ArrayList<>();
        jobAdapter = new CompanyListAdapter(R.layout.item_student_company, companies);

        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobRecyclerView.setAdapter(jobAdapter);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // companies is kept equal to the adapter's data by showCompanies and
                // showMoreCompanies, so position picks the tapped company.
                startActivity(new Intent(context, JobFulltimeForCompanyActivity.class).putExtra("company_id", companies.get(position).id));
            }
        });


        //行业
        industries = new ArrayList<>();
        // Industries appear as a vertical list of group rows, each holding its own three-column
        // grid of items built in IndustryParentAdapter.
        industrysRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        industryParentAdapter = new IndustryParentAdapter(
                R.layout.item_company_parent_publicdatas, industries);
        industrysRecyclerView.setAdapter(industryParentAdapter);


        //规模
        scales = new ArrayList<>();
        scaleAdapter =
                new CompanyScaleAdapter(R.layout.item_company_publicdatas1, scales);
        scaleRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        scaleRecyclerView.setAdapter(scaleAdapter);
        scaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a size option only toggles its mark; scaleIds is not rebuilt until
                // applyScaleFilter runs.
                if (scales.get(position).is_choose) {
                    scales.get(position).is_choose = false;
                } else {
                    scales.get(position).is_choose = true;
                }
                scaleAdapter.setNewData(scales);
                scaleAdapter.notifyDataSetChanged();
            }
        });


        ((CompanySearchPresenter) presenter).refreshCompanies(cityId, industryIds, scaleIds);
    }

    @Override
    public void showError(String err) {
        // Shows a toast only; neither spinner of the refresh layout is stopped here.
        showToastIfNotEmpty(err);
    }

    /**
     * Stops the pull-to-refresh spinner after a one-second delay, while showMoreError below stops
     * the load-more spinner instead.
     */
    @Override
    public void showLoadMoreError(String err) {
        showToastIfNotEmpty(err);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showMoreError(String err) {
        showToastIfNotEmpty(err);
        refreshLayout.finishLoadMore(1000);
    }


    /**
     * A non-empty page replaces the list; an empty one hides the list behind the no-data text but
     * leaves the old items in the adapter. Either way the refresh spinner stops after 500 ms and
     * the no-more-data flag is cleared, so load-more works again after each refresh.
     */
    @Override
    public void showCompanies(String err, CompanyListBean bean) {
        if (bean.companys.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            jobRecyclerView.setVisibility(View.VISIBLE);
            // Empties the list the adapter held before, then points both companies and the adapter
            // at bean.companys.
            companies.clear();
            companies = bean.companys;
            jobAdapter.setNewData(companies);
            jobAdapter.notifyDataSetChanged();
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            jobRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    /**
     * An empty page marks the end of data, which stops further load-more until showCompanies
     * clears the flag on the next refresh.
     */
    @Override
    public void showMoreCompanies(String err, CompanyListBean bean) {
        if (bean.companys.size() > 0) {
            companies.addAll(bean.companys);
            jobAdapter.setNewData(companies);
            jobAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);

        }
    }

    /**
     * Replaces the scales reference with the delivered list, so the click handler,
     * applyScaleFilter and resetScaleFilter act on the rows the adapter shows.
     */
    @Override
    public void showScales(String err, CompanyScaleBean bean) {
        scalesLoaded = 1;
        scales = bean.scales;
        scaleAdapter.setNewData(scales);
        scaleAdapter.notifyDataSetChanged();
    }

    /**
     * Same as showScales for industries; the flag keeps showFilterTab from requesting them again.
     */
    @Override
    public void showIndustries(String err, CompanyDataIndustryBean bean) {
        industriesLoaded = 1;
        industries = bean.industrys;
        industryParentAdapter.setNewData(industries);
        industryParentAdapter.notifyDataSetChanged();
    }


    /**
     * A CHANGE_CITY event is acknowledged by posting CITY_CHANGE_HANDLED, and then only cityId and
     * the header text change; the list reloads when a REFRESH_COMPANIES event or a user refresh
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        if (event.code == EventCodes.CHANGE_CITY) {
            EventBus.getDefault().post(new EventMessage(EventCodes.CITY_CHANGE_HANDLED, ""));
            // For this code event.data must be a ChangeCityEvent, or the cast throws.
            ChangeCityEvent changeCityEvent = (ChangeCityEvent) event.data;
            cityId = changeCityEvent.cityId;
            stationBtn.setText(changeCityEvent.cityName);
        } else if (event.code == EventCodes.REFRESH_COMPANIES) {
            ((CompanySearchPresenter) presenter).refreshCompanies(cityId, industryIds, scaleIds);
        }
    }


    /**
     * The two header buttons are toggles sharing selectedTab: tapping the open tab closes it, and
     * tapping the other closes the open one and opens the new one. Reset buttons only clear marks,
     * while confirm buttons rebuild the id string, close the panel and refresh.
     */
    @OnClick({R.id.station_btn, R.id.industrys_btn, R.id.scale_btn, R.id.industrys_reset_btn, R.id.industrys_confirm_btn, R.id.scale_reset_btn, R.id.scale_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.station_btn:
                startActivity(new Intent(context, ChangeCityActivity.class));
                break;
            case R.id.industrys_btn:
                if (selectedTab == industrysTxt) {
                    hideFilterTab(industrysTxt);
                    selectedTab = null;
                    // Leaves early so selectedTab stays null instead of being set after the if.
                    break;
                } else if (selectedTab != null) {
                    hideFilterTab(selectedTab);
                    showFilterTab(industrysTxt);
                } else {
                    showFilterTab(industrysTxt);
                }
                selectedTab = industrysTxt;
                break;
            case R.id.scale_btn:
                if (selectedTab == scaleTxt) {
                    hideFilterTab(scaleTxt);
                    selectedTab = null;
                    break;
                } else if (selectedTab != null) {
                    hideFilterTab(selectedTab);
                    showFilterTab(scaleTxt);
                } else {
                    showFilterTab(scaleTxt);
                }
                selectedTab = scaleTxt;
                break;
            case R.id.industrys_reset_btn:
                resetIndustryFilter();
                break;
            case R.id.industrys_confirm_btn:
                applyIndustryFilter();
                break;
            case R.id.scale_reset_btn:
                resetScaleFilter();
                break;
            case R.id.scale_confirm_btn:
                applyScaleFilter();
                break;
        }
    }


    /**
     * Binds one industry group: its name plus a nested grid of its items, with a new item adapter
     * created on every bind.
     */
    public class IndustryParentAdapter extends BaseQuickAdapter<CompanyDataIndustryBean.datasEntity, BaseViewHolder> {

        public IndustryParentAdapter(int layoutResId, List<CompanyDataIndustryBean.datasEntity> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyDataIndustryBean.datasEntity item) {
            helper.setText(R.id.parent_txt, item.name);
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            industryItemAdapter = new StudentFragmentCompany.IndustryItemAdapter(R.layout.item_company_publicdatas, item.items);
            recyclerView.setAdapter(industryItemAdapter);

            // longer names take more of the three grid columns
            industryItemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                    // Names of 15 or more characters span all 3 columns, 10 to 14 span 2, and
                    // shorter ones span 1; for example, a 12-character name fails the first test
                    // and passes the second, giving 2.
                    return (item.items.get(position).name.length() >= 15) ?
                            3 : (item.items.get(position).name.length() < 15 && item.items.get(position).name.length() > 9) ?
                            2 : (item.items.get(position).name.length() < 5 ?
                            1 : 1);

                }
            });
            industryItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Toggles the mark in place on item.items, which are the same objects the
                    // industries list holds, so applyIndustryFilter sees the change.
                    if (item.items.get(position).is_selected) {
                        item.items.get(position).is_selected = false;
                    } else {
                        item.items.get(position).is_selected = true;
                    }
                    LogUtils.log(item);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Draws one industry item, using the chosen background and the primary text colour when
     * is_selected is set.
     */
    public class IndustryItemAdapter extends BaseQuickAdapter<CompanyDataIndustryBean.datasEntity.datasItemEntity, BaseViewHolder> {

        public IndustryItemAdapter(int layoutResId, List<CompanyDataIndustryBean.datasEntity.datasItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataIndustryBean.datasEntity.datasItemEntity item) {
            helper.setText(R.id.name_txt, item.name);
            if (item.is_selected) {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
        }
    }


    /**
     * Disables refresh and load-more so the list cannot be pulled while a panel is open, shows
     * only the panel matching view, and requests that panel's options if they are not loaded yet.
     */
    public void showFilterTab(TextView view) {

            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);

        if (view == industrysTxt) {
            industrysView.setVisibility(View.VISIBLE);
            scaleView.setVisibility(View.GONE);
            if (industriesLoaded == 0) {
                ((CompanySearchPresenter) presenter).loadIndustries();
            }
        } else if (view == scaleTxt) {
            industrysView.setVisibility(View.GONE);
            scaleView.setVisibility(View.VISIBLE);
            if (scalesLoaded == 0) {
                ((CompanySearchPresenter) presenter).loadScales();
            }
        }


        // Marks the tab as open with the arrow_down2 icon and the primary colour; hideFilterTab
        // restores arrow_down1 and black text.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.arrow_down2), null);

        view.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Hides both panels whichever tab is passed and re-enables pull gestures; callers reset
     * selectedTab themselves.
     */
    public void hideFilterTab(TextView view) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        industrysView.setVisibility(View.GONE);
        scaleView.setVisibility(View.GONE);

        view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.arrow_down1), null);

        view.setTextColor(ContextCompat.getColor(context, R.color.txt_color_black1));
    }

    /**
     * Walks every item of every industry group, appends each selected id with a comma, then drops
     * the trailing comma. With items 3 and 17 selected the string goes from "3,17," to "3,17", and
     * with none selected the empty string becomes "0".
     */
    public void applyIndustryFilter() {
        industryIds = "";
        for (int i = 0; i < industries.size(); i++) {
            for (int j = 0; j < industries.get(i).items.size(); j++) {
                if (industries.get(i).items.get(j).is_selected) {
                    industryIds = industryIds + industries.get(i).items.get(j).id + ",";
                }
            }
        }
        // A length above 1 means at least one id plus its comma was appended.
        if (industryIds.length() > 1) {
            industryIds = industryIds.substring(0, industryIds.length() - 1);
        } else {
            industryIds = "0";
        }

        // Closes the panel before refreshing; scaleIds is sent unchanged, so both filters apply
        // together.
        if (selectedTab != null) {
            hideFilterTab(selectedTab);
            selectedTab = null;
        }
        ((CompanySearchPresenter) presenter).refreshCompanies(cityId, industryIds, scaleIds);

    }

    /**
     * Clears every mark and redraws, but leaves industryIds and the company list unchanged until
     * confirm is tapped.
     */
    public void resetIndustryFilter() {
        for (int i = 0; i < industries.size(); i++) {
            for (int j = 0; j < industries.get(i).items.size(); j++) {
                industries.get(i).items.get(j).is_selected = false;
            }
        }
            industryParentAdapter.setNewData(industries);
            industryParentAdapter.notifyDataSetChanged();

    }

    /**
     * Same joining as applyIndustryFilter over the size options' is_choose flags; for example,
     * chosen ids 2 and 4 give "2,4", and none chosen gives "0".
     */
    public void applyScaleFilter() {
        scaleIds = "";
        for (int i = 0; i < scales.size(); i++) {
            if (scales.get(i).is_choose) {
                scaleIds = scaleIds + scales.get(i).id + ",";
            }
        }
        if (scaleIds.length() > 1) {
            scaleIds = scaleIds.substring(0, scaleIds.length() - 1);
        } else {
            scaleIds = "0";
        }
        if (selectedTab != null) {
            hideFilterTab(selectedTab);
            selectedTab = null;
        }
        ((CompanySearchPresenter) presenter).refreshCompanies(cityId, industryIds, scaleIds);

    }

    /**
     * Clears marks only; scaleIds keeps its last applied value until applyScaleFilter runs.
     */
    public void resetScaleFilter() {
        for (int i = 0; i < scales.size(); i++) {
            scales.get(i).is_choose = false;
        }
        scaleAdapter.setNewData(scales);
        scaleAdapter.notifyDataSetChanged();

    }
}
