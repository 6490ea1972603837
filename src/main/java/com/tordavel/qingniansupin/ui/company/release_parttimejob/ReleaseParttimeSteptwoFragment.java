/*
 * Collects a part-time job's pay details on the second page of a posting flow and passes them to
 * the hosting ReleaseParttimeJobMainActivity. Tapping the salary unit, settlement date type or
 * settlement type text asks the SalaryOptionsPresenter to load options. When the matching show
 * callback receives the loaded bean, it stores the list and opens a picker. A confirmed pick
 * writes the option's id to a field and its label to the tapped text. The welfare text opens
 * WelfareActivity, and onMessage stores the welfare choice from an event. Submit checks the salary
 * and the three ids, copies them with the welfare value into the activity's submit bean, and asks
 * the activity to show step three.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.SalaryBean;
import com.tordavel.qingniansupin.bean.SettlementDateTypeBean;
import com.tordavel.qingniansupin.bean.SettlementTypeBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第二步
 */
@EventBusRegister

public class ReleaseParttimeSteptwoFragment extends BaseFragment implements SalaryOptionsView {

    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.salary_edit)
    EditText salaryEdit;
    @BindView(R.id.salary_unit_txt)
    TextView salaryUnitTxt;
    @BindView(R.id.settlement_type_txt)
    TextView settlementTypeTxt;
    @BindView(R.id.settlement_date_type_txt)
    TextView settlementDateTypeTxt;
    @BindView(R.id.other_welfare_txt)
    TextView otherWelfareTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    //薪资单位数据
    private List<SalaryBean.unitsEntity> salaryUnits;
    /**
     * Option lists that back the three pickers. They start empty in initViews and are replaced by
     * each response, so every tap shows the latest server list.
     */
    private List<SettlementTypeBean.settlement_typeEntity> settlementTypes;
    private List<SettlementDateTypeBean.typesEntity> settlementDateTypes;
    //薪资单位id
    private String salaryUnitId;
    /**
     * Ids chosen in the pickers. They stay null until a pick is confirmed, and submit refuses to
     * continue while any of them is empty.
     */
    private String settlementTypeId;
    private String settlementDateTypeId;
    //其他福利
    private String otherWelfare = "";

    /**
     * onViewClicked casts presenter back to SalaryOptionsPresenter, so the object returned here
     * must keep that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public SalaryOptionsPresenter buildPresenter() {
        return new SalaryOptionsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_release_parttime_steptwo;
    }

    /**
     * Creating empty lists here means a picker built before any load has a non-null, empty list to
     * show. The submit text is set to "下一步" ("Next").
     */
    @Override
    protected void initViews() {
        submitBtn.setText("下一步");
        salaryUnits = new ArrayList<>();
        settlementTypes = new ArrayList<>();
        settlementDateTypes = new ArrayList<>();
    }

    /**
     * Load errors are ignored: no toast is shown, and the tapped text keeps its previous label.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSalaryUnits(SalaryBean beans) {
        // The picker opens as soon as the list arrives, so every tap on the unit text triggers a
        // fresh load followed by a new picker.
        salaryUnits = beans.units;
        showSalaryUnitPicker(salaryUnitTxt);
    }

    @Override
    public void showSettlementDateTypes(SettlementDateTypeBean beans) {
        settlementDateTypes = beans.types;
        showDateTypePicker(settlementDateTypeTxt);
    }

    @Override
    public void showSettlementTypes(SettlementTypeBean beans) {
        settlementTypes = beans.settlement_type;
        showSettlementTypePicker(settlementTypeTxt);
    }

    /***************************** 发薪方式选择器 **************************/
    private com.bigkoo.pickerview.view.OptionsPickerView settlementTypePicker;

    /**
     * Builds a new picker on every call and overwrites settlementTypePicker, so the finish and
     * cancel buttons in the custom layout act on the dialog that is currently showing.
     */
    public void showSettlementTypePicker(final TextView textView) {
        settlementTypePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index in the single wheel. For example, confirming the third
                // row reads settlementTypes.get(2) for both the label and the id. options2 and
                // options3 are unused because only one column is supplied.
                String tx = settlementTypes.get(options1).getPickerViewText();
                settlementTypeId = settlementTypes.get(options1).id;
                textView.setText(tx);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout replaces the library's own title bar, so its buttons are wired
                // by hand here.
                LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                TextView titleTxt = (TextView) v.findViewById(R.id.title_txt);
                titleTxt.setText("选择发薪方式");
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker report its current wheel position to
                        // onOptionsSelect. Without it, finish would only close the dialog, and no
                        // id would be stored.
                        settlementTypePicker.returnData();
                        settlementTypePicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settlementTypePicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false)

                .setDividerColor(context.getResources().getColor(R.color.btn_txtcolor_gray)).build();
        // A single list gives a one-column wheel, and each row is labelled by the entry's
        // getPickerViewText.
        settlementTypePicker.setPicker(settlementTypes);
        settlementTypePicker.show();
    }

    /***************************** 结算方式选择器 **************************/
    private com.bigkoo.pickerview.view.OptionsPickerView dateTypePicker;

    /**
     * Works the same way as the settlement type picker, but reads settlementDateTypes and writes
     * settlementDateTypeId under its own title.
     */
    public void showDateTypePicker(final TextView textView) {
        dateTypePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = settlementDateTypes.get(options1).getPickerViewText();
                settlementDateTypeId = settlementDateTypes.get(options1).id;
                textView.setText(tx);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                TextView titleTxt = (TextView) v.findViewById(R.id.title_txt);
                titleTxt.setText("选择结算方式");
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateTypePicker.returnData();
                        dateTypePicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateTypePicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false)

                .setDividerColor(context.getResources().getColor(R.color.btn_txtcolor_gray)).build();
        dateTypePicker.setPicker(settlementDateTypes);
        dateTypePicker.show();
    }

    /***************************** 薪资单位选择器 **************************/
    private com.bigkoo.pickerview.view.OptionsPickerView unitPicker;

    /**
     * Works the same way as the other two pickers, but reads salaryUnits and writes salaryUnitId.
     */
    public void showSalaryUnitPicker(final TextView textView) {
        unitPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = salaryUnits.get(options1).getPickerViewText();
                salaryUnitId = salaryUnits.get(options1).id;
                textView.setText(tx);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                TextView titleTxt = (TextView) v.findViewById(R.id.title_txt);
                titleTxt.setText("选择薪酬单位");
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unitPicker.returnData();
                        unitPicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unitPicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false)

                .setDividerColor(context.getResources().getColor(R.color.btn_txtcolor_gray)).build();
        unitPicker.setPicker(salaryUnits);
        unitPicker.show();
    }

    /**
     * Handles taps on the five views listed in the annotation. Any other id falls through the
     * switch without effect.
     */
    @OnClick({R.id.salary_unit_txt, R.id.settlement_type_txt, R.id.settlement_date_type_txt, R.id.other_welfare_txt, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Checks run in this order and stop at the first failure, so the user sees one
                // toast at a time. For example, an empty salary is reported even when no unit is
                // chosen either. Values reach the activity's submit bean only after all four
                // checks pass.
                if (StringUtils.isEmpty(salaryEdit.getText().toString())) {
                    showShortToast("请输入该工作的薪资");
                    return;
                }
                if (StringUtils.isEmpty(salaryUnitId)) {
                    showShortToast("请选择薪资单位");
                    return;
                }
                if (StringUtils.isEmpty(settlementDateTypeId)) {
                    showShortToast("请选择结算方式");
                    return;
                }
                if (StringUtils.isEmpty(settlementTypeId)) {
                    showShortToast("请选择发薪方式");
                    return;
                }
                ((ReleaseParttimeJobMainActivity) getActivity()).getSubmitDatasBean().setSalary(salaryEdit.getText().toString());
                ((ReleaseParttimeJobMainActivity) getActivity()).getSubmitDatasBean().setSalary_unit(salaryUnitId);
                ((ReleaseParttimeJobMainActivity) getActivity()).getSubmitDatasBean().setSettlement_date_type(settlementDateTypeId);
                ((ReleaseParttimeJobMainActivity) getActivity()).getSubmitDatasBean().setSettlement_type(settlementTypeId);
                ((ReleaseParttimeJobMainActivity) getActivity()).getSubmitDatasBean().setSettlement_type(settlementTypeId);
                ((ReleaseParttimeJobMainActivity) getActivity()).getSubmitDatasBean().setOther_welfare(otherWelfare);
                ((ReleaseParttimeJobMainActivity) getActivity()).showStepThree();
                break;
            // Each of these taps only starts a load. The picker opens later, inside the matching
            // show callback.
            case R.id.salary_unit_txt:
                ((SalaryOptionsPresenter) presenter).loadSalaryUnits();
                break;
            case R.id.settlement_type_txt://发薪方式
                ((SalaryOptionsPresenter) presenter).loadSettlementTypes();
                break;
            case R.id.settlement_date_type_txt://结算方式
                ((SalaryOptionsPresenter) presenter).loadSettlementDateTypes();
                break;
            // The welfare choice does not come back as an activity result. It arrives through
            // onMessage instead.
            case R.id.other_welfare_txt:
                startActivity(new Intent(context, WelfareActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread, so the TextView can be updated directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase messageEventBase) {
        // Events with other codes are ignored. For this code, the data is cast to
        // JobDateEventData.
        if (messageEventBase.code == EventCodes.WELFARE_SELECTED) {
            JobDateEventData data = (JobDateEventData) messageEventBase.data;
            // The value is what submit sends to the activity, while the label is only shown on
            // screen.
            otherWelfare = data.getValue();
            otherWelfareTxt.setText(data.getLabel());
        }
    }
}
