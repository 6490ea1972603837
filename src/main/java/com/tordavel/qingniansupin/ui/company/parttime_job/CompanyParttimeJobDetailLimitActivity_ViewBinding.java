/*
 * Binds the nine TextViews of the job-limit screen into a CompanyParttimeJobDetailLimitActivity
 * and nulls them again on unbind. There are no click handlers, so it keeps only the target
 * reference.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class CompanyParttimeJobDetailLimitActivity_ViewBinding<T extends CompanyParttimeJobDetailLimitActivity> implements Unbinder {
  protected T target;

  public CompanyParttimeJobDetailLimitActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.numberLabelTxt = Utils.findRequiredViewAsType(source, R.id.number_label_txt, "field 'numberLabelTxt'", TextView.class);
    target.identityTypeLabelTxt = Utils.findRequiredViewAsType(source, R.id.identity_type_label_txt, "field 'identityTypeLabelTxt'", TextView.class);
    target.educationLabelTxt = Utils.findRequiredViewAsType(source, R.id.education_label_txt, "field 'educationLabelTxt'", TextView.class);
    target.ageLabelTxt = Utils.findRequiredViewAsType(source, R.id.age_label_txt, "field 'ageLabelTxt'", TextView.class);
    target.heightLabelTxt = Utils.findRequiredViewAsType(source, R.id.height_label_txt, "field 'heightLabelTxt'", TextView.class);
    target.isDepositLabelTxt = Utils.findRequiredViewAsType(source, R.id.is_deposit_label_txt, "field 'isDepositLabelTxt'", TextView.class);
    target.isPunishmentTxt = Utils.findRequiredViewAsType(source, R.id.is_punishment_txt, "field 'isPunishmentTxt'", TextView.class);
    target.experienceTypeLabelTxt = Utils.findRequiredViewAsType(source, R.id.experience_type_label_txt, "field 'experienceTypeLabelTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The last line clears this.target, so a repeat call throws here instead of writing to a stale
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.numberLabelTxt = null;
    target.identityTypeLabelTxt = null;
    target.educationLabelTxt = null;
    target.ageLabelTxt = null;
    target.heightLabelTxt = null;
    target.isDepositLabelTxt = null;
    target.isPunishmentTxt = null;
    target.experienceTypeLabelTxt = null;

    // After this the binding holds no reference to the activity, even if the binding object itself
    // is still reachable.
    this.target = null;
  }
}
