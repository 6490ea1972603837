/*
 * Shows one job seeker's profile to an employer and runs the paid flows for asking to see their
 * contact details or sending them a job invitation. initViews reads the account and job ids from
 * the intent, asks the presenter to load the detail, and sets up three label grids and a
 * PayDialog. The presenter answers through the view callbacks: showTalentDetail fills the screen
 * and sets canViewContact, while showApplyResult and showInvitationResult store payNo and open the
 * pay dialog. A button click shows a confirmation and records actionType ("1" to view contacts,
 * "2" to invite) before the presenter request. Each payment choice then sends payNo and actionType
 * back to the presenter, and an EventBus message can close the screen.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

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
import com.tordavel.qingniansupin.bean.FulltimeTalentDetailBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.ProfilesViewApplyBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.pay.alipay.AliPayHelper;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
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
 * The type Fulltime talent detail activity.
 */
@EventBusRegister
public class FulltimeTalentDetailActivity extends BaseActivity implements FulltimeTalentDetailView {

    /**
     * The Portrait image.
     */
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    /**
     * The Name txt.
     */
    @BindView(R.id.name_txt)
    TextView nameTxt;
    /**
     * The Auth status txt.
     */
    @BindView(R.id.auth_status_txt)
    TextView authStatusTxt;
    /**
     * The Needy txt.
     */
    @BindView(R.id.needy_txt)
    TextView needyTxt;
    /**
     * The Old txt.
     */
    @BindView(R.id.old_txt)
    TextView oldTxt;
    /**
     * The Age txt.
     */
    @BindView(R.id.age_txt)
    TextView ageTxt;
    /**
     * The Sex txt.
     */
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    /**
     * The Education label.
     */
    @BindView(R.id.education_label)
    TextView educationLabel;
    /**
     * The Graduation label.
     */
    @BindView(R.id.graduation_label)
    TextView graduationLabel;
    /**
     * The Grade label.
     */
    @BindView(R.id.grade_label)
    TextView gradeLabel;
    /**
     * The Native place txt.
     */
    @BindView(R.id.native_place_txt)
    TextView nativePlaceTxt;
    /**
     * The Apply count all.
     */
    @BindView(R.id.apply_count_all)
    TextView applyCountAll;
    /**
     * The Account view.
     */
    @BindView(R.id.account_view)
    RelativeLayout accountView;
    /**
     * The Tel txt.
     */
    @BindView(R.id.tel_txt)
    TextView telTxt;
    /**
     * The Qq txt.
     */
    @BindView(R.id.qq_txt)
    TextView qqTxt;
    /**
     * The Email txt.
     */
    @BindView(R.id.email_txt)
    TextView emailTxt;
    /**
     * The Wechat txt.
     */
    @BindView(R.id.wechat_txt)
    TextView wechatTxt;
    /**
     * The Height txt.
     */
    @BindView(R.id.height_txt)
    TextView heightTxt;
    /**
     * The Deposit txt.
     */
    @BindView(R.id.deposit_txt)
    TextView depositTxt;
    /**
     * The School type txt.
     */
    @BindView(R.id.school_type_txt)
    TextView schoolTypeTxt;
    /**
     * The School type txt 1.
     */
    @BindView(R.id.school_type_txt1)
    TextView schoolTypeTxt1;
    /**
     * The School txt.
     */
    @BindView(R.id.school_txt)
    TextView schoolTxt;
    /**
     * The Time txt.
     */
    @BindView(R.id.time_txt)
    TextView timeTxt;
    /**
     * The Address txt.
     */
    @BindView(R.id.address_txt)
    TextView addressTxt;
    /**
     * The Major txt.
     */
    @BindView(R.id.major_txt)
    TextView majorTxt;
    /**
     * The Education txt.
     */
    @BindView(R.id.education_txt)
    TextView educationTxt;
    /**
     * The Last login label txt.
     */
    @BindView(R.id.last_login_label_txt)
    TextView lastLoginLabelTxt;
    /**
     * The Salary label txt.
     */
    @BindView(R.id.salary_label_txt)
    TextView salaryLabelTxt;
    /**
     * The Individual resume txt.
     */
    @BindView(R.id.individual_resume_txt)
    TextView individualResumeTxt;
    /**
     * The Address recycler view.
     */
    @BindView(R.id.address_recyclerView)
    RecyclerView addressRecyclerView;
    /**
     * The Position recycler view.
     */
    @BindView(R.id.position_recyclerView)
    RecyclerView positionRecyclerView;
    /**
     * The Time recycler view.
     */
    @BindView(R.id.time_recyclerView)
    RecyclerView timeRecyclerView;
    /**
     * The Btn view 1.
     */
    @BindView(R.id.btn_view1)
    TextView btnView1;
    /**
     * The Btn view 2.
     */
    @BindView(R.id.btn_view2)
    TextView btnView2;
    /**
     * The Bottom view.
     */
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    /**
     * The Title txt.
     */
    @BindView(R.id.title_txt)
    TextView titleTxt;

