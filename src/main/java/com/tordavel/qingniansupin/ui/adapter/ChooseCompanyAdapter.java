/*
 * Binds each chosen company bean to a list row, showing its name and wiring the row's delete
 * button to the adapter's child-click listener.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ChooseCompanyPublicDatasBean;

import java.util.List;

public class ChooseCompanyAdapter extends BaseQuickAdapter<ChooseCompanyPublicDatasBean, BaseViewHolder> {
    public ChooseCompanyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCompanyPublicDatasBean item) {
        helper.setText(R.id.name_txt, item.name);
        // Registering delete_btn lets the host screen receive taps on it, along with this row's
        // position.
        helper.addOnClickListener(R.id.delete_btn);
    }
}
