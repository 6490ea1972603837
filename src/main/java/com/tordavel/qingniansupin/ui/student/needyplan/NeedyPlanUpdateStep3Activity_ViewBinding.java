/*
 * Wires the third update step's layout into its activity. The constructor looks up each required
 * view under the source root, stores it in the activity's package-visible fields, and gives the
 * submit button and nineteen option rows (five work, six finance, four training, four creative) a
 * debounced click listener that forwards to the activity's onViewClicked. The check boxes, title
 * and remark field are bound without listeners. unbind reverses all of this by nulling the
 * activity's fields, detaching every listener through saved references and dropping the target,
 * and it may run only once per binding.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * T is bounded by the activity so the constructor can write straight into its fields and call its
 * onViewClicked.
 */
public class NeedyPlanUpdateStep3Activity_ViewBinding<T extends NeedyPlanUpdateStep3Activity> implements Unbinder {
  /**
   * Cleared to null at the end of unbind; a null here is what marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps its own reference to a view that received a click listener,
   * because unbind nulls the activity's fields before detaching listeners and needs these copies
   * to still reach the views.
   */
  private View submitBtnView;

  /**
   * Five work rows, matching work1 to work5 in the constructor and in unbind.
   */
  private View work1ClickView;

  private View work2ClickView;

  private View work3ClickView;

  private View work4ClickView;

  private View work5ClickView;

  /**
   * Six finance rows, the largest group; finance6 has no counterpart in the other groups.
   */
  private View finance1ClickView;

  private View finance2ClickView;

  private View finance3ClickView;

  private View finance4ClickView;

  private View finance5ClickView;

  private View finance6ClickView;

  /**
   * Four training rows.
   */
  private View training1ClickView;

  private View training2ClickView;

  private View training3ClickView;

  private View training4ClickView;

  /**
   * Four creative rows, the last clickable group.
   */
  private View creative1ClickView;

  private View creative2ClickView;

  private View creative3ClickView;

  private View creative4ClickView;

