/*
 * Runs the second step of the full-time intention: choosing up to three industries from a
 * two-level list that IndustryPresenter loads. ParentAdapter shows each category with a nested
 * grid drawn by ItemAdapter. The is_selected flag on each loaded item is the selection state, and
 * refreshSelected rebuilds selectedList from those flags, while selectedCount is a separate
 * counter kept by hand. When editing, onIndustriesLoaded marks the saved industries as selected.
 * On the next button, the chosen ids are joined with commas, handed to the activity's setSalary,
 * and step three is shown.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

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
import com.tordavel.qingniansupin.bean.JobFulltimeIntentionSelectedBean;
import com.tordavel.qingniansupin.ui.adapter.ChooseCompanyAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.company.auth.IndustryPresenter;
import com.tordavel.qingniansupin.ui.company.auth.IndustryView;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FulltimeSteptwoFragment extends BaseFragment implements IndustryView {
    @BindView(R.id.selected_recycler_view)
    RecyclerView selectedRecyclerView;
    @BindView(R.id.position_recycler_view)
    RecyclerView positionRecyclerView;
    @BindView(R.id.count_choose_txt)
    TextView countChooseTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    private ParentAdapter parentAdapter;//一级
    /**
     * Reassigned each time a category row is bound, so it refers to the adapter of the last bound
     * row, not to one fixed list.
     */
    public ItemAdapter itemAdapter;//二级
    /**
     * Empty until onIndustriesLoaded replaces it with the server list. The delete handler and
     * refreshSelected both read this field, so they see the replacement.
     */
    private List<CompanyDataIndustryBean.datasEntity> industries;//从接口获取的所有行业数据
    private List<ChooseCompanyPublicDatasBean> selectedList;//选择后的结果
    /**
     * Kept apart from the flags and shown in countChooseTxt. It is raised and lowered on taps and
     * set from the saved list when editing.
     */
    private int selectedCount = 0;//选择的行业计数
    private ChooseCompanyAdapter selectedAdapter;//选择结果的列表适配器

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public IndustryPresenter newPresenter() {
        return new IndustryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fulltime_intention_steptwo;
    }

    @Override
    protected void initViews() {
        ((JobIntentionFoFulltimeActivity) getActivity()).setTitle("选择期望行业（2/3）");
        submitBtn.setText("下一步");
        industries = new ArrayList<>();
        selectedList = new ArrayList<>();
        selectedRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        positionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        parentAdapter = new ParentAdapter(R.layout.item_company_parent_publicdatas, industries);
        selectedAdapter = new ChooseCompanyAdapter(R.layout.item_choose_company_publicdatas, selectedList);
        positionRecyclerView.setAdapter(parentAdapter);
        // Three columns with a spacing of 15 and no edge spacing, matching the three-column layout
        // above.
        selectedRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        selectedRecyclerView.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_btn:
                        //删除选择项
                        for (int i = 0; i < industries.size(); i++) {
                            for (int j = 0; j < industries.get(i).items.size(); j++) {
                                if (industries.get(i).items.get(j).id.equals(selectedList.get(position).id)) {
                                    industries.get(i).items.get(j).is_selected = false;
                                }
                            }
                        }
                        //更新行业数据列表数据
                        parentAdapter.setNewData(industries);
                        parentAdapter.notifyDataSetChanged();
                        //删除选择结果
                        selectedList.remove(position);//删除
                        //更新选择结果数据集
                        selectedAdapter.setNewData(selectedList);
                        selectedAdapter.notifyDataSetChanged();
                        //更新已选行业计数
                        if (selectedCount > 0) {
                            selectedCount--;
                        }
                        countChooseTxt.setText(selectedCount + "");
                        break;
                }
            }
        });
        //请求接口获取行业数据
        ((IndustryPresenter) presenter).loadIndustries();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onIndustriesLoaded(String errorCode, CompanyDataIndustryBean companyDataIndustryBean) {
        // Replaces the list with the server data, so flags set below are on the objects the
        // adapters show.
        industries = companyDataIndustryBean.industrys;
        parentAdapter.setNewData(industries);
        parentAdapter.notifyDataSetChanged();
        //编辑状态
        if (((JobIntentionFoFulltimeActivity) getActivity()).getIsCreate().equals("1")) {
            List<JobFulltimeIntentionSelectedBean.industryEntity> selectedBeanIndustry = ((JobIntentionFoFulltimeActivity) getActivity()).getSelectedBean().industry;
            // The counter takes the number of saved industries, not the number of matches found in
            // the loaded list.
            selectedCount = selectedBeanIndustry.size();
            for (int i = 0; i < selectedBeanIndustry.size(); i++) {
                for (int j = 0; j < industries.size(); j++) {
                    for (int k = 0; k < industries.get(j).items.size(); k++) {
                        if (selectedBeanIndustry.get(i).id.equals(industries.get(j).items.get(k).id)) {
                            industries.get(j).items.get(k).is_selected = true;
                        }
                    }
                }

            }
            // Needs the flags set by the loop above, since it builds selectedList only from
            // is_selected.
            refreshSelected();
        }
        //更新行业数据列表数据
        parentAdapter.setNewData(industries);
        parentAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        if (selectedList.size() == 0) {
            showShortToast("请至少选择一个意向职位");
        } else {
            // For example, ids "4" and "7" build "4,7," and the substring below drops the last
            // comma, giving "4,7". The empty-list case is stopped above, so the string is never
            // empty here.
            String id = "";
            for (int i = 0; i < selectedList.size(); i++) {
                id += selectedList.get(i).id + ",";
            }
            ((JobIntentionFoFulltimeActivity) getActivity()).setSalary(id.substring(0, id.length() - 1));
            ((JobIntentionFoFulltimeActivity) getActivity()).showStepThree();
        }
    }

    /**
     * 一级
     */
    public class ParentAdapter extends BaseQuickAdapter<CompanyDataIndustryBean.datasEntity, BaseViewHolder> {
        public ParentAdapter(int layoutResId, List<CompanyDataIndustryBean.datasEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyDataIndustryBean.datasEntity parent) {
            helper.setText(R.id.parent_txt, parent.name);
            // Each category row builds a new child adapter over parent.items. Flags changed
            // through it are the same objects refreshSelected scans.
            RecyclerView childRecyclerView = helper.getView(R.id.recycler_view);
            childRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            itemAdapter = new ItemAdapter(R.layout.item_company_publicdatas, parent.items);
            itemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                    // Width by name length: 12 or more characters takes all 3 columns, 9 to 11
                    // takes 2, anything shorter takes 1. For example, a 10-character name takes 2
                    // columns.
                    return parent.items.get(i).name.length() >= 12 ? 3 : (parent.items.get(i).name.length() < 12 && parent.items.get(i).name.length() > 8) ? 2 : parent.items.get(i).name.length() < 5 ? 1 : 1;
                }
            });
            childRecyclerView.setAdapter(itemAdapter);
            //子列表选择itemClick事件
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps are acted on only while the counter is under three. A tap toggles the
                    // item's flag and moves the counter up or down by one.
                    if (selectedCount < 3) {
                        if (parent.items.get(position).is_selected) {
                            parent.items.get(position).is_selected = false;
                            selectedCount--;
                        } else {
                            parent.items.get(position).is_selected = true;
                            selectedCount++;
                        }
                        // Only the tapped category's grid is redrawn. The chosen list is rebuilt
                        // just after.
                        adapter.notifyDataSetChanged();
                        //添加选中结果
                        refreshSelected();
                    }
                }
            });
        }
    }

    /**
     * 二级
     */
    public class ItemAdapter extends BaseQuickAdapter<CompanyDataIndustryBean.datasEntity.datasItemEntity, BaseViewHolder> {
        public ItemAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataIndustryBean.datasEntity.datasItemEntity item) {
            helper.setText(R.id.name_txt, item.name);
            //判断更改选择结果背景图片，和文字颜色
            if (item.is_selected) {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
                helper.setTextColor(R.id.name_txt, android.support.v4.content.ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
                helper.setTextColor(R.id.name_txt, android.support.v4.content.ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }

        }
    }

    /**
     * Rebuilds selectedList in category and item order from the flags, then redraws it. The count
     * shown comes from selectedCount, not from the list size.
     */
    public void refreshSelected() {
        //更新选中结果
        selectedList.clear();//清空选择结果列表
        for (int j = 0; j < industries.size(); j++) {
            for (int k = 0; k < industries.get(j).items.size(); k++) {
                if (industries.get(j).items.get(k).is_selected) {
                    selectedList.add(new ChooseCompanyPublicDatasBean(industries.get(j).items.get(k).id, industries.get(j).items.get(k).parent_id, industries.get(j).items.get(k).name));
                }
            }
        }

        countChooseTxt.setText(selectedCount + "");
        selectedAdapter.setNewData(selectedList);
        selectedAdapter.notifyDataSetChanged();
    }

}
