package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictBean;

import java.util.List;

/**
 * 选择区域Adapter
 */

public class DistrictCityAdapter extends a_2<DistrictBean.Province.City, b_2> {
    public DistrictCityAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, DistrictBean.Province.City item) {
        helper.a(R.id.name_txt, item.name);

        // Both branches set the background drawable and the text color, so a reused cell always
        // shows the current is_choose state.
        if (item.is_choose) {
            helper.c(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            helper.d(R.id.name_txt, ContextCompat.c(b, R.color.colorPrimary));
        } else {
            helper.c(R.id.type_view, R.drawable.gridview_item_bg);
            helper.d(R.id.name_txt, ContextCompat.c(b, R.color.txt_color_gray));
        }
    }
}
