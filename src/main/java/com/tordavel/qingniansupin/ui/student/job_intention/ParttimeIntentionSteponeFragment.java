/*
 * Runs the first step of a part-time job intention flow, titled step 1 of 3, inside a
 * JobIntentionFoParttimeActivity host. initViews() asks the presenter for position types, and
 * showPositionTypes() puts the returned groups into a list where each group row holds a
 * three-column grid. Tapping a grid cell flips the is_selected flag on that item bean.
 * onViewClicked() reads those same flags from datas, requires at least three selections, joins the
 * ids and hands them to the host before moving to step two.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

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
import com.tordavel.qingniansupin.bean.JobParttimeIntentionSelectedBean;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Every getActivity() call is cast to JobIntentionFoParttimeActivity, so hosting this fragment in
 * any other activity throws ClassCastException.
 */
public class ParttimeIntentionSteponeFragment extends BaseFragment implements PositionTypeView {
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.position_recycler_view)
    RecyclerView positionRecyclerView;
    private GroupAdapter groupAdapter;
    /**
     * This list is shared by display and submit: the adapters render its is_selected flags and
     * onViewClicked() reads them back.
     */
    private List<CompanyDataPositiontypeBean.datasEntity> datas;

    @Override
    public BasePresenter createPresenter() {
        // initViews() casts presenter to PositionTypePresenter, so the type returned here must
        // stay compatible with that cast.
        return newPresenter();
    }

    public PositionTypePresenter newPresenter() {
        return new PositionTypePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parttime_intention_stepone;
    }

    @Override
    protected void initViews() {
        submitBtn.setText("选好了，我要进行下一步");
        ((JobIntentionFoParttimeActivity) getActivity()).setTitle("兼职意向（1/3）");
        // Until the load returns, datas is empty, so a submit at that point counts zero selections
        // and only shows the toast.
        datas = new ArrayList<>();
        positionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        groupAdapter = new GroupAdapter(R.layout.item_company_parent_publicdatas, datas);
        positionRecyclerView.setAdapter(groupAdapter);

        ((PositionTypePresenter) presenter).loadPositionTypes();

    }

    /**
     * This is overwritten on every group bind, so it ends up holding only the adapter of the group
     * bound last.
     */
    public ItemAdapter itemAdapter;

    @Override
    public void showPositionTypes(String msg, CompanyDataPositiontypeBean bean) {
        // An empty result leaves both datas and the adapter untouched.
        if (bean.position_types.size() > 0) {
            // datas is repointed to the server's list so that submit reads the very objects the
            // adapters display and toggle.
            datas = bean.position_types;
            // when editing an existing intention, pre-select the saved position types
            if (((JobIntentionFoParttimeActivity) getActivity()).getIsCreate().equals("1")) {
                List<JobParttimeIntentionSelectedBean.position_typeEntity> selectedList = ((JobIntentionFoParttimeActivity) getActivity()).getSelectedBean().position_type;
                // Each saved id is compared with every item of every group. For example, saved ids
                // 5 and 9 mark whichever items carry those ids, and a saved id with no match is
                // ignored.
                for (int i = 0; i < selectedList.size(); i++)
                    for (int j = 0; j < datas.size(); j++)
                        for (int k = 0; k < datas.get(j).items.size(); k++)
                            if (selectedList.get(i).id.equals(datas.get(j).items.get(k).id))
                                datas.get(j).items.get(k).is_selected = true;
            }
            // setNewData swaps in the filled list, replacing the empty one given to the
            // constructor.
            groupAdapter.setNewData(datas);
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }


    public class GroupAdapter extends BaseQuickAdapter<CompanyDataPositiontypeBean.datasEntity, BaseViewHolder> {
        public GroupAdapter(int layoutResId, List datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyDataPositiontypeBean.datasEntity item) {
            helper.setText(R.id.parent_txt, item.name);
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // A new layout manager and inner adapter are set on every bind. The spacing
            // decoration, however, is added only while the count is zero, because a recycled row
            // keeps its decorations and spacing would otherwise build up.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            itemAdapter = new ItemAdapter(R.layout.item_company_publicdatas, item.items);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
            }
            recyclerView.setAdapter(itemAdapter);
            // A tap toggles the flag on the group's own item bean and refreshes only that inner
            // grid; no limit on the number selected is enforced here.
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (item.items.get(position).is_selected) {
                        item.items.get(position).is_selected = false;
                    } else {
                        item.items.get(position).is_selected = true;
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    public class ItemAdapter extends BaseQuickAdapter<CompanyDataPositiontypeBean.datasEntity.datasItemEntity, BaseViewHolder> {
        public ItemAdapter(int layoutResId, List datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyDataPositiontypeBean.datasEntity.datasItemEntity item) {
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

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // Each selected id is appended with a trailing comma, for example "2,7,11,".
        String str = "";


        int total = 0;
        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < datas.get(i).items.size(); j++) {
                if (datas.get(i).items.get(j).is_selected) {
                    total++;
                    str += datas.get(i).items.get(j).id + ",";
                }
            }
        }

        // Reaching this branch means total is at least 3, so str is never empty and the substring
        // safely drops the final comma: "2,7,11," becomes "2,7,11". The joined ids go to the
        // host's setCity before showStepTwo().
        if (total >= 3) {
            ((JobIntentionFoParttimeActivity) getActivity()).setCity(str.substring(0, str.length() - 1));
            ((JobIntentionFoParttimeActivity) getActivity()).showStepTwo();
        } else {
            showToast("请选择至少3个兼职意向工作类型");
        }
    }
}
