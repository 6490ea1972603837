/*
 * Shows each candidate who marked interest in a full-time job as an avatar loaded by Glide from
 * account.avatar_url. The item's account must be non-null, because it is dereferenced directly.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;

import java.util.List;

public class FulltimeIntentionAdapter extends BaseQuickAdapter<FulltimeJobDetailBean.intentionEntity, BaseViewHolder> {
    public FulltimeIntentionAdapter(int layoutResId, List<FulltimeJobDetailBean.intentionEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FulltimeJobDetailBean.intentionEntity item) {
        Glide.with(mContext).load(item.account.avatar_url).into((ImageView) helper.getView(R.id.avatar_img));
    }
}
