/*
 * Renders each cooperating company as a selectable row with name, industry, cooperation count,
 * service label and a Glide-loaded logo, plus a checkbox that mirrors the item's is_choose flag.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;

import java.util.List;

public class CooperationCompanyAdapter extends BaseQuickAdapter<CooperationCompanyListBean.itemsEntity, BaseViewHolder> {

    public CooperationCompanyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationCompanyListBean.itemsEntity item) {
        helper.setText(R.id.company_name, item.name);
        helper.setText(R.id.industry_name_txt, item.industry_label);
        helper.setText(R.id.publish_job_count, item.cooperation_count);
        helper.setText(R.id.other_txt, item.service_business_item_label);
        Glide.with(mContext).load(item.logo_url).into((ImageView) helper.getView(R.id.company_logo_image));

        // The checkbox is set from is_choose on every bind, so a recycled row never keeps the
        // previous item's tick; a selection change shows only after the bean is updated and the
        // row is rebound.
        helper.setChecked(R.id.choose_cb, item.is_choose);
        // Both r_view and content_view are registered for child clicks, so the host can tell them
        // apart by view id.
        helper.addOnClickListener(R.id.r_view).addOnClickListener(R.id.content_view);
    }
}
