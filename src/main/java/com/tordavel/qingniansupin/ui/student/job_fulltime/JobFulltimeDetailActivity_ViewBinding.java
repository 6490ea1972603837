/*
 * The constructor is the only code that writes the target's view fields, and unbind is the only
 * code that clears them. Each lookup throws an error naming the field when its id is missing or
 * the view has another class. The five clickable views are also kept in private fields, so that
 * unbind can detach their listeners after the target's fields are nulled. A second unbind throws
 * because the first one clears target at its end.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Wires the activity's annotated fields to views in the inflated layout. It routes clicks on five
 * views to onViewClicked and undoes all of it in unbind().
 */
public class JobFulltimeDetailActivity_ViewBinding<T extends JobFulltimeDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as a sign it has already
     * run.
     */
    protected T target;

    /**
     * Held only so unbind can remove the listener; by that point the target's own field has
     * already been nulled.
     */
    private View rightImgBtnView;
    private View submitBtnView;
    private View contactViewLayout;
    private View companyViewLayout;
    private View jobAddressTxt1View;

    /**
     * Every view is required, so a missing or wrongly typed view throws from its Utils call, and
     * fields after it are left unset.
     */
    public JobFulltimeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        // Clickable views are looked up untyped first, so the same view can be cast into the field
        // and also kept for unbind. The description names both the field and the method for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.right_img_btn, "field 'rightImgBtn' and method 'onViewClicked'");
        target.rightImgBtn = Utils.castView(view, R.id.right_img_btn, "field 'rightImgBtn'", LinearLayout.class);
        rightImgBtnView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on submit
        // starts one availability check instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view, and onViewClicked switches on its id.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view2, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.salaryLabelTxt = Utils.findRequiredViewAsType(source, R.id.salary_label_txt, "field 'salaryLabelTxt'", TextView.class);
        target.jobTitleTxt = Utils.findRequiredViewAsType(source, R.id.job_title_txt, "field 'jobTitleTxt'", TextView.class);
        target.internshipTxt = Utils.findRequiredViewAsType(source, R.id.internship_txt, "field 'internshipTxt'", TextView.class);
        target.jobCityTxt = Utils.findRequiredViewAsType(source, R.id.job_city_txt, "field 'jobCityTxt'", TextView.class);
        target.experienceTxt = Utils.findRequiredViewAsType(source, R.id.experience_txt, "field 'experienceTxt'", TextView.class);
        target.educationTxt = Utils.findRequiredViewAsType(source, R.id.education_txt, "field 'educationTxt'", TextView.class);
        target.portraitImage = Utils.findRequiredViewAsType(source, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
        target.contactNameTxt = Utils.findRequiredViewAsType(source, R.id.contact_name_txt, "field 'contactNameTxt'", TextView.class);
        target.contactPositionTxt = Utils.findRequiredViewAsType(source, R.id.contact_position_txt, "field 'contactPositionTxt'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.contact_view, "field 'contactView' and method 'onViewClicked'");
        target.contactView = Utils.castView(view3, R.id.contact_view, "field 'contactView'", RelativeLayout.class);
        contactViewLayout = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.company_view, "field 'companyView' and method 'onViewClicked'");
        target.companyView = Utils.castView(view4, R.id.company_view, "field 'companyView'", RelativeLayout.class);
        companyViewLayout = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.jobIntroTxt = Utils.findRequiredViewAsType(source, R.id.job_intro_txt, "field 'jobIntroTxt'", TextView.class);
        target.rView = Utils.findRequiredViewAsType(source, R.id.r_view, "field 'rView'", ImageView.class);
        target.jobCompanyTxt = Utils.findRequiredViewAsType(source, R.id.job_company_txt, "field 'jobCompanyTxt'", TextView.class);
        target.jobAddressTxt = Utils.findRequiredViewAsType(source, R.id.job_address_txt, "field 'jobAddressTxt'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.job_address_txt1, "field 'jobAddressTxt1' and method 'onViewClicked'");
        target.jobAddressTxt1 = Utils.castView(view5, R.id.job_address_txt1, "field 'jobAddressTxt1'", TextView.class);
        jobAddressTxt1View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.jobLimitTxt1 = Utils.findRequiredViewAsType(source, R.id.job_limit_txt1, "field 'jobLimitTxt1'", TextView.class);
        target.jobLimitTxt2 = Utils.findRequiredViewAsType(source, R.id.job_limit_txt2, "field 'jobLimitTxt2'", TextView.class);
        target.jobContentTxt = Utils.findRequiredViewAsType(source, R.id.job_content_txt, "field 'jobContentTxt'", TextView.class);
        target.skillFlowlayout = Utils.findRequiredViewAsType(source, R.id.skill_flowlayout, "field 'skillFlowlayout'", TagFlowLayout.class);
        target.jobNameView = Utils.findRequiredViewAsType(source, R.id.job_name_view, "field 'jobNameView'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Turns a repeated unbind into an explicit error instead of writes through a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the view tree, so views are not
        // reached through them after unbind.
        target.titleTxt = null;
        target.rightImg = null;
        target.rightImgBtn = null;
        target.submitBtn = null;
        target.salaryLabelTxt = null;
        target.jobTitleTxt = null;
        target.internshipTxt = null;
        target.jobCityTxt = null;
        target.experienceTxt = null;
        target.educationTxt = null;
        target.portraitImage = null;
        target.contactNameTxt = null;
        target.contactPositionTxt = null;
        target.contactView = null;
        target.companyView = null;
        target.jobIntroTxt = null;
        target.rView = null;
        target.jobCompanyTxt = null;
        target.jobAddressTxt = null;
        target.jobAddressTxt1 = null;
        target.jobLimitTxt1 = null;
        target.jobLimitTxt2 = null;
        target.jobContentTxt = null;
        target.skillFlowlayout = null;
        target.jobNameView = null;
        target.appBarLayout = null;

        // The anonymous listeners capture the target, so leaving them on the views would keep the
        // activity reachable from those views.
        rightImgBtnView.setOnClickListener(null);
        rightImgBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        contactViewLayout.setOnClickListener(null);
        contactViewLayout = null;
        companyViewLayout.setOnClickListener(null);
        companyViewLayout = null;
        jobAddressTxt1View.setOnClickListener(null);
        jobAddressTxt1View = null;

        // Cleared last, which is what makes the check at the start of unbind reject a second call.
        this.target = null;
    }
}
