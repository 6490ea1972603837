/*
 * Lets the user pick up to six industries from grouped lists and returns the picks over EventBus.
 * Groups come from the launching Intent or, when that list is empty, from the presenter through
 * onIndustriesLoaded. Each item's is_selected flag records whether it is picked, and the confirm
 * button posts the whole group list, flags included. Tapping an item flips its flag and moves
 * selectedCount by one. refreshSelected then rebuilds selectedItems, the removable chips in the
 * top grid, from the flags. Any code that changes a flag must also update selectedCount and the
 * count text, because nothing recounts them afterwards.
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
import com.tordavel.qingniansupin.bean.ChooseCompanyPublicDatasBean;
import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.ChooseCompanyAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;

import java.util.ArrayList;
import java.util.List;

public class ChooseCompanyIndustryAvtivity extends BaseActivity implements IndustryView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.count_choose_txt)
    TextView countChooseTxt;
    @BindView(R.id.selected_recycler_view)
    RecyclerView selectedRecyclerView;
    @BindView(R.id.industry_recycler_view)
    RecyclerView industryRecyclerView;
    /**
     * Outer list adapter with one row per group; each row hosts its own nested item grid.
     */
    private IndustryParentAdapter parentAdapter;
    private ChooseCompanyAdapter selectedAdapter;
    /**
     * Groups with their items; the is_selected flags on these items hold the selection that the
     * confirm button posts.
     */
    private List<CompanyDataIndustryBean.datasEntity> industryDatas;
    /**
     * Flat list of chips built from the flagged items; refreshSelected rebuilds it, and the delete
     * button trims it in place.
     */
    private List<ChooseCompanyPublicDatasBean> selectedItems;
    /**
     * Reassigned every time a group row is bound, so it only refers to the adapter of the most
     * recently bound group.
     */
    public IndustryItemAdapter itemAdapter;
    /**
     * Number of selected items across all groups; it gates both the six-item cap and the confirm
     * button.
     */
    private int selectedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_company_industry;
    }

    public IndustryPresenter newPresenter() {
        return new IndustryPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("选择行业");
        rightBtn.setText("确定");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        industryDatas = new ArrayList<>();
        // Takes the group list passed under the "datas" extra, replacing the list created on the
        // line above.
        industryDatas = (List<CompanyDataIndustryBean.datasEntity>) getIntent().getSerializableExtra("datas");
        // Starts selectedCount at the number of items already flagged, e.g. two groups with 1 and
        // 2 flagged items give 3.
        if (industryDatas.size() > 0) {
            for (int i = 0; i < industryDatas.size(); i++) {
                for (int j = 0; j < industryDatas.get(i).items.size(); j++) {
                    if (industryDatas.get(i).items.get(j).is_selected) {
                        selectedCount++;
                    }
                }
            }
        }
        selectedItems = new ArrayList<>();
        // Chips sit in a 3-column grid; the span lookup below decides how many of the 3 columns
        // each chip covers.
        selectedRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        industryRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        parentAdapter = new IndustryParentAdapter(R.layout.item_company_parent_publicdatas, industryDatas);
        selectedAdapter = new ChooseCompanyAdapter(R.layout.item_choose_company_publicdatas, selectedItems);
        industryRecyclerView.setAdapter(parentAdapter);
        // longer names take more grid columns
        selectedAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            // Span by name length: 12 or more characters take all 3 columns and 9 to 11 take 2. Up
            // to 8 takes 1, e.g. a 10-character name gets 2, while a 6-character name falls to the
            // last else and gets 1.
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int pos) {
                int itemType = 0;
                if (selectedItems.get(pos).name.length() >= 12) {
                    itemType = 3;
                } else if (selectedItems.get(pos).name.length() < 12 && selectedItems.get(pos).name.length() > 8) {
                    itemType = 2;
                } else if (selectedItems.get(pos).name.length() < 5) {
                    itemType = 1;
                } else {
                    itemType = 1;
                }
                return itemType;
            }
        });
        selectedRecyclerView.setAdapter(selectedAdapter);
        // The id is read from selectedItems.get(position) before that chip is removed. So every
        // matching item in every group is unflagged first, and only then is the chip dropped.
        selectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_btn:
                        for(int i=0;i<industryDatas.size();i++){
                            for(int j=0;j<industryDatas.get(i).items.size();j++){
                                if(industryDatas.get(i).items.get(j).id.equals(selectedItems.get(position).id)){
                                    industryDatas.get(i).items.get(j).is_selected=false;
                                }
                            }
                        }
                        // Rebinding the outer list builds each group's item grid again, so the
                        // unflagged item is drawn as unselected.
                        parentAdapter.setNewData(industryDatas);
                        parentAdapter.notifyDataSetChanged();
                        selectedItems.remove(position);
                        selectedAdapter.setNewData(selectedItems);
                        selectedAdapter.notifyDataSetChanged();
                        // Keeps the count from going below zero when a chip is deleted.
                        if(selectedCount>0){
                            selectedCount--;
                        }
                        countChooseTxt.setText(""+selectedCount);
                        break;
                }
            }
        });
        // With passed groups, show them and build the chips at once; with an empty list, ask the
        // presenter to load groups instead.
        if (industryDatas.size() > 0) {
            parentAdapter.setNewData(industryDatas);
            parentAdapter.notifyDataSetChanged();
            refreshSelected();
        } else {
            ((IndustryPresenter) presenter).loadIndustries();
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onIndustriesLoaded(String msg, CompanyDataIndustryBean bean) {
        // Swaps in the loaded groups and redraws the group rows.
        industryDatas = bean.industrys;
        parentAdapter.setNewData(industryDatas);
        parentAdapter.notifyDataSetChanged();
    }

    /**
     * Binds one group row: its name plus a nested 3-column grid of its items, with a new item
     * adapter and click listener on each bind.
     */
    public class IndustryParentAdapter extends BaseQuickAdapter<CompanyDataIndustryBean.datasEntity, BaseViewHolder> {

        public IndustryParentAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        /**
         * parent is final so the span lookup and the click listener created here can read this
         * group's items later.
         */
        @Override
        protected void convert(BaseViewHolder helper, final CompanyDataIndustryBean.datasEntity parent) {
            helper.setText(R.id.parent_txt, parent.name);
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            itemAdapter = new IndustryItemAdapter(R.layout.item_company_publicdatas, parent.items);
            // Same length rule as the chip grid, so an item cell and its chip span the same number
            // of columns.
            itemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int pos) {
                    int itemType = 0;
                    if (parent.items.get(pos).name.length() >= 12) {
                        itemType = 3;
                    } else if (parent.items.get(pos).name.length() < 12 && parent.items.get(pos).name.length() > 8) {
                        itemType = 2;
                    } else if (parent.items.get(pos).name.length() < 5) {
                        itemType = 1;
                    } else {
                        itemType = 1;
                    }
                    return itemType;
                }
            });
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    switch (view.getId()) {
                        default:
                            // selecting only works while fewer than 6 are selected; deselecting always works
                            if (selectedCount < 6 || parent.items.get(position).is_selected) {
                                // Flips the flag and moves the count one step the same way. E.g.
                                // at 6 selected, the check above ignores a tap on an unselected
                                // item, while a tap on a selected one drops the count to 5.
                                if (parent.items.get(position).is_selected) {
                                    parent.items.get(position).is_selected = false;
                                    selectedCount--;
                                } else {
                                    parent.items.get(position).is_selected = true;
                                    selectedCount++;
                                }
                                // Redraws this group's grid to show the new colours, then rebuilds
                                // the chips from all groups' flags.
                                baseQuickAdapter.notifyDataSetChanged();
                                refreshSelected();
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Draws one item cell: selected items get the highlighted background and primary text colour,
     * others the plain background and grey text.
     */
    public class IndustryItemAdapter extends BaseQuickAdapter<CompanyDataIndustryBean.datasEntity.datasItemEntity, BaseViewHolder> {

        public IndustryItemAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataIndustryBean.datasEntity.datasItemEntity datasItemEntity) {
            helper.setText(R.id.name_txt, datasItemEntity.name);
            if (datasItemEntity.is_selected) {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
                helper.setTextColor(R.id.name_txt, android.support.v4.content.ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
                helper.setTextColor(R.id.name_txt, android.support.v4.content.ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
        }
    }

    /**
     * Scans every group in order, so chips follow group order, then item order, rather than tap
     * order. The count text shows selectedCount, which is tracked separately from the list size.
     */
    public void refreshSelected() {
        selectedItems.clear();
        for(int i=0;i<industryDatas.size();i++){
            for(int j=0;j<industryDatas.get(i).items.size();j++){
                if(industryDatas.get(i).items.get(j).is_selected){
                    selectedItems.add(new ChooseCompanyPublicDatasBean(industryDatas.get(i).items.get(j).id,industryDatas.get(i).items.get(j).parent_id,industryDatas.get(i).items.get(j).name));
                }
            }
        }
        countChooseTxt.setText(""+selectedCount);
        selectedAdapter.setNewData(selectedItems);
        selectedAdapter.notifyDataSetChanged();
    }

    /**
     * With at least one selection, closes the screen and posts the full group list under
     * CHOOSE_INDUSTRY; with none, it only shows a toast asking for a selection.
     */
    @OnClick(R.id.right_btn)
    public void onViewClicked() {
        if(selectedCount>0){
            finish();
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBase<>(EventCodes.CHOOSE_INDUSTRY,industryDatas));
        }else{
            showToast("请最少选择一个行业");
        }
    }
}
