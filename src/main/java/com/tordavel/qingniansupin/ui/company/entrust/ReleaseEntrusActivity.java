/*
 * Runs a form that submits an entrustment request made of a job name, job content, a job type code
 * and a comma-separated list of chosen company ids. The chosen companies live in one list shown by
 * a RecyclerView adapter. The list can be seeded from the launching intent, grows through
 * CHOOSE_ENTRUST_COMPANY events handled in onMessage, and shrinks through per-row delete buttons.
 * A picker sets the job type code, and onViewClicked validates the form and hands it to
 * ApplyPresenter, whose outcome comes back through onApplyFailed or onApplySucceeded.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EntrusChooseComapnyBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.ChosenCompanyAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ApplyView so the presenter can report submit results back to this screen.
 */
@EventBusRegister
public class ReleaseEntrusActivity extends BaseActivity implements ApplyView {
//================================= View ===========================

    @BindView(R.id.title_txt)
    TextView titleTxt;

    @BindView(R.id.company_recyclerView)
    RecyclerView companyRecyclerView;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @BindView(R.id.add_view)
    LinearLayout addView;

    @BindView(R.id.apply_cb)
    CheckBox applyCb;

    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;

    @BindView(R.id.job_name_edit)
    EditText jobNameEdit;

    @BindView(R.id.job_content_edit)
    EditText jobContentEdit;

    @BindView(R.id.submit_btn)
    TextView submitBtn;

    @BindView(R.id.bottom_view)
    LinearLayout bottomView;

//========================== Data =============================
    private ChosenCompanyAdapter adapter;
    private OptionsPickerView pickerView;
    /**
     * Backing list of chosen companies that the adapter displays; onMessage may replace it with
     * the event's own list when it is empty.
     */
    private List<EntrusChooseComapnyBean.CompanyEntity> companies;
    /**
     * Job type code sent on submit: "1" for the first picker option and "2" for the other. It
     * starts at "1", so submitting without opening the picker sends the first type.
     */
    private String applyType = "1";
    private List<String> jobTypeOptions;
    /**
     * Rebuilt from companies on every submit, so it never carries the ids of rows deleted earlier.
     */
    private String companyIds = "";

