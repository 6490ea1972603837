package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailForTalentBean;

import java.util.List;

public class ReceivedTalentSkillAdapter extends a_2<ReceivedResumeDetailForTalentBean.skillEntity.itemsEntity, b_2> {
    public ReceivedTalentSkillAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ReceivedResumeDetailForTalentBean.skillEntity.itemsEntity item) {
        // Only the skill name is bound; no other field of the item is read in this bind.
        helper.a(R.id.name_txt, item.name);

    }
}