    /**
     * Anchor view for both the pay dialog and the balance password popup.
     */
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    /**
     * The Is biye txt.
     */
    @BindView(R.id.is_biye_txt)
    TextView isBiyeTxt;
    @BindView(R.id.zhuanye_view)
    LinearLayout zhuanyeView;
    @BindView(R.id.major_view)
    LinearLayout majorView;

    /**
     * The District list.
     */
    private List<String> districtList;
    /**
     * The Type list.
     */
    private List<String> typeList;
    /**
     * The Industry list.
     */
    private List<String> industryList;
    /**
     * The Address adapter.
     */
    private LabelAdapter addressAdapter;
    /**
     * The Position adapter.
     */
    private LabelAdapter positionAdapter;
    /**
     * The Time adapter.
     */
    private LabelAdapter timeAdapter;

    /**
     * The job Id.
     */
    private String jobId;
    /**
     * The account Id.
     */
    private String accountId;

    /**
     * The Pay dialog.
     */
    private PayDialog payDialog;
    /**
     * Set only by showApplyResult or showInvitationResult from the server reply, and null before
     * either has run; every pay listener passes the current value, so a payment must follow one of
     * those callbacks.
     */
    private String payNo;

    /**
     * Starts empty, becomes "1" when a contact request is confirmed and "2" when an invitation is
     * confirmed, and is sent with payNo on every Alipay, WeChat or balance payment call.
     */
    private String actionType = "";

    /**
     * Kept as a field so the listeners built inside showPop can dismiss it; each showPop call
     * replaces it with a new window.
     */
    private PopupWindow popupWindow;


    /**
     * The rest of the class casts presenter to FulltimeTalentDetailPresenter, so this must keep
     * returning that type through buildPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fulltime_talent_detail;
    }

    /**
     * Build presenter fulltime talent detail presenter.
     *
     * @return the fulltime talent detail presenter
     */
    public FulltimeTalentDetailPresenter buildPresenter() {
        return new FulltimeTalentDetailPresenter();
    }

    /**
     * Only the title is set here; all other setup happens in initViews.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("人才详情");
    }

    /**
     * The Wx api.
     */
    private IWXAPI wxApi;

