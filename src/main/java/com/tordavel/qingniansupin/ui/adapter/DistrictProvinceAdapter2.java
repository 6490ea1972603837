/*
 * Lists provinces for region selection, marking the chosen province with a gray background and a
 * primary-coloured name while the others stay white with gray text.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictBean;

import java.util.List;

/**
 * 选择区域Adapter
 */

public class DistrictProvinceAdapter2 extends BaseQuickAdapter<DistrictBean.Province, BaseViewHolder> {
    public DistrictProvinceAdapter2(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictBean.Province item) {
        helper.setText(R.id.name_txt, item.name);

        // The highlight here is a solid background colour, not a drawable. Because each branch
        // sets both the background and the text colour, a row recycled from a chosen province is
        // fully reset.
        if (item.is_choose) {
            helper.setBackgroundColor(R.id.type_view, ContextCompat.getColor(mContext, R.color.color_viewbg_gray));
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.type_view, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
        }
    }
}
