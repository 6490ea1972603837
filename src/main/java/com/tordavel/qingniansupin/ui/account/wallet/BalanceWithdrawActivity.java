/*
 * Withdraws wallet balance to a chosen account. initViews asks the WithdrawPresenter for the
 * user's accounts; showBankAccounts preselects the first one, and the chooser popup lets the user
 * switch, each time recording the account's type and id. A text watcher re-runs updateSubmitState
 * on every amount change, so submit is enabled only for an amount allowed for the current account
 * type. Submitting checks the stored pay-password flag, the amount and the account id, then asks
 * the server whether a pay password is set. Only after that does it open a password popup whose
 * completion calls withdraw on the presenter.
 */
package com.tordavel.qingniansupin.ui.account.wallet;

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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AccountBean;
import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.account.paymentid.PayAccountActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.BankChooserPopup;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.PayPwdTipHelper;

public class BalanceWithdrawActivity extends BaseActivity implements WithdrawView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.no_txt)
    TextView noTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.choose_view_btn)
    LinearLayout chooseViewBtn;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Last account list from the presenter; the chooser's selection listener indexes into it, and
     * the chooser only gets entries after this is set in showBankAccounts.
     */
    private BanksAccountBean bankAccounts;
    private BankChooserPopup bankSelectPopup;
    /**
     * Type of the selected account. It starts empty, which matches neither "1" nor "2" in
     * updateSubmitState, so submit stays disabled until an account is chosen; in showPop, "1" maps
     * to the alipay pay type.
     */
    private String bankType = "";
    private PopupWindow passwordPopup;
    /**
     * Id of the selected account; it stays unset while no account is chosen, and the submit click
     * checks it with StringUtils.isEmpty before going on.
     */
    private String bankId;

    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balancewithdraw;
    }

    public WithdrawPresenter providePresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("\u4f59\u989d\u63d0\u73b0");
        submitBtn.setText("\u63d0\u73b0");
        balanceTxt.setText(getIntent().getStringExtra("balance"));
        // A flag of 0 means no pay password is recorded, so a tip is shown on entry; the submit
        // click repeats this check.
        if (MyApplication.getSetPayPwdFlag() == 0) {
            PayPwdTipHelper.showPayPwdTip(activity);
        }
        bankSelectPopup = new BankChooserPopup(activity);
        bankSelectPopup.setAddAccountClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, PayAccountActivity.class));
                bankSelectPopup.dismiss();
            }
        });
        // Choosing an account copies its name, remark, type and id into the screen and re-checks
        // the current amount, because the allowed range depends on the type.
        bankSelectPopup.setBankSelectListener(new BankChooserPopup.BankSelectListener() {
            @Override
            public void onBankSelected(int position) {
                nameTxt.setText(bankAccounts.banks.get(position).name);
                noTxt.setText(bankAccounts.banks.get(position).remark);
                bankType = bankAccounts.banks.get(position).type;
                bankId = bankAccounts.banks.get(position).id;
                updateSubmitState(moneyEdit.getText().toString());
                bankSelectPopup.dismiss();
            }
        });
        // Submit starts disabled until the amount suits the chosen account.
        submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg2);
        submitBtn.setClickable(false);
        // Restricts the keyboard to decimal numbers, the form that updateSubmitState parses.
        moneyEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        moneyEdit.addTextChangedListener(moneyWatcher);
    }

    /**
     * Only afterTextChanged does work: each edit passes the full new text to updateSubmitState.
     */
    private TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String amount = s.toString();
            updateSubmitState(amount);
        }
    };

    /**
     * Enables or disables submit by amount and account type. Type "1" accepts 0 < amount <= 100:
     * 50 enables, while 150 disables and shows a toast. Type "2" accepts any amount above 0, so
     * 150 enables and 0 disables. Empty text disables. Any other type, including the initial empty
     * one, leaves the button as it was.
     */
    public void updateSubmitState(String amount) {
        if (amount.length() > 0 && !amount.equals("")) {
            if (bankType.equals("1")) {
                if (Double.parseDouble(amount) > 0 && Double.parseDouble(amount) <= 100) {
                    submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                    submitBtn.setClickable(true);
                } else {
                    showToastIfNotEmpty("\u63d0\u73b0\u91d1\u989d\u5927\u4e8e100\u5143\u65f6\u53ea\u80fd\u9009\u62e9\u94f6\u884c\u5361\u63d0\u73b0");
                    submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg2);
                    submitBtn.setClickable(false);
                }
            } else if (bankType.equals("2")) {
                if (Double.parseDouble(amount) > 0) {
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
     * Account loading starts as soon as the views exist; the chooser stays empty until
     * showBankAccounts receives the result.
     */
    @Override
    protected void initViews() {
        ((WithdrawPresenter) presenter).loadBankAccounts();
    }

    @Override
    public void showBankAccountsError(String message) {
        showToastIfNotEmpty(message);
    }

    /**
     * The first account is preselected and the amount re-checked. With an empty list the icon and
     * number are hidden and bankId is left as it was.
     */
    @Override
    public void showBankAccounts(String message, BanksAccountBean data) {
        bankAccounts = data;
        if (bankAccounts.banks.size() > 0) {
            imgView.setVisibility(View.VISIBLE);
            noTxt.setVisibility(View.VISIBLE);
            bankSelectPopup.setBanks(bankAccounts.banks);
            nameTxt.setText(bankAccounts.banks.get(0).name);
            noTxt.setText(bankAccounts.banks.get(0).remark);
            bankType = bankAccounts.banks.get(0).type;
            bankId = bankAccounts.banks.get(0).id;
            updateSubmitState(moneyEdit.getText().toString());
        } else {
            imgView.setVisibility(View.GONE);
            noTxt.setVisibility(View.GONE);
            nameTxt.setText("\u8bf7\u9009\u62e9\u63d0\u73b0\u8d26\u6237");
        }
    }

    @Override
    public void showWithdrawSuccess(String message) {
        showToastIfNotEmpty(message);
        finish();
    }

    @Override
    public void showWithdrawError(String message) {
        showToastIfNotEmpty(message);
        passwordPopup.dismiss();
    }

    /**
     * Submit runs its checks in order: pay-password flag, non-empty amount, selected account id.
     * The first failure shows a tip or toast and stops; only then does checkPayPwdSet ask the
     * server before any password is requested.
     */
    @OnClick({R.id.submit_btn, R.id.choose_view_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                if (MyApplication.getSetPayPwdFlag() == 0) {
                    PayPwdTipHelper.showPayPwdTip(activity);
                } else {
                    if (StringUtils.isEmpty(moneyEdit.getText())) {
                        showToast("\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d");
                        return;
                    }
                    if (StringUtils.isEmpty(bankId)) {
                        showToast("\u8bf7\u9009\u62e9\u63d0\u73b0\u65b9\u5f0f");
                        return;
                    }
                    checkPayPwdSet();
                }
                break;
            case R.id.choose_view_btn:
                // Opens the chooser over the root view, listing whatever accounts showBankAccounts
                // last passed to it.
                bankSelectPopup.show(rootView);
                break;
        }
    }

    /**
     * Posts for the account summary, tagged with this activity so OkGo can cancel it by tag. With
     * a success status and is_set_pay_pwd 0 the tip is shown; with any other value the keyboard is
     * hidden and the password popup opens. A non-success status does nothing.
     */
    public void checkPayPwdSet() {
        ((PostRequest) OkGo.post("https://api.example/customer/account/abstract").tag(this))
                .execute(new BaseCallback<BaseResponse<AccountBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AccountBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            if (response.body().data.is_set_pay_pwd == 0) {
                                PayPwdTipHelper.showPayPwdTip(activity);
                            } else {
                                hideKeyboard();
                                showPop(rootView);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new full-screen password popup on each call and stores it in passwordPopup,
     * replacing any earlier one; the forgot link opens ModifPayPwdActivity and the cancel icon
     * only dismisses.
     */
    public void showPop(View bottomView) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.paypassword_popview, null);

        final PasswordView passwordView = (PasswordView) popView.findViewById(R.id.pwd_view);

        passwordPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        passwordPopup.setFocusable(true);
        passwordPopup.setOutsideTouchable(true);
        passwordPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        passwordPopup.setAnimationStyle(R.style.popwin_anim_style);
        passwordPopup.showAtLocation(bottomView, Gravity.BOTTOM, 0, 0);
        passwordView.setTitle_txt("\u8bf7\u8f93\u5165\u63d0\u73b0\u5bc6\u7801\u786e\u8ba4\u8eab\u4efd");
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
            @Override
            public void onFinishInput() {
                // Maps the account type to the withdraw channel: "1" becomes alipay, and every
                // other type becomes bank.
                String payType = "bank";
                if (bankType.equals("1")) {
                    payType = "alipay";
                } else {
                    payType = "bank";
                }
                ((WithdrawPresenter) presenter).withdraw(moneyEdit.getText().toString(), ""+payType, bankId, passwordView.getStrPassword());
                // The popup closes right after withdraw is sent with the amount text, channel,
                // account id and password; the outcome comes back through showWithdrawSuccess or
                // showWithdrawError.
                passwordPopup.dismiss();
            }
        });

        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
            }
        });
        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ModifPayPwdActivity.class));
                passwordPopup.dismiss();
            }
        });
    }
}
