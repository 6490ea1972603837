/*
 * Shows a grid of cities for region selection and highlights each city whose is_choose flag is
 * set.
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

public class DistrictCityAdapter extends BaseQuickAdapter<DistrictBean.Province.City, BaseViewHolder> {
    public DistrictCityAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictBean.Province.City item) {
        helper.setText(R.id.name_txt, item.name);

        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // highlight of the city it showed before; chosen cells get the choose drawable and the
        // primary colour, and the others get the plain drawable and gray text.
        if (item.is_choose) {
            helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
            helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
        }
    }
}
