/*
 * Binds the success activity's title text and detail button, sends debounced taps on the button to
 * onViewClicked(), and clears both on unbind.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class RelaseParttimeJobSuccessActivity_ViewBinding<T extends RelaseParttimeJobSuccessActivity> implements Unbinder {
	protected T target;
	private View viewToDetailBtn;

	public RelaseParttimeJobSuccessActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.to_detail_btn, "field 'toDetailBtn' and method 'onViewClicked'");
		target.toDetailBtn = Utils.castView(view, R.id.to_detail_btn, "field 'toDetailBtn'", TextView.class);
		viewToDetailBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The target's handler takes no View, so the clicked view is not passed on.
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// unbind() works once; a second call throws because target is nulled at the end of the
		// first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.titleTxt = null;
		target.toDetailBtn = null;

		viewToDetailBtn.setOnClickListener(null);
		viewToDetailBtn = null;

		this.target = null;
	}
}
