package com.tordavel.qingniansupin.ui.account.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.b.a.a.a.a_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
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
        refreshLayout.d(true);
        refreshLayout.c(true);
        refreshLayout.a(new com.scwang.smartrefresh.layout.c.c() {
            @Override
            public void a_(h refreshlayout) {
                presenter.refresh();

            }
        });
        refreshLayout.a(new com.scwang.smartrefresh.layout.c.a() {
            @Override
            public void a(h refreshlayout) {
                presenter.loadMore();


            }
        });

        depositList = new ArrayList<>();
        depositAdapter = new DepositLogAdapter(R.layout.item_depositlog, depositList);
        depositRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        depositRecyclerview.setAdapter(depositAdapter);

        depositAdapter.a(new a_2.b() {
            @Override
            public void a(a_2 adapter, View view, int i) {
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
        if (depositBean.deposits.size() > 0) {
            noDatasView.setVisibility(View.GONE);
            hasDataView.setVisibility(View.VISIBLE);
            depositList.clear();
            depositList = depositBean.deposits;
            depositAdapter.a(depositList);
            depositAdapter.e();
            ///通知SmartRefreshLayout完成刷新
            refreshLayout.d(500);
            refreshLayout.e(false);
        } else {
            noDatasView.setVisibility(View.VISIBLE);
            hasDataView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showDepositFailure(String msg, DepositLogBean depositBean) {
        if (depositBean.deposits.size() > 0) {
            depositList.addAll(depositBean.deposits);
            depositAdapter.a(depositList);
            depositAdapter.e();
            refreshLayout.e(500);
        } else {
            refreshLayout.e(500);

            refreshLayout.e(true);//将不会再触发加载事件
        }

    }
}
