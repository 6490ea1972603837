/*
 * Lists users who browsed a part-time job, showing the view label, name, gender, age, education
 * and grade joined by a slash, and school. It registers no click targets and toggles no views.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailBrowseBean;

import java.util.List;

public class ParttimeJobBrowseAdapter extends BaseQuickAdapter<CompanyParttimeJobDetailBrowseBean.browsesEntity, BaseViewHolder> {
    public ParttimeJobBrowseAdapter(int layoutResId, List<CompanyParttimeJobDetailBrowseBean.browsesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyParttimeJobDetailBrowseBean.browsesEntity item) {
        helper.setText(R.id.view_label_txt,item.view_label);
        helper.setText(R.id.name_txt,item.realname);
        helper.setText(R.id.gender_txt,item.gender_label);
        // The age is concatenated with a suffix, e.g. 20 gives 20岁.
        helper.setText(R.id.age_txt,item.age+"岁");
        helper.setText(R.id.education_label,item.education_label+"/"+item.grade_label);
        helper.setText(R.id.school_name,item.school_name);
    }
}
