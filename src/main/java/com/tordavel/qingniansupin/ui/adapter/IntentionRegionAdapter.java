/*
 * Lists chosen intention areas as city name followed by region name, with a delete button per row.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.IntentionChooseDistrictBean;

import java.util.List;

public class IntentionRegionAdapter extends BaseQuickAdapter<IntentionChooseDistrictBean, BaseViewHolder> {
    public IntentionRegionAdapter(int layoutResId, List<IntentionChooseDistrictBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntentionChooseDistrictBean item) {
        // The names are concatenated directly, with no separator between city and region.
        helper.setText(R.id.name_txt,item.city_name + item.region_name);
        // Routes delete-button taps to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.delete_btn);
    }
}
