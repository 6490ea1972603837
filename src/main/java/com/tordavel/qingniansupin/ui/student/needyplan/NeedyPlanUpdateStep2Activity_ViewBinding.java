/*
 * Connects NeedyPlanUpdateStep2Activity's view fields to views found under a source view, and
 * sends clicks on seven of them to onViewClicked. The constructor looks up each view by id and
 * casts it to its field's type. For each clickable view it also keeps the View in a private field
 * so unbind can detach its listener later. unbind clears the activity's fields, then the
 * listeners, then the target; a second call throws.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class NeedyPlanUpdateStep2Activity_ViewBinding<T extends NeedyPlanUpdateStep2Activity> implements Unbinder {
  /**
   * The target holds the activity until unbind sets it to null. That null value is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these View fields is the same view given to the matching target field. It is kept here
   * so its listener can be removed even after the target field has been cleared.
   */
  private View submitBtnView;

  private View relationTxtView;

  private View toChooseContactsBtnView;

  private View addressEditView;

  private View relation1TxtView;

  private View toChooseContactsBtn1View;

  private View address1EditView;

  /**
   * Each lookup is required: if an id is missing, ButterKnife throws an exception naming the field
   * in the description string passed.
   */
  public NeedyPlanUpdateStep2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // Every clickable view follows the same pattern: find it once, cast it into the activity's
    // field, keep it, then attach a DebouncingOnClickListener. That listener ignores rapid repeat
    // clicks before passing the view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_txt, "field 'relationTxt' and method 'onViewClicked'");
    target.relationTxt = Utils.castView(view, R.id.relation_txt, "field 'relationTxt'", TextView.class);
    relationTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call. No private reference is kept for them.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_edit, "field 'telEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.to_choose_contacts_btn, "field 'toChooseContactsBtn' and method 'onViewClicked'");
    target.toChooseContactsBtn = Utils.castView(view, R.id.to_choose_contacts_btn, "field 'toChooseContactsBtn'", LinearLayout.class);
    toChooseContactsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.professionEdit = Utils.findRequiredViewAsType(source, R.id.profession_edit, "field 'professionEdit'", EditText.class);
    target.annualIncomeEdit = Utils.findRequiredViewAsType(source, R.id.annual_income_edit, "field 'annualIncomeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_edit, "field 'addressEdit' and method 'onViewClicked'");
    target.addressEdit = Utils.castView(view, R.id.address_edit, "field 'addressEdit'", TextView.class);
    addressEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relation1_txt, "field 'relation1Txt' and method 'onViewClicked'");
    target.relation1Txt = Utils.castView(view, R.id.relation1_txt, "field 'relation1Txt'", TextView.class);
    relation1TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.name1Edit = Utils.findRequiredViewAsType(source, R.id.name1_edit, "field 'name1Edit'", EditText.class);
    target.tel1Edit = Utils.findRequiredViewAsType(source, R.id.tel1_edit, "field 'tel1Edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.to_choose_contacts_btn1, "field 'toChooseContactsBtn1' and method 'onViewClicked'");
    target.toChooseContactsBtn1 = Utils.castView(view, R.id.to_choose_contacts_btn1, "field 'toChooseContactsBtn1'", LinearLayout.class);
    toChooseContactsBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.profession1Edit = Utils.findRequiredViewAsType(source, R.id.profession1_edit, "field 'profession1Edit'", EditText.class);
    target.annualIncome1Edit = Utils.findRequiredViewAsType(source, R.id.annual_income1_edit, "field 'annualIncome1Edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address1_edit, "field 'address1Edit' and method 'onViewClicked'");
    target.address1Edit = Utils.castView(view, R.id.address1_edit, "field 'address1Edit'", TextView.class);
    address1EditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken, and a null target means unbind already ran, which is rejected with an
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field leaves the activity holding no references to these views.
    target.titleTxt = null;
    target.submitBtn = null;
    target.relationTxt = null;
    target.nameEdit = null;
    target.telEdit = null;
    target.toChooseContactsBtn = null;
    target.professionEdit = null;
    target.annualIncomeEdit = null;
    target.addressEdit = null;
    target.relation1Txt = null;
    target.name1Edit = null;
    target.tel1Edit = null;
    target.toChooseContactsBtn1 = null;
    target.profession1Edit = null;
    target.annualIncome1Edit = null;
    target.address1Edit = null;

    // Each listener is removed and its kept view dropped, so none of the views keep a reference
    // back to the activity through a listener.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    relationTxtView.setOnClickListener(null);
    relationTxtView = null;
    toChooseContactsBtnView.setOnClickListener(null);
    toChooseContactsBtnView = null;
    addressEditView.setOnClickListener(null);
    addressEditView = null;
    relation1TxtView.setOnClickListener(null);
    relation1TxtView = null;
    toChooseContactsBtn1View.setOnClickListener(null);
    toChooseContactsBtn1View = null;
    address1EditView.setOnClickListener(null);
    address1EditView = null;

    // The target is cleared last, which marks this binding as unbound for any later call.
    this.target = null;
  }
}
