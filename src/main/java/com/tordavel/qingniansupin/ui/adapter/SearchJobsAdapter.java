package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.SearchJobsBean;

import java.util.List;

public class SearchJobsAdapter extends a_2<SearchJobsBean, b_2> {

    public SearchJobsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, SearchJobsBean item) {
        // Text comes from getTxt rather than a public field, unlike the other beans here.
        helper.a(R.id.name_txt, item.getTxt());
    }
}
