package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobListDatasBean;

import java.util.List;

/**
 * Binds a company's part-time job list.
 */
public class ParttimeJobListAdapter extends a_2<CompanyParttimeJobListDatasBean.jobsEntity, b_2> {

    public ParttimeJobListAdapter(int layoutResId, List<CompanyParttimeJobListDatasBean.jobsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CompanyParttimeJobListDatasBean.jobsEntity item) {
        helper.a(R.id.job_title_txt, item.title);
        helper.a(R.id.salary_txt, item.salary_label);
        // Only deadline_status 0 and 1 are handled, and both show deadline_label. Any other value
        // leaves the text and background of status_txt as they were.
        if (item.deadline_status == 0) {
            helper.a(R.id.status_txt, item.deadline_label);
            helper.c(R.id.status_txt, R.drawable.company_job_status_bg1);
        } else if (item.deadline_status == 1) {
            helper.a(R.id.status_txt, item.deadline_label);
            helper.c(R.id.status_txt, R.drawable.company_job_status_bg3);
        }
        helper.a(R.id.apply_count_txt, item.apply_count + "人");
        helper.a(R.id.view_count_txt, item.view_count + "人");
    }
}