    /**
     * Set from each company-choice event; "0" makes at least one chosen company mandatory on
     * submit, while any other value lets the form go out with an empty id list.
     */
    private String qingsongpinFlag = "0";
    private String companyId = "";
    private String companyName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_entrus;
    }

    @Override
    protected void initViews() {
        submitBtn.setText("确认提交");

        // Optional preselected company from the caller; when the "id" extra is absent or empty, no
        // row is seeded.
        companyId = getIntent().getStringExtra("id");
        companyName = getIntent().getStringExtra("name");

        jobTypeOptions = new ArrayList<>(Arrays.asList("兼职", "全职"));
        companies = new ArrayList<>();

        if (!StringUtils.isEmpty(companyId)) {

            EntrusChooseComapnyBean mEntrusChooseComapnyBean=new EntrusChooseComapnyBean();
            // CompanyEntity is an inner class, so a bean instance is created only to construct it.
            EntrusChooseComapnyBean.CompanyEntity companyEntity=mEntrusChooseComapnyBean.new CompanyEntity(companyId, companyName);
            companies.add(companyEntity);
        }

        adapter = new ChosenCompanyAdapter(R.layout.item_entrus_choose_company, companies);

        companyRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        companyRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_btn:
                        // Removes the row by adapter position from the same list the adapter
                        // shows, then resets the adapter on that list and redraws it.
                        companies.remove(position);
                        ReleaseEntrusActivity.this.adapter.setNewData(companies);
                        ReleaseEntrusActivity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("发布代招");
    }

    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    /**
     * The submit branch casts presenter to ApplyPresenter, so this method and createPresenter must
     * keep returning that type.
     */
    public ApplyPresenter providePresenter() {
        return new ApplyPresenter();
    }


    @Override
    public void onApplyFailed(String msg) {
        showShortToast(msg);
    }

    @Override
    public void onApplySucceeded(String msg) {
        showShortToast(msg);
        // A successful submit closes the screen; a failure only shows the message and leaves the
        // form filled for another try.
        finish();
    }

    public void showJobTypePicker(final TextView textView) {
        // Builds a new picker on each call. Its select listener maps the chosen index back into
        // jobTypeOptions to set both applyType and the label text.
        pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String jobType = jobTypeOptions.get(options1);
                if (jobType.equals("兼职")) {
                    applyType = "1";
                } else {
                    applyType = "2";
                }

                textView.setText(jobType);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        // These handlers read the pickerView field, which is assigned when build
                        // returns and so before any click can fire.
                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the current wheel position to the select
                                // listener above, so confirm both updates applyType and closes the
                                // picker, while cancel only closes it.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(ContextCompat.getColor(activity, R.color.btn_txtcolor_gray))
                .build();

        pickerView.setPicker(jobTypeOptions);
        pickerView.show();
    }

    @OnClick({R.id.add_view,R.id.job_type_txt, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.job_type_txt:
                showJobTypePicker(jobTypeTxt);
                break;
            case R.id.add_view: {
                // Only opens the search screen; this branch adds no company to the list itself.
                Intent intent = new Intent(activity, ReleaseEntrusSearchCompanyActivity.class);
                startActivity(intent);

            }
            break;
            case R.id.submit_btn: {
                // The agreement checkbox gates everything. After it, the name, the content and,
                // when qingsongpinFlag is "0", the company list are checked in that order, and the
                // first failure stops with a toast.
                if (applyCb.isChecked()) {

                    // Emptiness is tested on trimmed text, so whitespace-only input is rejected,
                    // but the untrimmed text is what gets submitted.
                    if (StringUtils.isEmpty(jobNameEdit.getText().toString().trim())) {
                        showShortToast("请输入工作名称");
                        return;
                    }

                    if (StringUtils.isEmpty(jobContentEdit.getText().toString().trim())) {
                        showShortToast("请输入工作内容");
                        return;
                    }

                    if (qingsongpinFlag.equals("0")) {
                        if (companies.size() == 0) {
                            showShortToast("请选择委托人力资源公司");
                            return;
                        }
                    }

                    companyIds = "";
                    for (int i = 0; i < companies.size(); i++) {
                        companyIds += companies.get(i).id + ",";
                    }

                    // Strips the trailing comma: ids 12 and 34 give "12,34," and then "12,34".
                    // With no companies the string stays empty.
                    if (companyIds.length() > 1) {
                        companyIds = companyIds.substring(0, companyIds.length() - 1);
                    }

                    ((ApplyPresenter) presenter).submitApplication(companyIds, jobNameEdit.getText().toString(), applyType, jobContentEdit.getText().toString(), qingsongpinFlag);

                } else {
                    showShortToast("请同意《轻松聘服务协议》");
                }
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase message) {

        // Delivered on the main thread, so the adapter can be updated directly; events with any
        // other code are ignored.
        if (message.code == EventCodes.CHOOSE_ENTRUST_COMPANY) {
            EntrusChooseComapnyBean entrusChooseComapnyBean = (EntrusChooseComapnyBean) message.data;

            // When the list already has entries, each incoming company is appended only if no
            // current entry has an equal id: holding A and B, an event carrying B and C leaves A,
            // B, C. Additions join companies at once, so a repeated id later in the same event is
            // skipped too.
            if (companies.size() > 0) {
                // 避免重复添加
                for (int i = 0; i<entrusChooseComapnyBean.companyEntityList.size(); i++) {
                    boolean alreadyAdded = false;
                    for (int j = 0;j<companies.size();j++){

                        if (entrusChooseComapnyBean.companyEntityList.get(i).id.equals(companies.get(j).id)){
                            alreadyAdded = true;
                            break;
                        }
                    }
                    if (!alreadyAdded) {
                        companies.add(entrusChooseComapnyBean.companyEntityList.get(i));
                    }
                }
            }else {
                // An empty list is replaced by the event's list object itself, so later deletions
                // and merges act on that object.
                companies=entrusChooseComapnyBean.companyEntityList;
            }

            // The flag from the latest event wins, even when every company in that event was a
            // duplicate.
            qingsongpinFlag = entrusChooseComapnyBean.is_qingsongpin;
            adapter.setNewData(companies);
            adapter.notifyDataSetChanged();
        }
    }
}
