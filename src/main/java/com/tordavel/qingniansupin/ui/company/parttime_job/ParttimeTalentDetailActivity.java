/*
 * Shows a part-time job candidate's profile to an employer and lets the employer pay either to
 * unlock the candidate's contact details or to send a job invitation. initViews reads account_id
 * and job_id from the intent, asks the presenter for the profile, and builds three tag grids and
 * one reusable pay dialog; the presenter later calls showTalentDetail to fill the screen. A button
 * click sets payType to "1" or "2" and asks the presenter for an order, and showProfilesViewApply
 * or showInvitation stores payNo and opens the pay dialog. The dialog's Alipay, WeChat and balance
 * choices send payNo and payType back to the presenter, and the screen finishes on showPayResult
 * or on a PAY_SUCCESS event.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.ParttimeTalentDetailBean;
import com.tordavel.qingniansupin.bean.ProfilesViewApplyBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.pay.alipay.AliPayHelper;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.company.received_resume.ReceivedResumeDetailForTalentActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.ConfirmDialog;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.PayDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ParttimeJobActionView so the presenter can push profile data, order data and payment
 * outcomes back here; onMessage receives EventBus messages.
 */
@EventBusRegister
public class ParttimeTalentDetailActivity extends BaseActivity implements ParttimeJobActionView {
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.btn_view1)
    TextView btnView1;
    @BindView(R.id.btn_view2)
    TextView btnView2;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.auth_status_txt)
    TextView authStatusTxt;
    @BindView(R.id.is_biye_txt)
    TextView isBiyeTxt;
    @BindView(R.id.needy_txt)
    TextView needyTxt;
    @BindView(R.id.old_txt)
    TextView oldTxt;
    @BindView(R.id.school_type_txt)
    TextView schoolTypeTxt;
    @BindView(R.id.age_txt)
    TextView ageTxt;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.major_view)
    LinearLayout majorView;
    @BindView(R.id.zhuanye_view)
    LinearLayout zhuanyeView;
    @BindView(R.id.last_login_label_txt)
    TextView last_login_label_txt;
    @BindView(R.id.salary_label_txt)
    TextView salaryLabelTxt;
    @BindView(R.id.native_place_txt)
    TextView nativePlaceTxt;
    @BindView(R.id.height_txt)
    TextView heightTxt;
    @BindView(R.id.deposit_txt)
    TextView depositTxt;
    @BindView(R.id.major_txt)
    TextView majorTxt;
    @BindView(R.id.school_type_txt1)
    TextView schoolTypeTxt1;
    @BindView(R.id.education_txt)
    TextView educationTxt;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.school_txt)
    TextView schoolTxt;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.address_recyclerView)
    RecyclerView addressRecyclerView;
    @BindView(R.id.position_recyclerView)
    RecyclerView positionRecyclerView;
    @BindView(R.id.time_recyclerView)
    RecyclerView timeRecyclerView;
    @BindView(R.id.individual_resume_txt)
    TextView individualResumeTxt;
    @BindView(R.id.apply_count_all)
    TextView applyCountAll;
    @BindView(R.id.apply_count_book)
    TextView applyCountBook;
    @BindView(R.id.punish_count_all)
    TextView punishCountAll;
    @BindView(R.id.punish_total_amount)
    TextView punishTotalAmount;
    @BindView(R.id.account_view)
    RelativeLayout accountView;
    @BindView(R.id.tel_txt)
    TextView telTxt;
    @BindView(R.id.qq_txt)
    TextView qqTxt;
    @BindView(R.id.email_txt)
    TextView emailTxt;
    @BindView(R.id.wechat_txt)
    TextView wechatTxt;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    /**
     * Passed unchanged, together with payNo, to every payment call. It stays empty until a confirm
     * dialog in onViewClicked sets it, so it always reflects the most recently confirmed action.
     */
    private String payType = "";//"1" 查看联系方式，"2" 工作邀请
    private String accountId;
    private String jobId;
    /**
     * Decides what btnView1 does in onViewClicked; it is only written in showTalentDetail, so it
     * is false until the profile has loaded.
     */
    private boolean contactUnlocked = false;//联系方式是否解锁

    private IWXAPI wxApi;                                //微信Api接口
    private PayDialog payDialog;
    private PopupWindow popupWindow;
    /**
     * Order number from the latest showProfilesViewApply or showInvitation; it is null before
     * either runs, and the payment listeners read it at click time.
     */
    private String payNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parttime_talent_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        // Every presenter call in this class casts presenter to ParttimeJobActionPresenter, which
        // holds because newPresenter creates that type.
        return newPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only sets the title; intent extras and views are handled in initViews.
        titleTxt.setText("人才详情");

    }

    @Override
    protected void initViews() {
        // The app id registered here is the same one launchWechatPay writes into each PayReq.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // accountId is sent with every request; jobId is used only by inviteTalent.
        accountId = getIntent().getStringExtra("account_id");
        jobId = getIntent().getStringExtra("job_id");
        ((ParttimeJobActionPresenter) presenter).loadTalentDetail(accountId, jobId);

        // The adapters below are built after the load request is issued. showTalentDetail uses
        // them, so its result must arrive after initViews returns.
        districtList = new ArrayList<>();
        // The lists start empty so each adapter has non-null data before showTalentDetail supplies
        // the real lists.
        positionTypeList = new ArrayList<>();
        workTimeList = new ArrayList<>();

        // Districts are laid out in two columns; position types and work times use three.
        addressRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        addressAdapter = new TalentTagAdapter(R.layout.item_limit, districtList);
        addressRecyclerView.setAdapter(addressAdapter);

        positionRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        positionAdapter = new TalentTagAdapter(R.layout.item_limit, positionTypeList);
        positionRecyclerView.setAdapter(positionAdapter);

        timeRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        timeAdapter = new TalentTagAdapter(R.layout.item_limit, workTimeList);
        timeRecyclerView.setAdapter(timeAdapter);

        // One dialog serves both order types; its listeners read payNo and payType when clicked,
        // not when they are created, so a later order reuses them.
        payDialog = new PayDialog(this);
        payDialog.setOnAlipayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ParttimeJobActionPresenter) presenter).payWithAlipay(payNo, payType);
            }
        });

        payDialog.setOnBalancePayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance payment needs the pay password first, so it opens the password popup
                // instead of calling the presenter directly.
                showPop(rootView);
            }
        });

        payDialog.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        // The WeChat request result comes back through showWechatPay or showWechatPayError.
        payDialog.setOnWechatPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ParttimeJobActionPresenter) presenter).payWithWechat(payNo, payType);
            }
        });
    }

    //微信支付
    public void launchWechatPay(WechatpayBean.Parameter parameter) {
        // Copies the server-signed order fields one by one into a PayReq and hands it to the
        // WeChat client; the outcome is not returned here, and this screen closes when onMessage
        // receives PAY_SUCCESS.
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = parameter.getPartnerid();//商家id（微信id）
        req.prepayId = parameter.getPrepayid();//预付款ID
        req.nonceStr = parameter.getNoncestr();//随机串
        req.timeStamp = parameter.getTimestamp();//时间戳
        req.packageValue = parameter.getPackage_str();
        req.sign = parameter.getSign();//签名
        wxApi.sendReq(req);
    }

    /**
     * Builds a new full-screen popup on each call and stores it in popupWindow so the listeners
     * below dismiss the current one.
     */
    public void showPop(View view) {

        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1 = mLayoutInflater.inflate(R.layout.paypassword_popview, null);
        final PasswordView passwordView = (PasswordView) view1.findViewById(R.id.pwd_view);
        popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable because on older platform
        // versions a PopupWindow without one ignores outside touches.
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        passwordView.setTitle_txt("请输入提现密码确认身份");
        // Once the password is complete, it is sent with payNo and payType and the popup closes at
        // once; the result arrives through showPayResult or showPayError.
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
            @Override
            public void onFinishInput() {
                ((ParttimeJobActionPresenter) presenter).payWithOtherMethod(payNo, payType, passwordView.getStrPassword());
                popupWindow.dismiss();
            }
        });
        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pay-password screen and closes the popup; the pay dialog and payNo
                // stay as they were, so the user can retry afterwards.
                startActivity(new Intent(activity, ModifPayPwdActivity.class));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Each yes/no flag is a string compared with "0": "0" hides its badge and any other value
     * shows it.
     */
    @Override
    public void showTalentDetail(String accountId, ParttimeTalentDetailBean bean) {
        nameTxt.setText(bean.profiles.realname);
        Glide.with(activity)
                .load(bean.profiles.avatar)
                .into(portraitImage);
        if (bean.profiles.is_auth.equals("0")) {
            authStatusTxt.setVisibility(View.GONE);
        } else {
            authStatusTxt.setVisibility(View.VISIBLE);
        }

        if (bean.profiles.is_needy.equals("0")) {
            needyTxt.setVisibility(View.GONE);
        } else {
            needyTxt.setVisibility(View.VISIBLE);
        }

        if (bean.profiles.is_old.equals("0")) {
            oldTxt.setVisibility(View.GONE);
        } else {
            oldTxt.setVisibility(View.VISIBLE);
        }

        // "0" masks all four contact fields with dots and turns btnView1 into the paid apply
        // action; any other value shows the real contacts and turns it into a resume link.
        // contactUnlocked mirrors this choice for onViewClicked.
        if (bean.profiles.is_job_apply_or_agree_view_apply.equals("0")) {
            contactUnlocked = false;
            telTxt.setText("......");
            qqTxt.setText("......");
            emailTxt.setText("......");
            wechatTxt.setText("......");

            btnView1.setText("申请查看联系方式及简历");

        } else {
            contactUnlocked = true;
            telTxt.setText(bean.profiles.mobile);
            qqTxt.setText(bean.profiles.qq);
            emailTxt.setText(bean.profiles.email);
            wechatTxt.setText(bean.profiles.wechat);
            btnView1.setText("查看简历");
        }

        ageTxt.setText(bean.profiles.age);
        sexTxt.setText(bean.profiles.gender_label);

        educationLabel.setText(bean.profiles.education_label);
        graduationLabel.setText(bean.profiles.graduation_label);
        gradeLabel.setText(bean.profiles.grade_label);

        nativePlaceTxt.setText(bean.profiles.native_place);

        heightTxt.setText(bean.profiles.height);
        // The deposit is shown with the yuan unit appended, so a deposit of 50 reads "50元".
        depositTxt.setText(bean.profiles.deposit + "元");

        // The two school-type badges are chosen like a two-bit set: "0" hides both, "1" shows only
        // schoolTypeTxt, "2" only schoolTypeTxt1, "3" both. Any other value leaves their
        // visibility as it was.
        if (bean.profiles.education.school_type_label.equals("0")) {
            schoolTypeTxt.setVisibility(View.GONE);
            schoolTypeTxt1.setVisibility(View.GONE);
        } else if (bean.profiles.education.school_type_label.equals("1")) {
            schoolTypeTxt.setVisibility(View.VISIBLE);
            schoolTypeTxt1.setVisibility(View.GONE);
        } else if (bean.profiles.education.school_type_label.equals("2")) {
            schoolTypeTxt.setVisibility(View.GONE);
            schoolTypeTxt1.setVisibility(View.VISIBLE);
        } else if (bean.profiles.education.school_type_label.equals("3")) {
            schoolTypeTxt.setVisibility(View.VISIBLE);
            schoolTypeTxt1.setVisibility(View.VISIBLE);
        }

        schoolTxt.setText(bean.profiles.education.school_name);
        // Enrollment and graduation values are joined with a hyphen, for example grade 1 and
        // graduation 4 give "1-4".
        timeTxt.setText(bean.profiles.education.grade + "-" + bean.profiles.education.graduation);
        // Province and city are concatenated with no separator between them.
        addressTxt.setText(bean.profiles.education.province_name + bean.profiles.education.city_name);
        majorTxt.setText(bean.profiles.education.major_name);
        educationTxt.setText(bean.profiles.education.school_education_name);

        last_login_label_txt.setText(bean.profiles.last_login_label);
        salaryLabelTxt.setText(bean.profiles.intention.salary_label);
        individualResumeTxt.setText(bean.profiles.intro);

        applyCountAll.setText("报名过" + bean.profiles.apply_count_all + "份工作");
        applyCountBook.setText("被录取" + bean.profiles.apply_count_book + "次");
        punishCountAll.setText("处罚次数：" + bean.profiles.punish_count_all + "次");
        punishTotalAmount.setText("共计罚款" + bean.profiles.punish_total_amount + "元");
        // The bean's lists replace the list fields and are handed to the adapters, so later reads
        // of these fields see the loaded data.
        districtList = bean.profiles.intention.district;
        addressAdapter.setNewData(districtList);
        addressAdapter.notifyDataSetChanged();

        positionTypeList = bean.profiles.intention.position_type;
        positionAdapter.setNewData(positionTypeList);
        positionAdapter.notifyDataSetChanged();

        workTimeList = bean.profiles.intention.work_time;
        timeAdapter.setNewData(workTimeList);
        timeAdapter.notifyDataSetChanged();

    }

    @Override
    public void showError(String error) {
        showShortToast(error);
    }

    @Override
    public void showProfilesViewApply(String accountId, ProfilesViewApplyBean bean) {
        // payNo must be stored before the dialog is shown, because the dialog's pay listeners send
        // whatever payNo holds when clicked.
        payDialog.setPayAmount(bean.pay_amount);
        payNo = bean.pay_no;
        payDialog.show(rootView);
    }

    @Override
    public void showInvitation(String accountId, InvitationInviteBean bean) {
        // Same flow as showProfilesViewApply, but the order comes from a job invitation, so
        // payType is "2" at this point.
        payDialog.setPayAmount(bean.pay_amount);
        payNo = bean.pay_no;
        payDialog.show(rootView);
    }

    @Override
    public void showAliPay(String accountId, AliPayBean bean) {
        //实例支付宝请求对象
        AliPayHelper aliPayHelper = new AliPayHelper(activity);
        //执行支付请求
        aliPayHelper.pay(bean.parameter);
        // The dialog closes as soon as the Alipay request starts, not when the payment finishes.
        payDialog.dismiss();
    }

    @Override
    public void showAliPayError(String error) {
        showShortToast(error);
    }

    @Override
    public void showWechatPay(String accountId, WechatpayBean bean) {
        //执行支付请求
        launchWechatPay(bean.parameter);
        // As with Alipay, the dialog closes once the WeChat request has been sent; completion is
        // reported through the PAY_SUCCESS event.
        payDialog.dismiss();
    }

    @Override
    public void showWechatPayError(String error) {
        showShortToast(error);
    }

    @Override
    public void showPayResult(String accountId, String message) {
        // Closes the dialog, shows the server message only if it has text, then leaves the screen.
        payDialog.dismiss();
        showToastIfNotEmpty(message);
        finish();
    }

    @Override
    public void showPayError(String error) {
        showShortToast(error);
    }

    @OnClick({R.id.btn_view1, R.id.btn_view2})
    public void onViewClicked(View view) {
        // Only the two bound buttons reach this method, so the switch has no default branch.
        switch (view.getId()) {
            case R.id.btn_view1:
                // Already unlocked: opens the resume screen for this candidate with no payment
                // step.
                if (contactUnlocked) {
                    //已解锁 跳转详情
                    startActivity(new Intent(activity, ReceivedResumeDetailForTalentActivity.class)
                            .putExtra("account_id", accountId));
                } else {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                    // Charging starts only after the user confirms; cancelling just closes the
                    // dialog and leaves payType as it was.
                    confirmDialog.setMessage("申请查看对方联系方式会发送一条短信提醒收费0.2元/条");
                    confirmDialog.setTitle("温馨提示");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            confirmDialog.dismiss();
                            // payType is set before the request so that the pay calls made after
                            // showProfilesViewApply carry "1".
                            payType = "1";
                            ((ParttimeJobActionPresenter) presenter).applyProfilesView(accountId);
                        }
                    });
                    confirmDialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
                break;
            case R.id.btn_view2:
                // The invitation needs both jobId and accountId; its order arrives in
                // showInvitation.
                final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.setMessage("发送工作邀请会发送一条短信提醒收费0.2元/条");
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        // Set before the request so that the pay calls made after showInvitation
                        // carry "2".
                        payType = "2";
                        ((ParttimeJobActionPresenter) presenter).inviteTalent(jobId, accountId);
                    }
                });
                confirmDialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
        }
    }

    /**
     * Runs on the main thread so finish can be called directly; messages with any code other than
     * PAY_SUCCESS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        if (message.getCode() == EventCodes.PAY_SUCCESS) {
            finish();
        }
    }

    /**
     * Called by createPresenter.
     */
    public ParttimeJobActionPresenter newPresenter() {
        return new ParttimeJobActionPresenter();
    }

    /**
     * These fields start as the empty lists made in initViews and are replaced by the bean's lists
     * in showTalentDetail.
     */
    private List<String> districtList;              //区域列表
    private List<String> positionTypeList;              //职位列表
    private List<String> workTimeList;              //工作时间列表

    private TalentTagAdapter addressAdapter;
    private TalentTagAdapter positionAdapter;
    private TalentTagAdapter timeAdapter;

    /**
     * These labels are filled from the profile's education, graduation and grade labels in
     * showTalentDetail.
     */
    @BindView(R.id.grade_label)
    TextView gradeLabel;
    @BindView(R.id.graduation_label)
    TextView graduationLabel;
    @BindView(R.id.education_label)
    TextView educationLabel;

    /**
     * Shows each string as one tag cell: every item becomes the text of type_name_txt in the
     * item_limit layout, one row per string, no click handling.
     */
    public class TalentTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TalentTagAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The whole string is shown as-is, with no formatting or trimming.
            helper.setText(R.id.type_name_txt, item);
        }

    }
}
