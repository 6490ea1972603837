/*
 * Confirms that a full-time job was published and offers a button that opens that job's detail
 * screen.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.ui.company.fulltime_job.CompanyFulltimeJobDetailActivity;

public class RelaseFulltimeJobSuccessActivity extends BaseOtherActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.to_detail_btn)
    TextView toDetailBtn;
    private String jobId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_releasr_fulltimejob_success;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("发布成功");
    }

    @Override
    protected void initViews() {
        // The job_id extra from the starting Intent; it is null if absent and is passed on
        // unchanged.
        jobId = getIntent().getStringExtra("job_id");
    }


    @OnClick(R.id.to_detail_btn)
    public void onViewClicked() {
        // Finishing first removes this screen from the back stack, so leaving the detail screen
        // does not return here.
        finish();
        startActivity(new Intent(activity, CompanyFulltimeJobDetailActivity.class).putExtra("job_id", jobId));
    }
}
