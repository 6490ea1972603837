/*
 * Collects a company user's real name, position, company name, company type, scale and an optional
 * introduction, then submits them through CompleteCompanyInfoPresenter. Position and scale options
 * come from the server: tapping either field asks the presenter, whose callback stores the list
 * and opens a wheel picker. Company type uses two fixed entries built in initViews. Confirming a
 * picker writes the row's text into the tapped TextView and its id into positionId, typeId or
 * scaleId, and submit checks the fields in order before sending. A successful submit updates
 * MyApplication state, opens FragmentMainActivity, posts three EventBus events and closes this
 * screen.
 */
package com.tordavel.qingniansupin.ui.company.userinfocomplete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyPositionBean;
import com.tordavel.qingniansupin.bean.CompanyScaleBean;
import com.tordavel.qingniansupin.bean.CompanyTypeBean;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.IntroInputDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CompleteCompanyInfoActivity extends BaseActivity implements CompleteCompanyInfoView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.position_txt)
    TextView positionTxt;
    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.company_type_txt)
    TextView companyTypeTxt;
    @BindView(R.id.company_scale_txt)
    TextView companyScaleTxt;
    @BindView(R.id.company_intro_txt)
    TextView companyIntroTxt;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Picker rows. Positions and scales start empty and are replaced wholesale by server data,
     * while typeList keeps the two entries added in initViews.
     */
    private List<CompanyPositionBean.positionEntity> positionList;
    private List<CompanyScaleBean.scalesEntity> scaleList;
    private List<CompanyTypeBean> typeList;

    @Override
    public BasePresenter createPresenter() {
        // onViewClicked casts presenter to CompleteCompanyInfoPresenter, and that cast holds
        // because this method always builds one.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_companyinfo;
    }

    public CompleteCompanyInfoPresenter newPresenter() {
        return new CompleteCompanyInfoPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("完善信息");
        submitBtn.setText("完成");
    }

    @Override
    protected void initViews() {
        // The lists exist before any picker is built; the type list is the only one filled
        // locally.
        positionList = new ArrayList<>();
        scaleList = new ArrayList<>();
        typeList = new ArrayList<>();
        typeList.add(new CompanyTypeBean("2","用人企业"));
        typeList.add(new CompanyTypeBean("3","人力资源公司"));
    }

    @Override
    public void showPositions(String message, CompanyPositionBean data) {
        // Replaces the whole list rather than appending to it, then opens the picker at once, so
        // each tap on the position field fetches and shows the current list.
        this.positionList = data.position;
        showPositionPicker(positionTxt);
    }

    @Override
    public void showScales(String message, CompanyScaleBean data) {
        // Same pattern as showPositions, for the scale field.
        this.scaleList = data.scales;
        showScalePicker(companyScaleTxt);
    }

    @Override
    public void onSubmitSuccess(String status, String message) {
        showToast(message);
        // MyApplication is updated before the main screen starts and before the events are posted;
        // finish comes last, so this form is not left on the back stack.
        MyApplication.setAutoLogin(true);
        MyApplication.setIdentity(2);
        // typeId is the id confirmed in the type picker, and submit is only reachable once it is
        // non-empty.
        MyApplication.setCompanyType(typeId);
        startActivity(new Intent(activity, FragmentMainActivity.class));
        EventBus.getDefault().post(new EventMessage(EventCodes.LOGIN_STATE_CHANGED,""));
        EventBus.getDefault().post(new EventMessage(EventCodes.IDENTITY_CHANGED,""));
        EventBus.getDefault().post(new EventMessage(EventCodes.USER_INFO_CHANGED,""));
        finish();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Rebuilt on every showScalePicker call and kept in a field, so the custom layout's buttons
     * reach the current instance.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView scalePicker;
    /**
     * Null until a scale is confirmed, and submit treats that as missing; cancel leaves the last
     * confirmed id in place.
     */
    private String scaleId;
    /**
     * Builds a one-level picker over scaleList and shows it; textView receives the confirmed row's
     * text.
     */
    public void showScalePicker(final TextView textView) {

        scalePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index into the list given to setPicker, which is scaleList
                // itself. For example, confirming the third row gives options1 = 2, which reads
                // scaleList.get(2). option2 and options3 are ignored because the picker has one
                // level.
                String scaleStr = ((CompanyScaleBean.scalesEntity) CompleteCompanyInfoActivity.this.scaleList.get(options1)).getPickerViewText();
                textView.setText(scaleStr);
                scaleId = ((CompanyScaleBean.scalesEntity)scaleList.get(options1)).id;
            }
        })
        .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout must contain finish_btn, cancel_btn and title_txt. Cancel
                // skips the returnData() call that finish makes.
                final LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                TextView title = (TextView) v.findViewById(R.id.title_txt);
                title.setText("选择规模");

                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel position, so the
                        // text and the id change only on confirm.
                        CompleteCompanyInfoActivity.this.scalePicker.returnData();
                        CompleteCompanyInfoActivity.this.scalePicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CompleteCompanyInfoActivity.this.scalePicker.dismiss();
                    }
                });
            }
        })
        .setLineSpacingMultiplier(4.0f)
        .isCenterLabel(false)
        .setOutSideCancelable(false)
        .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
        .build();

        // setPicker gets the same list that the selection listener indexes into, so rows and
        // indices match.
        scalePicker.setPicker(scaleList);
        scalePicker.show();
    }

    /**
     * Same lifecycle as scalePicker and scaleId, for positions.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView positionPicker;
    private String positionId;
    public void showPositionPicker(final TextView textView) {

        positionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: a positionList of four rows with the wheel on the last gives options1 =
                // 3, so positionList.get(3) supplies both the shown text and positionId.
                String positionStr = ((CompanyPositionBean.positionEntity) CompleteCompanyInfoActivity.this.positionList.get(options1)).getPickerViewText();
                textView.setText(positionStr);
                positionId = ((CompanyPositionBean.positionEntity)positionList.get(options1)).id;
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Same button wiring as the scale picker; only the title text differs.
                        final LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        TextView title = (TextView) v.findViewById(R.id.title_txt);
                        title.setText("选择职务");

                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CompleteCompanyInfoActivity.this.positionPicker.returnData();
                                CompleteCompanyInfoActivity.this.positionPicker.dismiss();
                            }
                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CompleteCompanyInfoActivity.this.positionPicker.dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(4.0f)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();

        positionPicker.setPicker(positionList);
        positionPicker.show();
    }

    /**
     * typeId is the one selection that also goes to MyApplication after a successful submit,
     * besides being sent to the server.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView typePicker;
    private String typeId;

    /**
     * Works like the other pickers but needs no request, since typeList is fixed; with two rows,
     * options1 is 0 or 1.
     */
    public void showTypePicker(final TextView textView) {

        typePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String typeStr = ((CompanyTypeBean) CompleteCompanyInfoActivity.this.typeList.get(options1)).getPickerViewText();
                textView.setText(typeStr);
                // options1 = 1 picks the second bean added in initViews.
                typeId = ((CompanyTypeBean)typeList.get(options1)).id;
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        TextView title = (TextView) v.findViewById(R.id.title_txt);
                        title.setText("选择公司类型");

                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CompleteCompanyInfoActivity.this.typePicker.returnData();
                                CompleteCompanyInfoActivity.this.typePicker.dismiss();
                            }
                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CompleteCompanyInfoActivity.this.typePicker.dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(4.0f)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();

        typePicker.setPicker(typeList);
        typePicker.show();
    }

    /**
     * Stays empty until the intro dialog is confirmed, and submit sends it as is because the
     * introduction is never checked.
     */
    private String introText = "";
    @OnClick({R.id.submit_btn, R.id.position_txt, R.id.company_type_txt, R.id.company_scale_txt, R.id.company_intro_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Checks run in form order and stop at the first gap with a single toast. The real
                // name is trimmed for both the check and the request, while the company name is
                // checked and sent as typed. The three ids are only set by confirming their
                // pickers, so passing those checks means each picker was confirmed at least once.
                if (StringUtils.isEmpty(nameEdit.getText().toString().trim())) {
                    showToast("请填写您的真实姓名");
                } else if (StringUtils.isEmpty(positionId)) {
                    showToast("请选择您的职务类别");
                } else if (StringUtils.isEmpty(companyNameEdit.getText().toString())) {
                    showToast("请填写您的企业名称");
                } else if (StringUtils.isEmpty(typeId)) {
                    showToast("请选择您的企业类型");
                } else if (StringUtils.isEmpty(scaleId)) {
                    showToast("请选择您的企业规模");
                } else {
                    ((CompleteCompanyInfoPresenter)presenter).submitCompanyInfo(nameEdit.getText().toString().trim(),positionId,companyNameEdit.getText().toString(),typeId,scaleId,introText);
                }
                break;
            // Position and scale taps go through the presenter, and the picker opens only when a
            // successful response arrives; a failed request shows a message and no picker.
            case R.id.position_txt:
                ((CompleteCompanyInfoPresenter)presenter).requestPositions();
                break;
            case R.id.company_type_txt:
                // The type picker opens directly from the local list.
                showTypePicker(companyTypeTxt);
                break;
            case R.id.company_scale_txt:
                ((CompleteCompanyInfoPresenter)presenter).requestScales();
                break;
            case R.id.company_intro_txt:
                // A new dialog is built on each tap; the final local lets both listeners dismiss
                // this same instance.
                final IntroInputDialog dialog = new IntroInputDialog(activity);
                dialog.setOnConfirmListener(new IntroInputDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only confirm copies the dialog text into introText and the field, so
                        // cancel keeps the previous intro.
                        introText = dialog.getText();
                        companyIntroTxt.setText(introText);
                        dialog.dismiss();
                    }
                });
                dialog.setOnCancelListener(new IntroInputDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }
}
