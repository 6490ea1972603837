package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationSearchComapnyBean;

import java.util.List;

/**
 * Binds company search results. The content of other_txt depends on the company type.
 */
public class CooperationSearchCompanyAdapter extends a_2<CooperationSearchComapnyBean.companyEntity, b_2> {

    public CooperationSearchCompanyAdapter(int layoutResId, List<CooperationSearchComapnyBean.companyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CooperationSearchComapnyBean.companyEntity item) {
        helper.a(R.id.company_name, item.name);
        helper.a(R.id.industry_name_txt, item.industry_name_label);
        // type must be non-null. Type "2" shows the publish count, and passes false when the count
        // is exactly "0". Any other type shows the service and business labels joined by a slash.
        if (item.type.equals("2")) {
            if (item.publish_job_count.equals("0")) {
                helper.b(R.id.other_txt, false);
            } else {
                helper.b(R.id.other_txt, true);
                helper.a(R.id.other_txt, "共计代发布次数" + item.publish_job_count);
            }
        } else {
            helper.a(R.id.other_txt, item.service_item_name_label + "/" + item.business_item_name_label);
        }
        Glide.with(b).load(item.logo_url).into((ImageView) helper.d(R.id.company_logo_image));
    }
}
