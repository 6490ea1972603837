/*
 * Lists applicants to a part-time job with name, gender, age, mobile number, an image shown for
 * one apply status, and a checkbox reflecting selection.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailApplyBean;

import java.util.List;

public class ParttimeJobApplyAdapter extends BaseQuickAdapter<CompanyParttimeJobDetailApplyBean.itemsEntity, BaseViewHolder> {
    public ParttimeJobApplyAdapter(int layoutResId, List<CompanyParttimeJobDetailApplyBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyParttimeJobDetailApplyBean.itemsEntity item) {
        helper.setText(R.id.name_txt,item.account.realname);
        helper.setText(R.id.sex_txt,item.account.gender_label);
        helper.setText(R.id.age_txt,item.account.age+"岁");
        helper.setText(R.id.tel_txt,item.account.mobile);
        // Only apply status 20 shows apply_img; every other status hides it.
        if (item.apply.status==20){
            helper.setGone(R.id.apply_img,true);
        }else {
            helper.setGone(R.id.apply_img,false);
        }
        // The checkbox follows is_choose on each bind, so selection survives view recycling.
        helper.setChecked(R.id.choose_cb,item.is_choose);
    }
}
