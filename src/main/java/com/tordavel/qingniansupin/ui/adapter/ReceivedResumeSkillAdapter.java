package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;

import java.util.List;

public class ReceivedResumeSkillAdapter extends a_2<ReceivedResumeDetailBean.resumeEntity.skillEntity, b_2> {
    public ReceivedResumeSkillAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ReceivedResumeDetailBean.resumeEntity.skillEntity item) {
        // Only the skill name is bound; no other field of the item is read here.
        helper.a(R.id.name_txt, item.name);

    }
}
