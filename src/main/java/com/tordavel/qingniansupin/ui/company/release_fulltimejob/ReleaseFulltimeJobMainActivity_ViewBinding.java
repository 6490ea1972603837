/*
 * Binds the main release screen's title text view onto the activity; unbind clears that field and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class ReleaseFulltimeJobMainActivity_ViewBinding<T extends ReleaseFulltimeJobMainActivity> implements Unbinder {
    protected T target;

    public ReleaseFulltimeJobMainActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The required lookup throws if the layout has no title_txt view, naming the field in its
        // message.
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
