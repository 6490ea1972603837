/*
 * Shows a confirmation screen after a part-time job is released. Tapping the detail button
 * replaces this screen with the company's detail view of that job, passing on the job_id extra it
 * received.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.ui.company.parttime_job.CompanyParttimeJobDetailActivity;

public class RelaseParttimeJobSuccessActivity extends BaseOtherActivity {
	@BindView(R.id.title_txt) TextView titleTxt;
	@BindView(R.id.to_detail_btn) TextView toDetailBtn;
	private String jobId;

	@Override protected int getLayoutId() {
		return R.layout.activity_releasr_parttimejob_success;
	}

	@Override protected void initData(Bundle savedInstanceState) {
		titleTxt.setText("发布成功");
	}

	@Override protected void initViews() {
		jobId = getIntent().getStringExtra("job_id");
	}


	@OnClick(R.id.to_detail_btn) public void onViewClicked() {
		// finish() comes first, so going back from the detail screen skips this confirmation.
		finish();
		startActivity(new Intent(activity, CompanyParttimeJobDetailActivity.class).putExtra("job_id", jobId));
	}
}
