package com.tordavel.qingniansupin.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DepositLogBean;

import java.util.List;

/**
 * Binds deposit log entries.
 */
public class DepositLogAdapter extends a_2<DepositLogBean.DepositLog, b_2> {

    public DepositLogAdapter(int layoutResId, List<DepositLogBean.DepositLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, DepositLogBean.DepositLog item) {
        helper.a(R.id.title_txt, item.title).a(R.id.time_txt, item.created_at_label);
        // amount must parse as a double, or parseDouble throws. Positive amounts use colorPrimary;
        // zero and negative use red, e.g. "-20" is red. The raw string is shown unchanged.
        if (Double.parseDouble(item.amount) > 0) {
            helper.d(R.id.money_txt, ContextCompat.getColor(b, R.color.colorPrimary));
            helper.a(R.id.money_txt, "" + item.amount);
        } else {
            helper.d(R.id.money_txt, ContextCompat.getColor(b, R.color.red));
            helper.a(R.id.money_txt, "" + item.amount);
        }
        // remark must be non-null, since equals is called on it.
        if (item.remark.equals("")) {
            helper.b(R.id.remark_txt, false);
        } else {
            helper.b(R.id.remark_txt, true);
            helper.a(R.id.remark_txt, item.remark);
        }

    }
}
