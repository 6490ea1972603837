package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailApplyBean;

import java.util.List;

/**
 * Binds applicants to a part-time job.
 */
public class ParttimeJobApplyAdapter extends a_2<CompanyParttimeJobDetailApplyBean.itemsEntity, b_2> {
    public ParttimeJobApplyAdapter(int layoutResId, List<CompanyParttimeJobDetailApplyBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CompanyParttimeJobDetailApplyBean.itemsEntity item) {
        helper.a(R.id.name_txt,item.account.realname);
        helper.a(R.id.sex_txt,item.account.gender_label);
        helper.a(R.id.age_txt,item.account.age+"岁");
        helper.a(R.id.tel_txt,item.account.mobile);
        // Only apply status 20 passes true for apply_img. Every other status, including unexpected
        // ones, passes false.
        if (item.apply.status==20){
            helper.b(R.id.apply_img,true);
        }else {
            helper.b(R.id.apply_img,false);
        }
        helper.c(R.id.choose_cb,item.is_choose);
    }
}
