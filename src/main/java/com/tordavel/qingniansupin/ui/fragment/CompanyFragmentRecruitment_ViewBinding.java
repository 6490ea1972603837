/*
 * Binds the views of a CompanyFragmentRecruitment layout onto that fragment's fields and routes
 * their clicks back to it. The constructor looks up each id inside source, casts it to the field's
 * type and assigns it to target. Seven of the views also get a debounced click listener that calls
 * target.onViewClicked. Those seven views are kept in private fields so that unbind can later
 * detach their listeners. unbind must run once, after the constructor: it clears the target's
 * fields and listeners and then drops target, so a second call throws.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.tordavel.qingniansupin.R;

public class CompanyFragmentRecruitment_ViewBinding<T extends CompanyFragmentRecruitment> implements Unbinder {
    /**
     * The fragment being bound; set by the constructor and nulled by unbind, which treats null as
     * "already unbound".
     */
    protected T target;

    /**
     * Views that received click listeners, held here so unbind can still reach them after it has
     * nulled the target's own fields.
     */
    private View jobMessageBtnView;
    private View fabExp1View;
    private View fabExp2View;
    private View fabExp3View;
    private View parttimeBtnView;
    private View fulltimeBtnView;
    private View rightBtnView;

    /**
     * Butter Knife's required-view helpers throw, quoting the field description, if an id is
     * absent from source or the view has the wrong type, so binding fails at once instead of
     * leaving a null field.
     */
    public CompanyFragmentRecruitment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.job_message_btn, "field 'jobMessageBtn' and method 'onViewClicked'");
        target.jobMessageBtn = Utils.castView(view, R.id.job_message_btn, "field 'jobMessageBtn'", ImageView.class);
        jobMessageBtnView = view;
        // Debounced, so a burst of taps is not delivered as several clicks; the clicked view is
        // passed on so the fragment can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, like fabMenu and pendingXian below.
        target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fab_exp1, "field 'fabExp1' and method 'onViewClicked'");
        target.fabExp1 = Utils.castView(view, R.id.fab_exp1, "field 'fabExp1'", FloatingActionButton.class);
        fabExp1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_exp2, "field 'fabExp2' and method 'onViewClicked'");
        target.fabExp2 = Utils.castView(view, R.id.fab_exp2, "field 'fabExp2'", FloatingActionButton.class);
        fabExp2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_exp3, "field 'fabExp3' and method 'onViewClicked'");
        target.fabExp3 = Utils.castView(view, R.id.fab_exp3, "field 'fabExp3'", FloatingActionButton.class);
        fabExp3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FloatingActionMenu.class);
        view = Utils.findRequiredView(source, R.id.parttime_btn, "field 'parttimeBtn' and method 'onViewClicked'");
        target.parttimeBtn = Utils.castView(view, R.id.parttime_btn, "field 'parttimeBtn'", TextView.class);
        parttimeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fulltime_btn, "field 'fulltimeBtn' and method 'onViewClicked'");
        target.fulltimeBtn = Utils.castView(view, R.id.fulltime_btn, "field 'fulltimeBtn'", TextView.class);
        fulltimeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", LinearLayout.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other six buttons, this one calls the no-argument onViewClicked
                // overload, so the fragment gets no view to tell it apart by id.
                target.onViewClicked();
            }
        });
        // Assigned without a cast, so the field receives the plain View found for the id.
        target.pendingXian = Utils.findRequiredView(source, R.id.pending_xian, "field 'pendingXian'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.jobMessageBtn = null;
        target.mainFragmentContainer = null;
        target.fabExp1 = null;
        target.fabExp2 = null;
        target.fabExp3 = null;
        target.fabMenu = null;
        target.parttimeBtn = null;
        target.fulltimeBtn = null;
        target.rightBtn = null;
        target.pendingXian = null;

        // Listeners are removed after the fields are cleared because each anonymous listener
        // captures target; a view that outlives the binder would otherwise keep the fragment
        // reachable.
        jobMessageBtnView.setOnClickListener(null);
        jobMessageBtnView = null;
        fabExp1View.setOnClickListener(null);
        fabExp1View = null;
        fabExp2View.setOnClickListener(null);
        fabExp2View = null;
        fabExp3View.setOnClickListener(null);
        fabExp3View = null;
        parttimeBtnView.setOnClickListener(null);
        parttimeBtnView = null;
        fulltimeBtnView.setOnClickListener(null);
        fulltimeBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        // Nulled last, so any later unbind hits the IllegalStateException above.
        this.target = null;
    }
}
