package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrustFulltimeJobDatasBean;

import java.util.List;

/**
 * 代理的职位列表适配器
 */

public class EntrustJobAdapter extends a_2<EntrustFulltimeJobDatasBean.jobsEntity, b_2>{
    public EntrustJobAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void a(b_2 helper, EntrustFulltimeJobDatasBean.jobsEntity entity) {
        helper.a(R.id.job_title_txt,entity.title);
        helper.a(R.id.salary_txt,entity.salary_min+""+entity.salary_max+"");
        if (entity.status==10)
        {
            helper.a(R.id.status_txt,entity.status_label);
            helper.c(R.id.status_txt,R.drawable.company_job_status_bg1);
        }
        else if (entity.status==20)
        {
            helper.a(R.id.status_txt,entity.status_label);
            helper.c(R.id.status_txt,R.drawable.company_job_status_bg2);
        }
        helper.a(R.id.apply_count_txt,entity.apply_count+"");
        helper.a(R.id.entrust_company_name_txt,entity.mandatary_label);

    }
}
