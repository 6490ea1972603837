/*
 * Binds one row per weekday bean: the day name plus three slots, each of which shows either its
 * text or its choice image depending on the matching flag. Taps on the three slot containers reach
 * the adapter's item-child click listener.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ChooseWeekDaysBean;

import java.util.List;

public class ChooseWeekDaysAdapter extends BaseQuickAdapter<ChooseWeekDaysBean, BaseViewHolder> {
    public ChooseWeekDaysAdapter(int layoutResId, List<ChooseWeekDaysBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseWeekDaysBean item) {
        // Registers the three slot containers so their taps go to the adapter's item-child click
        // listener rather than to the row click.
        helper.addOnClickListener(R.id.txt2_view).addOnClickListener(R.id.txt3_view).addOnClickListener(R.id.txt4_view);
        helper.setText(R.id.txt1, item.week_name);
        helper.setText(R.id.txt2, item.txt1);
        helper.setText(R.id.txt3, item.txt2);
        helper.setText(R.id.txt4, item.txt3);
        // Flag choose1 drives slot 2, choose2 drives slot 3 and choose3 drives slot 4. setGone
        // with true shows a view, so a set flag shows the image and hides the text. Each branch
        // sets both views so a recycled row never keeps the previous item's state.
        if (item.choose1) {
            helper.setGone(R.id.choose_img2, true);
            helper.setGone(R.id.txt2, false);
        } else {
            helper.setGone(R.id.choose_img2, false);
            helper.setGone(R.id.txt2, true);
        }

        if (item.choose2) {
            helper.setGone(R.id.choose_img3, true);
            helper.setGone(R.id.txt3, false);
        } else {
            helper.setGone(R.id.choose_img3, false);
            helper.setGone(R.id.txt3, true);
        }
        if (item.choose3) {
            helper.setGone(R.id.choose_img4, true);
            helper.setGone(R.id.txt4, false);
        } else {
            helper.setGone(R.id.choose_img4, false);
            helper.setGone(R.id.txt4, true);
        }
    }
}
