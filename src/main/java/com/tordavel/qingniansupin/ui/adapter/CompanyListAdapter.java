package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyListBean;

import java.util.List;

public class CompanyListAdapter extends a_2<CompanyListBean.companyEntity, b_2> {
    public CompanyListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CompanyListBean.companyEntity item) {

        helper.a(R.id.company_name_txt, item.name);
        // City and county join with no separator, e.g. 杭州 and 西湖区 give 杭州西湖区.
        helper.a(R.id.job_city_txt, item.city_name + item.county_name);
        helper.a(R.id.company_content_txt, item.industry);
        helper.a(R.id.company_scale_txt, item.scale);
        helper.a(R.id.hot_job_txt, item.hot_job);
        // job_number gets the 个 suffix, e.g. 5 becomes 5个.
        helper.a(R.id.hot_job_count, item.job_number + "个");

        Glide.b(b).a(item.logo).a((ImageView) helper.d(R.id.company_img));
    }
}
