/*
 * Renders welfare tags in a grid. Items flagged is_last show an add cell, and the other items show
 * a name cell that is highlighted when is_choose is set.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.WelfareBean;

import java.util.List;

public class WelfareAdapter extends BaseQuickAdapter<WelfareBean.welfareEntity, BaseViewHolder> {

    public WelfareAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.welfareEntity item) {

        // Each branch toggles both add_view and name_txt, so a recycled cell that switches between
        // the add and name roles never shows both.
        if (item.is_last) {
            helper.setGone(R.id.add_view, true);
            helper.setGone(R.id.name_txt, false);
        } else {
            helper.setGone(R.id.add_view, false);
            helper.setGone(R.id.name_txt, true);

            helper.setText(R.id.name_txt, item.name);

            // Chosen tags get the choose drawable and the primary text colour, and the others get
            // the plain drawable and gray text, so recycled cells lose any old highlight.
            if (item.is_choose) {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_itemchoose_bg);
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setBackgroundRes(R.id.type_view, R.drawable.gridview_item_bg);
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
        }

    }
}
