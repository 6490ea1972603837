package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobNatureBean;

import java.util.List;

/**
 * Renders job-nature options in a grid by name. A chosen entry uses the selected background
 * drawable and colorPrimary text, and other entries use the plain drawable and gray text.
 */
public class JobNatureAdapter extends BaseQuickAdapter<JobNatureBean.natureEntity, BaseViewHolder> {
    public JobNatureAdapter(int layoutResId, List<JobNatureBean.natureEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobNatureBean.natureEntity item) {
        // Resets the style on every bind, because a recycled cell may have shown a different
        // selection state.
        if (item.is_choose){
            helper.setBackgroundRes(R.id.type_view,R.drawable.gridview_itemchoose_bg);
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext,R.color.colorPrimary));
        }else {
            helper.setBackgroundRes(R.id.type_view,R.drawable.gridview_item_bg);
            helper.setTextColor(R.id.name_txt,ContextCompat.getColor(mContext,R.color.txt_color_gray));
        }
        helper.setText(R.id.name_txt,item.name);
    }
}
