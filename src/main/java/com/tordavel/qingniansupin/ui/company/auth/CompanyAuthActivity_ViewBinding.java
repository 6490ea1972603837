/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks on seven
 * views to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type. For each clickable view it also sets a debouncing listener and keeps the view in a field.
 * unbind reverses this by clearing every field and listener, and it may run only once per binding.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;

public class CompanyAuthActivity_ViewBinding<T extends CompanyAuthActivity> implements Unbinder {
    /**
     * The activity receiving the views. It is null after unbind, which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Despite their names, these fields hold the clickable views themselves, kept so unbind can
     * remove their listeners.
     */
    private View submitClickListener;

    private View addressClickListener;

    private View industryClickListener;

    private View serviceBusinessClickListener;

    private View positionClickListener;

    private View residencePhotoClickListener;

    private View residenceDelClickListener;

    /**
     * source is the root searched for each id. The lookup helpers throw when an id is absent or
     * the view has the wrong type, and the quoted string names the field and method for that error
     * message.
     */
    public CompanyAuthActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        // For clickable views, lookup and cast are separate steps, so the raw view can be stored
        // and given a listener.
        View submitView = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(submitView, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitClickListener = submitView;
        // The debouncing listener drops a rapid repeat click, so one tap submits or opens a
        // chooser only once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked branches on the view's id, so every listener simply forwards the
                // clicked view.
                target.onViewClicked(v);
            }
        });
        // Views without click handling use the single lookup-and-cast call and are not stored
        // here.
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyNameEdit'", EditText.class);
        View addressView = Utils.findRequiredView(source, R.id.company_address_edit, "field 'companyAddressEdit' and method 'onViewClicked'");
        target.companyAddressEdit = Utils.castView(addressView, R.id.company_address_edit, "field 'companyAddressEdit'", TextView.class);
        addressClickListener = addressView;
        addressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View industryView = Utils.findRequiredView(source, R.id.industry_txt, "field 'industryTxt' and method 'onViewClicked'");
        target.industryTxt = Utils.castView(industryView, R.id.industry_txt, "field 'industryTxt'", TextView.class);
        industryClickListener = industryView;
        industryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.industryTypeTxt = Utils.findRequiredViewAsType(source, R.id.industry_type_txt, "field 'industryTypeTxt'", TextView.class);
        View serviceBusinessView = Utils.findRequiredView(source, R.id.service_business_txt, "field 'serviceBusinessTxt' and method 'onViewClicked'");
        target.serviceBusinessTxt = Utils.castView(serviceBusinessView, R.id.service_business_txt, "field 'serviceBusinessTxt'", TextView.class);
        serviceBusinessClickListener = serviceBusinessView;
        serviceBusinessView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View positionView = Utils.findRequiredView(source, R.id.position_type_txt, "field 'positionTypeTxt' and method 'onViewClicked'");
        target.positionTypeTxt = Utils.castView(positionView, R.id.position_type_txt, "field 'positionTypeTxt'", TextView.class);
        positionClickListener = positionView;
        positionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.companyType1View = Utils.findRequiredViewAsType(source, R.id.company_type1_view, "field 'companyType1View'", LinearLayout.class);
        target.residenceBookletImg = Utils.findRequiredViewAsType(source, R.id.residence_booklet_img, "field 'residenceBookletImg'", ImageView.class);
        View residencePhotoView = Utils.findRequiredView(source, R.id.residence_booklet_photo_view, "field 'residenceBookletPhotoView' and method 'onViewClicked'");
        target.residenceBookletPhotoView = Utils.castView(residencePhotoView, R.id.residence_booklet_photo_view, "field 'residenceBookletPhotoView'", LinearLayout.class);
        residencePhotoClickListener = residencePhotoView;
        residencePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View residenceDelView = Utils.findRequiredView(source, R.id.residence_booklet_delbtn, "field 'residenceBookletDelbtn' and method 'onViewClicked'");
        target.residenceBookletDelbtn = Utils.castView(residenceDelView, R.id.residence_booklet_delbtn, "field 'residenceBookletDelbtn'", ImageView.class);
        residenceDelClickListener = residenceDelView;
        residenceDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // After this line every bound field of the activity is non-null, so onViewClicked and the
        // other callbacks can use them freely.
        target.residenceBookletView = Utils.findRequiredViewAsType(source, R.id.residence_booklet_view, "field 'residenceBookletView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to its views.
        target.titleTxt = null;
        target.topView = null;
        target.submitBtn = null;
        target.bottomView = null;
        target.companyNameEdit = null;
        target.companyAddressEdit = null;
        target.industryTxt = null;
        target.industryTypeTxt = null;
        target.serviceBusinessTxt = null;
        target.positionTypeTxt = null;
        target.companyType1View = null;
        target.residenceBookletImg = null;
        target.residenceBookletPhotoView = null;
        target.residenceBookletDelbtn = null;
        target.residenceBookletView = null;

        // Each listener is removed before its field is cleared, so the views no longer hold
        // listeners that reference target.
        submitClickListener.setOnClickListener(null);
        submitClickListener = null;
        addressClickListener.setOnClickListener(null);
        addressClickListener = null;
        industryClickListener.setOnClickListener(null);
        industryClickListener = null;
        serviceBusinessClickListener.setOnClickListener(null);
        serviceBusinessClickListener = null;
        positionClickListener.setOnClickListener(null);
        positionClickListener = null;
        residencePhotoClickListener.setOnClickListener(null);
        residencePhotoClickListener = null;
        residenceDelClickListener.setOnClickListener(null);
        residenceDelClickListener = null;

        // Marks this binding as cleared, which the check at the top relies on.
        this.target = null;
    }
}
