/*
 * Lists industries grouped under parent headings, each group shown as a three-column grid of
 * items. The user can pick one item or a no-limit option. The presenter fills industryList.
 * Selection is kept as an is_selected flag on each item, plus noLimitSelected for the alternative.
 * Tapping an item clears every flag, sets the tapped one and turns no-limit off; tapping no-limit
 * clears all items. The confirm button posts the chosen item, or a made-up item with id "0" for
 * no-limit, on the default EventBus under INDUSTRY_SELECTED, then closes the screen.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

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
import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.company.auth.IndustryPresenter;
import com.tordavel.qingniansupin.ui.company.auth.IndustryView;
import com.tordavel.qingniansupin.utils.EventCodes;

import java.util.ArrayList;
import java.util.List;

public class TalentChooseCompanyIndustryAvtivity extends BaseActivity implements IndustryView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.industry_recycler_view)
    RecyclerView industryRecyclerView;
    @BindView(R.id.no_limit_txt)
    TextView noLimitTxt;
    /**
     * Delegates to createAuthPresenter, so the base presenter is an IndustryPresenter. initViews
     * relies on that when it casts.
     */
    @Override
    public BasePresenter createPresenter() {
        return createAuthPresenter();
    }

    /**
     * The loaded groups. onIndustriesLoaded replaces the whole list, and every click handler walks
     * this field, so it must be the same list the parent adapter shows.
     */
    private List<CompanyDataIndustryBean.datasEntity> industryList;
    private IndustryParentAdapter parentAdapter;
    /**
     * A new adapter is assigned on every parent-row bind, so this field only refers to the grid
     * adapter of the group bound most recently.
     */
    public IndustryItemAdapter itemAdapter;
    /**
     * Starts true, so pressing confirm before any item is tapped posts the no-limit item.
     */
    private boolean noLimitSelected=true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_talent_choose_companyindustry_type;
    }

    public IndustryPresenter createAuthPresenter() {
        return new IndustryPresenter();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("选择行业");
        rightBtn.setText("确定");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // An empty list is handed to the adapter first so the RecyclerView has an adapter before
        // data arrives. The load is started only after setAdapter, so the result has an adapter to
        // refresh.
        industryList = new ArrayList<>();
        industryRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        parentAdapter =
                new IndustryParentAdapter(R.layout.item_company_parent_publicdatas, industryList);
        industryRecyclerView.setAdapter(parentAdapter);
        ((IndustryPresenter) presenter).loadIndustries();
    }
    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void onIndustriesLoaded(String msg, CompanyDataIndustryBean companyDataIndustryBean) {
        // Both this field and the adapter's data are switched to the server's industrys list, so
        // the flags the click handlers change are the ones the grids draw.
        industryList = companyDataIndustryBean.industrys;
        parentAdapter.setNewData(industryList);
        parentAdapter.notifyDataSetChanged();
    }
    @OnClick({R.id.right_btn, R.id.no_limit_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_limit_txt:
                // Acts only when switching away from an item pick. It restores the highlighted
                // look, clears every item flag and redraws. Tapping no-limit while it is already
                // selected does nothing.
                if (!noLimitSelected){
                    noLimitTxt.setBackgroundResource(R.drawable.gridview_itemchoose_bg);
                    noLimitTxt.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.colorPrimary));
                    noLimitSelected=true;
                    for (int i = 0; i < industryList.size(); i++) {
                        for (int j=0; j<industryList.get(i).items.size(); j++) {
                            industryList.get(i).items.get(j).is_selected=false;
                        }
                    }
                    parentAdapter.setNewData(industryList);
                    parentAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.right_btn:
                // Counts selected flags over all groups and keeps the last match. The placeholder
                // itemEntity is only posted when count is above 0, which means a real item has
                // replaced it. Item clicks clear all other flags first, so at most one item is
                // found.
                if (!noLimitSelected){
                    CompanyDataIndustryBean re = new CompanyDataIndustryBean();
                    CompanyDataIndustryBean.datasEntity datasEntity = re.new datasEntity();
                    CompanyDataIndustryBean.datasEntity.datasItemEntity itemEntity = datasEntity.new datasItemEntity();
                    int count = 0;
                    for (int i = 0; i < industryList.size(); i++) {
                        for (int j=0; j<industryList.get(i).items.size(); j++) {
                            if (industryList.get(i).items.get(j).is_selected){
                                count=count+1;
                                itemEntity=industryList.get(i).items.get(j);
                            }
                        }
                    }
                    if (count>0){
                        finish();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBase<>(EventCodes.INDUSTRY_SELECTED, itemEntity));
                    }else {
                        showShortToast("请至少选择一个工作类型");
                    }
                }else {
                    // The no-limit choice is sent as a fresh item with id "0" and the no-limit
                    // label. No item from the list is involved, and the item flags are not read.
                    CompanyDataIndustryBean re = new CompanyDataIndustryBean();
                    CompanyDataIndustryBean.datasEntity datasEntity = re.new datasEntity();
                    CompanyDataIndustryBean.datasEntity.datasItemEntity itemEntity = datasEntity.new datasItemEntity();
                    itemEntity.id="0";
                    itemEntity.name="不限";
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBase<>(EventCodes.INDUSTRY_SELECTED, itemEntity));
                    finish();
                }
                break;
        }
    }
    /**
     * One row per industry group: the heading text plus a nested grid of that group's items.
     */
    public class IndustryParentAdapter extends
            BaseQuickAdapter<CompanyDataIndustryBean.datasEntity, BaseViewHolder> {
        public IndustryParentAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataIndustryBean.datasEntity data) {
            helper.setText(R.id.parent_txt, data.name);
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // A new grid layout manager and item adapter are created on every bind. Binding
            // happens again after each notifyDataSetChanged on the parent, so grids are rebuilt
            // rather than updated.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            CompanyDataIndustryBean.datasEntity parent = data;
            itemAdapter =
                    new IndustryItemAdapter(R.layout.item_company_publicdatas,parent.items);
            // long names span more grid columns
            itemAdapter.setSpanSizeLookup(new SpanSizeLookup() {
                // Width in grid columns by name length: 12 or more characters take all 3 columns,
                // 9 to 11 take 2, and everything else takes 1. For example, a 10-character name
                // gets 2 and an 8-character name gets 1.
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                    return parent.items.get(i).name.length()>=12?3:(
                            parent.items.get(i).name.length()<12 && parent.items.get(i).name.length() >8?2:(
                                    parent.items.get(i).name.length()<5?1:1));
                }
            });
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // All flags in all groups are cleared first, so only one item across the whole
                    // list can be selected at a time.
                    for (int i = 0; i < industryList.size(); i++) {
                        for (int j=0; j<industryList.get(i).items.size(); j++) {
                            industryList.get(i).items.get(j).is_selected=false;
                        }
                    }
                    // The parent row's adapter position is used as the group index in
                    // industryList, and position is the item index within that group's grid.
                    int parents = helper.getAdapterPosition();
                    industryList.get(parents).items.get(position).is_selected=true;
                    // The parent is refreshed so every group's grid rebinds and shows the cleared
                    // highlights, not just the grid that was tapped.
                    parentAdapter.setNewData(industryList);
                    parentAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    // The no-limit text is dimmed only on the first switch away from it, and
                    // noLimitSelected is set false so confirm reads the item flags.
                    if (noLimitSelected){
                        noLimitTxt.setBackgroundResource(R.drawable.gridview_item_bg);
                        noLimitTxt.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.txt_color_gray));
                        noLimitSelected=false;
                    }
                }
            });
        }
    }
    public class IndustryItemAdapter extends
            BaseQuickAdapter<CompanyDataIndustryBean.datasEntity.datasItemEntity, BaseViewHolder> {
        public IndustryItemAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataIndustryBean.datasEntity.datasItemEntity data) {
            helper.setText(R.id.name_txt, data.name);
            // The background follows the item's is_selected flag. Rows pick up changes only when
            // an adapter refresh rebinds them.
            if (data.is_selected) {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            } else {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
            }
        }
    }
}
