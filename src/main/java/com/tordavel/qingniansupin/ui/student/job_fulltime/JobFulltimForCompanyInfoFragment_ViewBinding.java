/*
 * ButterKnife binding that assigns the fragment's banner and two text views from its inflated
 * view. unbind nulls them and then detaches the target.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.tordavel.qingniansupin.R;

public class JobFulltimForCompanyInfoFragment_ViewBinding<T extends JobFulltimForCompanyInfoFragment>
        implements Unbinder {
    protected T target;

    public JobFulltimForCompanyInfoFragment_ViewBinding(T target, View view) {
        this.target = target;
        // A missing id or a view of the wrong type makes binding fail immediately instead of
        // leaving a null field.
        target.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        target.companyIntroTxt = Utils.findRequiredViewAsType(view, R.id.company_intro_txt, "field 'companyIntroTxt'", TextView.class);
        target.companyAddressTxt = Utils.findRequiredViewAsType(view, R.id.company_address_txt, "field 'companyAddressTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.banner = null;
        target.companyIntroTxt = null;
        target.companyAddressTxt = null;

        this.target = null;
    }
}
