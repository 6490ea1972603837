package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.PublishParttimeListBean;

import java.util.List;

public class PublishParttimeAdapter extends a_2<PublishParttimeListBean.jobEntity, b_2> {

    public PublishParttimeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, PublishParttimeListBean.jobEntity item) {
        // City and county labels join with a hyphen, e.g. 杭州 and 西湖区 give 杭州-西湖区.
        helper.a(R.id.job_title_txt, item.title)
        .a(R.id.salary_label_txt, item.salary_label)
        .a(R.id.job_city_txt, item.city_label + "-" + item.county_label);

        // deadline_status 0 takes bg1 and 1 takes bg3, with its deadline_label; any other value
        // leaves status_txt untouched in this bind.
        if (item.deadline_status == 0){
            helper.a(R.id.status_txt, item.deadline_label);
            helper.c(R.id.status_txt, R.drawable.company_job_status_bg1);
        }else if (item.deadline_status == 1){
            helper.a(R.id.status_txt, item.deadline_label);
            helper.c(R.id.status_txt, R.drawable.company_job_status_bg3);
        }

    }
}
