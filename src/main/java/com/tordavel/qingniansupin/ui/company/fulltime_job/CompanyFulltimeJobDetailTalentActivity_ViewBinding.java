/*
 * Binds the talent-list screen's views to a CompanyFulltimeJobDetailTalentActivity and routes its
 * button taps to the activity's onViewClicked handlers. The constructor finds each view under the
 * root and stores it on the target. For the six clickable buttons it also keeps the view in a
 * private field and sets a debounced click listener. unbind must run once after construction: it
 * nulls every target field, removes the six listeners through the kept references and then drops
 * the target.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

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

public class CompanyFulltimeJobDetailTalentActivity_ViewBinding<T extends CompanyFulltimeJobDetailTalentActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * These six references exist only so unbind can detach the listeners. The target's own fields
   * are nulled before the listeners are removed, so unbind cannot reach the buttons through them.
   */
  private View rightImgBtnViewRef;
  private View submitBtnViewRef;
  private View genderBtnViewRef;
  private View educationBtnViewRef;
  private View identityBtnViewRef;
  private View cityBtnViewRef;

  /**
   * target is final because the anonymous listeners capture it and call back into it on each
   * click.
   */
  public CompanyFulltimeJobDetailTalentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    View view;
    // Buttons are fetched as a plain View first so the same object can take the listener, then
    // cast to the field's declared type. A missing id or a wrong type makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.right_img_btn, "field 'rightImgBtn' and method 'onViewClicked'");
    target.rightImgBtn = Utils.castView(view, R.id.right_img_btn, "field 'rightImgBtn'", LinearLayout.class);
    rightImgBtnViewRef = view;
    // The debouncing listener ignores further taps until the re-enable it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button alone is wired to two handlers.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn', method 'onViewClicked', and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each tap calls the View overload first and then the no-argument onViewClicked, so any
        // state the first sets is visible to the second.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.genderTxt = Utils.findRequiredViewAsType(source, R.id.gender_txt, "field 'genderTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gender_btn, "field 'genderBtn' and method 'onViewClicked'");
    target.genderBtn = Utils.castView(view, R.id.gender_btn, "field 'genderBtn'", LinearLayout.class);
    genderBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.educationTxt = Utils.findRequiredViewAsType(source, R.id.education_txt, "field 'educationTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.education_btn, "field 'educationBtn' and method 'onViewClicked'");
    target.educationBtn = Utils.castView(view, R.id.education_btn, "field 'educationBtn'", LinearLayout.class);
    educationBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identityTxt = Utils.findRequiredViewAsType(source, R.id.identity_txt, "field 'identityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identity_btn, "field 'identityBtn' and method 'onViewClicked'");
    target.identityBtn = Utils.castView(view, R.id.identity_btn, "field 'identityBtn'", LinearLayout.class);
    identityBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cityTxt = Utils.findRequiredViewAsType(source, R.id.city_txt, "field 'cityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_btn, "field 'cityBtn' and method 'onViewClicked'");
    target.cityBtn = Utils.castView(view, R.id.city_btn, "field 'cityBtn'", LinearLayout.class);
    cityBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and get no listener, so unbind only nulls their fields.
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
    target.nodatasTxt = Utils.findRequiredViewAsType(source, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
    target.hasNodatasView = Utils.findRequiredViewAsType(source, R.id.has_nodatas_view, "field 'hasNodatasView'", LinearLayout.class);
    target.talentRecyclerView = Utils.findRequiredViewAsType(source, R.id.talent_recyclerView, "field 'talentRecyclerView'", RecyclerView.class);
    // The gender, education and identity lists and their wrapper layouts are bound here but get no
    // click handling from this class.
    target.genderRecyclerView = Utils.findRequiredViewAsType(source, R.id.gender_recyclerView, "field 'genderRecyclerView'", RecyclerView.class);
    target.genderView = Utils.findRequiredViewAsType(source, R.id.gender_view, "field 'genderView'", LinearLayout.class);
    target.educationRecyclerView = Utils.findRequiredViewAsType(source, R.id.education_recyclerView, "field 'educationRecyclerView'", RecyclerView.class);
    target.educationView = Utils.findRequiredViewAsType(source, R.id.education_view, "field 'educationView'", LinearLayout.class);
    target.identitynRecyclerView = Utils.findRequiredViewAsType(source, R.id.identityn_recyclerView, "field 'identitynRecyclerView'", RecyclerView.class);
    target.identityView = Utils.findRequiredViewAsType(source, R.id.identity_view, "field 'identityView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.count_view, "field 'countView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.refreshLayout = null;
    target.countView = null;

    // Clearing each listener stops the anonymous listener, which holds the target, from keeping
    // the activity reachable through the view after unbind.
    rightImgBtnViewRef.setOnClickListener(null);
    rightImgBtnViewRef = null;
    submitBtnViewRef.setOnClickListener(null);
    submitBtnViewRef = null;
    genderBtnViewRef.setOnClickListener(null);
    genderBtnViewRef = null;
    educationBtnViewRef.setOnClickListener(null);
    educationBtnViewRef = null;
    identityBtnViewRef.setOnClickListener(null);
    identityBtnViewRef = null;
    cityBtnViewRef.setOnClickListener(null);
    cityBtnViewRef = null;

    // Nulled last, after all fields and listeners are released; from here a further unbind throws.
    this.target = null;
  }
}
