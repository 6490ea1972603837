/*
 * Shows each applicant of a full-time job as an avatar image loaded by Glide from
 * account.avatar_url. Each item's account must be non-null, because it is dereferenced without a
 * check.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;

import java.util.List;

public class FulltimeApplyAdapter extends BaseQuickAdapter<FulltimeJobDetailBean.applyEntity, BaseViewHolder> {
    public FulltimeApplyAdapter(int layoutResId, List<FulltimeJobDetailBean.applyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FulltimeJobDetailBean.applyEntity item) {
        Glide.with(mContext).load(item.account.avatar_url).into((ImageView) helper.getView(R.id.avatar_img));
    }
}
