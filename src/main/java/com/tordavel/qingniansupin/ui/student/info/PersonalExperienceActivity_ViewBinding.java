/*
 * ButterKnife binding that fills PersonalExperienceActivity's four view fields from the inflated
 * layout and routes clicks on right_btn to onViewClicked. The constructor needs the layout already
 * in place. unbind reverses every assignment and removes the click listener, so the activity holds
 * no views afterwards.
 */
package com.tordavel.qingniansupin.ui.student.info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class PersonalExperienceActivity_ViewBinding<T extends PersonalExperienceActivity> implements Unbinder
{
    protected T target;

    private View rightBtnView;

    public PersonalExperienceActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails at bind time if an id is missing or has the wrong widget
        // type, rather than leaving a null field.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        // right_btn is both a field and a click target, so the view is also kept in rightBtnView
        // so that unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
        rightBtnView = view;
        // The debouncing listener lets rapid repeated taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked();
            }
        });
        target.experienceEdit = Utils.findRequiredViewAsType(source, R.id.experience_edit, "field 'experienceEdit'", EditText.class);
        target.linesTxt = Utils.findRequiredViewAsType(source, R.id.lines_txt, "field 'linesTxt'", TextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.experienceEdit = null;
        target.linesTxt = null;

        rightBtnView.setOnClickListener(null);
        rightBtnView = null;

        this.target = null;
    }
}
