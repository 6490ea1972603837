/*
 * Fills one delegated-job row with title, salary range, status badge, applicant count and the
 * mandatary label, styling the badge only for the two known status codes.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrustFulltimeJobDatasBean;

import java.util.List;

/**
 * 代理的职位列表适配器
 */

public class EntrustJobAdapter extends BaseQuickAdapter<EntrustFulltimeJobDatasBean.jobsEntity, BaseViewHolder>{
    public EntrustJobAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EntrustFulltimeJobDatasBean.jobsEntity entity) {
        helper.setText(R.id.job_title_txt,entity.title);
        // Builds the range from the two bounds, for example min 8 and max 12 give "8K-12K".
        helper.setText(R.id.salary_txt,entity.salary_min+"K-"+entity.salary_max+"K");
        // Only statuses 10 and 20 set the badge. For any other status the text and background stay
        // as the recycled row last had them.
        if (entity.status==10)
        {
            helper.setText(R.id.status_txt,entity.status_label);
            helper.setBackgroundRes(R.id.status_txt,R.drawable.company_job_status_bg1);
        }
        else if (entity.status==20)
        {
            helper.setText(R.id.status_txt,entity.status_label);
            helper.setBackgroundRes(R.id.status_txt,R.drawable.company_job_status_bg2);
        }
        // Appending "" makes a CharSequence, so the count is shown as digits instead of going to
        // BaseViewHolder's int overload, which takes a string resource id.
        helper.setText(R.id.apply_count_txt,entity.apply_count+"");
        helper.setText(R.id.entrust_company_name_txt,entity.mandatary_label);

    }
}
