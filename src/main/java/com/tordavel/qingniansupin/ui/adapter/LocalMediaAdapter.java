/*
 * Shows locally picked media as thumbnails, loading each item's compressed file path with Glide
 * into company_img.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavel.qingniansupin.R;

import java.util.List;

public class LocalMediaAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {
    public LocalMediaAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Loads the compressed path of the LocalMedia, not its original path.
        Glide.with(mContext).load(item.getCompressPath()).into((ImageView) helper.getView(R.id.company_img));
    }
}
