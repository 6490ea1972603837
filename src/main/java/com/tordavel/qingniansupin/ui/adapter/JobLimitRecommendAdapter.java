package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobLimitRecommendBean;

import java.util.List;

/**
 * Renders selectable recommendation options by name. The entry marked is_choose gets the
 * highlighted background and colorPrimary text, and the rest get white backgrounds with gray text.
 */
public class JobLimitRecommendAdapter extends BaseQuickAdapter<JobLimitRecommendBean, BaseViewHolder> {
    public JobLimitRecommendAdapter(int layoutResId, List<JobLimitRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobLimitRecommendBean item) {
        // Both style properties are set in each branch so that recycled rows drop the previous
        // item's selection styling.
        if (item.is_choose) {
            helper.setBackgroundColor(R.id.type_view, ContextCompat.getColor(mContext, R.color.color_viewbg_style1));
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.type_view, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
        }
        helper.setText(R.id.name_txt, item.name);

    }
}
