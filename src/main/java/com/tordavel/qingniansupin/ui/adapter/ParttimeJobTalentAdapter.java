package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailTalentBean;

import java.util.List;

/**
 * Binds suggested candidates for a part-time job.
 */
public class ParttimeJobTalentAdapter extends a_2<CompanyParttimeJobDetailTalentBean.intentionsEntity, b_2> {
    public ParttimeJobTalentAdapter(int layoutResId, List<CompanyParttimeJobDetailTalentBean.intentionsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CompanyParttimeJobDetailTalentBean.intentionsEntity item) {
        helper.c(R.id.cb_view).c(R.id.content_view);
        helper.a(R.id.last_login_label_txt, item.last_login_label);
        // e.g. an apply_count_label of 3 gives "3次报名记录".
        helper.a(R.id.apply_count_txt, item.apply_count_label+"次报名记录");
        helper.a(R.id.name_txt, item.realname);
        helper.a(R.id.age_txt, item.age + "岁");
        helper.a(R.id.education_label, item.education_label + "/" + item.grade_label);
        helper.a(R.id.school_name, item.school_name);
        // Exactly "0" passes false and anything else passes true. is_auth, is_needy and is_old
        // must be non-null, since equals is called on each of them.
        if (item.is_auth.equals("0")) {
            helper.b(R.id.auth_status_txt, false);
        } else {
            helper.b(R.id.auth_status_txt, true);
        }

        if (item.is_needy.equals("0")) {
            helper.b(R.id.needy_txt, false);
        } else {
            helper.b(R.id.needy_txt, true);
        }

        if (item.is_old.equals("0")) {
            helper.b(R.id.old_txt, false);
        } else {
            helper.b(R.id.old_txt, true);
        }

        helper.c(R.id.choose_cb, item.is_choose);

    }
}
