/*
 * Shows a paged list of deposit log entries with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped entry. Gestures on the refresh layout and every onResume() call into the
 * presenter, and results come back through the view callbacks. showDepositSuccess() replaces the
 * list and toggles the empty and has-data panels, while showDepositFailure() appends a page or
 * marks the end of data. The adapter and the click listener both work from the depositList field,
 * so any change to that field must be paired with setNewData().
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DepositLogBean;
import com.tordavel.qingniansupin.ui.adapter.DepositLogAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DepositListActivity extends BaseActivity<DepositLogView, DepositLogPresenter> implements DepositLogView {


    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.no_datas_view)
    LinearLayout noDatasView;
    @BindView(R.id.deposit_recyclerview)
    RecyclerView depositRecyclerview;
    @BindView(R.id.has_data_view)
    LinearLayout hasDataView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DepositLogAdapter depositAdapter;
    /**
     * Backing data for the adapter; it is reassigned on refresh, so code must read the field
     * rather than keep an old reference.
     */
    private List<DepositLogBean.DepositLog> depositList;

    @Override
    public DepositLogPresenter createPresenter() {
        return new DepositLogPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depositlist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        titleTxt.setText("保证金明细");
        // Load-more is allowed even when the first page does not fill the screen, and it fires on
        // its own when the end of the list is reached.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();

            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadMore();


            }
        });

        depositList = new ArrayList<>();
        // The adapter starts with the same empty list object that depositList holds.
        depositAdapter = new DepositLogAdapter(R.layout.item_depositlog, depositList);
        depositRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        depositRecyclerview.setAdapter(depositAdapter);

        depositAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the field at click time, so position i indexes the list last handed to the
                // adapter; the entry's id travels as the "id" extra.
                startActivity(new Intent(activity, DepositDetailActivity.class).putExtra("id", depositList.get(i).id));
            }
        });


    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.refresh();
    }

    @Override
    public void showError(String result) {
        showToastIfNotEmpty(result);
    }

    @Override
    public void showDepositSuccess(String msg, DepositLogBean depositBean) {
        // An empty result shows the no-data panel instead and hides the list panel.
        if (depositBean.deposits.size() > 0) {
            noDatasView.setVisibility(View.GONE);
            hasDataView.setVisibility(View.VISIBLE);
            // Empties the previous list before pointing the field at the new page, which then
            // becomes the adapter's data.
            depositList.clear();
            depositList = depositBean.deposits;
            depositAdapter.setNewData(depositList);
            depositAdapter.notifyDataSetChanged();
            ///通知SmartRefreshLayout完成刷新
            refreshLayout.finishRefresh(500);
            // Re-enables load-more after a refresh, undoing any earlier no-more-data state.
            refreshLayout.setNoMoreData(false);
        } else {
            noDatasView.setVisibility(View.VISIBLE);
            hasDataView.setVisibility(View.GONE);
            refreshLayout.finishRefresh(500);
        }

    }

    @Override
    public void showDepositFailure(String msg, DepositLogBean depositBean) {
        if (depositBean.deposits.size() > 0) {
            // Appends the new page to the current list; for example, 10 rows plus a 10-row page
            // gives 20 rows.
            depositList.addAll(depositBean.deposits);
            depositAdapter.setNewData(depositList);
            depositAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            // An empty page ends paging.
            refreshLayout.finishLoadMore(500);

            refreshLayout.setNoMoreData(true);//将不会再触发加载事件
        }

    }
}
