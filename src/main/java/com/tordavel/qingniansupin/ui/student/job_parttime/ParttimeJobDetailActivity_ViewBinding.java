/*
 * Connects a ParttimeJobDetailActivity to its views. The constructor looks up each required view
 * by resource id, casts it to the field's type and stores it on the target. It also attaches click
 * listeners to the share view and the three sign buttons, and all four listeners forward to the
 * same target.onViewClicked, passing the clicked view. unbind undoes this once, clearing every
 * target field and detaching the listeners, and a second call throws. The target's fields are
 * written directly, so they must be visible from this package.
 */
package com.tordavel.qingniansupin.ui.student.job_parttime;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * @Title: ParttimeJobDetailActivity_ViewBinding.class
 * @Package com.tordavel.qingniansupin.ui.student.job_parttime
 * @Description: 兼职工作详情界面
 */
public class ParttimeJobDetailActivity_ViewBinding<T extends ParttimeJobDetailActivity> implements Unbinder {
    /**
     * Held until unbind clears it; a null value marks the bindings as already released.
     */
    protected T target;
    /**
     * The four clickable views are kept here, apart from the target's typed fields, so unbind can
     * still remove their listeners after those fields are nulled.
     */
    private View viewShareView;
    private View viewSignBtn;
    private View viewSignBtn1;
    private View viewSignBtn2;

