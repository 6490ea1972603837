package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ResumeReviewBean;

import java.util.List;

public class ResumeReviewEducationAdapter extends a_2<ResumeReviewBean.educationEntity.educationsEntity, b_2> {
    public ResumeReviewEducationAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ResumeReviewBean.educationEntity.educationsEntity item) {

        // School and campus join with no separator, as do province and city below.
        helper.a(R.id.school_txt, item.school_name + item.campus_name);
        // Grade and graduation labels join with a hyphen into one range.
        helper.a(R.id.time_txt, item.grade_label + "-" + item.graduation_label);
        helper.a(R.id.education_txt, item.education_label);
        helper.a(R.id.address_txt, item.province_name + item.city_name);

        // Only an exactly empty major name takes the first branch; a null major_name throws
        // NullPointerException.
        if (item.major_name.equals("")){
            helper.b(R.id.major_view, false);
        }else {
            helper.b(R.id.major_view, true);
            helper.a(R.id.major_txt, item.major_name);
        }

    }
}
