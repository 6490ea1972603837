package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.WelfareBean;

import java.util.List;

public class WelfareAdapter extends a_2<WelfareBean.welfareEntity, b_2> {

    public WelfareAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, WelfareBean.welfareEntity item) {

        // The last entry stands for the add action, so its name and choice state are not read.
        if (item.is_last) {
            helper.b(R.id.add_view, true);
            helper.b(R.id.name_txt, false);
        } else {
            helper.b(R.id.add_view, false);
            helper.b(R.id.name_txt, true);

            // The name is bound only for regular entries.
            helper.a(R.id.name_txt, item.name);

            // Both branches set the background and the text color, so a reused cell always shows
            // the current is_choose state.
            if (item.is_choose) {
                helper.c(R.id.type_view, R.drawable.gridview_itemchoose_bg);
                helper.d(R.id.name_txt, ContextCompat.c(b, R.color.colorPrimary));
            } else {
                helper.c(R.id.type_view, R.drawable.gridview_item_bg);
                helper.d(R.id.name_txt, ContextCompat.c(b, R.color.txt_color_gray));
            }
        }

    }
}
