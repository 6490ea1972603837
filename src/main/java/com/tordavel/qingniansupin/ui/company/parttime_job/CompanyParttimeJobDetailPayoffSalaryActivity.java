/*
 * Lets a company pay salaries to the applicants of one part-time job. The job_id and apply_ids
 * extras drive a preview request, and its items fill a list where each row has an editable amount.
 * Row edits and deletions recompute the count and total at the bottom. The submit button posts the
 * positive amounts as JSON, and the reply's order number and amount open a PayDialog. From there
 * the presenter runs Alipay, WeChat or balance payment, and the show* callbacks on this PayoffView
 * either hand off to the payment SDK, toast an error, or close the screen on success. The
 * payoffItems list is shared by the adapter, the total and the submit step, so all three always
 * read the same rows.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.PayoffPreviewBean;
import com.tordavel.qingniansupin.bean.PayoffSalaryPayBean;
import com.tordavel.qingniansupin.bean.PayoffSalarySubmitJsonBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.pay.alipay.AliPayHelper;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.DecimalUtils;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.PayDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 发放工资Activity
 */
public class CompanyParttimeJobDetailPayoffSalaryActivity extends BaseActivity implements PayoffView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.count_txt)
    TextView countTxt;
    @BindView(R.id.money_txt)
    TextView moneyTxt;
    @BindView(R.id.btn_view1)
    TextView btnView1;
    @BindView(R.id.btn_view2)
    TextView btnView2;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.payoff_recyclerView)
    RecyclerView payoffRecyclerView;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Bound to payoffItems; rows report amount edits back through their TextWatcher and deletions
     * through the child click listener set up in initViews.
     */
    private PayoffSalaryAdapter adapter;
    private String jobId;
    private String applyIds;

    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    private PayDialog payDialog;
    private PopupWindow mPop;
    private List<PayoffPreviewBean.itemEntity> payoffItems;
    /**
     * Rebuilt on every submit click from the rows whose amount is a positive number, then
     * serialised to JSON for the presenter.
     */
    private List<PayoffSalarySubmitJsonBean> payoffSubmitList;
    /**
     * Set only by showPayoffSalary; each of the three payment paths sends this value, so they
     * depend on a submit reply arriving first.
     */
    private String orderNo;
    /**
     * Decimal string for the bottom money label, recomputed from scratch by updateTotal.
     */
    private String totalAmount = "0";
    private int totalCount = 0;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_parttime_jobdetail_payoff_salary;
    }

    public PayoffPresenter newPresenter() {
        return new PayoffPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("发放工资");
    }

    @Override
    protected void initViews() {
        // The same app id string is registered here and written into every PayReq in
        // startWechatPay, so the two must stay equal.
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        wxApi.registerApp("WECHAT_APP_ID");

        // The preview request is sent before the adapter exists; its reply replaces payoffItems in
        // showPayoffPreview.
        jobId = getIntent().getStringExtra("job_id");
        applyIds = getIntent().getStringExtra("apply_ids");
        ((PayoffPresenter) presenter).loadPayoffPreview(jobId, applyIds);


        payoffItems = new ArrayList<>();
        payoffSubmitList = new ArrayList<>();
        adapter = new PayoffSalaryAdapter(R.layout.item_payoff_salary, payoffItems);

        //设置recyclerView布局
        payoffRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        payoffRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_btn:
                        // The position comes from the adapter, which shows payoffItems, so
                        // removing by index drops the tapped row. updateTotal then keeps the count
                        // and money labels in step with the shorter list.
                        payoffItems.remove(position);
                        adapter.setNewData(payoffItems);
                        adapter.notifyDataSetChanged();
                        updateTotal();
                        break;
                }

            }
        });


        // Every payment listener below uses orderNo, which is only filled once the server answers
        // a submit.
        payDialog = new PayDialog(this);
        payDialog.setOnAlipayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PayoffPresenter) presenter).payByAlipay(orderNo);
            }
        });

        payDialog.setOnBalancePayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance payment needs the withdrawal password first, so a popup collects it
                // before any request is sent.
                showPop(rootView);
            }
        });

        payDialog.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });

        payDialog.setOnWechatPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PayoffPresenter) presenter).payByWechat(orderNo);
            }
        });
    }


    /**
     * Copies the server-signed fields one to one into a WeChat PayReq and hands it to the SDK; the
     * payment outcome does not come back through this method.
     */
    public void startWechatPay(WechatpayBean.Parameter wechatpayBean) {
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = "WECHAT_APP_ID";
        req.partnerId = wechatpayBean.getPartnerid();
        req.prepayId = wechatpayBean.getPrepayid();
        req.nonceStr = wechatpayBean.getNoncestr();
        req.timeStamp = wechatpayBean.getTimestamp();
        req.packageValue = wechatpayBean.getPackage_str();
        req.sign = wechatpayBean.getSign();
        wxApi.sendReq(req);
    }

    /**
     * 显示输入密码框
     */
    public void showPop(View view) {

        // A new popup and PasswordView are built on every call, so listeners from an earlier popup
        // are not reused.
        View popView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.paypassword_popview, null);

        final PasswordView passwordView = (PasswordView) popView.findViewById(R.id.pwd_view);
        // Full-screen and focusable so the password view gets input while the activity behind it
        // does not.
        mPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setFocusable(true);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        mPop.setAnimationStyle(R.style.popwin_anim_style);
        mPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        passwordView.setTitle_txt("请输入提现密码确认身份");
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
            @Override
            public void onFinishInput() {
                ((PayoffPresenter) presenter).payByBalance(orderNo, passwordView.getStrPassword());
                mPop.dismiss();
            }
        });

        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });

        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forgotten password leads to the pay password change screen; the popup closes,
                // but the PayDialog behind it is left as is.
                startActivity(new Intent(activity, ModifPayPwdActivity.class));
                mPop.dismiss();
            }
        });

    }

    @Override
    public void showPayoffPreview(String msg, PayoffPreviewBean payoffPreviewBean) {
        // The field itself is replaced, not just the adapter data, so deletion, totals and submit
        // all act on the list now shown.
        payoffItems = payoffPreviewBean.items;
        adapter.setNewData(payoffItems);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showPayoffSalary(String msg, PayoffSalaryPayBean payoffSalaryPayBean) {
        // The order number is kept for the payment buttons, and the dialog shows the server's
        // pay_amount, not the local total.
        orderNo = payoffSalaryPayBean.order_no;
        payDialog.setPayAmount(payoffSalaryPayBean.pay_amount);
        payDialog.show(rootView);

    }

    @Override
    public void showAliPay(String msg, AliPayBean aliPayBean) {
        AliPayHelper aliPayHelper = new AliPayHelper(activity);
        aliPayHelper.pay(aliPayBean.parameter);
        // The dialog closes once Alipay is started; the Alipay result is not handled here.
        payDialog.dismiss();

    }

    @Override
    public void showPayError(String msg) {
        showShortToast(msg);

    }

    @Override
    public void showWechatPay(String msg, WechatpayBean wechatpayBean) {
        startWechatPay(wechatpayBean.parameter);
        payDialog.dismiss();

    }

    @Override
    public void showWechatPayError(String msg) {
        showShortToast(msg);

    }

    @Override
    public void showPaySuccess(String msg, String msg2) {
        // Only the second message is shown, and only when it is non-empty; the screen then closes.
        payDialog.dismiss();
        showToastIfNotEmpty(msg2);
        finish();
    }

    @Override
    public void showBalancePayError(String msg) {
        showShortToast(msg);
    }

    @OnClick({R.id.btn_view1, R.id.btn_view2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_view1:
                // Clears every typed amount and resets both labels directly to 0 instead of
                // calling updateTotal.
                for (int i = 0; i < payoffItems.size(); i++) {
                    payoffItems.get(i).money = "";
                    adapter.setNewData(payoffItems);
                    adapter.notifyDataSetChanged();

                }
                totalAmount = "0";
                moneyTxt.setText(totalAmount + "元");

                totalCount = 0;
                countTxt.setText(totalCount + "人");

                break;

            case R.id.btn_view2:
                // Cleared first so repeated taps do not send duplicate entries.
                payoffSubmitList.clear();
                for (int i = 0; i < payoffItems.size(); i++) {
                    // Blank or zero amounts are skipped: rows with "", "0" and "50" submit only
                    // the "50" row.
                    if (!StringUtils.isEmpty(payoffItems.get(i).money) && Double.parseDouble(payoffItems.get(i).money) > 0) {
                        payoffSubmitList.add(new PayoffSalarySubmitJsonBean(payoffItems.get(i).apply.id, payoffItems.get(i).money));
                    }
                }

                // Each entry pairs an apply id with its amount; if nothing qualifies, no request
                // is sent and a toast asks for amounts.
                if (payoffSubmitList.size() > 0) {
                    ((PayoffPresenter) presenter).loadPayoffSalary(jobId, new Gson().toJson(payoffSubmitList));
                } else {
                    showShortToast("您还没有填写发放工资金额");
                }
                break;
        }
    }

    /**
     * Same filter as submit: only non-empty amounts above zero are counted. Each amount is rounded
     * to 2 decimals before it is added. For example, rows "20", "" and "15.5" give 2 people and a
     * total of 20 plus 15.5.
     */
    public void updateTotal() {
        totalAmount = "0";
        totalCount = 0;
        for (int i = 0; i < payoffItems.size(); i++) {
            if (!StringUtils.isEmpty(payoffItems.get(i).money) && Double.parseDouble(payoffItems.get(i).money) > 0) {
                totalAmount = DecimalUtils.add(DecimalUtils.round(totalAmount, 2),
                        DecimalUtils.round(payoffItems.get(i).money, 2));
                totalCount++;
            }
        }
        moneyTxt.setText(totalAmount + "元");

        countTxt.setText(totalCount + "人");
    }

    public class PayoffSalaryAdapter extends BaseQuickAdapter<PayoffPreviewBean.itemEntity, BaseViewHolder> {

        /**
         * One field shared by every row's watcher; onTextChanged stores the text and
         * afterTextChanged reads it right after.
         */
        public CharSequence currentText;

        public PayoffSalaryAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PayoffPreviewBean.itemEntity item) {
            helper.setText(R.id.name_txt, item.account.realname);


            helper.addOnClickListener(R.id.delete_btn);

            // A payoff_amount of exactly "0" hides payoff_view; any other value shows it with the
            // amount and 元.
            if (item.apply.payoff_amount.equals("0")) {
                helper.setGone(R.id.payoff_view, false);
            } else {
                helper.setGone(R.id.payoff_view, true);
                helper.setText(R.id.payoff_amount_txt, item.apply.payoff_amount + "元");
            }

            final EditText salaryEdit = helper.getView(R.id.salary_edit);
            // Rows are recycled, so the watcher from the previous item is removed first; otherwise
            // setText below would fire it and write this row's text into the old item's money.
            if (salaryEdit.getTag(R.id.salary_edit) instanceof TextWatcher) {
                salaryEdit.removeTextChangedListener((TextWatcher) salaryEdit.getTag(R.id.salary_edit));
            }
            salaryEdit.setText(item.money);

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    currentText = s;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text stores "0". Text starting with "." is ignored, so typing ".5"
                    // keeps the earlier value. Anything else becomes the item's money, and the
                    // totals are then recomputed.
                    if (currentText.length() > 0) {
                        if (!currentText.toString().startsWith(".")) {
                            item.money = currentText.toString();
                        }
                    } else {
                        item.money = "0";
                    }

                    updateTotal();

                }
            };
            salaryEdit.addTextChangedListener(watcher);
            // The tag holds this watcher so the next bind of this view can remove it.
            salaryEdit.setTag(R.id.salary_edit, watcher);
        }
    }


}
