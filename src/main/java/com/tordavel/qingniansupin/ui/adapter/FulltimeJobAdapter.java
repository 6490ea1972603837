/*
 * Binds full-time job entries to list rows: job title, salary, city, experience and education
 * labels, the publisher's name and position, the company name, and the publisher's avatar.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobBean;

import java.util.List;

public class FulltimeJobAdapter extends BaseQuickAdapter<FulltimeJobBean.jobsEntity, BaseViewHolder> {
    public FulltimeJobAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FulltimeJobBean.jobsEntity item) {
        // BaseViewHolder setters return the holder, so all eight text fields are set in one chain.
        helper.setText(R.id.job_title_txt, item.title)
                .setText(R.id.salary_label_txt, item.salary_label)
                .setText(R.id.job_city_txt, item.city_name)
                .setText(R.id.experience_txt, item.need_experience_label)
                .setText(R.id.education_txt, item.education_label)
                .setText(R.id.publish_name_txt, item.realname)
                .setText(R.id.publish_position_txt, item.position)
                .setText(R.id.job_company_txt, item.company_name);
        // Glide fetches the avatar off the main thread and sets it into publish_img when it is
        // ready.
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.publish_img));
    }
}
