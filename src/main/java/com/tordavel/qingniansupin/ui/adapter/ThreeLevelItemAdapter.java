package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;

import java.util.List;

/**
 * Binds third-level position items, the innermost list under second_level_itemsEntity. It uses the
 * same selection colours as the first and second levels.
 */
public class ThreeLevelItemAdapter extends a_2<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity, b_2> {

    public ThreeLevelItemAdapter(int layoutResId, List<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity item) {
        // is_choose alone decides both colours. The name is written whatever the selection.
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
