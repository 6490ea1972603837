package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;

import java.util.List;

public class ReceivedResumeExperienceAdapter extends a_2<ReceivedResumeDetailBean.resumeEntity.experienceEntity, b_2> {
    public ReceivedResumeExperienceAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ReceivedResumeDetailBean.resumeEntity.experienceEntity item) {
        // Entry and departure labels join with a hyphen into one time range.
        helper.a(R.id.time_txt, item.entry_label + "-" + item.departure_label);
        // Company and position join with a slash, e.g. 某公司 and 销售 give 某公司/销售.
        helper.a(R.id.name_txt, item.company_name + "/" + item.position);
        helper.a(R.id.remark_txt, item.content);

    }
}
