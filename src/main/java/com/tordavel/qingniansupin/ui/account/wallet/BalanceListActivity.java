/*
 * Lists wallet ledger entries page by page, either for all months or for one chosen month. The
 * activity acts as the view of a BalanceWithdrawPresenter. Pull-to-refresh, the first load and a
 * month choice call loadFirstPage, and reaching the end of the list calls loadNextPage. The
 * presenter answers through showFirstPage, showNextPage or showError. selectedDate carries the
 * filter into every request, with an empty string meaning no month filter. cashLogs is the same
 * list object the adapter displays, so appended pages and tap positions stay in step. Tapping a
 * row opens BalanceDetailActivity with that entry's id.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BalanceLogBean;
import com.tordavel.qingniansupin.ui.adapter.BalanceLogAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.view.WalletChooseDatePopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BalanceListActivity extends BaseActivity implements BalanceWithdrawView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.income_txt)
    TextView incomeTxt;
    @BindView(R.id.expense_txt)
    TextView expenseTxt;
    @BindView(R.id.deposit_recyclerview)
    RecyclerView depositRecyclerview;
    @BindView(R.id.date_txt)
    TextView dateTxt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_datas_view)
    LinearLayout noDatasView;
    @BindView(R.id.has_data_view)
    LinearLayout hasDataView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.right_img_btn)
    LinearLayout rightImgBtn;
    /**
     * Popup rebuilt on every tap of the date button, preset from selectedYear and selectedMonth.
     */
    private WalletChooseDatePopup datePicker;

    private List<BalanceLogBean.cashLog> cashLogs;
    private BalanceLogAdapter adapter;

    /**
     * Month filter sent with each page request; empty means all entries, otherwise it holds the
     * year and month joined by a dash.
     */
    private String selectedDate = "";
    private int selectedYear;
    private int selectedMonth;

    @Override
    public BasePresenter createPresenter() {
        // The callbacks cast presenter to BalanceWithdrawPresenter, so this must keep returning
        // that type.
        return createBalancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balancelist;
    }

    public BalanceWithdrawPresenter createBalancePresenter() {
        return new BalanceWithdrawPresenter();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("钱包明细");
        rightImgBtn.setVisibility(View.VISIBLE);
        rightImg.setBackgroundResource(R.mipmap.date_img);

        // Load-more may fire even when the first page does not fill the screen, and it fires on
        // its own when the list reaches the bottom.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((BalanceWithdrawPresenter) presenter).loadFirstPage(selectedDate);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((BalanceWithdrawPresenter) presenter).loadNextPage(selectedDate);
            }
        });

        cashLogs = new ArrayList<>();
        adapter = new BalanceLogAdapter(R.layout.item_depositlog, cashLogs);
        depositRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        depositRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes cashLogs, which is the adapter's own list after every
                // setNewData, so the id sent is that of the row tapped.
                startActivity(new Intent(activity, BalanceDetailActivity.class)
                        .putExtra("id", cashLogs.get(position).id));
            }
        });

    }

    @Override
    protected void initViews() {
        ((BalanceWithdrawPresenter) presenter).loadFirstPage(selectedDate);
        // Calendar months count from zero, hence the +1. These values only preset the date popup;
        // selectedDate stays empty until a month is confirmed.
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH)+1;
    }

    /**
     * Errors end any running refresh or load-more and show the message. The screen keeps whatever
     * it last showed.
     */
    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh(500);
        refreshLayout.finishLoadMore(500);
        showToastIfNotEmpty(msg);
    }

    @Override
    public void showFirstPage(String type, BalanceLogBean data) {
        // An empty filter is labelled "全部"; otherwise the label shows selectedDate exactly as the
        // popup built it.
        if (selectedDate.equals("")) {
            dateTxt.setText("全部");
        }else {
            dateTxt.setText(selectedDate);
        }
        incomeTxt.setText(data.statistics_income+"元");
        expenseTxt.setText(data.statistics_expend+"元");

        // On an empty first page only the no-data view is shown; the adapter keeps its previous
        // rows, hidden behind it.
        if (data.cashs.size() > 0) {
            noDatasView.setVisibility(View.GONE);
            hasDataView.setVisibility(View.VISIBLE);
            // Clearing empties the old list before the field is pointed at the response list. The
            // response list then becomes the one that later pages are appended to.
            cashLogs.clear();
            cashLogs = data.cashs;
            adapter.setNewData(cashLogs);
            adapter.notifyDataSetChanged();
        }else {
            noDatasView.setVisibility(View.VISIBLE);
            hasDataView.setVisibility(View.GONE);
        }
        // The 500 is a delay in milliseconds before the refresh indicator closes. Clearing the
        // no-more-data flag lets load-more run again after an earlier final page.
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showNextPage(String type, BalanceLogBean data) {
        // A non-empty page is appended to the shared list. An empty page is taken as the end and
        // stops load-more until the next first page resets the flag.
        if (data.cashs.size() > 0) {
            cashLogs.addAll(data.cashs);
            adapter.setNewData(cashLogs);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        }else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @OnClick(R.id.right_img_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_img_btn:
                // The popup opens on the last confirmed month, or on the current month before any
                // choice has been made.
                datePicker = new WalletChooseDatePopup(activity, selectedYear, selectedMonth);
                datePicker.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedYear = datePicker.getYear();
                        selectedMonth = datePicker.getSelectedMonth();
                        LogUtils.log("11111", selectedYear+"---"+selectedMonth);
                        // The month is not zero-padded, so a single-digit month gives one digit
                        // after the dash. Confirming reloads from the first page with the new
                        // filter.
                        selectedDate = selectedYear+"-"+selectedMonth;
                        ((BalanceWithdrawPresenter) presenter).loadFirstPage(selectedDate);
                        datePicker.dismiss();
                    }
                });
                datePicker.show(rootView);
                break;
            default:
                break;
        }
    }
}
