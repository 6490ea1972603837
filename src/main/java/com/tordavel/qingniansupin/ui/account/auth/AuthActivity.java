/*
 * Shows the user's real-name verification state and lets them start online verification. Each time
 * the screen resumes it asks AuthInfoPresenter to load the auth info. The presenter answers
 * through showAuthInfo or showError. showAuthInfo sets the card background, status icon, status
 * colour, and the visibility of the name, ID number, remark and submit button from the record's id
 * and status. Tapping the submit button opens AuthFoOnlineActivity, and on destroy an
 * AUTH_PAGE_CLOSED event is posted on the default EventBus for any subscriber.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证界面
 */
public class AuthActivity extends BaseActivity  implements AuthInfoView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.auth_status_img)
    ImageView authStatusImg;
    @BindView(R.id.auth_status_txt)
    TextView authStatusTxt;
    @BindView(R.id.auth_name_txt)
    TextView authNameTxt;
    @BindView(R.id.auth_idcard_txt)
    TextView authIdcardTxt;
    @BindView(R.id.remark_txt)
    TextView remarkTxt;
    @BindView(R.id.auth_view)
    LinearLayout authView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("");
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, however the user left the page, so a subscriber learns only
        // that the page closed, not the verification outcome.
        EventBus.getDefault().post(new MessageEventBase<>(EventCodes.AUTH_PAGE_CLOSED, ""));
    }

    @Override
    public BasePresenter createPresenter() {
        // onResume casts the presenter to AuthInfoPresenter, so this must keep returning that type
        // or the cast throws ClassCastException.
        return newPresenter();
    }

    public AuthInfoPresenter newPresenter() {
        return new AuthInfoPresenter();
    }

    @Override
    public void showError(String msg) {
        showToastIfNotEmpty(msg);
    }

    @Override
    public void showAuthInfo(String info, final AuthBean bean) {
        // The record id is compared as a string, so a null auth or id throws here. When it equals
        // "0" the not-verified layout is used: name, ID and remark are hidden and the submit
        // button is shown.
        if (bean.auth.id.equals("0"))
        {
            authView.setBackgroundResource(R.drawable.auth_viewbg_style2);
            authNameTxt.setVisibility(View.GONE);
            authIdcardTxt.setVisibility(View.GONE);
            authStatusTxt.setText("您还未实名认证，赶紧去认证吧！");
            authStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.white));
            remarkTxt.setVisibility(View.GONE);
            authStatusImg.setBackgroundResource(R.mipmap.auth_status_img2);
            submitBtn.setVisibility(View.VISIBLE);
            submitBtn.setText("前往实名认证");
        }
        else
        {
            // Only statuses 0, 100 and 200 are handled. For any other status only the background
            // changes, and the other views keep whatever state the previous call left them in.
            authView.setBackgroundResource(R.drawable.auth_viewbg_style1);
            if (bean.auth.status==0)
            {
                authNameTxt.setVisibility(View.VISIBLE);
                authNameTxt.setText(bean.auth.realname_label);
                authIdcardTxt.setVisibility(View.VISIBLE);
                authIdcardTxt.setText(bean.auth.identity_label);
                authStatusTxt.setText("正在加速审核中");
                authStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                authStatusImg.setBackgroundResource(R.mipmap.auth_status_img1);
                remarkTxt.setVisibility(View.GONE);
                submitBtn.setVisibility(View.GONE);
            }
            else if (bean.auth.status==100)
            {
                authNameTxt.setVisibility(View.VISIBLE);
                authNameTxt.setText(bean.auth.realname_label);
                authIdcardTxt.setVisibility(View.VISIBLE);
                authIdcardTxt.setText(bean.auth.identity_label);
                authStatusTxt.setText("");
                authStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.red));
                authStatusImg.setBackgroundResource(R.mipmap.auth_status_img2);
                remarkTxt.setVisibility(View.VISIBLE);
                // Concatenation turns remark into a String whatever its declared type, so setText
                // receives text rather than the value itself.
                remarkTxt.setText(""+bean.auth.remark);
                submitBtn.setVisibility(View.VISIBLE);
                submitBtn.setText("");
            }
            else if (bean.auth.status==200)
            {
                authNameTxt.setVisibility(View.VISIBLE);
                authNameTxt.setText(bean.auth.realname_label);
                authIdcardTxt.setVisibility(View.VISIBLE);
                authIdcardTxt.setText(bean.auth.identity_label);
                authStatusTxt.setText("");
                authStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.color_green1));
                authStatusImg.setBackgroundResource(R.mipmap.auth_status_img4);
                remarkTxt.setVisibility(View.GONE);
                submitBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume means returning from AuthFoOnlineActivity refreshes the status
        // without extra wiring.
        super.onResume();
        ((AuthInfoPresenter) presenter).loadAuthInfo();
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // This page stays on the back stack, so its onResume runs again when the user comes back.
        startActivity(new Intent(activity,AuthFoOnlineActivity.class));
    }
}
