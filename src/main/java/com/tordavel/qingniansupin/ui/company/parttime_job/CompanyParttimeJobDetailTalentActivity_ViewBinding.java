/*
 * Connects the talent activity's fields to its layout using ButterKnife helpers. Six clickable
 * views each get a debounced listener that calls onViewClicked with the tapped view. The submit
 * button additionally calls the no-argument onViewClicked. unbind nulls every bound field,
 * detaches the six listeners and clears the target, so a binding can be released only once.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class CompanyParttimeJobDetailTalentActivity_ViewBinding<T extends CompanyParttimeJobDetailTalentActivity> implements Unbinder {
  protected T target;

  /**
   * The six view fields below exist so that unbind can still reach the clickable views after the
   * target's fields are nulled.
   */
  private View rightImgBtnView;

  private View submitBtnView;

  private View genderBtnView;

  private View educationBtnView;

  private View identityBtnView;

  private View cityBtnView;

  public CompanyParttimeJobDetailTalentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: found, cast to the field's type, remembered, then
    // given its listener.
    View view;
    // Lookups throw when the id is missing or of the wrong type, with the quoted field description
    // in the message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    // The right image button keeps its own click target, while right_img is bound only for
    // display.
    view = Utils.findRequiredView(source, R.id.right_img_btn, "field 'rightImgBtn' and method 'onViewClicked'");
    target.rightImgBtn = Utils.castView(view, R.id.right_img_btn, "field 'rightImgBtn'", LinearLayout.class);
    rightImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names two onViewClicked methods because both overloads are wired to this one
    // view.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn', method 'onViewClicked', and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view-taking overload runs first and the no-argument overload second, on the same
        // debounced click.
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    target.genderTxt = Utils.findRequiredViewAsType(source, R.id.gender_txt, "field 'genderTxt'", TextView.class);
    // The gender, education, identity and city rows all route to the same onViewClicked(View),
    // which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.gender_btn, "field 'genderBtn' and method 'onViewClicked'");
    target.genderBtn = Utils.castView(view, R.id.gender_btn, "field 'genderBtn'", LinearLayout.class);
    genderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.educationTxt = Utils.findRequiredViewAsType(source, R.id.education_txt, "field 'educationTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.education_btn, "field 'educationBtn' and method 'onViewClicked'");
    target.educationBtn = Utils.castView(view, R.id.education_btn, "field 'educationBtn'", LinearLayout.class);
    educationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.identityTxt = Utils.findRequiredViewAsType(source, R.id.identity_txt, "field 'identityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identity_btn, "field 'identityBtn' and method 'onViewClicked'");
    target.identityBtn = Utils.castView(view, R.id.identity_btn, "field 'identityBtn'", LinearLayout.class);
    identityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cityTxt = Utils.findRequiredViewAsType(source, R.id.city_txt, "field 'cityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_btn, "field 'cityBtn' and method 'onViewClicked'");
    target.cityBtn = Utils.castView(view, R.id.city_btn, "field 'cityBtn'", LinearLayout.class);
    cityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rest, from the count label to the refresh layout, are bound for display only and get no
    // listener here.
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.talentRecyclerView = Utils.findRequiredViewAsType(source, R.id.talent_recyclerView, "field 'talentRecyclerView'", RecyclerView.class);
    target.genderRecyclerView = Utils.findRequiredViewAsType(source, R.id.gender_recyclerView, "field 'genderRecyclerView'", RecyclerView.class);
    target.genderView = Utils.findRequiredViewAsType(source, R.id.gender_view, "field 'genderView'", LinearLayout.class);
    target.educationRecyclerView = Utils.findRequiredViewAsType(source, R.id.education_recyclerView, "field 'educationRecyclerView'", RecyclerView.class);
    target.educationView = Utils.findRequiredViewAsType(source, R.id.education_view, "field 'educationView'", LinearLayout.class);
    // The field and id keep the identityn spelling; renaming either side alone breaks the lookup.
    target.identitynRecyclerView = Utils.findRequiredViewAsType(source, R.id.identityn_recyclerView, "field 'identitynRecyclerView'", RecyclerView.class);
    target.identityView = Utils.findRequiredViewAsType(source, R.id.identity_view, "field 'identityView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.count_view, "field 'countView'", LinearLayout.class);
    // A SmartRefreshLayout from the scwang library, bound like the plain views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field on the activity is nulled so no view stays reachable through it.
    target.titleTxt = null;
    target.rightImg = null;
    target.rightImgBtn = null;
    target.submitBtn = null;
    target.genderTxt = null;
    target.genderBtn = null;
    target.educationTxt = null;
    target.educationBtn = null;
    target.identityTxt = null;
    target.identityBtn = null;
    target.cityTxt = null;
    target.cityBtn = null;
    target.countTxt = null;
    target.nodatasTxt = null;
    target.hasNodatasView = null;
    target.talentRecyclerView = null;
    target.genderRecyclerView = null;
    target.genderView = null;
    target.educationRecyclerView = null;
    target.educationView = null;
    target.identitynRecyclerView = null;
    target.identityView = null;
    target.rootView = null;
    target.countView = null;
    target.refreshLayout = null;

    // Each of the six listeners is detached before its reference is dropped, since the listeners
    // capture the target.
    rightImgBtnView.setOnClickListener(null);
    rightImgBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    genderBtnView.setOnClickListener(null);
    genderBtnView = null;
    educationBtnView.setOnClickListener(null);
    educationBtnView = null;
    identityBtnView.setOnClickListener(null);
    identityBtnView = null;
    cityBtnView.setOnClickListener(null);
    cityBtnView = null;

    // Cleared last, which makes any later unbind call hit the guard above.
    this.target = null;
  }
}
