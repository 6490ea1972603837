package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyImgDatasBean;

import java.util.List;

/**
 * Binds uploaded company images.
 */
public class CompanyImageAdapter  extends a_2<CompanyImgDatasBean.imagesEntity, b_2> {
    public CompanyImageAdapter(int layoutResId, List<CompanyImgDatasBean.imagesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CompanyImgDatasBean.imagesEntity item) {
        // company_img must be an ImageView in the layout, or the cast throws ClassCastException.
        Glide.with(b).load(item.path).into((ImageView) helper.d(R.id.company_img));
        helper.c(R.id.delete_btn);
    }

}
