/*
 * Binds FragmentMainActivity's tab bar and fragment container from the source view and clears both
 * on unbind. Both ids must exist in whichever layout getLayoutId chose, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.tordavel.qingniansupin.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class FragmentMainActivity_ViewBinding<T extends FragmentMainActivity> implements Unbinder {
  protected T target;

  public FragmentMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", LinearLayout.class);
    target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuContainer = null;
    target.mainFragmentContainer = null;

    this.target = null;
  }
}
