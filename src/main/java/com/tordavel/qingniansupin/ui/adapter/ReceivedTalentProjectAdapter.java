package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailForTalentBean;

import java.util.List;

public class ReceivedTalentProjectAdapter extends a_2<ReceivedResumeDetailForTalentBean.projectEntity.itemsEntity, b_2> {
    public ReceivedTalentProjectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ReceivedResumeDetailForTalentBean.projectEntity.itemsEntity item) {
        // Start and end join with a hyphen into one range, start first.
        helper.a(R.id.time_txt, item.start + "-" + item.end);
        // Name and role carry fixed bracketed prefixes; content is passed without one.
        helper.a(R.id.name_txt, "【项目名称】" + item.name);
        helper.a(R.id.position_txt, "【项目职责】" + item.position);
        helper.a(R.id.remark_txt, item.content);

    }
}
