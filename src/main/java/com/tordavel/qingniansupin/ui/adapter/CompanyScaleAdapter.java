/*
 * Renders company-scale options as selectable grid cells. Each cell shows the scale name and
 * switches between chosen and normal background and text color according to the entity's is_choose
 * flag.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyScaleBean;

import java.util.List;

public class CompanyScaleAdapter extends BaseQuickAdapter<CompanyScaleBean.scalesEntity, BaseViewHolder> {


    public CompanyScaleAdapter(int layoutResId, List<CompanyScaleBean.scalesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyScaleBean.scalesEntity item) {
        helper.setText(R.id.name_txt, item.name);
        // Both branches assign the background and the color, so recycled cells always match the
        // current flag. Because convert runs only on bind, the adapter must be notified before a
        // toggled flag is redrawn.
        if (item.is_choose) {
            helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
        }

    }
}
