/*
 * Binds twelve view fields of AuthFoArtificialActivity and routes clicks on the submit button, the
 * example link and the photo area to its single onViewClicked(View) handler. Each clickable view
 * is also kept in its own private field so unbind can detach its listener after the activity's
 * fields are nulled. unbind can run only once, because it clears the target and a second call
 * throws.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class AuthFoArtificialActivity_ViewBinding<T extends AuthFoArtificialActivity> implements Unbinder {
    protected T target;

    private View submitView;

    private View toExampleView;

    /**
     * The binding's own private field, separate from the activity's photoView field, though both
     * point to the same view.
     */
    private View photoView;

    public AuthFoArtificialActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        // The untyped lookup is kept for the listener, and the description names both the field
        // and onViewClicked so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded because the handler switches on its id.
                target.onViewClicked(p0);
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcard_edit, "field 'idcardEdit'", EditText.class);
        target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.to_example_txt, "field 'toExampleTxt' and method 'onViewClicked'");
        target.toExampleTxt = Utils.castView(view1, R.id.to_example_txt, "field 'toExampleTxt'", TextView.class);
        toExampleView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.takePhotoImg = Utils.findRequiredViewAsType(source, R.id.take_photo_img, "field 'takePhotoImg'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'onViewClicked'");
        target.photoView = Utils.castView(view2, R.id.photo_view, "field 'photoView'", LinearLayout.class);
        photoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTxt = null;
        target.rightBtn = null;
        target.topView = null;
        target.submitBtn = null;
        target.bottomView = null;
        target.nameEdit = null;
        target.idcardEdit = null;
        target.photoImg = null;
        target.toExampleTxt = null;
        target.rootView = null;
        target.takePhotoImg = null;
        target.photoView = null;

        // All three listeners are detached so none of the views keeps a reference to the activity
        // through its anonymous class.
        submitView.setOnClickListener(null);
        submitView = null;
        toExampleView.setOnClickListener(null);
        toExampleView = null;
        photoView.setOnClickListener(null);
        photoView = null;

        this.target = null;
    }
}