    /**
     * The grid adapters are created after the load request, and showTalentDetail writes into them,
     * so the detail result must arrive after this method has returned.
     */
    @Override
    protected void initViews() {
        // The same app id string is written into every PayReq in launchWechatPay, so the two must
        // stay equal.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Both ids come from intent extras. They are null if the caller left them out, and they
        // are reused later for the resume screen, the contact request and the invitation.
        accountId = getIntent().getStringExtra("account_id");
        jobId = getIntent().getStringExtra("job_id");
        ((FulltimeTalentDetailPresenter) presenter).loadTalentDetail(accountId, jobId);


        // The lists start empty, so the grids show nothing until showTalentDetail swaps in the
        // lists from the bean.
        districtList = new ArrayList<>();
        typeList = new ArrayList<>();
        industryList = new ArrayList<>();

        // The district grid uses two columns and the other two grids use three. All three share
        // the item_limit row layout filled by LabelAdapter.
        addressRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        addressAdapter = new LabelAdapter(R.layout.item_limit, districtList);
        addressRecyclerView.setAdapter(addressAdapter);

        positionRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        positionAdapter = new LabelAdapter(R.layout.item_limit, typeList);
        positionRecyclerView.setAdapter(positionAdapter);

        timeRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        timeAdapter = new LabelAdapter(R.layout.item_limit, industryList);
        timeRecyclerView.setAdapter(timeAdapter);


        // The Alipay and WeChat buttons go straight to the presenter with whatever payNo and
        // actionType hold at click time. The balance button asks for a password first, and the
        // close button only hides the dialog.
        payDialog = new PayDialog(FulltimeTalentDetailActivity.this);
        payDialog.setOnAlipayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FulltimeTalentDetailPresenter) presenter).payByAli(payNo, actionType);
            }
        });
        // A balance payment is not sent from here; showPop collects the password and makes the
        // presenter call once input is complete.
        payDialog.setOnBalancePayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(rootView);
            }
        });
        payDialog.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });
        payDialog.setOnWechatPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FulltimeTalentDetailPresenter) presenter).payByWechat(payNo, actionType);
            }
        });

    }

    /**
     * Launch wechat pay.
     *
     * @param parameter the parameter
     */
    public void launchWechatPay(WechatpayBean.Parameter parameter) {

        // Every field except appId is copied from the parameters the server returned. The request
        // goes out through the wxApi registered in initViews, and showWechatPay closes the pay
        // dialog after this returns.
        final PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";

        req.partnerId = parameter.getPartnerid();

        req.prepayId = parameter.getPrepayid();
        req.nonceStr = parameter.getNoncestr();
        req.timeStamp = parameter.getTimestamp();
        req.packageValue = parameter.getPackage_str();
        req.sign = parameter.getSign();
        wxApi.sendReq(req);

    }

    /**
     * Show pop.
     *
     * @param view the view
     */
    public void showPop(View view) {
        // The popup view is inflated without a parent, so its size comes from the PopupWindow
        // below, which fills the screen.
        final View popView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.paypassword_popview, null);

        final PasswordView passwordView = (PasswordView) popView.findViewById(R.id.pwd_view);
        // The window is focusable so the PasswordView can take keyboard input. Together with the
        // background drawable, outside touches can dismiss it.
        this.popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        this.popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        this.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        passwordView.setTitle_txt("请输入提现密码确认身份");
        // Once the password is fully entered, it is sent with payNo and actionType for a balance
        // payment, and only then is the popup closed.
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
            @Override
            public void onFinishInput() {

                ((FulltimeTalentDetailPresenter) presenter).payByBalance(payNo, actionType, passwordView.getStrPassword());
                popupWindow.dismiss();
            }
        });


        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Opens the pay-password change screen and closes the popup, so no payment is sent on this
        // path.
        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FulltimeTalentDetailActivity.this.startActivity(new Intent(activity, ModifPayPwdActivity.class));
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Each flag is compared by calling equals on the field itself, so account and education fields
     * used this way must be non-null. Any value other than "0" makes the matching badge visible.
     */
    @Override
    public void showTalentDetail(String tag, FulltimeTalentDetailBean bean) {

        nameTxt.setText(bean.account.realname);
        Glide.with(activity).load(bean.account.avatar_url).into(portraitImage);
        if (bean.account.is_auth.equals("0")) {
            authStatusTxt.setVisibility(View.GONE);
        } else {
            authStatusTxt.setVisibility(View.VISIBLE);
        }
        if (bean.account.is_needy.equals("0")) {
            needyTxt.setVisibility(View.GONE);
        } else {
            needyTxt.setVisibility(View.VISIBLE);
        }

        if (bean.account.is_old.equals("0")) {
            oldTxt.setVisibility(View.GONE);
        } else {
            oldTxt.setVisibility(View.VISIBLE);
        }
        ageTxt.setText(bean.account.age);
        sexTxt.setText(bean.account.gender_label);

        educationLabel.setText(bean.education.education_name_label);
        // Only "1" selects the in-school label; every other value, including an empty string,
        // shows the graduate label.
        if (bean.education.is_graducation.equals("1")) {
            graduationLabel.setText("在校生");
        } else {
            graduationLabel.setText("毕业生");
        }
        gradeLabel.setText(bean.education.grade_label);
        nativePlaceTxt.setText(bean.account.native_place);

        //是否可以查看人才联系方式
        if (bean.account.is_job_apply_or_agree_view_apply.equals("0")) {
            canViewContact = false;
            telTxt.setText("......");
            qqTxt.setText("......");
            emailTxt.setText("......");
            wechatTxt.setText("......");
            btnView1.setText("申请查看联系方式及简历");
        } else {
            canViewContact = true;
            telTxt.setText(bean.account.mobile);
            qqTxt.setText(bean.account.qq);
            emailTxt.setText(bean.account.email);
            wechatTxt.setText(bean.account.wechat);
            btnView1.setText("查看简历");
        }

        heightTxt.setText(bean.account.height);
        // The deposit is shown with the yuan unit appended, so 100 becomes "100元".
        depositTxt.setText(bean.account.deposit + "元");

        // Works like two bits: "1" shows only the first tag, "2" only the second, "3" both and "0"
        // neither. For example "3" makes both visible, while any other value leaves both at their
        // layout defaults.
        if (bean.education.school_type_label.equals("0")) {
            schoolTypeTxt.setVisibility(View.GONE);
            schoolTypeTxt1.setVisibility(View.GONE);
        } else if (bean.education.school_type_label.equals("1")) {
            schoolTypeTxt.setVisibility(View.VISIBLE);
            schoolTypeTxt1.setVisibility(View.GONE);
        } else if (bean.education.school_type_label.equals("2")) {
            schoolTypeTxt.setVisibility(View.GONE);
            schoolTypeTxt1.setVisibility(View.VISIBLE);
        } else if (bean.education.school_type_label.equals("3")) {
            schoolTypeTxt.setVisibility(View.VISIBLE);
            schoolTypeTxt1.setVisibility(View.VISIBLE);
        }

        schoolTxt.setText(bean.education.school_name);
        // Start and end are joined with a hyphen. Province and city on the next line are joined
        // with nothing between them.
        timeTxt.setText(bean.education.grade + "-" + bean.education.graduation);
        addressTxt.setText(bean.education.province_name + bean.education.city_name);
        majorTxt.setText(bean.education.major_name);
        educationTxt.setText(bean.education.education_name_label);
        lastLoginLabelTxt.setText(bean.account.last_login_at_lable);
        // With salary_min 5 and salary_max 8 this shows "5K-8K".
        salaryLabelTxt.setText(bean.intention.expect.salary_min + "K-" + bean.intention.expect.salary_max + "K");

        individualResumeTxt.setText(bean.account.intro);
        // A count of 3 gives "已投递3份职位".
        applyCountAll.setText("已投递" + bean.apply_count.count + "份职位");

        // The fields are pointed at the bean's lists and handed to the adapters with setNewData,
        // which replaces each adapter's data. notifyDataSetChanged then redraws each grid.
        districtList = bean.intention.district;
        addressAdapter.setNewData(districtList);
        addressAdapter.notifyDataSetChanged();

        typeList = bean.intention.type;
        positionAdapter.setNewData(typeList);
        positionAdapter.notifyDataSetChanged();

        industryList = bean.intention.industy;
        timeAdapter.setNewData(industryList);
        timeAdapter.notifyDataSetChanged();

    }

    @Override
    public void showMessage(String message) {
        showShortToast(message);
    }

    /**
     * By now actionType is already "1", set when the contact-request confirmation was accepted.
     * The stored payNo is what every later payment choice sends.
     */
    @Override
    public void showApplyResult(String tag, ProfilesViewApplyBean bean) {
        //请求申请查看简历后 打开支付弹窗
        payDialog.setPayAmount(bean.pay_amount);
        payNo = bean.pay_no;
        payDialog.show(rootView);
    }

    /**
     * Same as showApplyResult, but actionType was set to "2" by the invitation confirmation.
     */
    @Override
    public void showInvitationResult(String tag, InvitationInviteBean bean) {
        //发送邀请成功，打开支付弹窗
        payDialog.setPayAmount(bean.pay_amount);
        payNo = bean.pay_no;
        payDialog.show(rootView);
    }

    @Override
    public void showAliPay(String tag, AliPayBean bean) {
        // The payment runs through AliPayHelper with the server's parameters, and the dialog
        // closes right after the handoff without waiting for the Alipay result.
        new AliPayHelper(this.activity).pay(bean.parameter);
        payDialog.dismiss();
    }

    @Override
    public void showInviteError(String message) {
        showShortToast(message);
    }

    @Override
    public void showWechatPay(String tag, WechatpayBean bean) {
        launchWechatPay(bean.parameter);
        payDialog.dismiss();
    }

    @Override
    public void showPayError(String message) {
        showShortToast(message);
    }

    /**
     * Any tagged error closes the pay dialog and ends the whole screen; the toast appears only
     * when the message is non-empty.
     */
    @Override
    public void showError(String tag, String message) {
        this.payDialog.dismiss();
        showToastIfNotEmpty(message);
        finish();

    }

    /**
     * False until showTalentDetail reads the contact flag. It decides whether btnView1 opens the
     * resume or starts the paid contact request.
     */
    private boolean canViewContact = false;

    @Override
    public void showWechatError(String message) {
        showShortToast(message);
    }


    /**
     * Turns each string in a list into one cell, writing it into type_name_txt of the item layout.
     */
    public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LabelAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.type_name_txt, item);
        }
    }

    /**
     * Both buttons route through here. A paid action only starts after the user confirms the fee
     * dialog.
     */
    @OnClick({R.id.btn_view1, R.id.btn_view2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_view1:

                // Only account_id is passed to the resume screen; jobId is not needed for viewing.
                if (canViewContact == true) {
                    startActivity(new Intent(activity, ReceivedResumeDetailForTalentActivity.class).putExtra("account_id", accountId));
                } else {
                    //申请查看联系方式
                    final ConfirmDialog confirmDialog = new ConfirmDialog(activity);

                    // The message warns that the request sends an SMS reminder charged at 0.2 yuan
                    // each.
                    confirmDialog.setMessage("申请查看对方联系方式会发送一条短信提醒收费0.2元/条");
                    confirmDialog.setTitle("温馨提示");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            confirmDialog.dismiss();
                            // actionType is set before the request so it already holds "1" when
                            // the pay dialog opens and a payment method is picked.
                            actionType = "1";
                            ((FulltimeTalentDetailPresenter) presenter).applyProfileView(accountId);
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

            // The invitation always goes through confirmation and payment, whether or not contacts
            // are already visible.
            case R.id.btn_view2:
                //发送工作邀请
                final ConfirmDialog confirmDialog = new ConfirmDialog(activity);

                confirmDialog.setMessage("发送工作邀请会发送一条短信提醒收费0.2元/条");
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        // Setting "2" here, before inviteTalent, makes the later payment calls
                        // carry the invitation action instead of a contact request left over from
                        // earlier.
                        actionType = "2";
                        ((FulltimeTalentDetailPresenter) presenter).inviteTalent(jobId, accountId);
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
     * Handled on the main thread; only FINISH_TALENT_DETAIL closes this screen, and every other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        if (message.getCode() == EventCodes.FINISH_TALENT_DETAIL) {
            finish();
        }

    }
}
