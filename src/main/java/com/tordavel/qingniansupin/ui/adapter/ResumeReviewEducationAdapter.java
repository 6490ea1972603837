/*
 * Binds education entries for resume review: school plus campus, a grade-to-graduation span, the
 * education level, province plus city, and a major row shown only when a major name is present.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ResumeReviewBean;

import java.util.List;

public class ResumeReviewEducationAdapter extends BaseQuickAdapter<ResumeReviewBean.educationEntity.educationsEntity, BaseViewHolder> {
    public ResumeReviewEducationAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeReviewBean.educationEntity.educationsEntity item) {

        // School and campus are concatenated without a separator, and so are province and city
        // below.
        helper.setText(R.id.school_txt, item.school_name + item.campus_name);
        helper.setText(R.id.time_txt, item.grade_label + "-" + item.graduation_label);
        helper.setText(R.id.education_txt, item.education_label);
        helper.setText(R.id.address_txt, item.province_name + item.city_name);

        // An empty major_name hides major_view; otherwise the row is shown and filled. major_name
        // must be non-null because equals is called on it.
        if (item.major_name.equals("")){
            helper.setGone(R.id.major_view, false);
        }else {
            helper.setGone(R.id.major_view, true);
            helper.setText(R.id.major_txt, item.major_name);
        }

    }
}
