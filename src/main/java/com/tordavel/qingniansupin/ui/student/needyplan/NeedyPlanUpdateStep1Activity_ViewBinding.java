/*
 * Connects NeedyPlanUpdateStep1Activity's view fields and click handling to its inflated layout.
 * The constructor looks up each view by ID and casts it into the matching field of the target. For
 * the thirteen clickable views it also keeps a reference and sets a listener that forwards to
 * onViewClicked. unbind clears the target's fields, then uses the kept references to detach those
 * listeners; it can run once, and a second call throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

/**
 * The type parameter lets the same binding fill the fields of the activity or any subclass of it.
 */
public class NeedyPlanUpdateStep1Activity_ViewBinding<T extends NeedyPlanUpdateStep1Activity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each clickable view is held here as well as in the target. After unbind nulls the target's
   * fields, this is the only reference left for removing the listener.
   */
  private View viewSubmitBtn;

  private View viewResidenceBookletExampleBtn;

  private View viewResidenceBookletPhotoView;

  private View viewResidenceBooklet1ExampleBtn;

  private View viewResidenceBooklet1PhotoView;

  private View viewResidenceBooklet1Delbtn;

  private View viewNeedyExampleBtn;

  private View viewNeedyPhotoView;

  private View viewNeedyDelbtn;

  private View viewHandicappedExampleBtn;

  /**
   * Declared out of layout order, but it is assigned and cleared like the other clickable views.
   */
  private View viewResidenceBookletDelbtn;

  private View viewHandicappedPhotoView;

  private View viewHandicappedDelbtn;

  /**
   * source is the root of the inflated layout. Every lookup is a required one, so the layout must
   * contain all these IDs, and a missing one stops binding with an exception whose message
   * includes the description string.
   */
  public NeedyPlanUpdateStep1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title has no click handler, so it is found and cast in one call and no reference is
    // kept.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    // The pattern for a clickable view: find it, cast it into the target's field, keep it in the
    // matching private field, then attach the click listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick. Every
    // clickable view forwards to the same onViewClicked, which tells them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.residence_booklet_example_btn, "field 'residenceBookletExampleBtn' and method 'onViewClicked'");
    target.residenceBookletExampleBtn = Utils.castView(view, R.id.residence_booklet_example_btn, "field 'residenceBookletExampleBtn'", TextView.class);
    viewResidenceBookletExampleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast directly and are not kept by the
    // binding.
    target.residenceBookletImg = Utils.findRequiredViewAsType(source, R.id.residence_booklet_img, "field 'residenceBookletImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.residence_booklet_photo_view, "field 'residenceBookletPhotoView' and method 'onViewClicked'");
    target.residenceBookletPhotoView = Utils.castView(view, R.id.residence_booklet_photo_view, "field 'residenceBookletPhotoView'", LinearLayout.class);
    viewResidenceBookletPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete button is bound like the photo area, so taps on it also reach onViewClicked and
    // reset the first booklet slot there.
    view = Utils.findRequiredView(source, R.id.residence_booklet_delbtn, "field 'residenceBookletDelbtn' and method 'onViewClicked'");
    target.residenceBookletDelbtn = Utils.castView(view, R.id.residence_booklet_delbtn, "field 'residenceBookletDelbtn'", ImageView.class);
    viewResidenceBookletDelbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container box has no listener; the activity only resizes it in initViews, which relies
    // on this field being set first.
    target.residenceBookletView = Utils.findRequiredViewAsType(source, R.id.residence_booklet_view, "field 'residenceBookletView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.residence_booklet1_example_btn, "field 'residenceBooklet1ExampleBtn' and method 'onViewClicked'");
    target.residenceBooklet1ExampleBtn = Utils.castView(view, R.id.residence_booklet1_example_btn, "field 'residenceBooklet1ExampleBtn'", TextView.class);
    viewResidenceBooklet1ExampleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.residenceBooklet1Img = Utils.findRequiredViewAsType(source, R.id.residence_booklet1_img, "field 'residenceBooklet1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.residence_booklet1_photo_view, "field 'residenceBooklet1PhotoView' and method 'onViewClicked'");
    target.residenceBooklet1PhotoView = Utils.castView(view, R.id.residence_booklet1_photo_view, "field 'residenceBooklet1PhotoView'", LinearLayout.class);
    viewResidenceBooklet1PhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for the second booklet page's delete button; the target's
    // residenceBooklet1Delbtn is the field the activity shows and hides.
    view = Utils.findRequiredView(source, R.id.residence_booklet1_delbtn, "field 'residenceBooklet1Delbtn' and method 'onViewClicked'");
    target.residenceBooklet1Delbtn = Utils.castView(view, R.id.residence_booklet1_delbtn, "field 'residenceBooklet1Delbtn'", ImageView.class);
    viewResidenceBooklet1Delbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.residenceBooklet1View = Utils.findRequiredViewAsType(source, R.id.residence_booklet1_view, "field 'residenceBooklet1View'", LinearLayout.class);
    // The hardship slot's example button, photo area and delete button follow the same pattern,
    // each forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.needy_example_btn, "field 'needyExampleBtn' and method 'onViewClicked'");
    target.needyExampleBtn = Utils.castView(view, R.id.needy_example_btn, "field 'needyExampleBtn'", TextView.class);
    viewNeedyExampleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.needyImg = Utils.findRequiredViewAsType(source, R.id.needy_img, "field 'needyImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.needy_photo_view, "field 'needyPhotoView' and method 'onViewClicked'");
    target.needyPhotoView = Utils.castView(view, R.id.needy_photo_view, "field 'needyPhotoView'", LinearLayout.class);
    viewNeedyPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.needy_delbtn, "field 'needyDelbtn' and method 'onViewClicked'");
    target.needyDelbtn = Utils.castView(view, R.id.needy_delbtn, "field 'needyDelbtn'", ImageView.class);
    viewNeedyDelbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.needyView = Utils.findRequiredViewAsType(source, R.id.needy_view, "field 'needyView'", LinearLayout.class);
    // The disability slot's three clickable views follow the same pattern, completing the thirteen
    // IDs listed in the activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.handicapped_example_btn, "field 'handicappedExampleBtn' and method 'onViewClicked'");
    target.handicappedExampleBtn = Utils.castView(view, R.id.handicapped_example_btn, "field 'handicappedExampleBtn'", TextView.class);
    viewHandicappedExampleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.handicappedImg = Utils.findRequiredViewAsType(source, R.id.handicapped_img, "field 'handicappedImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.handicapped_photo_view, "field 'handicappedPhotoView' and method 'onViewClicked'");
    target.handicappedPhotoView = Utils.castView(view, R.id.handicapped_photo_view, "field 'handicappedPhotoView'", LinearLayout.class);
    viewHandicappedPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.handicapped_delbtn, "field 'handicappedDelbtn' and method 'onViewClicked'");
    target.handicappedDelbtn = Utils.castView(view, R.id.handicapped_delbtn, "field 'handicappedDelbtn'", ImageView.class);
    viewHandicappedDelbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two lookups have no listeners; rootView serves as the anchor the activity passes to
    // showExamplePopup.
    target.handicappedView = Utils.findRequiredViewAsType(source, R.id.handicapped_view, "field 'handicappedView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before checking it, so the null check and the field clearing below
    // work on the same reference.
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity's bound view fields are null, so activity code that
    // reads them after unbind gets null.
    target.titleTxt = null;
    target.submitBtn = null;
    target.residenceBookletExampleBtn = null;
    target.residenceBookletImg = null;
    target.residenceBookletPhotoView = null;
    target.residenceBookletDelbtn = null;
    target.residenceBookletView = null;
    target.residenceBooklet1ExampleBtn = null;
    target.residenceBooklet1Img = null;
    target.residenceBooklet1PhotoView = null;
    target.residenceBooklet1Delbtn = null;
    target.residenceBooklet1View = null;
    target.needyExampleBtn = null;
    target.needyImg = null;
    target.needyPhotoView = null;
    target.needyDelbtn = null;
    target.needyView = null;
    target.handicappedExampleBtn = null;
    target.handicappedImg = null;
    target.handicappedPhotoView = null;
    target.handicappedDelbtn = null;
    target.handicappedView = null;
    target.rootView = null;

    // Listeners are removed through the binding's own references, because the target's fields were
    // already nulled above; each reference is then dropped too.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewResidenceBookletExampleBtn.setOnClickListener(null);
    viewResidenceBookletExampleBtn = null;
    viewResidenceBookletPhotoView.setOnClickListener(null);
    viewResidenceBookletPhotoView = null;
    viewResidenceBookletDelbtn.setOnClickListener(null);
    viewResidenceBookletDelbtn = null;
    viewResidenceBooklet1ExampleBtn.setOnClickListener(null);
    viewResidenceBooklet1ExampleBtn = null;
    viewResidenceBooklet1PhotoView.setOnClickListener(null);
    viewResidenceBooklet1PhotoView = null;
    viewResidenceBooklet1Delbtn.setOnClickListener(null);
    viewResidenceBooklet1Delbtn = null;
    viewNeedyExampleBtn.setOnClickListener(null);
    viewNeedyExampleBtn = null;
    viewNeedyPhotoView.setOnClickListener(null);
    viewNeedyPhotoView = null;
    viewNeedyDelbtn.setOnClickListener(null);
    viewNeedyDelbtn = null;
    viewHandicappedExampleBtn.setOnClickListener(null);
    viewHandicappedExampleBtn = null;
    viewHandicappedPhotoView.setOnClickListener(null);
    viewHandicappedPhotoView = null;
    viewHandicappedDelbtn.setOnClickListener(null);
    viewHandicappedDelbtn = null;

    // Clearing target last marks the binding as unbound for the check at the top of this method.
    this.target = null;
  }
}
