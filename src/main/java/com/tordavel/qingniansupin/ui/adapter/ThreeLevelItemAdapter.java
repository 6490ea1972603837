/*
 * Renders the third and deepest level of the position type tree, one row per three-level entity
 * nested inside a second-level item, with chosen rows highlighted.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;

import java.util.List;

public class ThreeLevelItemAdapter extends BaseQuickAdapter<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity, BaseViewHolder> {

    public ThreeLevelItemAdapter(int layoutResId, List<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity item) {
        // Chosen rows get color_viewbg_style1 with primary text, and other rows get white with
        // gray text, matching the first and second levels. Because convert only runs on bind, a
        // changed flag shows only after the adapter is notified.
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
