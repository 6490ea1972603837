/*
 * Shows searched companies as checkable rows with name, industry, cooperation count, service label
 * and logo. It uses the same view ids as the cooperation company list but binds from
 * ReleaseEntrusSearchComapnyBean entries.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReleaseEntrusSearchComapnyBean;

import java.util.List;

public class EntrustCompanySearchAdapter extends BaseQuickAdapter<ReleaseEntrusSearchComapnyBean.companyEntity, BaseViewHolder> {

    public EntrustCompanySearchAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseEntrusSearchComapnyBean.companyEntity item) {
        helper.setText(R.id.company_name, item.name);
        helper.setText(R.id.industry_name_txt, item.industry_label);
        helper.setText(R.id.publish_job_count, item.cooperation_count);
        helper.setText(R.id.other_txt, item.service_business_item_label);
        // The logo URL comes from the logo field and is loaded by Glide into company_logo_image.
        Glide.with(mContext).load(item.logo).into((ImageView) helper.getView(R.id.company_logo_image));

        // is_choose is applied on each bind, so the checkbox follows the bean rather than the
        // recycled view.
        helper.setChecked(R.id.choose_cb, item.is_choose);
        // Taps on r_view and content_view reach the child-click listener, which tells them apart
        // by the tapped view's id.
        helper.addOnClickListener(R.id.r_view).addOnClickListener(R.id.content_view);
    }

}
