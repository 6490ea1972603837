package com.tordavel.qingniansupin.ui.adapter;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ChooseWeekDaysBean;

import java.util.List;

/**
 * Binds one weekday row: a week name followed by three choosable slots.
 */
public class ChooseWeekDaysAdapter extends a_2<ChooseWeekDaysBean, b_2> {
    public ChooseWeekDaysAdapter(int layoutResId, List<ChooseWeekDaysBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, ChooseWeekDaysBean item) {
        helper.c(R.id.txt2_view).c(R.id.txt3_view).c(R.id.txt4_view);
        helper.a(R.id.txt1, item.week_name);
        helper.a(R.id.txt2, item.txt1);
        helper.a(R.id.txt3, item.txt2);
        helper.a(R.id.txt4, item.txt3);
        // View ids are offset by one from the bean fields because txt1 holds week_name. So choose1
        // drives txt2 and choose_img2, and so on. Each slot passes opposite flags to its image and
        // its text.
        if (item.choose1) {
            helper.b(R.id.choose_img2, true);
            helper.b(R.id.txt2, false);
        } else {
            helper.b(R.id.choose_img2, false);
            helper.b(R.id.txt2, true);
        }

        if (item.choose2) {
            helper.b(R.id.choose_img3, true);
            helper.b(R.id.txt3, false);
        } else {
            helper.b(R.id.choose_img3, false);
            helper.b(R.id.txt3, true);
        }
        if (item.choose3) {
            helper.b(R.id.choose_img4, true);
            helper.b(R.id.txt4, false);
        } else {
            helper.b(R.id.choose_img4, false);
            helper.b(R.id.txt4, true);
        }
    }
}
