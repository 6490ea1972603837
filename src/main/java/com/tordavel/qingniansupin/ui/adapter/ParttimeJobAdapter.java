/*
 * Binds part-time job entries to rows with title, type, salary, city and county, job date and
 * organisation label, and styles a status badge from the numeric status.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ParttimeJobBean;

import java.util.List;

public class ParttimeJobAdapter extends BaseQuickAdapter<ParttimeJobBean.jobsEntity, BaseViewHolder> {
    public ParttimeJobAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParttimeJobBean.jobsEntity item) {
        helper.setText(R.id.job_title_txt, item.title)
                .setText(R.id.job_type_txt, item.position_type_name)
                .setText(R.id.salary_label_txt, item.salary_label)
                .setText(R.id.job_city_txt, item.city_name + "-" + item.county_name)
                .setText(R.id.job_time_txt, item.job_date.toString())
                .setText(R.id.job_company_txt, item.company_organization_name_label);

        // Status 2 and status 1 each show status_label, with the bg3 and bg1 backgrounds
        // respectively. Any other status leaves the badge's text and background as they were.
        if (item.status == 2) {
            helper.setText(R.id.status_txt, item.status_label);
            helper.setBackgroundRes(R.id.status_txt, R.drawable.company_job_status_bg3);
        } else if (item.status == 1) {
            helper.setText(R.id.status_txt, item.status_label);
            helper.setBackgroundRes(R.id.status_txt, R.drawable.company_job_status_bg1);
        }

    }
}
