/*
 * Shows a list of plain strings, each set as the text of one row's name_txt view.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;

import java.util.List;

public class TextItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public TextItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name_txt,item);
    }
}
