/*
 * Screen where a company picks one position type, or the no-limit option, and hands the choice
 * back through EventBus. Types load through PositionTypePresenter into a vertical list of groups,
 * and each group shows its items in a three-column grid. Tapping an item clears every selection in
 * all groups, marks that item and turns no-limit off; tapping no-limit clears all items instead.
 * The right button posts a POSITION_TYPE_SELECTED event carrying either the selected item or an
 * item with id "0", then finishes. The choice is stored in the is_selected flags of the shared
 * positionTypes list.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.student.job_intention.PositionTypePresenter;
import com.tordavel.qingniansupin.ui.student.job_intention.PositionTypeView;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TalentChoosePositiontypeActivity extends BaseActivity implements PositionTypeView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.no_limit_txt)
    TextView noLimitTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.position_recycler_view)
    RecyclerView positionRecyclerView;
    /**
     * Groups of position types. Both adapters read this list, and the is_selected flags on its
     * items record which type is chosen.
     */
    private List<CompanyDataPositiontypeBean.datasEntity> positionTypes;
    private String selectedTypeId = "0";//默认为不限
    /**
     * True while no-limit is active. It starts true, so confirming without touching anything posts
     * the no-limit item.
     */
    private boolean noLimitSelected = true;
    private TalentChoosePositiontypeActivity.ParentAdapter parentAdapter;
    /**
     * Holds the grid adapter made most recently in ParentAdapter.convert; each bound group
     * replaces it.
     */
    public TalentChoosePositiontypeActivity.ItemAdapter itemAdapter;

    @Override
    public BasePresenter createPresenter() {
        // The presenter is a PositionTypePresenter; initViews casts it back to that type to start
        // loading.
        return createJobIntentionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talent_choose_position_type;
    }

    public PositionTypePresenter createJobIntentionPresenter() {
        return new PositionTypePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("");
        rightBtn.setText("");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // The list and parent adapter are set up empty before loading starts, so the adapter
        // already has a non-null list when showPositionTypes arrives.
        positionTypes = new ArrayList<>();
        positionRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        parentAdapter = new TalentChoosePositiontypeActivity.ParentAdapter(R.layout.item_company_parent_publicdatas, positionTypes);
        positionRecyclerView.setAdapter(parentAdapter);

        ((PositionTypePresenter) presenter).loadPositionTypes();
    }

    @Override
    public void showPositionTypes(String info, CompanyDataPositiontypeBean bean) {
        // An empty result leaves the current list and adapter as they were.
        if (bean.position_types.size() > 0) {
            // The field is repointed to the server's list, so later selection changes edit those
            // same bean objects that the adapters display.
            positionTypes = bean.position_types;
            parentAdapter.setNewData(positionTypes);
            parentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @OnClick({R.id.no_limit_txt, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_limit_txt:
                // Acts only when switching back from a specific type; tapping no-limit while it is
                // already active does nothing.
                if (!noLimitSelected) {
                    noLimitTxt.setBackgroundResource(R.drawable.gridview_itemchoose_bg);
                    noLimitTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    noLimitSelected = true;
                    // Clears every item flag in every group so no grid cell stays highlighted
                    // alongside no-limit.
                    for (int i = 0; i < positionTypes.size(); i++) {
                        for (int j = 0; j < positionTypes.get(i).items.size(); j++) {
                            positionTypes.get(i).items.get(j).is_selected = false;
                        }
                    }
                    // Rebinding the parent list rebuilds each group's grid adapter, which is what
                    // makes the cleared flags show.
                    parentAdapter.setNewData(positionTypes);
                    parentAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.right_btn:

                // A specific type is active: count the selected items across all groups and keep
                // the last one found.
                if (!noLimitSelected) {

                    // These objects only give itemEntity a value before the loop; a selected item
                    // found in the loop replaces it.
                    CompanyDataPositiontypeBean positiontypeBean = new CompanyDataPositiontypeBean();
                    CompanyDataPositiontypeBean.datasEntity datasEntity = positiontypeBean.new datasEntity();
                    CompanyDataPositiontypeBean.datasEntity.datasItemEntity itemEntity = datasEntity.new datasItemEntity();

                    // Because an item tap clears all flags before setting one, n ends up as 0 or 1
                    // here.
                    int n = 0;

                    for (int i = 0; i < positionTypes.size(); i++) {
                        for (int j = 0; j < positionTypes.get(i).items.size(); j++) {
                            if (positionTypes.get(i).items.get(j).is_selected) {
                                n++;
                                itemEntity = positionTypes.get(i).items.get(j);
                            }
                        }
                    }

                    // With nothing selected the screen stays open and shows a short toast instead
                    // of posting.
                    if (n > 0) {
                        finish();
                        EventBus.getDefault().post(new MessageEventBase<CompanyDataPositiontypeBean.datasEntity.datasItemEntity>(EventCodes.POSITION_TYPE_SELECTED, itemEntity));
                    } else {
                        showShortToast("请至少选择一个工作类型");
                    }

                } else {
                    // No-limit branch: builds an item with id "0", the same value the
                    // selectedTypeId default marks as no limit, and posts it before finishing.
                    CompanyDataPositiontypeBean positiontypeBean = new CompanyDataPositiontypeBean();
                    CompanyDataPositiontypeBean.datasEntity datasEntity = positiontypeBean.new datasEntity();
                    CompanyDataPositiontypeBean.datasEntity.datasItemEntity itemEntity = datasEntity.new datasItemEntity();
                    itemEntity.id = "0";
                    itemEntity.name = "";
                    EventBus.getDefault().post(new MessageEventBase<CompanyDataPositiontypeBean.datasEntity.datasItemEntity>(EventCodes.POSITION_TYPE_SELECTED, itemEntity));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds one group per row: sets the group title, then builds a fresh three-column grid adapter
     * over that group's items.
     */
    public class ParentAdapter extends BaseQuickAdapter<CompanyDataPositiontypeBean.datasEntity, BaseViewHolder> {

        public ParentAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CompanyDataPositiontypeBean.datasEntity dataBean) {
            helper.setText(R.id.parent_txt, dataBean.name);

            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // A new layout manager and adapter are made on every bind, so a recycled row always
            // shows its current group's flags.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            itemAdapter = new TalentChoosePositiontypeActivity.ItemAdapter(R.layout.item_company_publicdatas1, dataBean.items);
            recyclerView.setAdapter(itemAdapter);

            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int childPosition) {

                    // single choice across all groups: clear every selection first
                    for (int i = 0; i < positionTypes.size(); i++) {
                        for (int j = 0; j < positionTypes.get(i).items.size(); j++) {
                            positionTypes.get(i).items.get(j).is_selected = false;
                        }
                    }

                    // The group index is read from the holder at click time, and childPosition is
                    // the item's index inside that group. For example, tapping the third cell of
                    // the second group sets positionTypes.get(1).items.get(2).is_selected.
                    int parentPosition = helper.getAdapterPosition();
                    positionTypes.get(parentPosition).items.get(childPosition).is_selected = true;
                    // Every group is rebound because the cleared selection may sit in a different
                    // group's grid from the tapped one.
                    parentAdapter.setNewData(positionTypes);
                    parentAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();

                    // The first item pick greys out no-limit and turns it off; later picks leave
                    // it alone.
                    if (noLimitSelected) {
                        noLimitTxt.setBackgroundResource(R.drawable.gridview_item_bg);
                        noLimitTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
                        noLimitSelected = false;
                    }

                }
            });

        }
    }

    /**
     * Draws one position-type cell: its name, plus a chosen or normal background depending on
     * is_selected.
     */
    public class ItemAdapter extends BaseQuickAdapter<CompanyDataPositiontypeBean.datasEntity.datasItemEntity, BaseViewHolder> {

        public ItemAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CompanyDataPositiontypeBean.datasEntity.datasItemEntity dataBean) {
            baseViewHolder.setText(R.id.name_txt, dataBean.name);
            if (dataBean.is_selected) {
                baseViewHolder.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            } else {
                baseViewHolder.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
            }
        }
    }


}
