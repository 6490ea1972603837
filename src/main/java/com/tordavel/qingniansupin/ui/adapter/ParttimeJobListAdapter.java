/*
 * Lists a company's part-time jobs with title, salary label, deadline badge, and applicant and
 * view counts suffixed with 人.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobListDatasBean;

import java.util.List;

public class ParttimeJobListAdapter extends BaseQuickAdapter<CompanyParttimeJobListDatasBean.jobsEntity, BaseViewHolder> {

    public ParttimeJobListAdapter(int layoutResId, List<CompanyParttimeJobListDatasBean.jobsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyParttimeJobListDatasBean.jobsEntity item) {
        helper.setText(R.id.job_title_txt, item.title);
        helper.setText(R.id.salary_txt, item.salary_label);
        // deadline_status 0 and 1 both show the server's label but use different badge
        // backgrounds. For other values neither branch runs, so the badge keeps what it was last
        // bound with.
        if (item.deadline_status == 0) {
            helper.setText(R.id.status_txt, item.deadline_label);
            helper.setBackgroundRes(R.id.status_txt, R.drawable.company_job_status_bg1);
        } else if (item.deadline_status == 1) {
            helper.setText(R.id.status_txt, item.deadline_label);
            helper.setBackgroundRes(R.id.status_txt, R.drawable.company_job_status_bg3);
        }
        // Counts are concatenated with the suffix, e.g. 12 gives 12人.
        helper.setText(R.id.apply_count_txt, item.apply_count + "人");
        helper.setText(R.id.view_count_txt, item.view_count + "人");
    }
}
