/*
 * Lists employed workers of a part-time job with contact details, paid wages when there are any,
 * and a selection checkbox.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailEmployedBean;

import java.util.List;

public class ParttimeJobEmployedAdapter extends BaseQuickAdapter<CompanyParttimeJobDetailEmployedBean.itemsEntity, BaseViewHolder> {
    public ParttimeJobEmployedAdapter(int layoutResId, List<CompanyParttimeJobDetailEmployedBean.itemsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyParttimeJobDetailEmployedBean.itemsEntity item) {
        helper.setText(R.id.name_txt,item.account.realname);
        helper.setText(R.id.sex_txt,item.account.gender_label);
        helper.setText(R.id.age_txt,item.account.age);
        helper.setText(R.id.tel_txt,item.account.mobile);
        // Paid wages show only when payoff_amount is greater than zero, e.g. 150 gives 已发放工资：150元.
        // Zero or less hides the line.
        if (item.apply.payoff_amount>0){
            helper.setGone(R.id.payoff_amount_txt,true);
            helper.setText(R.id.payoff_amount_txt,"已发放工资："+item.apply.payoff_amount+"元");
        }else {
            helper.setGone(R.id.payoff_amount_txt,false);
        }
        // The checkbox mirrors is_choose on each bind.
        helper.setChecked(R.id.choose_cb,item.is_choose);

    }
}
