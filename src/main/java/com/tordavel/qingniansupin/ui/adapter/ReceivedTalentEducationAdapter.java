/*
 * Shows each education entry from the talent resume detail bean as a row with graduation, school
 * and degree-major text, formatted like the received-resume education list.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailForTalentBean;

import java.util.List;

public class ReceivedTalentEducationAdapter extends BaseQuickAdapter<ReceivedResumeDetailForTalentBean.educationEntity, BaseViewHolder> {
    public ReceivedTalentEducationAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivedResumeDetailForTalentBean.educationEntity item) {
        // The graduation value gets the 毕业 suffix.
        helper.setText(R.id.graduation_txt, item.graduation + "毕业");
        helper.setText(R.id.school_name_txt, item.school_name);
        // The education label and the major label are joined by a dot, as in "A.B".
        helper.setText(R.id.education_id_label_txt, item.education_id_label + "." + item.major_id_label);

    }
}
