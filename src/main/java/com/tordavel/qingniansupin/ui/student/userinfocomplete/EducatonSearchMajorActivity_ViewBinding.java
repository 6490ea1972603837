/*
 * Binds the major-search screen's views into the activity and routes clicks from right_btn and
 * other_major to onViewClicked through debouncing listeners. Each lookup is required, so a missing
 * id or wrong view class throws at construction. unbind nulls the activity's fields, detaches both
 * listeners and clears the target, and a second call throws.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class EducatonSearchMajorActivity_ViewBinding<T extends EducatonSearchMajorActivity> implements Unbinder {
  protected T target;

  /**
   * Untyped copies of the two clickable views, kept so that unbind can detach their listeners.
   */
  private View rightBtn;

  private View otherMajor;

  public EducatonSearchMajorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.rightImgBtn = Utils.findRequiredViewAsType(source, R.id.right_img_btn, "field 'rightImgBtn'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.majorListview = Utils.findRequiredViewAsType(source, R.id.major_listview, "field 'majorListview'", RecyclerView.class);
    target.hasDataView = Utils.findRequiredViewAsType(source, R.id.has_data_view, "field 'hasDataView'", LinearLayout.class);
    target.nodatasView = Utils.findRequiredViewAsType(source, R.id.nodatas_view, "field 'nodatasView'", LinearLayout.class);
    // other_major has no field in the activity, so it is found only to attach the click handler.
    // The description string names just the method, and this binding's own field is the sole
    // reference kept.
    view = Utils.findRequiredView(source, R.id.other_major, "method 'onViewClicked'");
    otherMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the eight activity fields, removes both listeners through the private copies and then
   * drops the target, so any later call fails at the null check.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTxt = null;
    target.rightBtn = null;
    target.rightImg = null;
    target.rightImgBtn = null;
    target.searchEdit = null;
    target.majorListview = null;
    target.hasDataView = null;
    target.nodatasView = null;

    rightBtn.setOnClickListener(null);
    rightBtn = null;
    otherMajor.setOnClickListener(null);
    otherMajor = null;

    this.target = null;
  }
}
