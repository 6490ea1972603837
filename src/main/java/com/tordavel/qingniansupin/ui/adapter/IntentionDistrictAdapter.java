/*
 * Lists chosen intention districts as province name followed by city name, with a delete button
 * per row.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.IntentionChooseDistrictBean;

import java.util.List;

public class IntentionDistrictAdapter extends BaseQuickAdapter<IntentionChooseDistrictBean, BaseViewHolder> {
    public IntentionDistrictAdapter(int layoutResId, List<IntentionChooseDistrictBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntentionChooseDistrictBean item) {
        // The two names are joined with no separator, so "A" and "B" are shown as "AB".
        helper.setText(R.id.name_txt, item.province_name + item.city_name);
        // Registers the delete button so taps reach the adapter's item-child click listener and
        // not the row's click.
        helper.addOnClickListener(R.id.delete_btn);
    }
}
