/*
 * Lists the skill items from the talent resume detail bean, each row showing only the skill name
 * in name_txt, with no click wiring or extra styling.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailForTalentBean;

import java.util.List;

public class ReceivedTalentSkillAdapter extends BaseQuickAdapter<ReceivedResumeDetailForTalentBean.skillEntity.itemsEntity, BaseViewHolder> {
    public ReceivedTalentSkillAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivedResumeDetailForTalentBean.skillEntity.itemsEntity item) {
        helper.setText(R.id.name_txt, item.name);

    }
}
