/*
 * Binds only the title text of ReleaseParttimeJobMainActivity and clears it on unbind, which
 * throws if called a second time after target has been nulled.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ReleaseParttimeJobMainActivity_ViewBinding<T extends ReleaseParttimeJobMainActivity> implements Unbinder {
	protected T target;

	public ReleaseParttimeJobMainActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.titleTxt = null;

		this.target = null;
	}
}
