/*
 * Shows one part-time job's details and lets the user apply for it or cancel an application. The
 * job id and number come from the launching Intent in initViews, and each onResume asks the
 * JobDetailPresenter to load the detail, so the page refreshes whenever it returns to the
 * foreground. The presenter answers through the JobDetailView callbacks: showJobDetail fills the
 * views and the sign button, the condition callbacks open the apply screen or a dialog, and the
 * cancellation callbacks confirm and then reload. An app-bar offset listener swaps the title, and
 * an EventBus message can close the page.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobApplyCheckcancellationBean;
import com.tordavel.qingniansupin.bean.JobParttimeDetailBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.account.deposit.DepositMainActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.ConfirmDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements JobDetailView so the presenter can push results back; each presenter call casts the
 * base presenter field to JobDetailPresenter, which holds because newPresenter returns that type.
 */
@EventBusRegister
public class ParttimeJobDetailActivity extends BaseActivity implements JobDetailView {
    /**
     * Read from the Intent extras in initViews and passed together to each loadJobDetail call;
     * getStringExtra replaces the empty default with null when an extra is absent.
     */
    public String jobId = "";
    public String jobNumber = "";
    @BindView(R.id.apply_type_view)
    LinearLayout applyTypeView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.job_name_view)
    LinearLayout jobNameView;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.right_img_btn)
    LinearLayout rightImgBtn;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.job_name)
    TextView jobName;
    @BindView(R.id.jiaqi_type)
    TextView jiaqiType;
    @BindView(R.id.isfeel_view)
    TextView isfeelView;
    @BindView(R.id.job_wage)
    TextView jobWage;
    @BindView(R.id.job_no)
    TextView jobNo;
    @BindView(R.id.company_name_txt)
    TextView companyNameTxt;
    @BindView(R.id.apply_count)
    TextView applyCount;
    @BindView(R.id.limit_flowlayout)
    TagFlowLayout limitFlowlayout;
    @BindView(R.id.tel_txt)
    TextView telTxt;
    @BindView(R.id.tel_view1)
    LinearLayout telView1;
    @BindView(R.id.tel_view2)
    LinearLayout telView2;
    @BindView(R.id.map_view)
    LinearLayout mapView;
    @BindView(R.id.m_view)
    LinearLayout mView;
    @BindView(R.id.complaint_view)
    LinearLayout complaintView;
    @BindView(R.id.share_view)
    LinearLayout shareView;
    @BindView(R.id.message_view)
    LinearLayout messageView;
    @BindView(R.id.work_skill_flowlayout)
    TagFlowLayout workSkillFlowlayout;
    @BindView(R.id.settlement_date_type_name)
    TextView settlementDateTypeName;
    @BindView(R.id.work_date)
    TextView workDate;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_place)
    TextView workPlace;
    /**
     * Skill tags for workSkillFlowlayout; showJobDetail replaces this with the job's ability list
     * and adds a single 不限 (no limit) tag when that list is empty.
     */
    private List<String> abilities;
    @BindView(R.id.work_content)
    TextView workContent;
    @BindView(R.id.need_number)
    TextView needNumber;
    @BindView(R.id.sign_btn)
    TextView signBtn;
    @BindView(R.id.guizhang_btn)
    TextView guizhangBtn;
    @BindView(R.id.xuzhi_btn)
    TextView xuzhiBtn;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.apply_type1_view)
    LinearLayout applyType1View;
    @BindView(R.id.apply_type2_view)
    LinearLayout applyType2View;
    @BindView(R.id.apply_type3_view)
    LinearLayout applyType3View;
    /**
     * Job from the latest successful load; null until the first showJobDetail, and read for its id
     * by the sign-up click and showConditionPassed.
     */
    private JobParttimeDetailBean.parttimejobEntity job;
    @BindView(R.id.is_release_for_other_view)
    LinearLayout isReleaseForOtherView;
    @BindView(R.id.release_fo_company_name)
    TextView releaseFoCompanyName;
    @BindView(R.id.contact_name_txt)
    TextView contactNameTxt;
    @BindView(R.id.contact_tel_txt)
    TextView contactTelTxt;
    @BindView(R.id.contact_view)
    LinearLayout contactView;
    @BindView(R.id.meeting_time)
    TextView meetingTime;
    @BindView(R.id.meeting_place)
    TextView meetingPlace;
    @BindView(R.id.meeting_contact_name_txt)
    TextView meetingContactNameTxt;
    @BindView(R.id.meeting_contact_tel_txt)
    TextView meetingContactTelTxt;
    @BindView(R.id.welfare_flowlayout)
    TagFlowLayout welfareFlowlayout;
    /**
     * New adapters are built on every showJobDetail, so each reload binds the tag lists of the
     * newest job.
     */
    private com.zhy.view.flowlayout.TagAdapter<String> skillAdapter;
    private com.zhy.view.flowlayout.TagAdapter<String> limitAdapter;
    private com.zhy.view.flowlayout.TagAdapter<String> welfareAdapter;
    /**
     * Sign-up state of the current job; updateSignButton uses its info text as the sign button
     * label.
     */
    private JobParttimeDetailBean.parttimejobEntity.submitEntity submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parttime_jobdetail;
    }

    /**
     * Replaced only when the job has at least one welfare; otherwise the flow layout is hidden and
     * this keeps its earlier contents, which are empty on the first load.
     */
    private List<String> welfares;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Default title (job details); the app-bar listener switches it to the job name once the
        // header has scrolled away.
        titleTxt.setText("工作详情");
    }

    @Override
    protected void initViews() {
        // Read once per activity instance; onResume and showCancelSuccess reuse both values for
        // every reload.
        jobId = getIntent().getStringExtra("job_id");
        jobNumber = getIntent().getStringExtra("job_no");
        // Start as empty lists; showJobDetail swaps in the job's own lists when data arrives.
        abilities = new ArrayList<>();
        applyLimitLabels = new ArrayList<>();
        welfares = new ArrayList<>();
        initAppBarListener();
    }

    /**
     * 监听滚动，切换标题
     */
    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses; e.g. with jobNameView 120 px tall, an offset of -120 or less means
                // the name row is out of view, so the title shows the job name instead.
                if (verticalOffset <= -jobNameView.getHeight()) {
                    titleTxt.setText(jobName.getText().toString());
                } else {
                    titleTxt.setText("工作详情");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Loading here rather than once at creation fetches the job again after returning from the
        // apply, deposit or authentication screens, so the sign state and panels are current.
        super.onResume();
        ((JobDetailPresenter) presenter).loadJobDetail(jobId, jobNumber);
    }

    @Override
    public void showError(String code, String msg) {
        // Errors only produce a toast; the views keep whatever the last successful load showed.
        showToastIfNotEmpty(msg);
    }

    @Override
    public void showJobDetail(String msg, JobParttimeDetailBean result) {
        // Fills each section from the job in turn: header, nature badge, tag lists, work info,
        // sign-up mode, publisher and finally the sign button.
        job = result.job;
        jobWage.setText(job.salary_label);
        jobName.setText(job.title);
        // The job number is shown in parentheses after the title, e.g. a number of 1024 renders as
        // (1024).
        jobNo.setText("(" + job.no + ")");
        companyNameTxt.setText(job.company_name);
        // The nature name picks a badge image; the plain type (普通) hides the badge, and a name
        // matching none of the branches leaves the badge's visibility and background unchanged.
        if (job.nature_name.equals("普通")) {
            jiaqiType.setVisibility(View.GONE);
        } else if (job.nature_name.equals("周末")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.zhoumo_img);
        } else if (job.nature_name.equals("长期")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.changqi_img);
        } else if (job.nature_name.equals("暑假")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.shujia_img);
        } else if (job.nature_name.equals("寒假")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.hanjia_img);
        } else if (job.nature_name.equals("元旦")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.yuandan_img);
        } else if (job.nature_name.equals("清明")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.qingming_img);
        } else if (job.nature_name.equals("五一")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.wuyi_img);
        } else if (job.nature_name.equals("端午")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.duanwu_img);
        } else if (job.nature_name.equals("中秋")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.zhongqiu_img);
        } else if (job.nature_name.equals("国庆")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.guoqin_img);
        } else if (job.nature_name.equals("圣诞")) {
            jiaqiType.setVisibility(View.VISIBLE);
            jiaqiType.setBackgroundResource(R.mipmap.shengdan_img);
        }
        // The job's own list is used directly, so with an empty list the placeholder tag is added
        // to that list and the flow layout shows one 不限 tag.
        applyLimitLabels = job.apply_limit_label;  //限制
        if (applyLimitLabels.size() == 0) {
            applyLimitLabels.add("不限");
        }
        abilities = job.ability;  //技能
        if (abilities.size() == 0) {
            abilities.add("不限");
        }
        //福利
        if (job.welfares.size() > 0) {
            // Welfare tags only appear when the job lists some; the whole flow layout is hidden
            // otherwise.
            welfareFlowlayout.setVisibility(View.VISIBLE);
            welfares = job.welfares;
        } else {
            welfareFlowlayout.setVisibility(View.GONE);
        }
        // Each adapter inflates item_tags1 once per tag without attaching it, leaving the flow
        // layout to add and wrap the views itself.
        limitAdapter = new com.zhy.view.flowlayout.TagAdapter<String>(applyLimitLabels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tags1,
                        limitFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        limitFlowlayout.setAdapter(limitAdapter);
        skillAdapter = new com.zhy.view.flowlayout.TagAdapter<String>(abilities) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tags1,
                        workSkillFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        workSkillFlowlayout.setAdapter(skillAdapter);
        welfareAdapter = new com.zhy.view.flowlayout.TagAdapter<String>(welfares) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_tags1,
                        welfareFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        welfareFlowlayout.setAdapter(welfareAdapter);

        // The settlement type name is wrapped in full-width parentheses to match the surrounding
        // Chinese text.
        settlementDateTypeName.setText("（" + job.settlement_date_type_name + "）");
        // job_date goes through toString, so the shown text is whatever that object's toString
        // yields.
        workDate.setText(job.job_date.toString());
        workTime.setText(job.job_time_label);
        // The address is province, city, county and street joined with no separator.
        workPlace.setText(job.province_name + job.city_name + job.county_name + job.address);
        workContent.setText(job.intro);
        // A total of zero or less hides the quota and leaves only the applied count; e.g. 3
        // applied out of 10 reads 3 followed by /10人.
        if (job.number_total > 0) {
            needNumber.setVisibility(View.VISIBLE);
            needNumber.setText("/" + job.number_total + "人");
        } else {
            needNumber.setVisibility(View.GONE);
        }
        applyCount.setText(job.number_applied_total);
        //设置报名方式显示
        if (job.user_apply > 0) {  //用户已报名
            // Once applied, the apply-type chooser is hidden and the enter-type label shown; for
            // enter_type 1, 2 or 3 one panel becomes visible, with 1 mapped to the third panel and
            // 3 to the first.
            applyTypeView.setVisibility(View.GONE);
            enterTypeLabel.setVisibility(View.VISIBLE);
            enterTypeLabel.setText(job.enter_type_label);
            if (job.enter_type == 1) {
                applyType1View.setVisibility(View.GONE);
                applyType2View.setVisibility(View.GONE);
                applyType3View.setVisibility(View.VISIBLE);
            } else if (job.enter_type == 2) { //需要电话联系企业
                applyType1View.setVisibility(View.GONE);
                applyType2View.setVisibility(View.VISIBLE);
                applyType3View.setVisibility(View.GONE);
                // Enter type 2 shows the contact name and mobile so the user can phone the
                // company.
                contactNameTxt.setText(job.contact);
                contactTelTxt.setText(job.mobile);
            } else if (job.enter_type == 3) {
                applyType1View.setVisibility(View.VISIBLE);
                applyType2View.setVisibility(View.GONE);
                applyType3View.setVisibility(View.GONE);
                // Gather time gets the suffix 前 (before) and the address the prefix 前往 (go to),
                // e.g. a time of 9:00 reads 9:00前.
                meetingTime.setText(job.gather_time + "前");
                meetingPlace.setText("前往" + job.gather_address);
                meetingContactNameTxt.setText(job.contact);
                meetingContactTelTxt.setText(job.mobile);
            }
        } else {  //用户未报名
            // Before applying, the chooser is shown and the enter-type label and all three panels
            // are hidden.
            applyTypeView.setVisibility(View.VISIBLE);
            enterTypeLabel.setVisibility(View.GONE);
            applyType1View.setVisibility(View.GONE);
            applyType2View.setVisibility(View.GONE);
            applyType3View.setVisibility(View.GONE);
        }

        // A value of 1 marks a job posted on behalf of another company, whose name is then shown;
        // any other value hides that row.
        if (job.is_release_for_other == 1) {  //是否是帮人发布
            isReleaseForOtherView.setVisibility(View.VISIBLE);
            releaseFoCompanyName.setText(job.publish_company_name);
        } else {
            isReleaseForOtherView.setVisibility(View.GONE);
        }

        // Stored for later clicks: updateSignButton reads submit.info, and the cancel button sends
        // applyId to checkCancellation.
        submit = job.submit;
        applyId = job.apply_id;

        // Runs last so the button is set from the submit state just stored.
        updateSignButton(submit.status);
    }

    /**
     * Application id from the latest load; null until the first showJobDetail.
     */
    private String applyId;
    @Override
    public void showConditionFailed(String code, String msg) {
        // One dialog per failure, and the code picks its action: one value offers the deposit
        // screen, another the real-name authentication screen, and any other shows only an
        // acknowledgment button.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        if (code.equals("10502705")) {
            dialog.setTitle("条件不符");
            dialog.setConfirmText("充值保证金");
            dialog.setMessage(msg);
            dialog.setCancelText("放弃报名");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // The dialog is dismissed after starting the next screen; this page stays
                    // underneath and reloads in onResume when the user comes back.
                    startActivity(new Intent(activity, DepositMainActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (code.equals("105027016")) {
            dialog.setTitle("条件不符");
            dialog.setConfirmText("前往实名认证");
            dialog.setMessage(msg);
            dialog.setCancelText("放弃报名");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(activity, AuthActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Fallback for every other code: the message is shown with a single confirm button
            // because the cancel button is hidden.
            dialog.setTitle("条件不符");
            dialog.setConfirmText("我知道了");
            dialog.setMessage(msg);
            dialog.hideCancelButton();
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showConditionPassed(String msg) {  //条件符合，跳转报名页面
        // Only the job id is passed to the apply screen, taken from the job stored by
        // showJobDetail.
        startActivity(new Intent(activity, JobParttimeApplyAvtivity.class).putExtra("job_id", job.id));
    }

    @Override
    public void showCancellationCheck(String applyId, JobApplyCheckcancellationBean result, final String cancelId) {
        // The confirm label follows cancellation_status: 1 gives 强制退订 (forced cancel), anything
        // else 退订工作 (cancel job); both labels send cancelId to cancelApply.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage(applyId);
        if (result.cancellation_status == 1) {
            dialog.setConfirmText("强制退订");
        } else {
            dialog.setConfirmText("退订工作");
        }
        dialog.setCancelText("放弃退订");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ((JobDetailPresenter) presenter).cancelApply(cancelId);
                // Dismissed right after the request is sent; a successful result comes back
                // through showCancelSuccess.
                dialog.dismiss();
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

    @Override
    public void showCancelSuccess(String msg) {  //退订成功
        // Reloads with the same id and number so the sign button and panels show the cancelled
        // state.
        showToastIfNotEmpty(msg);
        ((JobDetailPresenter) presenter).loadJobDetail(jobId, jobNumber);  //刷新页面
    }

    @Override
    public BasePresenter createPresenter() {
        // createPresenter returns the base type; newPresenter fixes it to JobDetailPresenter, the
        // type every cast in this class expects.
        return newPresenter();
    }

    public JobDetailPresenter newPresenter() {
        return new JobDetailPresenter();
    }

    /**
     * sign_btn asks the presenter to check apply conditions for the current job, and sign_btn2
     * asks whether the stored application can be cancelled.
     */
    @OnClick({R.id.sign_btn, R.id.sign_btn1, R.id.sign_btn2, R.id.guizhang_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_btn:
                ((JobDetailPresenter) presenter).checkCondition(job.id);
                break;
            case R.id.sign_btn2:
                ((JobDetailPresenter) presenter).checkCancellation(applyId);
                break;
            default:
                break;
        }
    }

    private List<String> applyLimitLabels;
    @BindView(R.id.enter_type_label)
    TextView enterTypeLabel;
    @BindView(R.id.sign_btn1)
    TextView signBtn1;
    @BindView(R.id.sign_btn2)
    TextView signBtn2;

    /**
     * Maps the submit status to the bottom buttons: 1 shows an enabled sign button in the primary
     * colour labelled with submit.info, 2 shows only the cancel button sign_btn2, and 3, 4 and 5
     * show a disabled sign button with the same label. Any other status leaves the buttons as they
     * were.
     */
    public void updateSignButton(int status) {
        if (status == 1) {
            signBtn.setVisibility(View.VISIBLE);
            signBtn1.setVisibility(View.GONE);
            signBtn2.setVisibility(View.GONE);
            // ContextCompat.getColor resolves the colour resource on every API level the support
            // library covers.
            signBtn.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.colorPrimary));
            signBtn.setText(submit.info);
            signBtn.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.white));
            // Clickability is set back on explicitly because statuses 3 to 5 turn it off on this
            // same view, which is reused across reloads.
            signBtn.setClickable(true);
        } else if (status == 2) {
            signBtn.setVisibility(View.GONE);
            signBtn1.setVisibility(View.GONE);
            signBtn2.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            signBtn.setVisibility(View.VISIBLE);
            signBtn1.setVisibility(View.GONE);
            signBtn2.setVisibility(View.GONE);
            // Fixed hex colours give the disabled look, and the setClickable(false) that follows
            // keeps taps from reaching onViewClicked.
            signBtn.setBackgroundColor(Color.parseColor("#bbbbbb"));
            signBtn.setText(submit.info);
            signBtn.setTextColor(Color.parseColor("#808080"));
            signBtn.setClickable(false);
        } else if (status == 4) {
            signBtn.setVisibility(View.VISIBLE);
            signBtn1.setVisibility(View.GONE);
            signBtn2.setVisibility(View.GONE);
            signBtn.setBackgroundColor(Color.parseColor("#bbbbbb"));
            signBtn.setText(submit.info);
            signBtn.setTextColor(Color.parseColor("#808080"));
            signBtn.setClickable(false);
        } else if (status == 5) {
            signBtn.setVisibility(View.VISIBLE);
            signBtn1.setVisibility(View.GONE);
            signBtn2.setVisibility(View.GONE);
            signBtn.setBackgroundColor(Color.parseColor("#bbbbbb"));
            signBtn.setText(submit.info);
            signBtn.setTextColor(Color.parseColor("#808080"));
            signBtn.setClickable(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage msg) {
        if (msg.getCode() == EventCodes.CLOSE_JOB_DETAIL) {
            finish();
        }
    }
}
