package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailEmployedBean;

import java.util.List;

/**
 * Binds hired workers of a part-time job. Both item.account and item.apply must be non-null.
 */
public class ParttimeJobEmployedAdapter extends a_2<CompanyParttimeJobDetailEmployedBean.itemsEntity, b_2> {
    public ParttimeJobEmployedAdapter(int layoutResId, List<CompanyParttimeJobDetailEmployedBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CompanyParttimeJobDetailEmployedBean.itemsEntity item) {
        helper.a(R.id.name_txt,item.account.realname);
        helper.a(R.id.sex_txt,item.account.gender_label);
        helper.a(R.id.age_txt,item.account.age);
        helper.a(R.id.tel_txt,item.account.mobile);
        // Zero or negative amounts pass false. A positive amount is written as text, e.g. 150
        // gives "已发放工资：150元".
        if (item.apply.payoff_amount>0){
            helper.b(R.id.payoff_amount_txt,true);
            helper.a(R.id.payoff_amount_txt,"已发放工资："+item.apply.payoff_amount+"元");
        }else {
            helper.b(R.id.payoff_amount_txt,false);
        }
        helper.c(R.id.choose_cb,item.is_choose);

    }
}
