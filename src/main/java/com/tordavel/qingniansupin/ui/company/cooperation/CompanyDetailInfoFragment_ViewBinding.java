/*
 * Fills CompanyDetailInfoFragment's view fields from an inflated layout and routes clicks on
 * btn_1, btn_2 and submit_btn to onViewClicked. The constructor looks up each required view in
 * source and assigns it to target. It keeps the three clickable views so unbind can later detach
 * their listeners. unbind nulls every field and listener and then clears target, so a second call
 * throws IllegalStateException.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.tordavel.qingniansupin.R;

/**
 * Generic over T so a subclass of the fragment can use the same binding.
 */
public class CompanyDetailInfoFragment_ViewBinding<T extends CompanyDetailInfoFragment> implements Unbinder {
    protected T target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View btn1View;

    private View btn2View;

    private View submitBtnView;

    public CompanyDetailInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
        target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", TextView.class);
        btn1View = view;
        // A DebouncingOnClickListener ignores further clicks until the main thread re-enables it,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
        target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", TextView.class);
        btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views need no listener, so each is found and cast in a single call.
        target.btnView = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'btnView'", LinearLayout.class);
        target.btnView2 = Utils.findRequiredViewAsType(source, R.id.btn_view2, "field 'btnView2'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.contactNameTxt = Utils.findRequiredViewAsType(source, R.id.contact_name_txt, "field 'contactNameTxt'", TextView.class);
        target.contactPositionTxt = Utils.findRequiredViewAsType(source, R.id.contact_position_txt, "field 'contactPositionTxt'", TextView.class);
        target.contactMobileTxt = Utils.findRequiredViewAsType(source, R.id.contact_mobile_txt, "field 'contactMobileTxt'", TextView.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
        target.industryTxt = Utils.findRequiredViewAsType(source, R.id.industry_txt, "field 'industryTxt'", TextView.class);
        target.serviceItemTxt = Utils.findRequiredViewAsType(source, R.id.service_item_txt, "field 'serviceItemTxt'", TextView.class);
        target.serviceItemView = Utils.findRequiredViewAsType(source, R.id.service_item_view, "field 'serviceItemView'", LinearLayout.class);
        target.positionItemTxt = Utils.findRequiredViewAsType(source, R.id.position_item_txt, "field 'positionItemTxt'", TextView.class);
        target.positionItemView = Utils.findRequiredViewAsType(source, R.id.position_item_view, "field 'positionItemView'", LinearLayout.class);
        target.companyIntroTxt = Utils.findRequiredViewAsType(source, R.id.company_intro_txt, "field 'companyIntroTxt'", TextView.class);
        target.companyAddressTxt = Utils.findRequiredViewAsType(source, R.id.company_address_txt, "field 'companyAddressTxt'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target also acts as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn1 = null;
        target.btn2 = null;
        target.submitBtn = null;
        target.btnView = null;
        target.btnView2 = null;
        target.banner = null;
        target.contactNameTxt = null;
        target.contactPositionTxt = null;
        target.contactMobileTxt = null;
        target.typeTxt = null;
        target.industryTxt = null;
        target.serviceItemTxt = null;
        target.serviceItemView = null;
        target.positionItemTxt = null;
        target.positionItemView = null;
        target.companyIntroTxt = null;
        target.companyAddressTxt = null;
        target.rootView = null;

        // Removing the listeners stops the anonymous click handlers, which hold target, from
        // keeping the fragment reachable through views that outlive it.
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        this.target = null;
    }
}
