/*
 * Binds a company's full-time job entries to rows, with title, salary range, city, experience,
 * education, and the publisher's name, position and avatar. The text fields are chained on the
 * holder, and the avatar is loaded separately through Glide.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobFulltimeForComapnyJobsListBean;

import java.util.List;

public class FulltimeCompanyJobAdapter extends BaseQuickAdapter<JobFulltimeForComapnyJobsListBean.jobEntity,BaseViewHolder> {
    public FulltimeCompanyJobAdapter(int layoutResId, List<JobFulltimeForComapnyJobsListBean.jobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobFulltimeForComapnyJobsListBean.jobEntity item) {
        helper.setText(R.id.job_title_txt,item.title)
                .setText(R.id.salary_label_txt,item.salary_min+"K"+"-"+item.salary_max+"K")
                .setText(R.id.job_city_txt,item.city_name)
                .setText(R.id.experience_txt,item.need_experience_label)
                .setText(R.id.education_txt,item.education_id_label)
                .setText(R.id.publish_name_txt,item.realname)
                .setText(R.id.publish_position_txt,item.position);
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.publish_img));
    }
}
