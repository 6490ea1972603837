package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;

import java.util.List;

/**
 * Binds second-level position items. Its selection colours match the other position-type adapters
 * so every level looks alike.
 */
public class SecondLevelItemAdapter extends a_2<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity, b_2> {


    public SecondLevelItemAdapter(int layoutResId, List<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity item) {
        // Both branches write type_view and name_txt, so the row always reflects the current
        // is_choose.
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
