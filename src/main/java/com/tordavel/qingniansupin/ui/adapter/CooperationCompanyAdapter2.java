package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;

import java.util.List;

/**
 * Binds cooperating companies, each with its logo and cooperation count.
 */
public class CooperationCompanyAdapter2 extends a_2<CooperationCompanyListBean.itemsEntity, b_2> {

    public CooperationCompanyAdapter2(int layoutResId, List<CooperationCompanyListBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CooperationCompanyListBean.itemsEntity item) {
        helper.a(R.id.company_name, item.name);
        // cooperation_count is a string. Exactly "0" passes false; otherwise e.g. "3" gives
        // "合作次数：3". The recent-time line is always written.
        if (item.cooperation_count.equals("0")) {
            helper.b(R.id.cooperation_count_txt, false);
        } else {
            helper.b(R.id.cooperation_count_txt, true);
            helper.a(R.id.cooperation_count_txt, "合作次数：" + item.cooperation_count);
        }
        helper.a(R.id.cooperation_count_time_txt, "最近合作时间：" + item.cooperation_recent_at_label);

        Glide.with(b).load(item.logo_url).into((ImageView) helper.d(R.id.company_logo_image));
    }
}
