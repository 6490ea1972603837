/*
 * Shows one part-time job posted by the company, with counts and avatar previews from its apply,
 * browse and intention lists. The job id comes from the job_id extra, and the detail is requested
 * on every onResume, so returning from a child screen reloads it. showJobDetail fills the text
 * fields, sets the bottom button from stop_by_type, hides the provider block when its industry
 * label is empty, and caps each avatar grid at six entries. Stopping the job needs confirmation in
 * a dialog, and the detail is reloaded afterwards. Four views open child screens carrying the same
 * job_id.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimejobDetailBean;
import com.tordavel.qingniansupin.ui.adapter.ParttimeApplyAdapter;
import com.tordavel.qingniansupin.ui.adapter.ParttimeBrowseAdapter;
import com.tordavel.qingniansupin.ui.adapter.ParttimeIntentionAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class CompanyParttimeJobDetailActivity extends BaseActivity implements JobDetailView {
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
    @BindView(R.id.job_limit_txt)
    TextView jobLimitTxt;
    @BindView(R.id.job_ability_txt)
    TextView jobAbilityTxt;
    @BindView(R.id.job_content_txt)
    TextView jobContentTxt;
    @BindView(R.id.job_rules_txt)
    TextView jobRulesTxt;
    @BindView(R.id.job_salary_txt)
    TextView jobSalaryTxt;
    @BindView(R.id.apply_count_txt)
    TextView applyCountTxt;
    @BindView(R.id.browse_count_txt)
    TextView browseCountTxt;
    @BindView(R.id.intention_count_txt)
    TextView intentionCountTxt;
    @BindView(R.id.logo_img)
    ImageView logoImg;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.scale_txt)
    TextView scaleTxt;
    @BindView(R.id.industry_txt)
    TextView industryTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.apply_img_recyclerView)
    RecyclerView applyImgRecyclerView;
    @BindView(R.id.browse_img_recyclerView)
    RecyclerView browseImgRecyclerView;
    @BindView(R.id.intention_img_recyclerView)
    RecyclerView intentionImgRecyclerView;
    /**
     * 结算周期
     */
    @BindView(R.id.settlement_date_type_txt)
    TextView settlementDateTypeTxt;
    @BindView(R.id.settlement_type_txt)
    TextView settlementTypeTxt;
    /**
     * Tapping these rows opens the full apply, intention and browse lists.
     */
    @BindView(R.id.apply_view)
    LinearLayout applyView;
    @BindView(R.id.intention_view)
    LinearLayout intentionView;
    @BindView(R.id.browse_view)
    LinearLayout browseView;
    @BindView(R.id.deadline_label_txt)
    TextView deadlineLabelTxt;
    @BindView(R.id.cancel_time_label_txt)
    TextView cancelTimeLabelTxt;
    /**
     * comapnyView wraps the provider logo, name, scale and industry, and is hidden as a whole.
     */
    @BindView(R.id.comapny_view)
    LinearLayout comapnyView;

    /**
     * Read from the job_id extra and passed unchanged to every request and child screen; it is
     * null if the caller omitted the extra.
     */
    private String jobId;
    /**
     * These fields are replaced, not mutated, on each load; the adapters receive the new list
     * through setNewData.
     */
    private List<CompanyParttimejobDetailBean.applyEntity> applyList;
    private List<CompanyParttimejobDetailBean.browseEntity> browseList;
    private List<CompanyParttimejobDetailBean.intentionEntity> intentionList;

    private ParttimeApplyAdapter applyAdapter;
    private ParttimeBrowseAdapter browseAdapter;
    private ParttimeIntentionAdapter intentionAdapter;

    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_parttimejob_detail;
    }

    public JobDetailPresenter providePresenter() {
        return new JobDetailPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("job_id");
    }

    @Override
    protected void initViews() {
        // Adapters start with empty lists so the grids render nothing before the first load.
        applyList = new ArrayList<>();
        browseList = new ArrayList<>();
        intentionList = new ArrayList<>();

        applyAdapter = new ParttimeApplyAdapter(R.layout.item_avatar, applyList);
        browseAdapter = new ParttimeBrowseAdapter(R.layout.item_avatar, browseList);
        intentionAdapter = new ParttimeIntentionAdapter(R.layout.item_avatar, intentionList);


        // Six columns match the cap of six avatars applied in showJobDetail, so each grid fills at
        // most one row.
        applyImgRecyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        applyImgRecyclerView.setAdapter(applyAdapter);

        browseImgRecyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        browseImgRecyclerView.setAdapter(browseAdapter);

        intentionImgRecyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        intentionImgRecyclerView.setAdapter(intentionAdapter);
    }

    @Override
    public void showJobDetail(String msg, CompanyParttimejobDetailBean data) {
        titleTxt.setText(data.job.title);
        titleTxt1.setText(data.job.no);
        jobTypeTxt.setText(data.job.type_id_label);
        // District label and address are joined with no separator.
        jobAddressTxt.setText(data.job.district_label + data.job.address);
        jobDateTxt.setText(data.job.date_label);
        /*************************能力要求*****************************/
        if (StringUtils.isEmpty(data.job.ability_label)) {
            // An empty ability label is shown as 不限 instead of a blank.
            jobAbilityTxt.setText("不限");
        } else {
            jobAbilityTxt.setText(data.job.ability_label);
        }
        jobContentTxt.setText(data.job.intro);
        settlementDateTypeTxt.setText(data.job.settlement_date_type_label);
        settlementTypeTxt.setText(data.job.settlement_type_label);
        jobRulesTxt.setText(data.job.enter_type_label);

        jobSalaryTxt.setText(data.job.salary_label);
        // Counts come from statistical and can exceed the six avatars shown; for example, 12
        // becomes 12人.
        applyCountTxt.setText(data.statistical.apply_count + "人");
        browseCountTxt.setText(data.statistical.browse_count + "人");
        intentionCountTxt.setText(data.statistical.intention_count + "人");
        // Deadline and cancellation-time labels are shown as the server formats them.
        deadlineLabelTxt.setText(data.job.deadline_label);
        cancelTimeLabelTxt.setText(data.job.cancel_time_label);

        /*******************按钮状态***********************/
        if (data.job.stop_by_type == 0) {
            // stop_by_type 0 leaves the button active for stopping. Values 1 and 2 grey it out and
            // make it unclickable, each with its own text. Any other value leaves the button as
            // the previous load set it.
            submitBtn.setText("停止招聘");
            submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
            submitBtn.setClickable(true);
        } else if (data.job.stop_by_type == 1) {
            submitBtn.setText("已截止");
            submitBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
            submitBtn.setClickable(false);
        } else if (data.job.stop_by_type == 2) {
            submitBtn.setText("已被用人企业截止招聘，请联系相关人员确认原因");
            submitBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
            submitBtn.setClickable(false);
        }

        /**********************用人企业信息************************/
        if (StringUtils.isEmpty(data.job.company_provider_info.industry_label)) {
            // The provider block is hidden when industry_label is empty, even if a name or logo is
            // present; only industry_label is checked.
            comapnyView.setVisibility(View.GONE);
        } else {
            comapnyView.setVisibility(View.VISIBLE);
            Glide.with(activity).load(data.job.company_provider_info.logo).into(logoImg);
            companyName.setText(data.job.company_provider_info.name);
            scaleTxt.setText(data.job.company_provider_info.scale);
            industryTxt.setText(data.job.company_provider_info.industry_label);
        }
        /************************报名***************************/
        if (data.apply.size() > 6) {
            // Only the first avatars are shown; start from a fresh list on every load
            applyList = new ArrayList<>();
            // With 9 entries, indexes 0 to 5 are copied and 3 are dropped; with 6 or fewer,
            // data.apply is used directly and the adapter shares that list.
            for (int j = 0; j < 6; j++) {
                applyList.add(data.apply.get(j));
            }
        } else {
            applyList = data.apply;
        }
        // The adapter is given the new list reference before the grid is redrawn.
        applyAdapter.setNewData(applyList);
        applyAdapter.notifyDataSetChanged();
        /************************浏览***************************/
        if (data.browse.size() > 6) {
            // Browse entries use the same cap of six as the apply list.
            browseList = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                browseList.add(data.browse.get(j));
            }
        } else {
            browseList = data.browse;
        }
        browseAdapter.setNewData(browseList);
        browseAdapter.notifyDataSetChanged();
        /************************意向***************************/
        intentionList = data.intention;
        if (data.intention.size() > 6) {
            // Intention entries use the same cap; the list is rebuilt whenever more than six
            // arrive.
            intentionList = new ArrayList<>();
            for (int j = 0; j < 6; j++) {
                intentionList.add(data.intention.get(j));
            }
        } else {
            intentionList = data.intention;
        }
        intentionAdapter.setNewData(intentionList);
        intentionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return, so the detail, counts and button state
        // refresh after returning from child screens.
        super.onResume();
        ((JobDetailPresenter) presenter).loadJobDetail(jobId);
    }

    @Override
    public void showRequestError(String msg, String info) {
        // Only the info text is shown; msg is ignored.
        showShortToast(info);
    }

    @Override
    public void showJobStopped(String info) {
        // Reloading after a stop updates the button from the new stop_by_type.
        showShortToast(info);
        ((JobDetailPresenter) presenter).loadJobDetail(jobId);
    }

    @OnClick({R.id.submit_btn, R.id.apply_view, R.id.intention_view, R.id.browse_view, R.id.job_limit_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Nothing is sent until the user confirms; cancelling only dismisses the dialog.
                final ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setTitleText("温馨提示");
                dialog.setMessage("此工作还未到报名截止时间停止招聘后，学生将无法报名此工作，且不能修改是否确认停止");

                dialog.setCancelListener(new ConfirmDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismissDialog();
                    }
                });
                dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The dialog closes before the stop request is sent.
                        dialog.dismissDialog();
                        ((JobDetailPresenter) presenter).stopJob(jobId);
                    }
                });

                dialog.showDialog();
                break;
            case R.id.apply_view:
                // Each child screen gets the same job_id extra this screen received.
                startActivity(new Intent(activity, CompanyParttimeJobDetailApplyActivity.class).putExtra("job_id", jobId));
                break;
            case R.id.browse_view:
                startActivity(new Intent(activity, CompanyParttimeJobDetailBrowseActivity.class).putExtra("job_id", jobId));
                break;
            case R.id.intention_view:
                startActivity(new Intent(activity, CompanyParttimeJobDetailTalentActivity.class).putExtra("job_id", jobId));
                break;
            case R.id.job_limit_txt:
                startActivity(new Intent(activity, CompanyParttimeJobDetailLimitActivity.class).putExtra("job_id", jobId));
                break;
        }
    }
}
