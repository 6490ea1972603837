/*
 * Renders the second level of the position type tree from the nested second-level entities of
 * FulltimePositionTypeBean. Each row is styled by its is_choose flag with the same colors as the
 * first-level list.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;

import java.util.List;

public class SecondLevelItemAdapter extends BaseQuickAdapter<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity, BaseViewHolder> {


    public SecondLevelItemAdapter(int layoutResId, List<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity item) {
        // Both branches set the background and the text color, so a recycled row shows only the
        // current flag. The name is set after styling and does not depend on it.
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
