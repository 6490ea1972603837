package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CommonlyUserCityBean;

import java.util.List;

/**
 * Binds city districts in a grid. Selection swaps the background drawable and the text colour
 * together.
 */
public class CommonlyUserCityAdapter extends a_2<CommonlyUserCityBean.districtsEntity, b_2> {


    public CommonlyUserCityAdapter(int layoutResId, List<CommonlyUserCityBean.districtsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CommonlyUserCityBean.districtsEntity item) {

        helper.a(R.id.name_txt, item.city_name);

        if (item.is_choose) {
            helper.c(R.id.type_view, R.drawable.gridview_itemchoose_bg);
            helper.d(R.id.name_txt, ContextCompat.getColor(b, R.color.colorPrimary));
        } else {
            helper.c(R.id.type_view, R.drawable.gridview_item_bg);
            helper.d(R.id.name_txt, ContextCompat.getColor(b, R.color.txt_color_gray));
        }

        // is_Location is independent of is_choose, so the located city may be selected or
        // unselected. address_img gets true only where is_Location is set.
        if (item.is_Location) {
            helper.b(R.id.address_img, true);
        } else {
            helper.b(R.id.address_img, false);
        }


    }
}
