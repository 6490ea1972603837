package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimePositiontypeBySeachBean;

import java.util.List;

/**
 * Binds position-type search results with the same selected and unselected colours as
 * FulltimePositionTypeAdapter. Change both together to keep the two lists consistent.
 */
public class FulltimePositionTypeBySearchAdapter extends a_2<FulltimePositiontypeBySeachBean.itemsEntity, b_2> {

    public FulltimePositionTypeBySearchAdapter(int layoutResId, List<FulltimePositiontypeBySeachBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, FulltimePositiontypeBySeachBean.itemsEntity item) {
        // Each branch sets both views, so no colour from an earlier item is left behind.
        if (item.is_choose) {

            helper.b(R.id.type_view, ContextCompat.getColor(b, R.color.color_viewbg_style1));
            helper.d(R.id.name_txt, ContextCompat.getColor(b, R.color.colorPrimary));
        } else {

            helper.b(R.id.type_view, ContextCompat.getColor(b, R.color.white));
            helper.d(R.id.name_txt, ContextCompat.getColor(b, R.color.txt_color_gray));
        }

        helper.a(R.id.name_txt, item.name);

    }
}
