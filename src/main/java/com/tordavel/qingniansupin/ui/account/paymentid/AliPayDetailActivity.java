/*
 * Shows the user's bound Alipay account and real-name label, refreshing both from the server each
 * time the screen resumes, and opens AliPayAddActivity to change the account. A static
 * currentActivity publishes the live instance, so AliPayAddActivity can tell after a bind whether
 * to finish back to this screen or start a new one. The two loads run independently, and a
 * non-success status leaves the labels as they were.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AlipayAccountBean;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;
import java.util.List;

public class AliPayDetailActivity extends BaseOtherActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.account_txt)
    TextView accountTxt;
    @BindView(R.id.modification_btn)
    TextView modificationBtn;

    /**
     * Set in initData and cleared in onDestroy only while it still points at this instance, so
     * destroying an older instance does not wipe a newer instance's registration.
     */
    public static Activity currentActivity;
    private List<AlipayAccountBean.Banks> banks;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_detail;
    }

    @Override
    protected void initViews() {
        // Starts empty so banks is non-null before the first response arrives.
        banks = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("支付宝");
        currentActivity =this;
    }

    @Override
    protected void onDestroy() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than once means that returning from AliPayAddActivity shows
        // the newly bound account without any extra signal.
        loadAccount();
        loadAuthInfo();
    }

    @OnClick(R.id.modification_btn)
    public void onViewClicked() {
        // The intent is built from currentActivity, which initData sets to this instance.
        startActivity(new Intent(currentActivity, AliPayAddActivity.class));
    }

    public void loadAccount() {
        OkGo.<BaseResponse<AlipayAccountBean>>post("http://api.example/customer/wallet/search-by-alipay")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<AlipayAccountBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AlipayAccountBean>> result) {
                        if (ResponseUtils.isSuccess(result.body().status)) {
                            AlipayAccountBean bean = result.body().data;
                            // The list is replaced, not merged. Only the first entry's remark is
                            // shown, and an empty list leaves accountTxt unchanged.
                            banks = bean.banks;
                            if (!banks.isEmpty()) {
                                accountTxt.setText(banks.get(0).remark);
                            }
                        }
                    }
                });
    }

    public void loadAuthInfo() {
        OkGo.<BaseResponse<AuthBean>>post("https://api.example/customer/auth/abstract")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<AuthBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<AuthBean>> result) {
                        if (ResponseUtils.isSuccess(result.body().status)) {
                            AuthBean bean = result.body().data;
                            // Only the real-name label is taken from the auth summary.
                            nameTxt.setText(bean.auth.realname_label);
                        }
                    }
                });
    }

}
