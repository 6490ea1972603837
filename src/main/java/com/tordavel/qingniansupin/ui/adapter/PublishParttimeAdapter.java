/*
 * Binds published part-time jobs to rows with title, salary and a city-county location, and styles
 * a deadline badge from deadline_status.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.PublishParttimeListBean;

import java.util.List;

public class PublishParttimeAdapter extends BaseQuickAdapter<PublishParttimeListBean.jobEntity, BaseViewHolder> {

    public PublishParttimeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishParttimeListBean.jobEntity item) {
        helper.setText(R.id.job_title_txt, item.title)
        .setText(R.id.salary_label_txt, item.salary_label)
        .setText(R.id.job_city_txt, item.city_label + "-" + item.county_label);

        // deadline_status 0 uses background bg1 and 1 uses bg3, and both show deadline_label. Any
        // other value skips the badge, which keeps whatever it already held.
        if (item.deadline_status == 0){
            helper.setText(R.id.status_txt, item.deadline_label);
            helper.setBackgroundRes(R.id.status_txt, R.drawable.company_job_status_bg1);
        }else if (item.deadline_status == 1){
            helper.setText(R.id.status_txt, item.deadline_label);
            helper.setBackgroundRes(R.id.status_txt, R.drawable.company_job_status_bg3);
        }

    }
}
