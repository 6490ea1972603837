package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EducationManagementListBean;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.util.List;

/**
 * 教育经历列表适配器
 */

public class EducationAdapter extends a_2<EducationManagementListBean.itemsEntity, b_2> {
    public EducationAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void a(b_2 helper, EducationManagementListBean.itemsEntity entity) {
        helper.a(R.id.school_txt, entity.school_title);
        helper.a(R.id.education_txt, entity.education_name);
        if (StringUtils.isEmpty(entity.major_name))
        {
            helper.b(R.id.view1,false);
        }
        else
        {
            helper.b(R.id.view1,true);
            helper.a(R.id.major_txt, entity.major_name);
        }
        if (StringUtils.isEmpty(entity.grade))
        {
            helper.a(R.id.time_txt, entity.graduation);
        }
        else
        {
            helper.a(R.id.time_txt, entity.grade+"-"+entity.graduation);
        }
    }
}