    /**
     * Every lookup below is required: an id absent from source, or a view of the wrong class,
     * raises an IllegalStateException whose message includes the quoted field description, so
     * layout and field declarations must match.
     */
    public ParttimeJobDetailActivity_ViewBinding(final T target, View source) {
        // Saved so unbind can later clear the same instance's fields.
        this.target = target;

        // For example titleTxt is found under R.id.title_txt and must be a TextView; a
        // LinearLayout at that id would fail the cast.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.rightImgBtn = Utils.findRequiredViewAsType(source, R.id.right_img_btn, "field 'rightImgBtn'", LinearLayout.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        target.applyCount = Utils.findRequiredViewAsType(source, R.id.apply_count, "field 'applyCount'", TextView.class);
        target.needNumber = Utils.findRequiredViewAsType(source, R.id.need_number, "field 'needNumber'", TextView.class);
        // Views that also take a listener are fetched untyped first, because the raw View is
        // needed for setOnClickListener and for the saved reference, then cast separately for the
        // field.
        View view = Utils.findRequiredView(source, R.id.share_view, "field 'shareView' and method 'onViewClicked'");
        target.shareView = Utils.castView(view, R.id.share_view, "field 'shareView'", LinearLayout.class);
        viewShareView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // previous one, which keeps near-simultaneous taps from firing onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, which is why unbind must remove it.
                target.onViewClicked(v);
            }
        });
        target.complaintView = Utils.findRequiredViewAsType(source, R.id.complaint_view, "field 'complaintView'", LinearLayout.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'messageView'", LinearLayout.class);
        // The same local view variable is reused for each clickable lookup; each must be saved to
        // its own field before the next assignment overwrites it.
        view = Utils.findRequiredView(source, R.id.sign_btn, "field 'signBtn' and method 'onViewClicked'");
        target.signBtn = Utils.castView(view, R.id.sign_btn, "field 'signBtn'", TextView.class);
        viewSignBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // signBtn1 and signBtn2 follow the same pattern and reach the shared onViewClicked with
        // their own view as the argument.
        view = Utils.findRequiredView(source, R.id.sign_btn1, "field 'signBtn1' and method 'onViewClicked'");
        target.signBtn1 = Utils.castView(view, R.id.sign_btn1, "field 'signBtn1'", TextView.class);
        viewSignBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_btn2, "field 'signBtn2' and method 'onViewClicked'");
        target.signBtn2 = Utils.castView(view, R.id.sign_btn2, "field 'signBtn2'", TextView.class);
        viewSignBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views take no listener and are bound in one step with
        // findRequiredViewAsType.
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.jobWage = Utils.findRequiredViewAsType(source, R.id.job_wage, "field 'jobWage'", TextView.class);
        target.settlementDateTypeName = Utils.findRequiredViewAsType(source, R.id.settlement_date_type_name, "field 'settlementDateTypeName'", TextView.class);
        // welfareFlowlayout, workSkillFlowlayout and limitFlowlayout are TagFlowLayout instances
        // from the flowlayout library, so the layout must declare that class at these ids.
        target.welfareFlowlayout = Utils.findRequiredViewAsType(source, R.id.welfare_flowlayout, "field 'welfareFlowlayout'", TagFlowLayout.class);
        target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
        target.workDate = Utils.findRequiredViewAsType(source, R.id.work_date, "field 'workDate'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.workContent = Utils.findRequiredViewAsType(source, R.id.work_content, "field 'workContent'", TextView.class);
        target.workSkillFlowlayout = Utils.findRequiredViewAsType(source, R.id.work_skill_flowlayout, "field 'workSkillFlowlayout'", TagFlowLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.limitFlowlayout = Utils.findRequiredViewAsType(source, R.id.limit_flowlayout, "field 'limitFlowlayout'", TagFlowLayout.class);
        target.workPlace = Utils.findRequiredViewAsType(source, R.id.work_place, "field 'workPlace'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", LinearLayout.class);
        target.enterTypeLabel = Utils.findRequiredViewAsType(source, R.id.enter_type_label, "field 'enterTypeLabel'", TextView.class);
        target.applyTypeView = Utils.findRequiredViewAsType(source, R.id.apply_type_view, "field 'applyTypeView'", LinearLayout.class);
        target.meetingTime = Utils.findRequiredViewAsType(source, R.id.meeting_time, "field 'meetingTime'", TextView.class);
        target.meetingPlace = Utils.findRequiredViewAsType(source, R.id.meeting_place, "field 'meetingPlace'", TextView.class);
        target.meetingContactNameTxt = Utils.findRequiredViewAsType(source, R.id.meeting_contact_name_txt, "field 'meetingContactNameTxt'", TextView.class);
        target.meetingContactTelTxt = Utils.findRequiredViewAsType(source, R.id.meeting_contact_tel_txt, "field 'meetingContactTelTxt'", TextView.class);
        target.applyType1View = Utils.findRequiredViewAsType(source, R.id.apply_type1_view, "field 'applyType1View'", LinearLayout.class);
        target.contactNameTxt = Utils.findRequiredViewAsType(source, R.id.contact_name_txt, "field 'contactNameTxt'", TextView.class);
        target.contactTelTxt = Utils.findRequiredViewAsType(source, R.id.contact_tel_txt, "field 'contactTelTxt'", TextView.class);
        target.contactView = Utils.findRequiredViewAsType(source, R.id.contact_view, "field 'contactView'", LinearLayout.class);
        target.applyType2View = Utils.findRequiredViewAsType(source, R.id.apply_type2_view, "field 'applyType2View'", LinearLayout.class);
        target.applyType3View = Utils.findRequiredViewAsType(source, R.id.apply_type3_view, "field 'applyType3View'", LinearLayout.class);
        target.telView1 = Utils.findRequiredViewAsType(source, R.id.tel_view1, "field 'telView1'", LinearLayout.class);
        target.telTxt = Utils.findRequiredViewAsType(source, R.id.tel_txt, "field 'telTxt'", TextView.class);
        target.telView2 = Utils.findRequiredViewAsType(source, R.id.tel_view2, "field 'telView2'", LinearLayout.class);
        target.guizhangBtn = Utils.findRequiredViewAsType(source, R.id.guizhang_btn, "field 'guizhangBtn'", TextView.class);
        target.xuzhiBtn = Utils.findRequiredViewAsType(source, R.id.xuzhi_btn, "field 'xuzhiBtn'", TextView.class);
        target.releaseFoCompanyName = Utils.findRequiredViewAsType(source, R.id.release_fo_company_name, "field 'releaseFoCompanyName'", TextView.class);
        target.isReleaseForOtherView = Utils.findRequiredViewAsType(source, R.id.is_release_for_other_view, "field 'isReleaseForOtherView'", LinearLayout.class);
        target.mView = Utils.findRequiredViewAsType(source, R.id.m_view, "field 'mView'", LinearLayout.class);
        target.jobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'jobName'", TextView.class);
        target.jobNo = Utils.findRequiredViewAsType(source, R.id.job_no, "field 'jobNo'", TextView.class);
        target.jiaqiType = Utils.findRequiredViewAsType(source, R.id.jiaqi_type, "field 'jiaqiType'", TextView.class);
        target.isfeelView = Utils.findRequiredViewAsType(source, R.id.isfeel_view, "field 'isfeelView'", TextView.class);
        target.jobNameView = Utils.findRequiredViewAsType(source, R.id.job_name_view, "field 'jobNameView'", LinearLayout.class);
        // appBarLayout must be the design-support AppBarLayout; the support-library import fixes
        // which class the cast checks against.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    /**
     * Must run once per binding; afterwards every view field on the target is null, so code
     * touching those fields after unbind would hit a NullPointerException.
     */
    @Override
    public void unbind() {
        // Read into a local first so the null check and all clearing below work on the same
        // instance, and this.target is cleared only at the end.
        T target = this.target;
        // A second call finds target null and throws, so unbind is not idempotent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set in the constructor is reset here; a field added there has to be cleared
        // here too or the target keeps holding that view.
        target.titleTxt = null;
        target.rightBtn = null;
        target.rightImg = null;
        target.rightImgBtn = null;
        target.topView = null;
        target.applyCount = null;
        target.needNumber = null;
        target.shareView = null;
        target.complaintView = null;
        target.messageView = null;
        target.signBtn = null;
        target.signBtn1 = null;
        target.signBtn2 = null;
        target.bottomView = null;
        target.jobWage = null;
        target.settlementDateTypeName = null;
        target.welfareFlowlayout = null;
        target.companyNameTxt = null;
        target.workDate = null;
        target.workTime = null;
        target.workContent = null;
        target.workSkillFlowlayout = null;
        target.textView = null;
        target.limitFlowlayout = null;
        target.workPlace = null;
        target.mapView = null;
        target.enterTypeLabel = null;
        target.applyTypeView = null;
        target.meetingTime = null;
        target.meetingPlace = null;
        target.meetingContactNameTxt = null;
        target.meetingContactTelTxt = null;
        target.applyType1View = null;
        target.contactNameTxt = null;
        target.contactTelTxt = null;
        target.contactView = null;
        target.applyType2View = null;
        target.applyType3View = null;
        target.telView1 = null;
        target.telTxt = null;
        target.telView2 = null;
        target.guizhangBtn = null;
        target.xuzhiBtn = null;
        target.releaseFoCompanyName = null;
        target.isReleaseForOtherView = null;
        target.mView = null;
        target.jobName = null;
        target.jobNo = null;
        target.jiaqiType = null;
        target.isfeelView = null;
        target.jobNameView = null;
        target.appBarLayout = null;

        // Listeners are detached through the saved views, not the target's fields, which were
        // nulled above; this breaks the view-to-listener-to-target reference each listener
        // created.
        viewShareView.setOnClickListener(null);
        viewShareView = null;
        viewSignBtn.setOnClickListener(null);
        viewSignBtn = null;
        viewSignBtn1.setOnClickListener(null);
        viewSignBtn1 = null;
        viewSignBtn2.setOnClickListener(null);
        viewSignBtn2 = null;

        // Cleared last, which marks the binding as released for the check at the top.
        this.target = null;
    }
}
