/*
 * Shows an employer's entrusted recruitment records as a two-level list: one outer row per day,
 * each holding an inner list of that day's records. Pulling down, pulling up and every onResume
 * ask MandataryListPresenter for data. The first page comes back through showMandataries, which
 * replaces the list, and later pages come through appendMandataries, which extends it. The
 * recruits field is the data the group adapter renders, so both callbacks hand it back through
 * setNewData. Tapping an inner row opens the detail screen with that record's id.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrusRecruitmentAgencyListBean;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 委托招聘 列表页面
 */
public class EntrusRecruitmentAgencyListActivity extends BaseActivity implements MandataryListView{

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Day groups rendered by groupAdapter. showMandataries points this field at the response's
     * list, and appendMandataries adds later pages to whatever list it then refers to.
     */
    private List<EntrusRecruitmentAgencyListBean.recruitsEntity> recruits;
    private GroupRecruitAdapter groupAdapter;
    /**
     * Replaced on every outer-row bind, so it refers only to the inner adapter of the day group
     * bound most recently.
     */
    private ChildRecruitAdapter childAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrus_rexruitmentagency_list;
    }

    @Override
    protected void initViews() {
        // Created before the adapter because the adapter is built on this list.
        recruits = new ArrayList<>();
        groupAdapter = new GroupRecruitAdapter(R.layout.item_entrus_recruitmentagency_group, recruits);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(groupAdapter);
        // 下拉刷新
        refreshLayout.setEnableAutoLoadMore(true);
        // A pull-down always restarts from the first page; the result arrives in showMandataries
        // or showLoadError.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                ((MandataryListPresenter) presenter).loadFirstPage();
            }
        });
        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            // A pull-up asks for the next page; the result arrives in appendMandataries or
            // showLoadMoreError.
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                ((MandataryListPresenter) presenter).loadNextPage();
            }
        });
    }
    /**
     * Reloads from the first page every time the activity comes to the foreground, so returning
     * from the detail screen refreshes the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((MandataryListPresenter) presenter).loadFirstPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("委托招聘");
    }


    /**
     * Binds one day group: the day label plus a nested RecyclerView of that day's records.
     */
    public class GroupRecruitAdapter extends BaseQuickAdapter<EntrusRecruitmentAgencyListBean.recruitsEntity, BaseViewHolder> {

        public GroupRecruitAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final EntrusRecruitmentAgencyListBean.recruitsEntity recruitsEntity) {
            helper.setText(R.id.parent_txt, recruitsEntity.day);
            // Outer rows are recycled, so each bind gives the nested list a fresh adapter and
            // layout manager for the current day's items.
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            childAdapter = new ChildRecruitAdapter(R.layout.item_entrus_recruitmentagency_child, recruitsEntity.items);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(childAdapter);
            // recruitsEntity is captured per bind, so position indexes into this day's items only;
            // for example, the second row of a day opens that day's items.get(1).
            childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(activity, EntrusRecruitmentAgencyDetailActivity.class)
                            .putExtra("recruit_id", recruitsEntity.items.get(position).id));

                }
            });
        }
    }

    /**
     * Binds one recruitment record: job type, title, entrusting company, status text, an unread
     * dot and a status colour.
     */
    public class ChildRecruitAdapter extends BaseQuickAdapter<EntrusRecruitmentAgencyListBean.recruitsEntity.itemsEntity, BaseViewHolder> {

        public ChildRecruitAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntrusRecruitmentAgencyListBean.recruitsEntity.itemsEntity itemsEntity) {
            helper.setText(R.id.type_txt, itemsEntity.job_type_label);
            helper.setText(R.id.title_txt, itemsEntity.job_title);
            helper.setText(R.id.company_name_txt, itemsEntity.entrust_company_name);
            helper.setText(R.id.status_txt, itemsEntity.status_label);
            // The boolean passed to setGone means "visible", so is_read > 0 hides the red dot and
            // 0 or below shows it.
            if (itemsEntity.is_read > 0) {
                helper.setGone(R.id.red_img, false);
            } else {
                helper.setGone(R.id.red_img, true);
            }
            // status_type 1 to 5 each pick a colour; any other value leaves the status text with
            // whatever colour the recycled view already had.
            if (itemsEntity.status_type == 1) {
                helper.setTextColor(R.id.status_txt, ContextCompat.getColor(mContext, R.color.btn_color_green));
            }else if (itemsEntity.status_type == 2) {
                helper.setTextColor(R.id.status_txt, ContextCompat.getColor(mContext, R.color.txt_color_black1));
            }else if (itemsEntity.status_type == 3) {
                helper.setTextColor(R.id.status_txt, ContextCompat.getColor(mContext, R.color.red));
            }else if (itemsEntity.status_type == 4) {
                helper.setTextColor(R.id.status_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }else if (itemsEntity.status_type == 5) {
                helper.setTextColor(R.id.status_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            }
        }
    }



    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public MandataryListPresenter newPresenter() {
        return new MandataryListPresenter();
    }

    /**
     * Toasts the message and ends the refresh animation after 1000 ms; the rows already shown stay
     * as they are.
     */
    @Override
    public void showLoadError(String message) {
        showToastIfNotEmpty(message);
        refreshLayout.finishRefresh(1000);
    }

    /**
     * Same as showLoadError, but ends the load-more animation instead.
     */
    @Override
    public void showLoadMoreError(String message) {
        showToastIfNotEmpty(message);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * A non-empty page is added after the existing groups; for example, 3 days shown plus a page
     * of 2 gives 5 outer rows. An empty page marks the end, and further pull-ups stay blocked
     * until showMandataries clears the flag.
     */
    @Override
    public void appendMandataries(String requestTag, EntrusRecruitmentAgencyListBean listBean) {
        if (listBean.recruits.size() > 0) {
            recruits.addAll(listBean.recruits);
            groupAdapter.setNewData(recruits);
            groupAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);//设置没有了更多的数据
        }
    }

    /**
     * Replaces all groups with the first page, or shows the "暂无相关数据" placeholder and hides the
     * list when the page is empty.
     */
    @Override
    public void showMandataries(String requestTag, EntrusRecruitmentAgencyListBean listBean) {
        if (listBean.recruits.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recruits.clear();
            // From here on, appends go into the response's own list object.
            recruits = listBean.recruits;
            groupAdapter.setNewData(recruits);
            groupAdapter.notifyDataSetChanged();
        } else {
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            recyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        // Re-enables load-more after every first-page load, so paging can resume after an earlier
        // end-of-data.
        refreshLayout.setNoMoreData(false);//设置没有了更多的数据
    }


}
