package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;

import java.util.List;

public class ReceivedResumeProjectAdapter extends a_2<ReceivedResumeDetailBean.resumeEntity.projectEntity, b_2> {
    public ReceivedResumeProjectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ReceivedResumeDetailBean.resumeEntity.projectEntity item) {
        // Start and end join with a hyphen into one range.
        helper.a(R.id.time_txt, item.start + "-" + item.end);
        // Name and role carry fixed bracketed prefixes; content is passed without one.
        helper.a(R.id.name_txt, "【项目名称】" + item.name);
        helper.a(R.id.position_txt, "【项目职责】" + item.position);
        helper.a(R.id.remark_txt, item.content);

    }
}