  /**
   * target is final so the anonymous listeners can capture it; source is the root view searched
   * for every id below.
   */
  public NeedyPlanUpdateStep3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is missing from the layout or the view is not of the given class; the
    // title gets no listener.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // Scratch variable reused for each clickable view: it is fetched untyped first, so the same
    // object can be both cast into the typed activity field and saved in the matching ...ClickView
    // field.
    View view;
    // The description names both the field and onViewClicked, so a missing submit_btn reports that
    // both bindings failed.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap on submit forwards only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty listeners call the same onViewClicked with the tapped view; that view is the
        // only thing telling the activity which row or button was pressed.
        target.onViewClicked(p0);
      }
    });
    // The work1 check box gets no listener here; only the surrounding work1_view row is clickable
    // through this binding, and the box is merely stored in work1Cb.
    target.work1Cb = Utils.findRequiredViewAsType(source, R.id.work1_cb, "field 'work1Cb'", CheckBox.class);
    // The row is bound as a LinearLayout; castView throws IllegalStateException if the layout
    // declares work1_view as another type.
    view = Utils.findRequiredView(source, R.id.work1_view, "field 'work1View' and method 'onViewClicked'");
    target.work1View = Utils.castView(view, R.id.work1_view, "field 'work1View'", LinearLayout.class);
    // Saved before the listener is attached, so unbind can clear this exact listener later even
    // though target.work1View is nulled first.
    work1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // work2 to work5 repeat the work1 pattern: required box, required row, saved row reference,
    // debounced listener.
    target.work2Cb = Utils.findRequiredViewAsType(source, R.id.work2_cb, "field 'work2Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.work2_view, "field 'work2View' and method 'onViewClicked'");
    target.work2View = Utils.castView(view, R.id.work2_view, "field 'work2View'", LinearLayout.class);
    work2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.work3Cb = Utils.findRequiredViewAsType(source, R.id.work3_cb, "field 'work3Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.work3_view, "field 'work3View' and method 'onViewClicked'");
    target.work3View = Utils.castView(view, R.id.work3_view, "field 'work3View'", LinearLayout.class);
    work3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.work4Cb = Utils.findRequiredViewAsType(source, R.id.work4_cb, "field 'work4Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.work4_view, "field 'work4View' and method 'onViewClicked'");
    target.work4View = Utils.castView(view, R.id.work4_view, "field 'work4View'", LinearLayout.class);
    work4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.work5Cb = Utils.findRequiredViewAsType(source, R.id.work5_cb, "field 'work5Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.work5_view, "field 'work5View' and method 'onViewClicked'");
    target.work5View = Utils.castView(view, R.id.work5_view, "field 'work5View'", LinearLayout.class);
    work5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six finance rows follow, each bound the same way as the work rows; for example tapping
    // finance3_view runs its debounced listener, which calls onViewClicked with finance3_view.
    target.finance1Cb = Utils.findRequiredViewAsType(source, R.id.finance1_cb, "field 'finance1Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.finance1_view, "field 'finance1View' and method 'onViewClicked'");
    target.finance1View = Utils.castView(view, R.id.finance1_view, "field 'finance1View'", LinearLayout.class);
    finance1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finance2Cb = Utils.findRequiredViewAsType(source, R.id.finance2_cb, "field 'finance2Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.finance2_view, "field 'finance2View' and method 'onViewClicked'");
    target.finance2View = Utils.castView(view, R.id.finance2_view, "field 'finance2View'", LinearLayout.class);
    finance2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finance3Cb = Utils.findRequiredViewAsType(source, R.id.finance3_cb, "field 'finance3Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.finance3_view, "field 'finance3View' and method 'onViewClicked'");
    target.finance3View = Utils.castView(view, R.id.finance3_view, "field 'finance3View'", LinearLayout.class);
    finance3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finance4Cb = Utils.findRequiredViewAsType(source, R.id.finance4_cb, "field 'finance4Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.finance4_view, "field 'finance4View' and method 'onViewClicked'");
    target.finance4View = Utils.castView(view, R.id.finance4_view, "field 'finance4View'", LinearLayout.class);
    finance4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finance5Cb = Utils.findRequiredViewAsType(source, R.id.finance5_cb, "field 'finance5Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.finance5_view, "field 'finance5View' and method 'onViewClicked'");
    target.finance5View = Utils.castView(view, R.id.finance5_view, "field 'finance5View'", LinearLayout.class);
    finance5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finance6 closes the finance group; its box and row must both exist in the layout or
    // construction stops here with an exception.
    target.finance6Cb = Utils.findRequiredViewAsType(source, R.id.finance6_cb, "field 'finance6Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.finance6_view, "field 'finance6View' and method 'onViewClicked'");
    target.finance6View = Utils.castView(view, R.id.finance6_view, "field 'finance6View'", LinearLayout.class);
    finance6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four training rows, same pattern as the work and finance rows.
    target.training1Cb = Utils.findRequiredViewAsType(source, R.id.training1_cb, "field 'training1Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.training1_view, "field 'training1View' and method 'onViewClicked'");
    target.training1View = Utils.castView(view, R.id.training1_view, "field 'training1View'", LinearLayout.class);
    training1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.training2Cb = Utils.findRequiredViewAsType(source, R.id.training2_cb, "field 'training2Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.training2_view, "field 'training2View' and method 'onViewClicked'");
    target.training2View = Utils.castView(view, R.id.training2_view, "field 'training2View'", LinearLayout.class);
    training2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.training3Cb = Utils.findRequiredViewAsType(source, R.id.training3_cb, "field 'training3Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.training3_view, "field 'training3View' and method 'onViewClicked'");
    target.training3View = Utils.castView(view, R.id.training3_view, "field 'training3View'", LinearLayout.class);
    training3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.training4Cb = Utils.findRequiredViewAsType(source, R.id.training4_cb, "field 'training4Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.training4_view, "field 'training4View' and method 'onViewClicked'");
    target.training4View = Utils.castView(view, R.id.training4_view, "field 'training4View'", LinearLayout.class);
    training4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four creative rows, same pattern; a row added to the layout needs its own field, a ClickView
    // field, a listener here and matching lines in unbind.
    target.creative1Cb = Utils.findRequiredViewAsType(source, R.id.creative1_cb, "field 'creative1Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.creative1_view, "field 'creative1View' and method 'onViewClicked'");
    target.creative1View = Utils.castView(view, R.id.creative1_view, "field 'creative1View'", LinearLayout.class);
    creative1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.creative2Cb = Utils.findRequiredViewAsType(source, R.id.creative2_cb, "field 'creative2Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.creative2_view, "field 'creative2View' and method 'onViewClicked'");
    target.creative2View = Utils.castView(view, R.id.creative2_view, "field 'creative2View'", LinearLayout.class);
    creative2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.creative3Cb = Utils.findRequiredViewAsType(source, R.id.creative3_cb, "field 'creative3Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.creative3_view, "field 'creative3View' and method 'onViewClicked'");
    target.creative3View = Utils.castView(view, R.id.creative3_view, "field 'creative3View'", LinearLayout.class);
    creative3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.creative4Cb = Utils.findRequiredViewAsType(source, R.id.creative4_cb, "field 'creative4Cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.creative4_view, "field 'creative4View' and method 'onViewClicked'");
    target.creative4View = Utils.castView(view, R.id.creative4_view, "field 'creative4View'", LinearLayout.class);
    creative4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field is bound last and gets no listener; like every other view here it must be
    // present in the layout or construction throws.
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
  }

  /**
   * Releases the binding in three stages: activity fields, then listeners, then the target
   * reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to all forty-one bound views; any later read of these fields
    // in the activity sees null.
    target.titleTxt = null;
    target.submitBtn = null;
    target.work1Cb = null;
    target.work1View = null;
    target.work2Cb = null;
    target.work2View = null;
    target.work3Cb = null;
    target.work3View = null;
    target.work4Cb = null;
    target.work4View = null;
    target.work5Cb = null;
    target.work5View = null;
    target.finance1Cb = null;
    target.finance1View = null;
    target.finance2Cb = null;
    target.finance2View = null;
    target.finance3Cb = null;
    target.finance3View = null;
    target.finance4Cb = null;
    target.finance4View = null;
    target.finance5Cb = null;
    target.finance5View = null;
    target.finance6Cb = null;
    target.finance6View = null;
    target.training1Cb = null;
    target.training1View = null;
    target.training2Cb = null;
    target.training2View = null;
    target.training3Cb = null;
    target.training3View = null;
    target.training4Cb = null;
    target.training4View = null;
    target.creative1Cb = null;
    target.creative1View = null;
    target.creative2Cb = null;
    target.creative2View = null;
    target.creative3Cb = null;
    target.creative3View = null;
    target.creative4Cb = null;
    target.creative4View = null;
    target.remarkEdit = null;

    // Listeners are detached through the saved ClickView references because the matching activity
    // fields were already nulled above; each reference is nulled right after its listener is
    // removed.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    work1ClickView.setOnClickListener(null);
    work1ClickView = null;
    work2ClickView.setOnClickListener(null);
    work2ClickView = null;
    work3ClickView.setOnClickListener(null);
    work3ClickView = null;
    work4ClickView.setOnClickListener(null);
    work4ClickView = null;
    work5ClickView.setOnClickListener(null);
    work5ClickView = null;
    // The finance, training and creative rows are released the same way as the work rows, one pair
    // of lines per row.
    finance1ClickView.setOnClickListener(null);
    finance1ClickView = null;
    finance2ClickView.setOnClickListener(null);
    finance2ClickView = null;
    finance3ClickView.setOnClickListener(null);
    finance3ClickView = null;
    finance4ClickView.setOnClickListener(null);
    finance4ClickView = null;
    finance5ClickView.setOnClickListener(null);
    finance5ClickView = null;
    finance6ClickView.setOnClickListener(null);
    finance6ClickView = null;
    training1ClickView.setOnClickListener(null);
    training1ClickView = null;
    training2ClickView.setOnClickListener(null);
    training2ClickView = null;
    training3ClickView.setOnClickListener(null);
    training3ClickView = null;
    training4ClickView.setOnClickListener(null);
    training4ClickView = null;
    creative1ClickView.setOnClickListener(null);
    creative1ClickView = null;
    creative2ClickView.setOnClickListener(null);
    creative2ClickView = null;
    creative3ClickView.setOnClickListener(null);
    creative3ClickView = null;
    creative4ClickView.setOnClickListener(null);
    creative4ClickView = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
