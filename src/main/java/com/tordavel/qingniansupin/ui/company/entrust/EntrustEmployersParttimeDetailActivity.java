/*
 * Shows one entrusted part-time job and lets the user stop its recruitment. The job_id extra, set
 * by the list screen's row click, is read in initData and passed to the presenter, which answers
 * with showParttimeJobDetail. The submit button opens a confirmation dialog, and confirming calls
 * stopParttimeJob. A successful stop reloads the detail so the button is redrawn from the new
 * is_deadline value.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrustEmployersParttimejobDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.view.ConfirmDialog;

public class EntrustEmployersParttimeDetailActivity extends BaseActivity<ParttimeJobDetailView, ParttimeJobDetailPresenter> implements ParttimeJobDetailView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.title_txt1)
    TextView titleTxt1;
    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;
    @BindView(R.id.job_address_txt)
    TextView jobAddressTxt;
    @BindView(R.id.job_date_txt)
    TextView jobDateTxt;
    @BindView(R.id.job_ability_txt)
    TextView jobAbilityTxt;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.job_content_txt)
    TextView jobContentTxt;
    @BindView(R.id.settlement_date_type_txt)
    TextView settlementDateTypeTxt;
    @BindView(R.id.settlement_type_txt)
    TextView settlementTypeTxt;
    @BindView(R.id.job_rules_txt)
    TextView jobRulesTxt;
    @BindView(R.id.job_salary_txt)
    TextView jobSalaryTxt;
    @BindView(R.id.job_limit_txt)
    TextView jobLimitTxt;
    @BindView(R.id.apply_count_txt)
    TextView applyCountTxt;
    @BindView(R.id.contact_name_txt)
    TextView contactNameTxt;
    @BindView(R.id.contact_tel_txt)
    TextView contactTelTxt;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.operable_view)
    LinearLayout operableView;

    /**
     * Read from the intent and reused for every load and stop request. It is null if the extra is
     * missing or was not put as a String.
     */
    private String jobId;

    @Override
    public ParttimeJobDetailPresenter createPresenter() {
        return new ParttimeJobDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_companyjobs_parttime_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // jobId has to be read here before initViews issues the first load.
        jobId = getIntent().getStringExtra("job_id");
    }

    @Override
    protected void initViews() {
        presenter.loadParttimeJobDetail(jobId);//获取详情
    }

    @Override
    public void showParttimeJobDetail(String message, EntrustEmployersParttimejobDetailBean bean) {
        titleTxt.setText(bean.job.title);
        titleTxt1.setText(bean.job.no);
        jobTypeTxt.setText(bean.job.position_type_name);
        // The address parts are joined with no separator, so the province, city, county and street
        // values run together as one string.
        jobAddressTxt.setText(bean.job.province_name + bean.job.city_name + bean.job.county_name + bean.job.address);
        // job_date and ability are displayed through their own toString(), so the text format
        // depends on those types.
        jobDateTxt.setText(bean.job.job_date.toString());
        jobAbilityTxt.setText(bean.job.ability.toString());
        jobContentTxt.setText(bean.job.intro);
        settlementDateTypeTxt.setText(bean.job.settlement_date_type_name);
        settlementTypeTxt.setText(bean.job.settlement_type_name);
        jobRulesTxt.setText(bean.job.enter_type_label);
        jobSalaryTxt.setText(bean.job.salary_label);
        // For example, an apply_count of 12 is shown as "12人".
        applyCountTxt.setText(bean.job.apply_count + "人");
        contactNameTxt.setText(bean.job.publish_name);
        contactTelTxt.setText(bean.job.publish_mobile);

        // The bottom bar and operable view are shown when is_deadline >= 0. When is_deadline > 0
        // the button reads 已截止, turns grey and cannot be clicked; otherwise it stops recruiting.
        if (bean.job.is_deadline >= 0) {
            bottomView.setVisibility(View.VISIBLE);
            operableView.setVisibility(View.VISIBLE);
            if (bean.job.is_deadline > 0) {
                submitBtn.setText("已截止");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
                submitBtn.setClickable(false);
            } else {
                submitBtn.setText("停止招聘");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                submitBtn.setClickable(true);
            }
        } else {
            bottomView.setVisibility(View.GONE);
            operableView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActionError(String message, String error) {
        // Only the error argument is shown; message is ignored.
        showShortToast(error);
    }

    @Override
    public void onParttimeJobStopped(String message) {
        showShortToast(message);
        // Reloading lets showParttimeJobDetail redraw the button from the reloaded is_deadline
        // instead of changing it here.
        presenter.loadParttimeJobDetail(jobId);//获取详情
    }

    /**
     * The stop request is sent only after the user confirms; cancel just closes the dialog.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText("温馨提示");
        dialog.setMessageText("截止招聘后该工作将无法报名或投递简历且无法恢复，是否确认截止");
        dialog.setOnCancelClickListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }
        });
        dialog.setOnConfirmClickListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed before the request, so it closes whether the stop then
                // succeeds or fails.
                dialog.dismissDialog();
                presenter.stopParttimeJob(jobId);
            }
        });
        dialog.showDialog();
    }
}
