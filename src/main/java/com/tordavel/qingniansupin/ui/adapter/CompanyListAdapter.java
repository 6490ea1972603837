/*
 * Fills one company card per CompanyListBean entry with its name, location, industry, scale, hot
 * job and job count, and loads its logo with Glide.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyListBean;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter<CompanyListBean.companyEntity, BaseViewHolder> {
    public CompanyListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.companyEntity item) {

        helper.setText(R.id.company_name_txt, item.name);
        // City and county are concatenated with no separator, so city "A" and county "B" show as
        // "AB".
        helper.setText(R.id.job_city_txt, item.city_name + item.county_name);
        helper.setText(R.id.company_content_txt, item.industry);
        helper.setText(R.id.company_scale_txt, item.scale);
        helper.setText(R.id.hot_job_txt, item.hot_job);
        // The job count gets the 个 counter suffix, so 5 shows as "5个".
        helper.setText(R.id.hot_job_count, item.job_number + "个");

        // Glide loads the logo asynchronously into the row's image view, which may be a recycled
        // one.
        Glide.with(mContext).load(item.logo).into((ImageView) helper.getView(R.id.company_img));
    }
}
