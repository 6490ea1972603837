/*
 * Shows each SearchJobsBean as a single text row, putting getTxt into name_txt, with no click
 * wiring or styling beyond the layout.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.SearchJobsBean;

import java.util.List;

public class SearchJobsAdapter extends BaseQuickAdapter<SearchJobsBean, BaseViewHolder> {

    public SearchJobsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchJobsBean item) {
        helper.setText(R.id.name_txt, item.getTxt());
    }
}
