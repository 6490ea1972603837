package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReleaseEntrusSearchComapnyBean;

import java.util.List;

public class EntrustCompanySearchAdapter extends a_2<ReleaseEntrusSearchComapnyBean.companyEntity, b_2> {

    public EntrustCompanySearchAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ReleaseEntrusSearchComapnyBean.companyEntity item) {
        helper.a(R.id.company_name, item.name);
        helper.a(R.id.industry_name_txt, item.industry_label);
        // cooperation_count is passed as is, with no suffix added.
        helper.a(R.id.publish_job_count, item.cooperation_count);
        helper.a(R.id.other_txt, item.service_business_item_label);
        // The logo comes from the logo field, whereas CooperationCompanyAdapter reads logo_url.
        Glide.b(b).a(item.logo).a((ImageView) helper.d(R.id.company_logo_image));

        // is_choose is passed on every bind, so each reused row takes its own item's value.
        helper.c(R.id.choose_cb, item.is_choose);
        helper.c(R.id.r_view).c(R.id.content_view);
    }

}
