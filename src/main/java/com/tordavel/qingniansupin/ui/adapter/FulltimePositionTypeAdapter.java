/*
 * Renders first-level position types as a selectable list. The chosen row gets the style
 * background color and primary text color, and the other rows get a white background and gray
 * text.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;

import java.util.List;

public class FulltimePositionTypeAdapter extends BaseQuickAdapter<FulltimePositionTypeBean.position_typesEntity, BaseViewHolder> {

    public FulltimePositionTypeAdapter(int layoutResId, List<FulltimePositionTypeBean.position_typesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FulltimePositionTypeBean.position_typesEntity item) {
        // Uses solid colors through setBackgroundColor rather than drawables. Both branches set
        // both properties, so recycled rows reflect only the current is_choose value.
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
