/*
 * Lists the selected majors by name, each with a delete button whose taps go to the adapter's
 * child-click listener together with the row position.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.MajorBean;

import java.util.List;

public class MajorAdapter extends BaseQuickAdapter<MajorBean.Major, BaseViewHolder> {
    public MajorAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorBean.Major item) {
        helper.setText(R.id.name_txt, item.name);
        helper.addOnClickListener(R.id.delete_btn);
    }
}
