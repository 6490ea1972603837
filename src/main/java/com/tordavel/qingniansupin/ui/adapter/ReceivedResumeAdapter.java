/*
 * Summarises each received resume in one row with the applicant's name, gender, age and an
 * education line, and shows a status marker only when the application status is nonzero.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ReceivedResumeListBean;

import java.util.List;

public class ReceivedResumeAdapter extends BaseQuickAdapter<ReceivedResumeListBean.itemsEntity, BaseViewHolder> {
    public ReceivedResumeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivedResumeListBean.itemsEntity item) {

        helper.setText(R.id.name_txt, item.account.realname);
        helper.setText(R.id.sex_txt, item.account.gender_label);
        // The age gets the 岁 suffix, so 22 shows as "22岁".
        helper.setText(R.id.age_txt, item.account.age + "岁");
        // Education label, grade and school are joined with slashes, as in "X/Y/Z". account,
        // education and apply must all be non-null.
        helper.setText(R.id.content_txt, item.education.education_id_label + "/" + item.education.grade_label + "/" + item.education.school_name);

        // setGone with false hides the view, so status 0 hides the marker and every other status
        // shows it.
        if (item.apply.status == 0){
            helper.setGone(R.id.status_txt, false);
        }else {
            helper.setGone(R.id.status_txt, true);
        }

    }
}
