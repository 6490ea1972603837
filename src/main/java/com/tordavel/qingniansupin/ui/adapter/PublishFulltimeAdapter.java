/*
 * Binds the full-time jobs the user has published to rows: title, salary range, city, experience
 * and education labels. The salary is built from its two bounds, so salary_min 6 and salary_max 10
 * are shown as "6K-10K".
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.PublishFulltimeListBean;

import java.util.List;

public class PublishFulltimeAdapter extends BaseQuickAdapter<PublishFulltimeListBean.jobEntity,BaseViewHolder> {
    public PublishFulltimeAdapter(int layoutResId, List<PublishFulltimeListBean.jobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishFulltimeListBean.jobEntity item) {
        helper.setText(R.id.job_title_txt,item.title)
                .setText(R.id.salary_label_txt,item.salary_min+"K"+"-"+item.salary_max+"K")
                .setText(R.id.job_city_txt,item.city_label)
                .setText(R.id.experience_txt,item.need_experience_label)
                .setText(R.id.education_txt,item.education_label);
    }
}
