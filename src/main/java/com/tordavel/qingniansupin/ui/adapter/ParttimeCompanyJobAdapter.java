/*
 * Binds a company's part-time job entries to rows: title, salary per unit, city and county, and
 * the publisher's name, position and avatar. A deadline badge is chosen from deadline_status,
 * where 0 and 1 each use their own background drawable with deadline_label as the text.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobParttimeForComapnyJobsListBean;

import java.util.List;

public class ParttimeCompanyJobAdapter extends BaseQuickAdapter<JobParttimeForComapnyJobsListBean.jobEntity,BaseViewHolder> {
    public ParttimeCompanyJobAdapter(int layoutResId, List<JobParttimeForComapnyJobsListBean.jobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobParttimeForComapnyJobsListBean.jobEntity item) {
        helper.setText(R.id.job_title_txt,item.title)
                .setText(R.id.salary_label_txt,item.salary+"/"+item.salary_unit_name)
                .setText(R.id.job_city_txt,item.city_name+"-"+item.county_name)
                .setText(R.id.publish_name_txt,item.realname)
                .setText(R.id.publish_position_txt,item.position);
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.publish_img));

        // Only deadline_status values 0 and 1 update the badge; other values leave status_txt
        // untouched in this call.
        if (item.deadline_status==0){
            helper.setText(R.id.status_txt,item.deadline_label);
            helper.setBackgroundRes(R.id.status_txt,R.drawable.company_job_status_bg1);
        }else if(item.deadline_status==1){
            helper.setText(R.id.status_txt,item.deadline_label);
            helper.setBackgroundRes(R.id.status_txt,R.drawable.company_job_status_bg3);
        }
    }
}
