package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;

import java.util.List;

public class ReceivedResumeEducationAdapter extends a_2<ReceivedResumeDetailBean.resumeEntity.educationEntity, b_2> {
    public ReceivedResumeEducationAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ReceivedResumeDetailBean.resumeEntity.educationEntity item) {
        // Graduation gets the 毕业 suffix, e.g. 2020 becomes 2020毕业.
        helper.a(R.id.graduation_txt, item.graduation + "毕业");
        helper.a(R.id.school_name_txt, item.school_name);
        // Level and major join with a dot, e.g. 本科 and 会计 give 本科.会计.
        helper.a(R.id.education_id_label_txt, item.education_id_label + "." + item.major_id_label);

    }
}
