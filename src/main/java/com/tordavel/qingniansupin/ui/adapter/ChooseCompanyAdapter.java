package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ChooseCompanyPublicDatasBean;

import java.util.List;

public class ChooseCompanyAdapter extends a_2<ChooseCompanyPublicDatasBean, b_2> {
    public ChooseCompanyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ChooseCompanyPublicDatasBean item) {
        helper.a(R.id.name_txt, item.name);
        // delete_btn is passed on every bind regardless of the item, so all rows are handled
        // alike.
        helper.c(R.id.delete_btn);
    }
}
