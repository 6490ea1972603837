/*
 * Lists cooperating companies with name, logo, the latest cooperation time and, when nonzero, the
 * number of cooperations.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;

import java.util.List;

public class CooperationCompanyAdapter2 extends BaseQuickAdapter<CooperationCompanyListBean.itemsEntity, BaseViewHolder> {

    public CooperationCompanyAdapter2(int layoutResId, List<CooperationCompanyListBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationCompanyListBean.itemsEntity item) {
        helper.setText(R.id.company_name, item.name);
        // The count arrives as a string, and only the exact text "0" hides the line. Any other
        // value, e.g. "3", shows 合作次数：3. The field must be non-null because equals is called on
        // it.
        if (item.cooperation_count.equals("0")) {
            helper.setGone(R.id.cooperation_count_txt, false);
        } else {
            helper.setGone(R.id.cooperation_count_txt, true);
            helper.setText(R.id.cooperation_count_txt, "合作次数：" + item.cooperation_count);
        }
        // The recent-time label is always shown, appended to a fixed prefix.
        helper.setText(R.id.cooperation_count_time_txt, "最近合作时间：" + item.cooperation_recent_at_label);

        // The logo loads asynchronously with Glide from logo_url.
        Glide.with(mContext).load(item.logo_url).into((ImageView) helper.getView(R.id.company_logo_image));
    }
}
