/*
 * Screen for withdrawing the deposit to a saved account. It loads the user's accounts through
 * WithdrawPresenter, preselects the first one and lets the user switch in a BankChooserPopup. Each
 * change to the amount or the account runs checkAmount, which enables submit only for an amount
 * allowed for the account type. Submit checks the pay password flag, the amount and the account,
 * then collects the pay password in a popup and calls withdraw. Success shows a toast and
 * finishes; an error shows a toast and closes the password popup.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.account.paymentid.PayAccountActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.BankChooserPopup;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.PayPwdTipHelper;

public class DepositWithdrawActivity extends BaseActivity implements WithdrawView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.no_txt)
    TextView noTxt;
    @BindView(R.id.choose_view_btn)
    LinearLayout chooseViewBtn;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Pay password popup; a new one is made on each showPop call.
     */
    private PopupWindow payPwdPopup;
    /**
     * Account chooser; showBankAccounts fills it with accounts.
     */
    private BankChooserPopup bankPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depositwithdraw;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("保证金提现");
        submitBtn.setText("提现");
        balanceTxt.setText(getIntent().getStringExtra("deposit"));

        // Warns early when no pay password is set; submit checks the same flag again.
        if (MyApplication.getSetPayPwdFlag() == 0) {
            PayPwdTipHelper.showPayPwdTip(activity);
        }

        bankPopup = new BankChooserPopup(activity);
        bankPopup.setTitle("设置提现方式");
        bankPopup.setOnAddAccountListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, PayAccountActivity.class));
                bankPopup.dismiss();
            }
        });

        bankPopup.setOnBankSelectListener(new BankChooserPopup.BankSelectListener() {
            @Override
            public void onBankSelected(int position) {
                // A pick copies the account's name, remark, type and id, then rechecks the current
                // amount, because the limits depend on the type.
                nameTxt.setText(accountInfo.banks.get(position).name);
                noTxt.setText(accountInfo.banks.get(position).remark);
                accountType = accountInfo.banks.get(position).type;
                bankId = accountInfo.banks.get(position).id;
                checkAmount(moneyEdit.getText().toString());

                bankPopup.dismiss();
            }
        });
        // Submit starts greyed out and unclickable; only checkAmount enables it.
        submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg2);
        submitBtn.setClickable(false);
        // Numeric keyboard with a decimal point.
        moneyEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_VARIATION_NORMAL);
        moneyEdit.addTextChangedListener(amountWatcher);
    }

    /**
     * Revalidates the amount after every edit.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String amount = editable.toString();
            checkAmount(amount);
        }
    };

    /**
     * Enables submit only for a parseable amount within the limit of the selected account type.
     * Type "1" accepts more than 0 up to 100: 100 enables, while 100.01 shows a toast and
     * disables. Type "2" accepts any amount above 0. With any other type, including the empty one
     * before accounts load, the button state stays as it was.
     */
    public void checkAmount(String amount) {
        if (amount.length() > 0 && !"".equals(amount) && isNumber(amount)) {
            if (accountType.equals("1")) {
                if (Double.parseDouble(amount) > 0 && Double.parseDouble(amount) <= 100) {
                    submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                    submitBtn.setClickable(true);
                } else {
                    showToastIfNotEmpty("提现金额大于100元时只能选择银行卡提现");
                    submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg2);
                    submitBtn.setClickable(false);
                }
            }else if (accountType.equals("2")) {
                if (Double.parseDouble(amount) > 0 ) {
                    submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                    submitBtn.setClickable(true);
                } else {
                    submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg2);
                    submitBtn.setClickable(false);
                }
            }
        } else {
            submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg2);
            submitBtn.setClickable(false);
        }
    }

    /**
     * Relies on Double.parseDouble, so a form such as "1e3" also counts as a number (1000.0).
     */
    private boolean isNumber(String amount) {
        try {
            Double.parseDouble(amount);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void initViews() {
        ((WithdrawPresenter) presenter).loadBankAccounts();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public WithdrawPresenter newPresenter() {
        return new WithdrawPresenter();
    }

    /**
     * Type of the selected account; withdraw sends "alipay" for "1" and "bank" for anything else.
     * Empty until an account is chosen.
     */
    private String accountType = "";
    /**
     * Id of the selected account; submit stops with a toast while it is empty.
     */
    private String bankId;
    /**
     * Latest account list from the server; the chooser's positions index into its banks list.
     */
    private BanksAccountBean accountInfo;

    @Override
    public void showError(String info) {
        showToastIfNotEmpty(info);
    }

    @Override
    public void showWithdrawError(String info) {
        showToastIfNotEmpty(info);
        // Also closes the password popup that was opened before the request.
        payPwdPopup.dismiss();
    }


    @Override
    public void showBankAccounts(String info, BanksAccountBean accountInfo) {
        this.accountInfo = accountInfo;
        // When accounts exist, the first is preselected just like a pick in the chooser. With
        // none, the icon and number are hidden and a prompt is shown, and bankId stays unset so
        // submit refuses.
        if (this.accountInfo.banks.size() > 0) {
            imgView.setVisibility(View.VISIBLE);
            noTxt.setVisibility(View.VISIBLE);
            bankPopup.setBanks(this.accountInfo.banks);
            nameTxt.setText(this.accountInfo.banks.get(0).name);
            noTxt.setText(this.accountInfo.banks.get(0).remark);
            accountType = this.accountInfo.banks.get(0).type;
            bankId = this.accountInfo.banks.get(0).id;
            checkAmount(moneyEdit.getText().toString());
        } else {
            imgView.setVisibility(View.GONE);
            noTxt.setVisibility(View.GONE);
            nameTxt.setText("请选择提现账户");
        }
    }

    @Override
    public void showWithdrawSuccess(String info) {
        showToastIfNotEmpty(info);
        finish();
    }

    @OnClick({R.id.choose_view_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_view_btn:
                bankPopup.show(rootView);
                break;
            case R.id.submit_btn:
                // Checks run in order: the pay password flag, then the amount text, then the
                // selected account. The keyboard is hidden before the password popup appears.
                if (MyApplication.getSetPayPwdFlag() == 0) {
                    PayPwdTipHelper.showPayPwdTip(activity);
                } else {
                    if (StringUtils.isEmpty(moneyEdit.getText())) {
                        showToastIfNotEmpty("请输入提现金额");
                        return;
                    }

                    if (StringUtils.isEmpty(bankId)) {
                        showToastIfNotEmpty("请选择提现方式");
                        return;
                    }
                    hideKeyboard();
                    showPop(rootView);
                }
                break;
        }
    }

    /**
     * Same password popup as the recharge screen, but finishing the entry sends a withdrawal.
     */
    public void showPop(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // 引入窗口配置文件
        View popView = inflater.inflate(R.layout.paypassword_popview, null);
        final PasswordView passwordView = (PasswordView) popView.findViewById(R.id.pwd_view);

        payPwdPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置获取焦点
        payPwdPopup.setFocusable(true);
        payPwdPopup.setOutsideTouchable(true);
        // 设置背景
        payPwdPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        payPwdPopup.setAnimationStyle(R.style.popwin_anim_style);
        payPwdPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        passwordView.setTitle_txt("请输入提现密码确认身份");
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
            @Override
            public void onFinishInput() {
                // Type "1" maps to "alipay" and every other type to "bank", e.g. "2" sends "bank".
                // The amount is read from the field when the entry finishes.
                String type = accountType.equals("1") ? "alipay" : "bank";
                ((WithdrawPresenter) presenter).withdraw(moneyEdit.getText().toString(), "" + type, bankId, passwordView.getStrPassword());
                payPwdPopup.dismiss();
            }
        });

        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                payPwdPopup.dismiss();
            }
        });

        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ModifPayPwdActivity.class));
                payPwdPopup.dismiss();
            }
        });

    }

}
