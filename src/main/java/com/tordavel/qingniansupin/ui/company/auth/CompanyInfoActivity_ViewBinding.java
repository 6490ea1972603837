/*
 * Attaches CompanyInfoActivity to its layout. The constructor looks up each bound id in source and
 * assigns it to the target, then gives portrait_image, pic_txt, intro_txt and auth_status_txt
 * click listeners that all call onViewClicked with the tapped view, which switches on its id.
 * unbind clears the fields and those four listeners, and a second call throws.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyInfoActivity_ViewBinding<T extends CompanyInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener after the
   * matching target field has been nulled.
   */
  private View portraitImageView;

  private View picTxtView;

  private View introTxtView;

  private View authStatusTxtView;

  @UiThread
  public CompanyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType so the
    // uncast View can be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.portrait_image, "field 'portraitImage' and method 'onViewClicked'");
    target.portraitImage = Utils.castView(view, R.id.portrait_image, "field 'portraitImage'", CircleImageView.class);
    portraitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single handler tell the four views apart by id; an id added to the
        // @OnClick list also needs a matching listener here.
        target.onViewClicked(v);
      }
    });
    target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
    target.scaleTxt = Utils.findRequiredViewAsType(source, R.id.scale_txt, "field 'scaleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_txt, "field 'picTxt' and method 'onViewClicked'");
    target.picTxt = Utils.castView(view, R.id.pic_txt, "field 'picTxt'", TextView.class);
    picTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_txt, "field 'introTxt' and method 'onViewClicked'");
    target.introTxt = Utils.castView(view, R.id.intro_txt, "field 'introTxt'", TextView.class);
    introTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_status_txt, "field 'authStatusTxt' and method 'onViewClicked'");
    target.authStatusTxt = Utils.castView(view, R.id.auth_status_txt, "field 'authStatusTxt'", TextView.class);
    authStatusTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // root_view is only bound and never made clickable; CompanyInfoActivity uses it as the anchor
    // for introDialog.show.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, since target is nulled at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.portraitImage = null;
    target.companyNameTxt = null;
    target.scaleTxt = null;
    target.picTxt = null;
    target.introTxt = null;
    target.authStatusTxt = null;
    target.rootView = null;

    // Removing each listener drops the anonymous classes' references to target, so the views stop
    // keeping the activity reachable.
    portraitImageView.setOnClickListener(null);
    portraitImageView = null;
    picTxtView.setOnClickListener(null);
    picTxtView = null;
    introTxtView.setOnClickListener(null);
    introTxtView = null;
    authStatusTxtView.setOnClickListener(null);
    authStatusTxtView = null;

    this.target = null;
  }
}
