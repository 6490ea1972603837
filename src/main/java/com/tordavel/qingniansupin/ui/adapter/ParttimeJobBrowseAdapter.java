package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailBrowseBean;

import java.util.List;

/**
 * Binds viewers of a part-time job. Here the fields sit directly on browsesEntity rather than
 * under account.
 */
public class ParttimeJobBrowseAdapter extends a_2<CompanyParttimeJobDetailBrowseBean.browsesEntity, b_2> {
    public ParttimeJobBrowseAdapter(int layoutResId, List<CompanyParttimeJobDetailBrowseBean.browsesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CompanyParttimeJobDetailBrowseBean.browsesEntity item) {
        helper.a(R.id.view_label_txt,item.view_label);
        helper.a(R.id.name_txt,item.realname);
        helper.a(R.id.gender_txt,item.gender_label);
        // e.g. age 20 gives "20岁". The education and grade labels are joined with a slash.
        helper.a(R.id.age_txt,item.age+"岁");
        helper.a(R.id.education_label,item.education_label+"/"+item.grade_label);
        helper.a(R.id.school_name,item.school_name);
    }
}
