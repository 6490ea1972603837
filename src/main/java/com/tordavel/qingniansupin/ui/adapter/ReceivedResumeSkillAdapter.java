/*
 * Lists the skill entries of a resume detail, each row showing only the skill name in name_txt,
 * with no click handling, formatting or conditional styling.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;

import java.util.List;

public class ReceivedResumeSkillAdapter extends BaseQuickAdapter<ReceivedResumeDetailBean.resumeEntity.skillEntity, BaseViewHolder> {
    public ReceivedResumeSkillAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivedResumeDetailBean.resumeEntity.skillEntity item) {
        helper.setText(R.id.name_txt, item.name);

    }
}
