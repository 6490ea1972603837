/*
 * Shows the position-type groups from the presenter as a vertical list, where each group row holds
 * a three-column grid of its items. The view keeps at most one item selected across all groups. A
 * tap in any grid first clears every is_selected flag in positionTypes and then sets only the
 * tapped item's flag. The grids share that list with onViewClicked, which is run by the right
 * button: it finishes the screen and posts the selected item on EventBus, or shows a toast when
 * nothing is selected. initViews must run before showPositionTypes, because it creates
 * parentAdapter, which showPositionTypes then refreshes.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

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

public class ChoosePositiontypeActivity extends BaseActivity implements
        PositionTypeView{

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.position_recycler_view)
    RecyclerView positionRecyclerView;

    private List<CompanyDataPositiontypeBean.datasEntity> positionTypes;

    private ParentAdapter parentAdapter;
    /**
     * This field is reassigned on every ParentAdapter.convert call, so it holds only the adapter
     * of the group row bound most recently.
     */
    public ItemAdapter itemAdapter;

    @Override
    public BasePresenter createPresenter(){
        return createPositionTypePresenter();
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_choose_position_type;
    }

    public PositionTypePresenter createPositionTypePresenter(){
        return new PositionTypePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState){
        titleTxt.setText("工作类型");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews(){
        // The list starts empty, so the first layout shows no rows. showPositionTypes later points
        // this field at the loaded list.
        positionTypes = new ArrayList<>();
        positionRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        parentAdapter = new ParentAdapter(R.layout.item_company_parent_publicdatas, positionTypes);
        positionRecyclerView.setAdapter(parentAdapter);
        ((PositionTypePresenter) presenter).loadPositionTypes();
    }

    @Override
    public void showPositionTypes(String tag, CompanyDataPositiontypeBean companyDataPositiontypeBean){
        // An empty response leaves the current list and screen unchanged.
        if(companyDataPositiontypeBean.position_types.size() > 0){
            // The field now refers to the response's list, so the item click handlers and
            // onViewClicked read and mutate that same object.
            positionTypes = companyDataPositiontypeBean.position_types;
            parentAdapter.setNewData(positionTypes);
            parentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String err){
        showToast(err);
    }

    @OnClick({R.id.right_btn})
    public void onViewClicked(){
        int num = 0;
        CompanyDataPositiontypeBean.datasEntity.datasItemEntity positiontype = null;
        // The item click handler keeps at most one flag set, so num is normally 0 or 1. If more
        // than one flag were set, positiontype would end up as the last one found in
        // group-then-item order.
        for(int i = 0;i < positionTypes.size();i++){
            for(int j = 0;j < positionTypes.get(i).items.size();j++){
                if(positionTypes.get(i).items.get(j).is_selected){
                    num = num + 1;
                    positiontype = positionTypes.get(i).items.get(j);
                }
            }
        }
        if(num > 0){
            finish();
            // The subscriber for CHOOSE_POSITION_TYPE receives the selected item entity itself,
            // with its name and other fields.
            EventBus.getDefault().post(new MessageEventBase<CompanyDataPositiontypeBean.datasEntity.datasItemEntity>
                    (EventCodes.CHOOSE_POSITION_TYPE, positiontype));
        }
        else{
            showShortToast("请至少选择一个工作类型");
        }
    }

    public class ParentAdapter
            extends BaseQuickAdapter<CompanyDataPositiontypeBean.datasEntity,
            BaseViewHolder>{
        public ParentAdapter(int layoutResId, List data){
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CompanyDataPositiontypeBean.datasEntity item){
            helper.setText(R.id.parent_txt, item.name);
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // Each group row gets its own nested grid with three columns.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // The adapter wraps the group's own items list, which also sits inside positionTypes,
            // so flags changed through positionTypes show up here on the next bind.
            itemAdapter = new ItemAdapter(R.layout.item_company_publicdatas1, item.items);
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new OnItemClickListener(){
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View v, int position){
                    // Only one position type may be selected across all groups
                    for(int i = 0;i < positionTypes.size();i++){
                        for(int j = 0;j < positionTypes.get(i).items.size();j++){
                            positionTypes.get(i).items.get(j).is_selected = false;
                        }
                    }
                    // helper gives the group index and position gives the item index within that
                    // group. For example, tapping the third item of the second group sets
                    // positionTypes.get(1).items.get(2).
                    int pos = helper.getAdapterPosition();
                    positionTypes.get(pos).items.get(position).is_selected = true;
                    // Refreshing the parent rebinds every group row, so grids in other groups drop
                    // their old highlight. The next line redraws the grid that was tapped.
                    parentAdapter.setNewData(positionTypes);
                    parentAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    public class ItemAdapter
            extends BaseQuickAdapter<CompanyDataPositiontypeBean.datasEntity.datasItemEntity,
            BaseViewHolder>{

        public ItemAdapter(int layoutResId, List data){
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataPositiontypeBean.datasEntity.datasItemEntity item){
            helper.setText(R.id.name_txt, item.name);
            // The highlight is driven only by is_selected, so a rebind after the flags change is
            // enough to update the look.
            if(item.is_selected){
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            }
            else{
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
            }
        }
    }

}
