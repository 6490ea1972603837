/*
 * Lets the user bind a new bank card. The presenter loads the auth status to fill the name label
 * and the phone text. A button requests an SMS code and starts a countdown, a second screen picks
 * the bank, and submit sends the form. ChooseBanksActivity reports the picked bank through an
 * EventBus BANK_CHOSEN message, which sets bankId and the bank name and icon shown here. Results
 * come back through the BankView callbacks: a successful bind closes the screen, and every close
 * posts BANK_ADD_CLOSED.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.AuthCodeTimer;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:绑定新银行卡
 */
@EventBusRegister
public class BankAddActivity extends BaseActivity<BankView, BankPresenter> implements BankView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.choose_txt)
    TextView chooseTxt;
    @BindView(R.id.idcard_edit)
    EditText idcardEdit;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.auth_code_edit)
    EditText authCodeEdit;
    @BindView(R.id.get_auth_code)
    TextView getAuthCode;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bank_img)
    ImageView bankImg;

    /**
     * Id of the bank picked in ChooseBanksActivity. It stays null until a BANK_CHOSEN event
     * arrives, and submit sends whatever it holds.
     */
    private String bankId;
    private AuthCodeTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankadd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("添加银行卡");
        // The reply arrives in showAuthStatus, or in showError.
        presenter.loadAuthStatus();
    }

    @Override
    protected void initViews() {
        // Timer bound to the get-code button with values of 60000 and 1000 ms. It is started only
        // in showSmsSent and cancelled in onDestroy.
        countDownTimer = new AuthCodeTimer(getAuthCode, 60000, 1000);
    }

    @Override
    public BankPresenter createPresenter() {
        return new BankPresenter();
    }

    @Override
    public void showError(String msg) {
        showToastIfNotEmpty(msg);
    }

    @Override
    public void showAuthStatus(String msg, AuthBean bean) {
        nameTxt.setText(bean.auth.realname_label);//姓名
        // The phone field is filled from MyApplication.cachedCompany, not from the auth response.
        phoneTxt.setText(MyApplication.cachedCompany);//手机号
    }

    @Override
    public void showSmsSent(String msg) {
        // The countdown starts only after the presenter reports that the SMS was sent, so a failed
        // request does not start it.
        countDownTimer.start();
        showToastIfNotEmpty(msg);
    }

    @Override
    public void onBindSuccess(String msg) {
        showToastIfNotEmpty(msg);
        finish();
        // This is posted after finish(). onDestroy posts the same code too, so a successful bind
        // sends it on both paths.
        EventBus.getDefault().post(new EventMessage(EventCodes.BANK_ADD_CLOSED, ""));
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the timer stops driving the button once the screen
        // goes away.
        countDownTimer.cancel();
        super.onDestroy();
        EventBus.getDefault().post(new EventMessage(EventCodes.BANK_ADD_CLOSED, ""));
    }

    @Override
    public void onBindFailure(String msg) {
        showToastIfNotEmpty(msg);
    }

    @OnClick({ R.id.get_auth_code, R.id.submit_btn,R.id.choose_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_auth_code:
                presenter.requestSmsCode();
                break;
            case R.id.submit_btn:
                // Fields are trimmed and checked in screen order, and the first empty one shows
                // its prompt and stops. For example, a name of only spaces trims to empty and
                // shows the name prompt before the card number is looked at.
                if (StringUtils.isEmpty(nameEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(accountEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("请输入银行卡号");
                    return;
                }

                if (StringUtils.isEmpty(idcardEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("请输入身份证号码");
                    return;
                }
                if (StringUtils.isEmpty(authCodeEdit.getText().toString().trim())) {
                    showToastIfNotEmpty("请输入验证码");
                    return;
                }
                // Values are trimmed again here. bankId is not checked, so it goes to the
                // presenter as null if no bank was chosen.
                presenter.bindBank(bankId, nameEdit.getText().toString().trim(),
                        accountEdit.getText().toString().trim(),
                        idcardEdit.getText().toString().trim(),
                        authCodeEdit.getText().toString().trim());
                break;
            case R.id.choose_txt:
                startActivity(new Intent(activity,ChooseBanksActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        // Only BANK_CHOSEN is handled. Its data is cast to BanksAccountBean.Banks as posted by
        // ChooseBanksActivity, and MAIN thread mode lets the views be updated directly.
        if (event.code == EventCodes.BANK_CHOSEN) {
            BanksAccountBean.Banks banks = (BanksAccountBean.Banks) event.data;
            bankId=banks.id;
            chooseTxt.setText(banks.name);
            Glide.with(activity).load(banks.icon_url).into(bankImg);
        }
    }
}
