package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobBean;

import java.util.List;

public class FulltimeJobAdapter extends a_2<FulltimeJobBean.jobsEntity, b_2> {
    public FulltimeJobAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, FulltimeJobBean.jobsEntity item) {
        // Only city_name is shown for the location, with no county as in the part-time lists.
        helper.a(R.id.job_title_txt, item.title)
                .a(R.id.salary_label_txt, item.salary_label)
                .a(R.id.job_city_txt, item.city_name)
                .a(R.id.experience_txt, item.need_experience_label)
                .a(R.id.education_txt, item.education_label)
                .a(R.id.publish_name_txt, item.realname)
                .a(R.id.publish_position_txt, item.position)
                .a(R.id.job_company_txt, item.company_name);
        // The image is the publisher's avatar, matching publish_name_txt and publish_position_txt,
        // not a company logo.
        Glide.b(b).a(item.avatar).a((ImageView) helper.d(R.id.publish_img));
    }
}
