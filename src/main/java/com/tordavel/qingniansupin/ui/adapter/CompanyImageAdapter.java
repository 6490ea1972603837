/*
 * Shows company images that Glide loads from each entity's path. Each item has a delete button
 * whose taps go to the adapter's item-child click listener.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyImgDatasBean;

import java.util.List;

public class CompanyImageAdapter  extends BaseQuickAdapter<CompanyImgDatasBean.imagesEntity, BaseViewHolder> {
    public CompanyImageAdapter(int layoutResId, List<CompanyImgDatasBean.imagesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyImgDatasBean.imagesEntity item) {
        // Glide loads the path asynchronously into company_img, bound to the adapter's context.
        Glide.with(mContext).load(item.path).into((ImageView) helper.getView(R.id.company_img));
        helper.addOnClickListener(R.id.delete_btn);
    }

}
