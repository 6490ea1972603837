/*
 * Lists the project entries of a resume detail with the project period, the name and the role
 * behind the bracketed prefixes 项目名称 and 项目职责, and a description.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeDetailBean;

import java.util.List;

public class ReceivedResumeProjectAdapter extends BaseQuickAdapter<ReceivedResumeDetailBean.resumeEntity.projectEntity, BaseViewHolder> {
    public ReceivedResumeProjectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivedResumeDetailBean.resumeEntity.projectEntity item) {
        // start and end are joined with a hyphen, as in "S-E".
        helper.setText(R.id.time_txt, item.start + "-" + item.end);
        // The fixed bracketed prefixes label the name line and the role line inside the row.
        helper.setText(R.id.name_txt, "【项目名称】" + item.name);
        helper.setText(R.id.position_txt, "【项目职责】" + item.position);
        helper.setText(R.id.remark_txt, item.content);

    }
}
