/*
 * Finds title_txt in the source view and assigns it to the activity's titleTxt, and unbind nulls
 * it. findRequiredViewAsType throws when the view is absent or of another type.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class JobIntentionFoParttimeActivity_ViewBinding<T extends JobIntentionFoParttimeActivity> implements Unbinder {
    protected T target;

    public JobIntentionFoParttimeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;

        this.target = null;
    }
}
