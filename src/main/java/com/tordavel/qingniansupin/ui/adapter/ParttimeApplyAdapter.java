/*
 * Shows each applicant of a part-time job as an avatar loaded by Glide from account.avatar_url.
 * The item's account must be non-null, since it is read without a check.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimejobDetailBean;

import java.util.List;

public class ParttimeApplyAdapter extends BaseQuickAdapter<CompanyParttimejobDetailBean.applyEntity, BaseViewHolder> {
    public ParttimeApplyAdapter(int layoutResId, List<CompanyParttimejobDetailBean.applyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyParttimejobDetailBean.applyEntity item) {
        Glide.with(mContext).load(item.account.avatar_url).into((ImageView) helper.getView(R.id.avatar_img));
    }
}
