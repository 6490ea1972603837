/*
 * Shows company search results with name, industry label, logo and an extra line whose content
 * depends on the company type.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationSearchComapnyBean;

import java.util.List;

public class CooperationSearchCompanyAdapter extends BaseQuickAdapter<CooperationSearchComapnyBean.companyEntity, BaseViewHolder> {

    public CooperationSearchCompanyAdapter(int layoutResId, List<CooperationSearchComapnyBean.companyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationSearchComapnyBean.companyEntity item) {
        helper.setText(R.id.company_name, item.name);
        helper.setText(R.id.industry_name_txt, item.industry_name_label);
        // Type "2" rows show the publish count only when it is not "0", e.g. "5" gives 共计代发布次数5.
        // Every other type always shows the service label and the business label joined by a
        // slash. Both type and publish_job_count must be non-null strings.
        if (item.type.equals("2")) {
            if (item.publish_job_count.equals("0")) {
                helper.setGone(R.id.other_txt, false);
            } else {
                helper.setGone(R.id.other_txt, true);
                helper.setText(R.id.other_txt, "共计代发布次数" + item.publish_job_count);
            }
        } else {
            helper.setGone(R.id.other_txt, true);
            helper.setText(R.id.other_txt, item.service_item_name_label + "/" + item.business_item_name_label);
        }
        // The logo loads asynchronously after the text fields are bound.
        Glide.with(mContext).load(item.logo_url).into((ImageView) helper.getView(R.id.company_logo_image));
    }
}
