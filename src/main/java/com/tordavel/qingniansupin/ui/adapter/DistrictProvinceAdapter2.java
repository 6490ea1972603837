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

public class DistrictProvinceAdapter2 extends a_2<DistrictBean.Province, b_2> {
    public DistrictProvinceAdapter2(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, DistrictBean.Province item) {
        helper.a(R.id.name_txt, item.name);

        // Both branches set the background and the text color, so a reused row always takes the
        // current item's is_choose look.
        if (item.is_choose) {
            helper.b(R.id.type_view, ContextCompat.c(b, R.color.color_viewbg_gray));
            helper.d(R.id.name_txt, ContextCompat.c(b, R.color.colorPrimary));
        } else {
            helper.b(R.id.type_view, ContextCompat.c(b, R.color.white));
            helper.d(R.id.name_txt, ContextCompat.c(b, R.color.txt_color_gray));
        }
    }
}
