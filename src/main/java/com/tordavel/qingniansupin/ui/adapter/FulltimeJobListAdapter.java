/*
 * Lists a company's full-time jobs with title, salary range in thousands, status badge, applicant
 * and view counts, and an entrust line shown only when a recruit label exists.
 */
package com.tordavel.qingniansupin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyFulltimeJobListDatasBean;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.util.List;

public class FulltimeJobListAdapter extends BaseQuickAdapter<CompanyFulltimeJobListDatasBean.FulltimeJobEntity, BaseViewHolder> {

    public FulltimeJobListAdapter(int layoutResId, List<CompanyFulltimeJobListDatasBean.FulltimeJobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyFulltimeJobListDatasBean.FulltimeJobEntity item) {
        helper.setText(R.id.job_title_txt, item.title);
        // The salary is built as min + "K-" + max + "K", e.g. 8 and 12 give 8K-12K.
        helper.setText(R.id.salary_txt, item.salary_min + "K-" + item.salary_max + "K");
        // Status 10 and status 20 select different badge backgrounds and both show the server's
        // label. For any other status neither branch runs, so the badge keeps whatever it was last
        // bound with.
        if (item.status == 10) {
            helper.setText(R.id.status_txt, item.status_label);
            helper.setBackgroundRes(R.id.status_txt, R.drawable.company_job_status_bg1);
        } else if (item.status == 20) {
            helper.setText(R.id.status_txt, item.status_label);
            helper.setBackgroundRes(R.id.status_txt, R.drawable.company_job_status_bg2);
        }
        helper.setText(R.id.apply_count_txt, item.applys_count + "人");
        helper.setText(R.id.view_count_txt, item.view_count + "人");

        // StringUtils.isEmpty decides only visibility. The label text is set either way, so a
        // hidden entrust view still holds the empty text.
        if (StringUtils.isEmpty(item.recruit_label)) {
            helper.setGone(R.id.entrust_view, false);
        } else {
            helper.setGone(R.id.entrust_view, true);
        }
        helper.setText(R.id.entrust_company_name_txt, item.recruit_label);


    }
}
