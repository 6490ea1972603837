/*
 * Lets a user pick one or more agency companies, then posts the picks over EventBus and closes.
 * The picks come either from a paged list of cooperating companies (queryMode 1, the default) or
 * from paged keyword search results (queryMode 2). Typing in the search box switches the mode and
 * reloads the first page. The presenter's answers come back through the EntrustCompanyView
 * callbacks, which drop first-page results that belong to the other mode. Each source has its own
 * adapter on the one RecyclerView, rows toggle a selection flag on tap, and pull-up loading
 * appends more pages for the current mode.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;
import com.tordavel.qingniansupin.bean.EntrusChooseComapnyBean;
import com.tordavel.qingniansupin.bean.ReleaseEntrusSearchComapnyBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.CooperationCompanyAdapter;
import com.tordavel.qingniansupin.ui.adapter.EntrustCompanySearchAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReleaseEntrusSearchCompanyActivity extends BaseActivity implements EntrustCompanyView{

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.is_qingsongpin_cb)
    CheckBox isQingsongpinCb;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.search_view)
    ImageView searchView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.company_recyclerView)
    RecyclerView companyRecyclerView;
    @BindView(R.id.has_data_view)
    LinearLayout hasDataView;
    @BindView(R.id.has_no_datas)
    LinearLayout hasNoDatas;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Chooses the source that feeds the list: 1 for cooperating companies, 2 for keyword search.
     * Loading, the callbacks and submit all branch on it.
     */
    private int queryMode = 1;

    /**
     * Each list is shared with its adapter and holds the is_choose flags that submit reads. The
     * first-page callbacks swap in the response's own list object.
     */
    private List<ReleaseEntrusSearchComapnyBean.companyEntity> companyList;
    private List<CooperationCompanyListBean.itemsEntity>       cooperationList;
    /**
     * Filled only when the confirm button is pressed, with one entry per chosen row of the current
     * mode.
     */
    private List<EntrusChooseComapnyBean.CompanyEntity>        selectedCompanies;

    private EntrustCompanySearchAdapter companyAdapter;
    private CooperationCompanyAdapter cooperationAdapter;

    /**
     * Last text the search box's watcher saw. It is null until the first edit, and every mode-2
     * load calls toString on it.
     */
    private CharSequence searchKeyword;

    /**
     * Sent along with the selection: "1" if the checkbox is ticked at submit time, otherwise "0".
     */
    private String qingsongpinFlag = "0";

    /**
     * Holds only the most recently opened detail popup, so that close and onDestroy can dismiss
     * it.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_entrus_search;
    }

    /**
     * Sets the title and button texts and builds both adapters over empty lists. It then wires
     * paging and starts in mode 1 by loading cooperating companies.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("\u67e5\u627e\u4eba\u529b\u8d44\u6e90\u516c\u53f8");
        submitBtn.setText("\u786e\u8ba4");

        companyList = new ArrayList<>();
        cooperationList = new ArrayList<>();
        selectedCompanies = new ArrayList<>();

        companyRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        companyAdapter = new EntrustCompanySearchAdapter(R.layout.item_release_entrus_search_list, companyList);
        // Tapping the selection area flips that row's is_choose flag and redraws the list. Tapping
        // the content area opens the detail popup for that row. Position i indexes companyList
        // directly, so it must match the adapter's data.
        companyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.r_view:
                        //存储数据并刷新
                        if (companyList.get(i).is_choose){
                            companyList.get(i).is_choose = false;
                        }else {
                            companyList.get(i).is_choose = true;
                        }
                        // setNewData gets the same list object back, and notifyDataSetChanged
                        // redraws every row so the flipped flag shows.
                        companyAdapter.setNewData(companyList);
                        companyAdapter.notifyDataSetChanged();
                        break;
                    case R.id.content_view:
                        //显示详情界面
                        showCompanyDetailPopup(rootView, companyList.get(i));
                        break;
                }
            }
        });

        // Same item layout and click handling as the search adapter, but over cooperating
        // companies. Which adapter is attached decides which list the user sees.
        cooperationAdapter = new CooperationCompanyAdapter(R.layout.item_release_entrus_search_list, cooperationList);
        cooperationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.r_view:
                        //存储数据并刷新
                        if (cooperationList.get(i).is_choose){
                            cooperationList.get(i).is_choose = false;
                        }else {
                            cooperationList.get(i).is_choose = true;
                        }
                        cooperationAdapter.setNewData(cooperationList);
                        cooperationAdapter.notifyDataSetChanged();
                        break;
                    case R.id.content_view:
                        //显示详情界面
                        showCooperationDetailPopup(rootView, cooperationList.get(i));
                        break;
                }
            }
        });

        // Pull-up paging asks the presenter for the next page of the active mode. In mode 2 the
        // trimmed keyword is sent, and the page arrives in an append callback.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                //上拉加载
                if (queryMode == 1){
                    ((EntrustCompanyPresenter) presenter).loadMoreCooperationCompanies();
                }else if(queryMode == 2){
                    ((EntrustCompanyPresenter) presenter).loadMoreSearchedCompanies(searchKeyword.toString().trim());
                }
            }
        });

        // Starting in mode 1 shows cooperating companies before any search text exists.
        queryMode = 1;
        loadCompanies();
    }

    @Override
    protected void initViews() {
        // Every edit reloads the first page. Non-empty text switches to search mode, and empty
        // text goes back to cooperating companies. For example, typing "ab" fires two searches,
        // with "a" and then "ab"; deleting both letters returns to mode 1.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so the keyword is current when the
                // mode is picked below.
                searchKeyword = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length test uses the untrimmed text. A lone space has length 1, so it
                // selects mode 2 and searches with the trimmed, empty keyword.
                if (searchKeyword.length() > 0){
                    queryMode = 2;
                    loadCompanies();
                }else {
                    queryMode = 1;
                    loadCompanies();
                }
            }
        });
    }

    /**
     * Handles the first page of a search. A response that arrives after the box was cleared (mode
     * back to 1) is ignored, so it cannot replace the cooperation list. An empty page shows the
     * no-data view in place of the list.
     */
    @Override
    public void showSearchedCompanies(String info, ReleaseEntrusSearchComapnyBean companyBean){
        if (queryMode != 2) return;
        if (companyBean.companys.size() > 0){
            hasDataView.setVisibility(View.VISIBLE);
            hasNoDatas.setVisibility(View.GONE);
            companyRecyclerView.setVisibility(View.VISIBLE);
            // The old list is emptied before the field points at the response's list. From then
            // on, appends, toggles and submit all work on the server's list object.
            companyList.clear();
            companyList = companyBean.companys;
            // Attaching this adapter here is what switches the visible list from cooperating
            // companies to search results.
            companyRecyclerView.setAdapter(companyAdapter);
            companyAdapter.setNewData(companyList);
            companyAdapter.notifyDataSetChanged();
        }else {
            hasDataView.setVisibility(View.GONE);
            hasNoDatas.setVisibility(View.VISIBLE);
            companyRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a later page to the search results without checking the mode. An empty page ends paging
     * by setting no-more-data, and loadCompanies clears that flag on the next fresh load.
     */
    @Override
    public void appendSearchedCompanies(String info, ReleaseEntrusSearchComapnyBean companyBean){
        if (companyBean.companys.size() > 0){
            companyList.addAll(companyBean.companys);
            companyAdapter.setNewData(companyList);
            companyAdapter.notifyDataSetChanged();
            // The load-more footer closes after a 500 ms delay.
            refreshLayout.finishLoadMore(500);
        }else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Mirror of showSearchedCompanies for mode 1. A late cooperation response that arrives after a
     * search started is dropped; otherwise the cooperation adapter is attached with the new first
     * page.
     */
    @Override
    public void showCooperationCompanies(String info, CooperationCompanyListBean cooperationBean){
        if (queryMode != 1) return;
        if (cooperationBean.items.size() > 0){
            hasDataView.setVisibility(View.VISIBLE);
            hasNoDatas.setVisibility(View.GONE);
            companyRecyclerView.setVisibility(View.VISIBLE);
            cooperationList.clear();
            cooperationList = cooperationBean.items;
            companyRecyclerView.setAdapter(cooperationAdapter);
            cooperationAdapter.setNewData(cooperationList);
            cooperationAdapter.notifyDataSetChanged();
        }else {
            hasDataView.setVisibility(View.GONE);
            hasNoDatas.setVisibility(View.VISIBLE);
            companyRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends more cooperating companies. An empty page closes loading and marks that there is no
     * more data.
     */
    @Override
    public void appendCooperationCompanies(String info, CooperationCompanyListBean cooperationBean){
        if (cooperationBean.items.size() > 0) {
            cooperationList.addAll(cooperationBean.items);
            cooperationAdapter.setNewData(cooperationList);
            cooperationAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * When the first page fails to load, the server message is shown and the empty view replaces
     * the list.
     */
    @Override
    public void showCooperationError(String info, String message){
        // Ignored while a search is active, so a late failure of the cooperation load cannot hide
        // the search results.
        if (queryMode != 1) return;
        showShortToast(message);
        hasDataView.setVisibility(View.GONE);
        hasNoDatas.setVisibility(View.VISIBLE);
        companyRecyclerView.setVisibility(View.GONE);
    }

    /**
     * A failed later page keeps the rows already shown. Only the toast appears, and loading closes
     * after 1000 ms. No-more-data stays unset, so the user can pull again.
     */
    @Override
    public void showMoreCooperationError(String info, String message){
        showShortToast(message);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void showSearchError(String info, String message){
        // Ignored once the box is empty again, so the cooperation list stays visible.
        if (queryMode != 2) return;
        showShortToast(message);
        hasDataView.setVisibility(View.GONE);
        hasNoDatas.setVisibility(View.VISIBLE);
        companyRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showMoreSearchError(String info, String message){
        // A failed search page keeps the current results and only closes the loading footer after
        // 1000 ms.
        showShortToast(message);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * 加载公司列表：1 为合作公司，2 为按关键字搜索
     */
    public void loadCompanies(){
        // Clearing no-more-data first lets a new query page again after an earlier one reached its
        // end. A mode other than 1 or 2 loads nothing.
        refreshLayout.setNoMoreData(false);
        if (queryMode == 1){
            ((EntrustCompanyPresenter) presenter).loadCooperationCompanies();
        }else if (queryMode == 2){
            ((EntrustCompanyPresenter) presenter).searchCompanies(searchKeyword.toString().trim());
        }
    }

    /**
     * 搜索的公司详情
     */
    public void showCompanyDetailPopup(View root, ReleaseEntrusSearchComapnyBean.companyEntity bean){
        // Builds a new popup on each call from the shared detail layout.
        // showCooperationDetailPopup uses the same layout and differs only in the bean type and
        // the logo field.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.company_detail_popview, null);

        ImageView close_btn = (ImageView) popupView.findViewById(R.id.close_btn);
        ImageView log_img = (ImageView) popupView.findViewById(R.id.logo_img);
        TextView contact_man_name_txt = (TextView) popupView.findViewById(R.id.contact_man_name_txt);
        TextView contact_man_position_txt = (TextView) popupView.findViewById(R.id.contact_man_position_txt);
        TextView type_txt = (TextView) popupView.findViewById(R.id.type_txt);
        TextView industry_txt = (TextView) popupView.findViewById(R.id.industry_txt);
        TextView company_name = (TextView) popupView.findViewById(R.id.company_name);
        TextView content_txt = (TextView) popupView.findViewById(R.id.content_txt);
        TextView service_item_txt = (TextView) popupView.findViewById(R.id.service_item_txt);
        TextView position_item_txt = (TextView) popupView.findViewById(R.id.position_item_txt);
        TextView address_txt = (TextView) popupView.findViewById(R.id.address_txt);
        LinearLayout service_item_view = (LinearLayout) popupView.findViewById(R.id.service_item_view);
        LinearLayout position_item_view = (LinearLayout) popupView.findViewById(R.id.position_item_view);
        LinearLayout goto_btn_view = (LinearLayout) popupView.findViewById(R.id.goto_btn_view);

        // The popup fills the screen, takes focus and accepts outside touches. It sits over a
        // tinted background and is shown at the bottom of root with the style's animation.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);

        //隐藏前往按钮
        goto_btn_view.setVisibility(View.GONE);

        Glide.with(activity).load(bean.logo).into(log_img);
        // Type "2" gets the first label and hides the service-item and position-item rows. Any
        // other type value gets the second label and shows both rows.
        if (bean.type.equals("2")){
            type_txt.setText("\u6240\u5c5e\u884c\u4e1a");
            service_item_view.setVisibility(View.GONE);
            position_item_view.setVisibility(View.GONE);
        }else {
            type_txt.setText("\u4e1a\u52a1\u884c\u4e1a");
            service_item_view.setVisibility(View.VISIBLE);
            position_item_view.setVisibility(View.VISIBLE);
        }
        industry_txt.setText(bean.industry_label);
        company_name.setText(bean.name);
        service_item_txt.setText(bean.service_business_item_label);
        position_item_txt.setText(bean.position_type_label);

        content_txt.setText(bean.intro);
        // The four address parts are joined with no separator, in province, city, county, street
        // order.
        address_txt.setText(bean.province_name + bean.city_name + bean.county_name + bean.address);

        //设置联系信息
        contact_man_name_txt.setText(bean.contact_man_name);
        contact_man_position_txt.setText(bean.contact_man_position);

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field after dismissing keeps onDestroy from dismissing the same
                // popup again.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * 有合作的公司详情
     */
    public void showCooperationDetailPopup(View root, CooperationCompanyListBean.itemsEntity bean){
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.company_detail_popview, null);

        ImageView close_btn = (ImageView) popupView.findViewById(R.id.close_btn);
        ImageView log_img = (ImageView) popupView.findViewById(R.id.logo_img);
        TextView contact_man_name_txt = (TextView) popupView.findViewById(R.id.contact_man_name_txt);
        TextView contact_man_position_txt = (TextView) popupView.findViewById(R.id.contact_man_position_txt);
        TextView type_txt = (TextView) popupView.findViewById(R.id.type_txt);
        TextView industry_txt = (TextView) popupView.findViewById(R.id.industry_txt);
        TextView company_name = (TextView) popupView.findViewById(R.id.company_name);
        TextView content_txt = (TextView) popupView.findViewById(R.id.content_txt);
        TextView service_item_txt = (TextView) popupView.findViewById(R.id.service_item_txt);
        TextView position_item_txt = (TextView) popupView.findViewById(R.id.position_item_txt);
        TextView address_txt = (TextView) popupView.findViewById(R.id.address_txt);
        LinearLayout service_item_view = (LinearLayout) popupView.findViewById(R.id.service_item_view);
        LinearLayout position_item_view = (LinearLayout) popupView.findViewById(R.id.position_item_view);
        LinearLayout goto_btn_view = (LinearLayout) popupView.findViewById(R.id.goto_btn_view);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);

        //隐藏前往按钮
        goto_btn_view.setVisibility(View.GONE);

        // Cooperation items carry their logo in logo_url rather than logo. The rest of the popup
        // is filled just as for a search result.
        Glide.with(activity).load(bean.logo_url).into(log_img);
        if (bean.type.equals("2")){
            type_txt.setText("\u6240\u5c5e\u884c\u4e1a");
            service_item_view.setVisibility(View.GONE);
            position_item_view.setVisibility(View.GONE);
        }else {
            type_txt.setText("\u4e1a\u52a1\u884c\u4e1a");
            service_item_view.setVisibility(View.VISIBLE);
            position_item_view.setVisibility(View.VISIBLE);
        }
        industry_txt.setText(bean.industry_label);
        company_name.setText(bean.name);
        service_item_txt.setText(bean.service_business_item_label);
        position_item_txt.setText(bean.position_type_label);

        content_txt.setText(bean.intro);
        address_txt.setText(bean.province_name + bean.city_name + bean.county_name + bean.address);

        //设置联系信息
        contact_man_name_txt.setText(bean.contact_man_name);
        contact_man_position_txt.setText(bean.contact_man_position);

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps an open popup from outliving the activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns an EntrustCompanyPresenter, the type that the casts in loadCompanies and in the
        // load-more listener expect.
        return newPresenter();
    }

    public EntrustCompanyPresenter newPresenter() {
        return new EntrustCompanyPresenter();
    }

    /**
     * Collects the chosen rows of the current mode only, so picks made in the other list are not
     * sent. For example, with cooperation rows 0 and 2 flagged in mode 1, two entries with those
     * rows' ids and names are posted. The event carries EventCodes.CHOOSE_ENTRUST_COMPANY with the
     * flag and the list, and then the screen finishes.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        //确认按钮，通过事件发送选中的公司

        if (isQingsongpinCb.isChecked()){
            qingsongpinFlag = "1";
        }else {
            qingsongpinFlag = "0";
        }

        //1.从合作公司中选中，2.从搜索结果中选中
        if (queryMode == 1){
            //从合作企业中选择
            for (int i = 0; i < cooperationList.size(); i++){
                if (cooperationList.get(i).is_choose){
                    // CompanyEntity is a non-static inner class of EntrusChooseComapnyBean, so an
                    // outer instance is created just to construct it.
                    EntrusChooseComapnyBean b =new EntrusChooseComapnyBean();
                    selectedCompanies.add(b.new CompanyEntity(cooperationList.get(i).id, cooperationList.get(i).name));
                }
            }
            EventBus.getDefault().post(new MessageEventBase<>(EventCodes.CHOOSE_ENTRUST_COMPANY, new EntrusChooseComapnyBean(qingsongpinFlag, selectedCompanies)));
            finish();
        }else {

            // Any mode other than 1 reads the search list.
            for (int i = 0; i < companyList.size(); i++){
                if (companyList.get(i).is_choose){
                    EntrusChooseComapnyBean b = new EntrusChooseComapnyBean();
                    selectedCompanies.add(b.new CompanyEntity(companyList.get(i).id, companyList.get(i).name));
                }
            }
            EventBus.getDefault().post(new MessageEventBase<>(EventCodes.CHOOSE_ENTRUST_COMPANY, new EntrusChooseComapnyBean(qingsongpinFlag, selectedCompanies)));
            finish();
        }
    }
}
