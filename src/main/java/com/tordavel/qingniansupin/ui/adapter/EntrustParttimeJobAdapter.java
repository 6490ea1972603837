/*
 * Binds entrusted part-time job entries to rows: title, salary label, status badge, applicant
 * count and the delegated company label. Status 0 and 1 each pick their own badge background
 * drawable, with the status text taken from status_label.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrustParttimeJobDatasBean;

import java.util.List;

public class EntrustParttimeJobAdapter extends BaseQuickAdapter<EntrustParttimeJobDatasBean.jobsEntity,BaseViewHolder> {
    public EntrustParttimeJobAdapter(int layoutResId, List<EntrustParttimeJobDatasBean.jobsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntrustParttimeJobDatasBean.jobsEntity item) {
        helper.setText(R.id.job_title_txt,item.title);
        helper.setText(R.id.salary_txt,item.salary_label);

        // Only status values 0 and 1 are handled here; any other value sets neither text nor
        // background on status_txt in this call.
        if (item.status==0){
            helper.setText(R.id.status_txt,item.status_label);
            helper.setBackgroundRes(R.id.status_txt,R.drawable.company_job_status_bg1);
        }else if (item.status==1){
            helper.setText(R.id.status_txt,item.status_label);
            helper.setBackgroundRes(R.id.status_txt,R.drawable.company_job_status_bg3);
        }
        // Appends the unit character to the count, so 3 applicants are shown as "3人".
        helper.setText(R.id.apply_count_txt,item.apply_count+"人");
        helper.setText(R.id.entrust_company_name_txt,item.mandatary_label);
    }
}
