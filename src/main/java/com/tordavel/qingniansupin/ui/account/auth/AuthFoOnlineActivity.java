/*
 * Runs the online identity verification screen. It collects a name, ID number, bank card number,
 * phone and SMS code, plus a bank picked on a separate list screen. The get-code button checks the
 * phone and asks AuthOnlinePresenter for an SMS; the countdown starts only when onCodeSent comes
 * back. Submit checks every field in turn, then the bank, then the ID length, before calling the
 * presenter. Success closes the screen, and a failure leads to either a retry dialog or a toast.
 * EventBus messages deliver the chosen bank and can also close the screen.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.account.paymentid.ChooseBanksActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.AuthCodeTimer;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.RegexUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class AuthFoOnlineActivity extends BaseActivity implements AuthOnlineView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.idcard_edit)
    EditText idcardEdit;
    @BindView(R.id.bank_no_edit)
    EditText bankNoEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.get_auth_code)
    TextView getAuthCode;
    @BindView(R.id.auth_code_edit)
    EditText authCodeEdit;
    @BindView(R.id.change_txt)
    TextView changeTxt;
    @BindView(R.id.bank_img)
    ImageView bankImg;
    @BindView(R.id.choose_txt)
    TextView chooseTxt;

    /**
     * Drives the get-code button's countdown. It is created in initViews, started only from
     * onCodeSent and cancelled in onDestroy.
     */
    private AuthCodeTimer countDownTimer;
    /**
     * Stays empty until a BANK_CHOSEN event arrives, and submit refuses to proceed while it is
     * empty.
     */
    private String bankId = "";

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_fo_online;
    }

    public AuthOnlinePresenter buildPresenter() {
        return new AuthOnlinePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("");
        submitBtn.setText("");
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be switched back on afterwards.
        changeTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        changeTxt.getPaint().setAntiAlias(true);
    }

    @Override
    protected void initViews() {
        // 60000 ms in total with a tick every 1000 ms gives sixty one-second steps on the get-code
        // button.
        countDownTimer = new AuthCodeTimer(getAuthCode, 60000L, 1000L);
        // The listener drops any character not in getAcceptedChars, so the ID field takes only
        // digits and an uppercase X; a lowercase x is rejected. TYPE_CLASS_PHONE brings up a
        // phone-style keypad.
        idcardEdit.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }

            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X'};
                return numberChars;
            }
        });
    }

    /**
     * 请求失败
     *
     * @param error error
     */
    @Override
    public void showError(String error) {
        showToastIfNotEmpty(error);
    }

    /**
     * 失败
     *
     * @param status status
     * @param info   info
     */
    @Override
    public void showResult(String status, String info) {
        // Only the one status value tested here opens the retry dialog; every other failure status
        // just shows info as a toast. The status must be non-null or equals will throw.
        if (status.equals("")) {
            showRetryDialog(info);
        } else {
            showToastIfNotEmpty(info);
        }
    }

    @Override
    public void onCodeSent(String status, String info) {
        // The countdown starts only once the server confirms the code was sent. A failed request
        // goes to showError instead, which leaves the button usable.
        countDownTimer.start();
        showToastIfNotEmpty(info);
    }

    @Override
    public void onAuthSuccess(String status, String info) {
        finish();
        showToastIfNotEmpty(info);
    }

    /**
     * Confirming this dialog dismisses it and opens showOpenSettingsDialog as a second step;
     * cancelling only dismisses it.
     */
    public void showRetryDialog(String info) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("");
        dialog.setMessage(info);
        dialog.setConfirmText("");
        dialog.setCancelText("");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                showOpenSettingsDialog();
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showOpenSettingsDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("");
        dialog.setMessage("");
        dialog.setConfirmText("");
        dialog.setCancelText("");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The intent is built from an action string and a data URI, so the system picks
                // the activity that handles that pair.
                Intent intent = new Intent("", Uri.parse(""));
                startActivity(intent);
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.get_auth_code, R.id.submit_btn, R.id.choose_txt, R.id.change_txt})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.get_auth_code:
                String phone = phoneEdit.getText().toString().trim();
                // The phone number is checked locally before any network call. An invalid number
                // only produces a toast and sends no request.
                if (RegexUtils.isMobile(phone)) {
                    ((AuthOnlinePresenter) presenter).requestSmsCode(phone);
                } else {
                    showToastIfNotEmpty("");
                }
                break;
            case R.id.submit_btn:
                // The checks run in field order and stop at the first empty field, so each tap
                // shows one message. They measure the raw text, so a field holding only spaces
                // passes here even though trimmed values are submitted.
                if (nameEdit.getText().length() == 0) {
                    showToastIfNotEmpty("");
                    return;
                }
                if (idcardEdit.getText().length() == 0) {
                    showToastIfNotEmpty("");
                    return;
                }
                if (bankNoEdit.getText().length() == 0) {
                    showToastIfNotEmpty("");
                    return;
                }
                if (phoneEdit.getText().length() == 0) {
                    showToastIfNotEmpty("");
                    return;
                }
                if (authCodeEdit.getText().length() == 0) {
                    showToastIfNotEmpty("");
                    return;
                }
                // bankId is set only by onMessage on a BANK_CHOSEN event, so this catches a user
                // who never picked a bank.
                if (bankId.length() == 0) {
                    showToastIfNotEmpty("");
                    return;
                }
                // The untrimmed ID text must be exactly 18 characters. For example, 17 digits
                // falls through to the else toast, and 18 characters with a trailing space pass
                // here but reach the presenter as 17.
                if (idcardEdit.getText().length() == 18) {
                    ((AuthOnlinePresenter) presenter).submitOnlineAuth(nameEdit.getText().toString().trim(), idcardEdit.getText().toString().trim(), bankNoEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(), authCodeEdit.getText().toString().trim(), bankId);
                } else {
                    showToast((CharSequence) "");
                }
                break;
            case R.id.choose_txt:
                // The bank list is started without a request code, so the choice comes back
                // through onMessage rather than an activity result.
                intent = new Intent(activity, ChooseBanksActivity.class);
                startActivity(intent);
                break;
            case R.id.change_txt:
                // Opens the manual verification screen on top of this one; this screen is not
                // finished here.
                intent = new Intent(activity, AuthFoArtificialActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase eventBase) {
        // The two checks are independent ifs, not else-if, so each event code is tested
        // separately.
        if (eventBase.code == EventCodes.FINISH_AUTH) {
            finish();
        }
        if (eventBase.code == EventCodes.BANK_CHOSEN) {
            // This cast relies on a BANK_CHOSEN event always carrying a BanksAccountBean.Banks.
            // The bank's id is kept for submit, and its name and icon replace the chooser text and
            // image.
            BanksAccountBean.Banks banks = (BanksAccountBean.Banks) eventBase.data;
            bankId = banks.id;
            chooseTxt.setText(banks.name);
            Glide.with(activity).load(banks.icon_url).into(bankImg);
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so it stops updating the button after the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
