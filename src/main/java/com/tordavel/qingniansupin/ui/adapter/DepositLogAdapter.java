/*
 * Renders deposit log entries with title, creation time, an amount colored by its sign, and an
 * optional remark.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DepositLogBean;

import java.util.List;

public class DepositLogAdapter extends BaseQuickAdapter<DepositLogBean.DepositLog, BaseViewHolder> {

    public DepositLogAdapter(int layoutResId, List<DepositLogBean.DepositLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositLogBean.DepositLog item) {
        helper.setText(R.id.title_txt, item.title).setText(R.id.time_txt, item.created_at_label);
        // amount is a numeric string parsed as a double. Strictly positive values use the primary
        // color, and zero or negative values use red, e.g. "-50.00" is red. The original string is
        // displayed, not the parsed number, so its formatting is kept.
        if (Double.parseDouble(item.amount) > 0) {
            helper.setTextColor(R.id.money_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            helper.setText(R.id.money_txt, "" + item.amount);
        } else {
            helper.setTextColor(R.id.money_txt, ContextCompat.getColor(mContext, R.color.red));
            helper.setText(R.id.money_txt, "" + item.amount);
        }
        // An empty remark removes the remark line from the layout. remark must be non-null.
        if (item.remark.equals("")) {
            helper.setGone(R.id.remark_txt, false);
        } else {
            helper.setGone(R.id.remark_txt, true);
            helper.setText(R.id.remark_txt, item.remark);
        }

    }
}
