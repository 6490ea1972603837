/*
 * Shows one deposit ledger entry. The entry's id arrives as the "id" intent extra and is read in
 * initViews, and every onResume posts it to the detail endpoint, so the entry is fetched again
 * each time the screen comes to the front. On a reply whose status ResponseUtils.isSuccess
 * accepts, the callback stores the bean and fills the views: amount and title first, income or
 * expense by type, then a layout chosen by item that decides which of the withdrawal, punish and
 * remark sections are visible. A status it does not accept changes nothing in this callback.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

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
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DepositDetailBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

public class DepositDetailActivity extends BaseOtherActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.detail_title_txt)
    TextView detailTitleTxt;
    @BindView(R.id.amount_txt)
    TextView amountTxt;
    @BindView(R.id.type_img)
    ImageView typeImg;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.withdraw_account_txt)
    TextView withdrawAccountTxt;
    @BindView(R.id.withdraw_amount_txt)
    TextView withdrawAmountTxt;
    @BindView(R.id.charge_amount_txt)
    TextView chargeAmountTxt;
    @BindView(R.id.withdraw_status_txt)
    TextView withdrawStatusTxt;
    @BindView(R.id.withdraw_view)
    LinearLayout withdrawView;
    @BindView(R.id.punish_txt)
    TextView punishTxt;
    @BindView(R.id.punish_view)
    LinearLayout punishView;
    @BindView(R.id.number_txt)
    TextView numberTxt;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.remark_txt)
    TextView remarkTxt;
    @BindView(R.id.remark_view)
    LinearLayout remarkView;

    /**
     * Id from the launching intent; getStringExtra gives null when the extra is absent.
     */
    private String depositId;
    /**
     * Data from the last successful load, replaced by each later success.
     */
    private DepositDetailBean depositDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depositlog_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("保证金明细详情");
    }

    @Override
    protected void initViews() {
        depositId = getIntent().getStringExtra("id");
    }

    /**
     * Loading here rather than once at creation means that returning from another screen refetches
     * the entry, and whichever reply arrives last decides what is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDetail(depositId);
    }

    /**
     * Takes the id as an argument rather than reading the field, and its callback writes straight
     * into this activity's bound views.
     */
    public void loadDetail(String depositId) {
        OkGo.<BaseResponse<DepositDetailBean>>post("https://api.app.example/asset/deposit/detail")
                .tag(this)
                .params("id", depositId)
                .execute(new BaseCallback<BaseResponse<DepositDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DepositDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // Kept in the field so the rest of the activity can read the most
                            // recently loaded entry.
                            depositDetail = response.body().data;

                            // The ￥ sign is prefixed to whatever the bean holds; for example,
                            // 50.00 is shown as ￥50.00.
                            amountTxt.setText("￥" + depositDetail.deposit.amount);
                            detailTitleTxt.setText(depositDetail.deposit.title);

                            // Only type 1 counts as income. Every other value, including 0 or an
                            // unknown code, shows the expense icon and label.
                            if (depositDetail.deposit.type == 1) {
                                typeImg.setBackgroundResource(R.mipmap.income_img);
                                typeTxt.setText("收入");
                            } else {
                                typeImg.setBackgroundResource(R.mipmap.expense_img);
                                typeTxt.setText("支出");
                            }
                            // item selects the layout: 1 and 3 show only the remark section, 2
                            // adds the withdrawal section, and 4 to 8 show only the punish
                            // section. Any other value leaves section visibility, serial number
                            // and time as they were.
                            if (depositDetail.deposit.item == 1) {
                                withdrawView.setVisibility(View.GONE);
                                punishView.setVisibility(View.GONE);
                                remarkView.setVisibility(View.VISIBLE);
                                numberTxt.setText(depositDetail.deposit.serial_number);
                                timeTxt.setText(depositDetail.deposit.created_at_label);
                                // related_data is read only when StringUtils.isEmpty reports it
                                // non-empty; otherwise the remark text keeps whatever it held
                                // before.
                                if (!StringUtils.isEmpty(depositDetail.deposit.related_data)) {
                                    remarkTxt.setText(depositDetail.deposit.related_data.remark);
                                }
                            } else if (depositDetail.deposit.item == 2) {
                                withdrawView.setVisibility(View.VISIBLE);
                                punishView.setVisibility(View.GONE);
                                remarkView.setVisibility(View.VISIBLE);
                                numberTxt.setText(depositDetail.deposit.serial_number);
                                timeTxt.setText(depositDetail.deposit.created_at_label);
                                if (!StringUtils.isEmpty(depositDetail.deposit.related_data)) {
                                    remarkTxt.setText(depositDetail.deposit.related_data.remark);
                                    withdrawAccountTxt.setText(depositDetail.deposit.related_data.account_number);
                                    // The withdrawal amount gets the ￥ prefix, but the charge
                                    // amount on the next line is shown as given, without it.
                                    withdrawAmountTxt.setText("￥" + depositDetail.deposit.related_data.amount);
                                    chargeAmountTxt.setText(depositDetail.deposit.related_data.charge_amount);
                                    //提现状态 0处理中 100审核未通过 200已打款
                                    if (depositDetail.deposit.related_data.status == 0) {
                                        // Each status also sets its own text colour: primary for
                                        // processing, red for rejected, green for paid. Any other
                                        // status value leaves the previous text and colour.
                                        withdrawStatusTxt.setText("处理中");
                                        withdrawStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                                    } else if (depositDetail.deposit.related_data.status == 100) {
                                        withdrawStatusTxt.setText("审核未通过");
                                        withdrawStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.red));
                                    } else if (depositDetail.deposit.related_data.status == 200) {
                                        withdrawStatusTxt.setText("已打款");
                                        withdrawStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_green));
                                    }
                                }
                            } else if (depositDetail.deposit.item == 3) {
                                // Same layout and fields as item 1.
                                withdrawView.setVisibility(View.GONE);
                                punishView.setVisibility(View.GONE);
                                remarkView.setVisibility(View.VISIBLE);
                                numberTxt.setText(depositDetail.deposit.serial_number);
                                timeTxt.setText(depositDetail.deposit.created_at_label);
                                if (!StringUtils.isEmpty(depositDetail.deposit.related_data)) {
                                    remarkTxt.setText(depositDetail.deposit.related_data.remark);
                                }
                            } else if (depositDetail.deposit.item == 4) {
                                // Items 4 to 8 share one layout: the withdrawal and remark
                                // sections are hidden, and related_data.remark is shown in the
                                // punish section instead.
                                withdrawView.setVisibility(View.GONE);
                                punishView.setVisibility(View.VISIBLE);
                                remarkView.setVisibility(View.GONE);
                                numberTxt.setText(depositDetail.deposit.serial_number);
                                timeTxt.setText(depositDetail.deposit.created_at_label);
                                punishTxt.setText(depositDetail.deposit.related_data.remark);
                            } else if (depositDetail.deposit.item == 5) {
                                withdrawView.setVisibility(View.GONE);
                                punishView.setVisibility(View.VISIBLE);
                                remarkView.setVisibility(View.GONE);
                                numberTxt.setText(depositDetail.deposit.serial_number);
                                timeTxt.setText(depositDetail.deposit.created_at_label);
                                punishTxt.setText(depositDetail.deposit.related_data.remark);
                            } else if (depositDetail.deposit.item == 6) {
                                withdrawView.setVisibility(View.GONE);
                                punishView.setVisibility(View.VISIBLE);
                                remarkView.setVisibility(View.GONE);
                                numberTxt.setText(depositDetail.deposit.serial_number);
                                timeTxt.setText(depositDetail.deposit.created_at_label);
                                punishTxt.setText(depositDetail.deposit.related_data.remark);
                            } else if (depositDetail.deposit.item == 7) {
                                withdrawView.setVisibility(View.GONE);
                                punishView.setVisibility(View.VISIBLE);
                                remarkView.setVisibility(View.GONE);
                                numberTxt.setText(depositDetail.deposit.serial_number);
                                timeTxt.setText(depositDetail.deposit.created_at_label);
                                punishTxt.setText(depositDetail.deposit.related_data.remark);
                            } else if (depositDetail.deposit.item == 8) {
                                withdrawView.setVisibility(View.GONE);
                                punishView.setVisibility(View.VISIBLE);
                                remarkView.setVisibility(View.GONE);
                                numberTxt.setText(depositDetail.deposit.serial_number);
                                timeTxt.setText(depositDetail.deposit.created_at_label);
                                punishTxt.setText(depositDetail.deposit.related_data.remark);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
    }
}
