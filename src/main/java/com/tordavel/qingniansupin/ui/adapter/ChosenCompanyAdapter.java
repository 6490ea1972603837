package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrusChooseComapnyBean;

import java.util.List;

/**
 * 已选中的经纪人公司列表适配器
 */

public class ChosenCompanyAdapter extends a_2<EntrusChooseComapnyBean.CompanyEntity, b_2> {
    public ChosenCompanyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    @Override
    protected void a(b_2 helper, EntrusChooseComapnyBean.CompanyEntity entity) {
        helper.a(R.id.name_txt, entity.name);
        helper.c(R.id.delete_btn);
    }
}
