package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyScaleBean;

import java.util.List;

/**
 * Binds company-size options in a grid. Selection swaps the background drawable and the text
 * colour together, matching CommonlyUserCityAdapter.
 */
public class CompanyScaleAdapter extends a_2<CompanyScaleBean.scalesEntity, b_2> {


    public CompanyScaleAdapter(int layoutResId, List<CompanyScaleBean.scalesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CompanyScaleBean.scalesEntity item) {
        helper.a(R.id.name_txt, item.name);
        if (item.is_choose) {
            helper.c(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            helper.d(R.id.name_txt, ContextCompat.getColor(b, R.color.colorPrimary));
        } else {
            helper.c(R.id.type_view, R.drawable.gridview_item_bg);
            helper.d(R.id.name_txt, ContextCompat.getColor(b, R.color.txt_color_gray));
        }

    }
}
