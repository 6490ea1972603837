/*
 * Lets the user pick company service scopes and business scopes from two grouped lists, then hands
 * the choice back. initViews takes a CompanyServiceBean from the intent and either shows its two
 * lists or asks the presenter to load both, and the presenter callbacks replace each list when the
 * answer is non-empty. Each group row builds a three-column grid whose taps toggle is_selected on
 * the item objects inside these lists. The confirm button posts both lists on the EventBus and
 * closes the screen only when each list has at least one selected item.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyDataBusinessBean;
import com.tordavel.qingniansupin.bean.CompanyDataServiceBean;
import com.tordavel.qingniansupin.bean.CompanyServiceBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择公司的服务范围和业务范围
 */
public class ChooseCompanyServiceActivity extends BaseActivity implements ServiceBusinessView {


    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.service_recycler_view)
    RecyclerView serviceRecyclerView;
    @BindView(R.id.business_recycler_view)
    RecyclerView businessRecyclerView;
    private BusinessGroupAdapter businessGroupAdapter;
    /**
     * Reassigned on every service group row bind, so it refers to the adapter of whichever service
     * group was bound last.
     */
    public ServiceItemAdapter serviceItemAdapter;
    /**
     * Like serviceItemAdapter, this holds the adapter of the business group bound last.
     */
    public BusinessItemAdapter businessItemAdapter;
    private ServiceGroupAdapter serviceGroupAdapter;
    /**
     * Group lists shared by the group adapters and the confirm check; the item objects inside them
     * carry the is_selected flags that taps change and that are posted back.
     */
    private List<CompanyDataServiceBean.datasEntity> serviceDatas;
    private List<CompanyDataBusinessBean.datasEntity> businessDatas;
    /**
     * Bean read from the "datas" intent extra; its two lists seed serviceDatas and businessDatas.
     */
    private CompanyServiceBean companyService;
    /**
     * Both flags are worked out again on each confirm click: true when any item of that list is
     * selected.
     */
    private boolean servicesSelected = false;
    private boolean businessSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_company_service;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("选择服务范围及业务");
        rightBtn.setText("确定");
        rightBtn.setVisibility(View.VISIBLE);

    }

    @Override
    public ServiceBusinessPresenter createPresenter() {
        return new ServiceBusinessPresenter();
    }

    @Override
    protected void initViews() {

        businessDatas = new ArrayList<>();
        serviceDatas = new ArrayList<>();
        // Requires the "datas" extra to be a CompanyServiceBean whose two lists are set; the empty
        // ArrayLists created above are replaced by them here.
        companyService = (CompanyServiceBean) getIntent().getSerializableExtra("datas");
        serviceDatas = companyService.getServiceDatas();
        businessDatas = companyService.getBusinessDatas();

        serviceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        businessRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        businessGroupAdapter = new BusinessGroupAdapter(R.layout.item_company_parent_publicdatas, businessDatas);
        serviceGroupAdapter = new ServiceGroupAdapter(R.layout.item_company_parent_publicdatas, serviceDatas);
        serviceRecyclerView.setAdapter(serviceGroupAdapter);
        businessRecyclerView.setAdapter(businessGroupAdapter);

        // The lists from the intent are shown as they are only when both are non-empty; if either
        // is empty, both are fetched again and arrive through onServiceLoaded and
        // onBusinessLoaded. For example, 3 service groups and 0 business groups start both loads.
        if (serviceDatas.size()>0&&businessDatas.size()>0){
            serviceGroupAdapter.setNewData(serviceDatas);
            serviceGroupAdapter.notifyDataSetChanged();
            businessGroupAdapter.setNewData(businessDatas);
            businessGroupAdapter.notifyDataSetChanged();
        }else {
            ((ServiceBusinessPresenter) presenter).loadServiceItems();
            ((ServiceBusinessPresenter) presenter).loadBusinessItems();
        }
    }

    @Override
    public void showError(String msg) {
        // Errors are only shown as a toast; the lists on screen stay as they were.
        showToast(msg);
    }

    @Override
    public void onServiceLoaded(String msg, CompanyDataServiceBean bean) {
        // An empty response leaves the current list and adapter untouched, so a later confirm
        // still checks the earlier list.
        if (bean.service_items.size() > 0) {
            serviceDatas = bean.service_items;
            serviceGroupAdapter.setNewData(serviceDatas);
            serviceGroupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBusinessLoaded(String msg, CompanyDataBusinessBean bean) {
        // Same rule as onServiceLoaded: an empty business list is ignored.
        if (bean.business_items.size() > 0) {
            businessDatas = bean.business_items;
            businessGroupAdapter.setNewData(businessDatas);
            businessGroupAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.right_btn)
    public void onViewClicked() {
        // Reset before each scan so that deselections since the last click are seen. The inner
        // loop stops as soon as a selected item is found, and because its condition also tests the
        // flag, every later group is skipped too, so the flag ends true exactly when any service
        // item is selected. For example, groups [off, off] and [on] give false, false, then true,
        // which stays.
        servicesSelected = false;
        for (int i = 0; i < serviceDatas.size(); i++) {
            for (int s = 0; s < serviceDatas.get(i).items.size() && !servicesSelected; s++)
            if (s < serviceDatas.get(i).items.size()){
                if (serviceDatas.get(i).items.get(s).is_selected){
                    servicesSelected = true;
                }else {
                    servicesSelected = false;
                }
            }

        }
        // Same scan over the business groups.
        businessSelected = false;
        for (int i = 0; i < businessDatas.size(); i++) {
            for (int s = 0; s < businessDatas.get(i).items.size() && !businessSelected; s++)
            if (s < businessDatas.get(i).items.size()){
                if (businessDatas.get(i).items.get(s).is_selected){
                    businessSelected = true;
                }else {
                    businessSelected = false;
                }
            }
        }
        // Both lists need a selection: with two service items selected and none in business, the
        // toast is shown and the screen stays open.
        if (businessSelected&&servicesSelected){
            finish();
            // The posted bean is built from both full lists, so the receiver gets every group and
            // item with its is_selected flag, not just the selected ones.
            MessageEventBase eventBase = new MessageEventBase(EventCodes.CHOOSE_COMPANY_SERVICE, new CompanyServiceBean(serviceDatas,businessDatas));
            org.greenrobot.eventbus.EventBus.getDefault().post(eventBase);
        }else {
            showToast("服务行业及业务范围需最少选择一个");
        }

    }

    /**
     * 服务范围父布局
     */
    public class ServiceGroupAdapter extends BaseQuickAdapter<CompanyDataServiceBean.datasEntity, BaseViewHolder> {
        /**
         * Takes a raw List; its entries must be CompanyDataServiceBean.datasEntity for convert to
         * work.
         */
        public ServiceGroupAdapter(int layoutResId, List datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyDataServiceBean.datasEntity group) {
            helper.setText(R.id.parent_txt, group.name);
            // Each group row holds its own nested RecyclerView, given a fresh three-column grid
            // and a new item adapter on every bind.
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            serviceItemAdapter = new ServiceItemAdapter(R.layout.item_company_publicdatas, group.items);
            // Rows are recycled, so the spacing decoration is added only on the first bind of a
            // nested view; adding it on each bind would stack the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
            }
            recyclerView.setAdapter(serviceItemAdapter);
            // A tap flips is_selected on the item in this group, the same group object held in
            // serviceDatas, so the confirm check sees it; the whole grid is then redrawn to swap
            // the background.
            serviceItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (group.items.get(position).is_selected){
                        group.items.get(position).is_selected = false;
                    }else {
                        group.items.get(position).is_selected = true;
                    }

                    adapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * 行业及业务范围父布局
     */
    public class BusinessGroupAdapter extends BaseQuickAdapter<CompanyDataBusinessBean.datasEntity, BaseViewHolder> {
        public BusinessGroupAdapter(int layoutResId, List datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyDataBusinessBean.datasEntity group) {
            helper.setText(R.id.parent_txt, group.name);
            // Same nested grid setup as the service rows, filled with this group's business items.
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            businessItemAdapter = new BusinessItemAdapter(R.layout.item_company_publicdatas, group.items);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
            }
            recyclerView.setAdapter(businessItemAdapter);
            // A tap flips is_selected on the item held in businessDatas, which the confirm check
            // reads later.
            businessItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (group.items.get(position).is_selected){
                        group.items.get(position).is_selected = false;
                    }else {
                        group.items.get(position).is_selected = true;
                    }

                    adapter.notifyDataSetChanged();
                }

            });
        }
    }

    /**
     * 服务范围子布局
     */
    public class ServiceItemAdapter extends BaseQuickAdapter<CompanyDataServiceBean.datasEntity.datasItemEntity, BaseViewHolder> {
        public ServiceItemAdapter(int layoutResId, List datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataServiceBean.datasEntity.datasItemEntity item) {
            helper.setText(R.id.name_txt, item.name);
            if (item.is_selected){
                helper.setBackgroundRes(R.id.type_view,R.drawable.gridview_itemchoose_bg);
            }else {
                helper.setBackgroundRes(R.id.type_view,R.drawable.gridview_item_bg);
            }
        }
    }

    /**
     * 行业及业务范围子布局
     */
    public class BusinessItemAdapter extends BaseQuickAdapter<CompanyDataBusinessBean.datasEntity.datasItemEntity, BaseViewHolder> {
        public BusinessItemAdapter(int layoutResId, List datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataBusinessBean.datasEntity.datasItemEntity item) {
            helper.setText(R.id.name_txt, item.name);
            if (item.is_selected){
                helper.setBackgroundRes(R.id.type_view,R.drawable.gridview_itemchoose_bg);
            }else {
                helper.setBackgroundRes(R.id.type_view,R.drawable.gridview_item_bg);
            }
        }
    }
}
