/*
 * Displays position types returned by a search, using the same chosen and unchosen colors as the
 * first-level position type list so that both lists look alike.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimePositiontypeBySeachBean;

import java.util.List;

public class FulltimePositionTypeBySearchAdapter extends BaseQuickAdapter<FulltimePositiontypeBySeachBean.itemsEntity, BaseViewHolder> {

    public FulltimePositionTypeBySearchAdapter(int layoutResId, List<FulltimePositiontypeBySeachBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FulltimePositiontypeBySeachBean.itemsEntity item) {
        // is_choose alone decides the styling. Because convert runs only on bind, a changed flag
        // takes effect once the adapter is notified. Both branches set the background and the text
        // color, so recycled rows are fully reset.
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
