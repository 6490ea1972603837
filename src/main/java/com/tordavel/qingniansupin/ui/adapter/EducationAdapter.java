/*
 * Fills one education row per entry with school, education level, an optional major and a time
 * range, hiding the major row when the major is empty.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EducationManagementListBean;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.util.List;

/**
 * 教育经历列表适配器
 */

public class EducationAdapter extends BaseQuickAdapter<EducationManagementListBean.itemsEntity, BaseViewHolder> {
    public EducationAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EducationManagementListBean.itemsEntity entity) {
        helper.setText(R.id.school_txt, entity.school_title);
        helper.setText(R.id.education_txt, entity.education_name);
        // setGone with false hides view1, and major_txt is left untouched in that case.
        if (StringUtils.isEmpty(entity.major_name))
        {
            helper.setGone(R.id.view1,false);
        }
        else
        {
            helper.setGone(R.id.view1,true);
            helper.setText(R.id.major_txt, entity.major_name);
        }
        // With no grade only the graduation value is shown. For example, grade 2015 and graduation
        // 2019 give "2015-2019".
        if (StringUtils.isEmpty(entity.grade))
        {
            helper.setText(R.id.time_txt, entity.graduation);
        }
        else
        {
            helper.setText(R.id.time_txt, entity.grade+"-"+entity.graduation);
        }
    }
}
