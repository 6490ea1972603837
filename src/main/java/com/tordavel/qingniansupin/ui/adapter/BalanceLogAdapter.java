/*
 * Binds each cash-log entry to a list row showing the title, time, signed amount and an optional
 * remark. The amount's color depends on its sign, and the remark row is hidden when the remark is
 * empty.
 */
package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BalanceLogBean;

import java.util.List;

public class BalanceLogAdapter extends BaseQuickAdapter<BalanceLogBean.cashLog, BaseViewHolder> {
    public BalanceLogAdapter(int layoutResId, List<BalanceLogBean.cashLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceLogBean.cashLog item) {
        helper.setText(R.id.title_txt, item.title)
                .setText(R.id.time_txt, item.created_at_label);
        // Only amounts strictly above zero use colorPrimary; zero and negatives go red. For
        // example, 12.5 is shown as "12.5" in colorPrimary, while 0 and -3 are red. Both branches
        // set a color so a recycled row never keeps the previous item's color.
        if (item.amount>0.0){
            helper.setTextColor(R.id.money_txt, ContextCompat.getColor(mContext,R.color.colorPrimary));
            helper.setText(R.id.money_txt,""+item.amount);
        }else {
            helper.setTextColor(R.id.money_txt, ContextCompat.getColor(mContext, R.color.red));
            helper.setText(R.id.money_txt,""+item.amount);
        }
        // remark must be non-null. An empty string hides the view with setGone(..., false), and
        // any other text shows it again for recycled rows.
        if (item.remark.equals("")){
            helper.setGone(R.id.remark_txt,false);
        }else {
            helper.setGone(R.id.remark_txt,true);
            helper.setText(R.id.remark_txt,item.remark);
        }
    }
}
