/*
 * Lists the work-experience items from the talent resume detail bean with the employment period,
 * the company with the position, and a description, formatted like the received-resume experience
 * list.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailForTalentBean;

import java.util.List;

public class ReceivedTalentExperienceAdapter extends BaseQuickAdapter<ReceivedResumeDetailForTalentBean.experienceEntity.itemsEntity, BaseViewHolder> {
    public ReceivedTalentExperienceAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivedResumeDetailForTalentBean.experienceEntity.itemsEntity item) {
        // The period is "entry-departure", built from the two labels.
        helper.setText(R.id.time_txt, item.entry_label + "-" + item.departure_label);
        // Company and position are joined with a slash.
        helper.setText(R.id.name_txt, item.company_name + "/" + item.position);
        helper.setText(R.id.remark_txt, item.content);

    }
}
