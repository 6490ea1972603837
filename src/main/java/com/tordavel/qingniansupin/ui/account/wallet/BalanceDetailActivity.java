/*
 * Shows one wallet ledger entry. initViews reads the entry id from the launching intent and posts
 * it to the cash detail endpoint. On a success status, the callback stores the returned bean and
 * hands it to showDetail. showDetail fills the shared header (title, amount, income or expense
 * badge), then picks one of three layouts by the entry's item code. It toggles the withdraw,
 * remark and related containers and fills the texts that layout shows. The views must already be
 * bound when the response arrives, because the callback writes to them directly.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BalanceDetailBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

public class BalanceDetailActivity extends BaseOtherActivity  {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.type_img)
    ImageView typeImg;
    @BindView(R.id.detail_title_txt)
    TextView detailTitleTxt;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.amount_txt)
    TextView amountTxt;
    @BindView(R.id.number_txt)
    TextView numberTxt;
    @BindView(R.id.withdraw_amount_txt)
    TextView withdrawAmountTxt;
    @BindView(R.id.charge_amount_txt)
    TextView chargeAmountTxt;
    @BindView(R.id.withdraw_status_txt)
    TextView withdrawStatusTxt;
    @BindView(R.id.withdraw_account_txt)
    TextView withdrawAccountTxt;
    @BindView(R.id.withdraw_view)
    LinearLayout withdrawView;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.remark_txt)
    TextView remarkTxt;
    @BindView(R.id.remark_view)
    LinearLayout remarkView;
    @BindView(R.id.xiangguan_txt)
    TextView xiangguanTxt;
    @BindView(R.id.xiangguan_view)
    LinearLayout xiangguanView;
    /**
     * Id of the entry to show, taken from the intent extra "id"; it is null when the extra is
     * absent.
     */
    private String detailId;
    /**
     * Last bean delivered by a successful detail request; it is set just before it is displayed
     * and is not read anywhere else in this class.
     */
    private BalanceDetailBean balanceDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balancelog_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("钱包明细详情");
    }

    @Override
    protected void initViews() {
        detailId = getIntent().getStringExtra("id");
        // Appending an empty string turns a missing id into the text "null" rather than passing
        // null to params.
        requestDetail(detailId+"");
    }

    public void requestDetail(String id) {
        // The request is tagged with this activity, so OkGo can look it up or cancel it by that
        // tag.
        PostRequest request = (PostRequest) OkGo.post("https://api.example/asset/cash/detail").tag(this);
        request.params("id", id);

        request.execute(new BaseCallback<BaseResponse<BalanceDetailBean>>() {

            @Override
            public void onSuccess(Response<BaseResponse<BalanceDetailBean>> response) {
                // Only a status that ResponseUtils accepts updates the screen; any other status
                // leaves every view as the layout defined it.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    balanceDetail = response.body().data;
                    showDetail(balanceDetail);
                }
            }
        });
    }

    public void showDetail(BalanceDetailBean data) {
        // The amount is shown as received with a yuan sign in front, so an amount of 12.50
        // displays as ￥12.50; no formatting or rounding is applied.
        detailTitleTxt.setText(data.cash.title);
        amountTxt.setText("￥"+data.cash.amount);
        // Type 1 gets the income badge; every other type value falls through to the expense badge.
        if (data.cash.type == 1) {
            //收入
            typeImg.setBackgroundResource(R.mipmap.income_img);
            typeTxt.setText("收入");
        }else {
            typeImg.setBackgroundResource(R.mipmap.expense_img);
            typeTxt.setText("支出");
        }
        // 仅显示备注的明细类型
        if (data.cash.item == 27 || data.cash.item == 21 || data.cash.item == 8 || data.cash.item == 6
                || data.cash.item == 2 || data.cash.item == 3 || data.cash.item == 4 || data.cash.item == 18) {
            // Entries whose item is one of the eight codes in the condition above get the
            // remark-only layout. Each of the three branches sets all three containers explicitly,
            // so which blocks are visible depends only on the item code.
            withdrawView.setVisibility(View.GONE);
            xiangguanView.setVisibility(View.GONE);
            remarkView.setVisibility(View.VISIBLE);
            numberTxt.setText(data.cash.serial_number);
            timeTxt.setText(data.cash.created_at_label);
            // related_data is dereferenced only after StringUtils.isEmpty reports it non-empty;
            // otherwise the remark text keeps its layout value.
            if (!StringUtils.isEmpty(data.cash.related_data))
                remarkTxt.setText(data.cash.related_data.remark);
        }else if (data.cash.item == 23 || data.cash.item == 24){
            // 提现相关明细
            withdrawView.setVisibility(View.VISIBLE);
            // Item 23 or 24 shows the withdraw block together with the remark. Account, withdraw
            // amount, fee and status are filled only when related_data is present.
            xiangguanView.setVisibility(View.GONE);
            remarkView.setVisibility(View.VISIBLE);
            numberTxt.setText(data.cash.serial_number);
            timeTxt.setText(data.cash.created_at_label);
            if (!StringUtils.isEmpty(data.cash.related_data)) {
                remarkTxt.setText(data.cash.related_data.remark);
                withdrawAccountTxt.setText(data.cash.related_data.account_number);
                withdrawAmountTxt.setText("￥"+data.cash.related_data.amount);
                // The fee is set without the yuan sign, unlike the other two amounts on this
                // screen.
                chargeAmountTxt.setText(data.cash.related_data.charge_amount);
            // 0=正在审核，100=未通过审核，200=已打款审核状态
            if (data.cash.related_data.status == 0) {
                // Status 0 is pending, 100 rejected and 200 paid, each with its own colour. Any
                // other status leaves the status text and its colour unchanged.
                withdrawStatusTxt.setText("处理中");
                withdrawStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            }else if (data.cash.related_data.status == 100) {
                withdrawStatusTxt.setText("审核未通过");
                withdrawStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.red));
            }else if (data.cash.related_data.status == 200) {
                withdrawStatusTxt.setText("已打款");
                withdrawStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_green));
            }
            }
        }else {
            // Every remaining item code hides the withdraw and remark blocks and shows the related
            // block, whose text comes from the same remark field.
            withdrawView.setVisibility(View.GONE);
            xiangguanView.setVisibility(View.VISIBLE);
            remarkView.setVisibility(View.GONE);
            numberTxt.setText(data.cash.serial_number);
            timeTxt.setText(data.cash.created_at_label);

            if (!StringUtils.isEmpty(data.cash.related_data))
                xiangguanTxt.setText(data.cash.related_data.remark);
        }
    }

    @OnClick(R.id.xiangguan_view)
    public void onViewClicked() {
    }
}
