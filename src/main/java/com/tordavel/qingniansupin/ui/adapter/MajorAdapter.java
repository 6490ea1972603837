package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.MajorBean;

import java.util.List;

public class MajorAdapter extends a_2<MajorBean.Major, b_2> {
    public MajorAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, MajorBean.Major item) {
        helper.a(R.id.name_txt, item.name);
        // delete_btn is passed on every bind regardless of the item, so all rows are handled
        // alike.
        helper.c(R.id.delete_btn);
    }
}
