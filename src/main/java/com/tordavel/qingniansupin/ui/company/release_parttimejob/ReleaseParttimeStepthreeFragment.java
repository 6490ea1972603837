/*
 * Third step of publishing a part-time job: the fragment collects how applicants sign up, the
 * application deadline option, the free-cancellation window and the applicant limits, then submits
 * them together with the earlier steps' data. Click handlers route through the select methods,
 * which keep the checkboxes, panels and the string codes in the fields in step. Applicant limits
 * start as all-"0" defaults in initViews. They are replaced when an EventBus message with code
 * JOB_APPLY_LIMIT arrives, and that message also refreshes the summary rows. Submit validates only
 * the checked options, reads the rest from the host activity's bean, and calls the presenter,
 * which reports back through showMessage or showCreateSuccess.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CreateParttimeJobSueccessBean;
import com.tordavel.qingniansupin.bean.JobApplyLimitBean;
import com.tordavel.qingniansupin.bean.ReleaseParttimeJobSubmitDatasBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class ReleaseParttimeStepthreeFragment extends BaseFragment implements CreateParttimeJobView {


    @BindView(R.id.apply_type1_cb)
    CheckBox applyType1Cb;
    @BindView(R.id.apply_type1_btnView)
    LinearLayout applyType1BtnView;
    @BindView(R.id.apply_type2_cb)
    CheckBox applyType2Cb;
    @BindView(R.id.apply_type2_btnView)
    LinearLayout applyType2BtnView;
    @BindView(R.id.apply_type2_view)
    LinearLayout applyType2View;
    @BindView(R.id.apply_type3_cb)
    CheckBox applyType3Cb;
    @BindView(R.id.apply_type3_btnView)
    LinearLayout applyType3BtnView;
    @BindView(R.id.apply_type3_view)
    LinearLayout applyType3View;
    @BindView(R.id.apply_time_cb)
    CheckBox applyTimeCb;
    @BindView(R.id.apply_time_btnView)
    LinearLayout applyTimeBtnView;
    @BindView(R.id.apply_time_other_cb)
    CheckBox applyTimeOtherCb;
    @BindView(R.id.apply_time_other_btnView)
    LinearLayout applyTimeOtherBtnView;
    @BindView(R.id.apply_time_other_chooseTxt)
    TextView applyTimeOtherChooseTxt;
    @BindView(R.id.apply_time_other_chooseView)
    LinearLayout applyTimeOtherChooseView;
    @BindView(R.id.apply_end_time_cb)
    CheckBox applyEndTimeCb;
    @BindView(R.id.apply_end_time_btnView)
    LinearLayout applyEndTimeBtnView;
    @BindView(R.id.apply_end_time_other_cb)
    CheckBox applyEndTimeOtherCb;
    @BindView(R.id.apply_end_time_other_btnView)
    LinearLayout applyEndTimeOtherBtnView;
    @BindView(R.id.apply_end_time_other_txt)
    EditText applyEndTimeOtherTxt;
    @BindView(R.id.apply_end_time_other_View)
    LinearLayout applyEndTimeOtherView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.apply_type3_time_editText)
    EditText applyType3TimeEditText;
    @BindView(R.id.apply_type3_address_editText)
    EditText applyType3AddressEditText;
    @BindView(R.id.apply_type3_name_editText)
    EditText applyType3NameEditText;
    @BindView(R.id.apply_type3_tel_editText)
    EditText applyType3TelEditText;
    @BindView(R.id.apply_type2_name_editText)
    EditText applyType2NameEditText;
    @BindView(R.id.apply_type2_tel_editText)
    EditText applyType2TelEditText;
    @BindView(R.id.add_limit_btnView)
    LinearLayout addLimitBtnView;

    @BindView(R.id.limit_view)
    LinearLayout limitView;
    @BindView(R.id.limit_number_view)
    LinearLayout limitNumberView;
    @BindView(R.id.limit_education_view)
    LinearLayout limitEducationView;
    @BindView(R.id.limit_identity_type_view)
    LinearLayout limitIdentityTypeView;
    @BindView(R.id.limit_gender_view)
    LinearLayout limitGenderView;
    @BindView(R.id.limit_other_view)
    LinearLayout limitOtherView;
    @BindView(R.id.limit_number_txt)
    TextView limitNumberTxt;
    @BindView(R.id.limit_education_txt)
    TextView limitEducationTxt;
    @BindView(R.id.limit_identity_type_txt)
    TextView limitIdentityTypeTxt;
    @BindView(R.id.limit_gender_txt)
    TextView limitGenderTxt;
    @BindView(R.id.limit_other_txt)
    TextView limitOtherTxt;

    /**
     * The four codes start at the values that selectApplyType(1), selectApplyTime(1) and
     * selectEndTime(1) assign, so a user who touches nothing submits method "1", deadline code
     * "0", refund code "1" and refund value "3".
     */
    private String applyType = "1";
    private String applyTimeType = "0";
    private String applyEndTimeType = "1";
    private String applyEndTimeValue = "3";

    /**
     * Rebuilt on every showTimePicker call; the finish and cancel listeners read this field at
     * click time rather than capturing a local.
     */
    private com.bigkoo.pickerview.view.TimePickerView timePicker;
    /**
     * Set to defaults in initViews and replaced as a whole object by onMessage; its getters supply
     * the limit arguments of submitJob, and it is passed to the limit screen for editing.
     */
    private JobApplyLimitBean applyLimit;

    @Override
    public BasePresenter createPresenter() {
        // Because this delegates to newPresenter, the inherited presenter is a
        // ReleaseParttimeStepthreePresenter, which the submit branch relies on when it casts
        // presenter.
        return newPresenter();
    }

    public ReleaseParttimeStepthreePresenter newPresenter() {
        return new ReleaseParttimeStepthreePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_release_parttime_stepthree;
    }

    @Override
    protected void initViews() {
        submitBtn.setText("确认发布");
        // Every flag and count is "0" and every text is empty, the same "no limit" values
        // onMessage treats as hidden rows, so submitting without opening the limit screen sends no
        // restrictions.
        applyLimit = new JobApplyLimitBean();
        applyLimit.setNumber("0");
        applyLimit.setIs_age("0");
        applyLimit.setAge_max("");
        applyLimit.setAge_min("");
        applyLimit.setIdentity_types("");
        applyLimit.setIs_identity("0");
        applyLimit.setIdentity_type_strs("");
        applyLimit.setEducation_ids("");
        applyLimit.setEducation_strs("");
        applyLimit.setIs_education("0");
        applyLimit.setGender_type("0");
        applyLimit.setGender_type_str("");
        applyLimit.setHeight_boy("0");
        applyLimit.setHeight_girl("0");
        applyLimit.setIs_deposit("0");
        applyLimit.setIs_punishment("0");
        applyLimit.setExperience_type("0");

    }


    @Override
    public void showMessage(String content) {
        showShortToast(content);
    }

    @Override
    public void showCreateSuccess(String msg, CreateParttimeJobSueccessBean data) {
        // The host activity is finished first and then the success screen is started with the new
        // job's id; data must be non-null here, since job_id is read from it without a check.
        showShortToast(msg);
        getActivity().finish();
        startActivity(new Intent(context, RelaseParttimeJobSuccessActivity.class).putExtra("job_id", data.job_id));
    }

    /**
     * Exactly one of the three checkboxes ends up checked, and only the panel for method 2 or 3 is
     * visible. Any argument other than 1 or 2 falls into the method-3 branch.
     */
    public void selectApplyType(int type) {
        if (type == 1) {
            applyType = "1";
            applyType1Cb.setChecked(true);
            applyType2Cb.setChecked(false);
            applyType2View.setVisibility(View.GONE);
            applyType3Cb.setChecked(false);
            applyType3View.setVisibility(View.GONE);
        } else if (type == 2) {  //联系方式报名
            applyType = "2";
            applyType1Cb.setChecked(false);
            applyType2Cb.setChecked(true);
            applyType2View.setVisibility(View.VISIBLE);
            applyType3Cb.setChecked(false);
            applyType3View.setVisibility(View.GONE);
        } else {  //集合时间地点报名
            applyType = "3";
            applyType1Cb.setChecked(false);
            applyType2Cb.setChecked(false);
            applyType2View.setVisibility(View.GONE);
            applyType3Cb.setChecked(true);
            applyType3View.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The argument and the submitted code are offset: 1 sends "0" and 2 sends "1". Any other value
     * changes nothing. Either choice resets the refund option to its default.
     */
    public void selectApplyTime(int type) {
        if (type == 1) {
            applyTimeType = "0";
            applyTimeCb.setChecked(true);
            applyTimeOtherCb.setChecked(false);
            applyTimeOtherChooseView.setVisibility(View.GONE);
            // The refund-window row is only visible while a custom deadline is chosen; in both
            // branches selectEndTime(1) puts it back to the default fixed value.
            applyEndTimeView.setVisibility(View.GONE);
            selectEndTime(1);
        } else if (type == 2) {  //选择时间
            applyTimeType = "1";
            applyTimeCb.setChecked(false);
            applyTimeOtherCb.setChecked(true);
            applyTimeOtherChooseView.setVisibility(View.VISIBLE);
            applyEndTimeView.setVisibility(View.VISIBLE);
            selectEndTime(1);
        }
    }

    /**
     * Bound by ButterKnife like the fields above despite its position; selectApplyTime toggles it.
     */
    @BindView(R.id.apply_end_time_view)
    RelativeLayout applyEndTimeView;


    /**
     * Type 1 restores the fixed value "3"; type 2 clears the value, which the submit branch later
     * fills from applyEndTimeOtherTxt. Other arguments leave the state unchanged.
     */
    public void selectEndTime(int type) {
        if (type == 1) {
            applyEndTimeType = "1";
            applyEndTimeValue = "3";
            applyEndTimeCb.setChecked(true);
            applyEndTimeOtherCb.setChecked(false);
            applyEndTimeOtherView.setVisibility(View.GONE);
        } else if (type == 2) {    //自定义时间
            applyEndTimeType = "2";
            applyEndTimeValue = "";
            applyEndTimeCb.setChecked(false);
            applyEndTimeOtherCb.setChecked(true);
            applyEndTimeOtherView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 自定义时间选择
     */
    public void showTimePicker(final TextView textView) {
        // The initial selection is now. Calendar months are zero-based, so 0/1 is January 1 of the
        // current year Y and 11/31 is December 31 of Y+10, about an eleven-year range.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int y = selectedDate.get(Calendar.YEAR);
        startDate.set(y, 0, 1);
        endDate.set(y + 10, 11, 31);
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written into the given view as text; for the deadline this is
                // applyTimeOtherChooseTxt, whose text the submit branch validates and sends.
                textView.setText(formatDate(date));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);

                // The listeners read the timePicker field when clicked, so they act on the picker
                // most recently built here. Finish calls returnData() before dismiss(), and cancel calls only
                // dismiss().
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray)).setLabel("", "", "", "", "", "").build();

        timePicker.show();
    }

    private String formatDate(Date date) {
        // A new formatter per call, using the device's default time zone; the result has no
        // seconds, for example "yyyy-MM-dd HH:mm" gives sixteen characters.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }


    @OnClick({
            R.id.submit_btn,
            R.id.add_limit_btnView,
            R.id.apply_type1_btnView,
            R.id.apply_type2_btnView,
            R.id.apply_type3_btnView,
            R.id.apply_time_btnView,
            R.id.apply_time_other_btnView,
            R.id.apply_time_other_chooseTxt,
            R.id.apply_end_time_btnView,
            R.id.apply_end_time_other_btnView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_limit_btnView:
                // Both paths open the limit screen; when StringUtils reports the bean as empty,
                // type 0 is sent without a bean, otherwise type 1 sends the current bean so
                // editing starts from existing values. Edited limits return through onMessage, not
                // an activity result.
                if (StringUtils.isEmpty(applyLimit)) {
                    startActivity(new Intent(context, JobApplyLimitActivity.class).putExtra("type", 0));
                } else {
                    startActivity(new Intent(context, JobApplyLimitActivity.class).putExtra("type", 1).putExtra("bean", applyLimit));
                }
                break;
            case R.id.apply_type1_btnView:
                selectApplyType(1);
                break;
            case R.id.apply_type2_btnView:
                selectApplyType(2);
                break;
            case R.id.apply_type3_btnView:
                selectApplyType(3);
                break;
            case R.id.apply_time_btnView:
                selectApplyTime(1);
                break;
            case R.id.apply_time_other_btnView:
                selectApplyTime(2);
                break;
            case R.id.apply_time_other_chooseTxt:
                showTimePicker(applyTimeOtherChooseTxt);
                break;
            case R.id.apply_end_time_btnView:
                selectEndTime(1);
                break;
            case R.id.apply_end_time_other_btnView:
                selectEndTime(2);
                break;
            case R.id.submit_btn:
                // All four flags are computed from the text fields regardless of which options are
                // checked; each flag is 1 only when every field it covers is non-empty.
                int flag1 = (!StringUtils.isEmpty(applyType2NameEditText.getText().toString())
                        && !StringUtils.isEmpty(applyType2TelEditText.getText().toString())) ? 1 : 0;
                int flag2 = (!StringUtils.isEmpty(applyType3TimeEditText.getText().toString())
                        && !StringUtils.isEmpty(applyType3AddressEditText.getText().toString())
                        && !StringUtils.isEmpty(applyType3NameEditText.getText().toString())
                        && !StringUtils.isEmpty(applyType3TelEditText.getText().toString())) ? 1 : 0;
                int flag3 = StringUtils.isEmpty(applyTimeOtherChooseTxt.getText().toString()) ? 0 : 1;
                int flag4 = StringUtils.isEmpty(applyEndTimeOtherTxt.getText().toString()) ? 0 : 1;

                // Checks run in a fixed order and the first failing one shows its toast and breaks
                // out of the switch without submitting. Example: method 2 checked, name filled,
                // phone empty gives flag1 0, so only the contact-details toast appears.
                if (applyType2Cb.isChecked() && flag1 == 0) {
                    showShortToast("请输入联系方式");
                    break;
                }

                if (applyType3Cb.isChecked() && flag2 == 0) {
                    showShortToast("请输入集合时间地点及联系方式");
                    break;
                }
                if (applyTimeOtherCb.isChecked() && flag3 == 0) {
                    showShortToast("请选择报名截止时间");
                    break;
                }
                if (applyEndTimeOtherCb.isChecked() && flag4 == 0) {
                    showShortToast("请输入报名截止前可免费退订时间");
                    break;
                }

                // Name and phone come from the panel of the checked method; method 1 sends two
                // empty strings. Because selectApplyType keeps only one checkbox checked, at most
                // one of the two assignments runs.
                String LinkName = "";
                String LinkTel = "";
                if (applyType2Cb.isChecked()) {
                    LinkName = applyType2NameEditText.getText().toString();
                    LinkTel = applyType2TelEditText.getText().toString();
                }
                if (applyType3Cb.isChecked()) {
                    LinkName = applyType3NameEditText.getText().toString();
                    LinkTel = applyType3TelEditText.getText().toString();
                }
                // With the custom refund option checked the typed text replaces the stored value;
                // otherwise the "3" set by selectEndTime(1) is sent.
                if (applyEndTimeOtherCb.isChecked()) {
                    applyEndTimeValue = applyEndTimeOtherTxt.getText().toString();
                }

                // The cast requires the fragment to be hosted by ReleaseParttimeJobMainActivity,
                // whose bean holds the fields from the earlier steps. submitJob takes its
                // arguments by position: the earlier-step fields, then the applicant limits, then
                // this step's codes and texts. The gathering time and address are always read from
                // the method-3 fields, even for other methods.
                ReleaseParttimeJobSubmitDatasBean datasBean = ((ReleaseParttimeJobMainActivity) getActivity()).getSubmitDatasBean();

                ((ReleaseParttimeStepthreePresenter) presenter).submitJob(
                        datasBean.getTitle(),
                        datasBean.getType_id(),
                        datasBean.getProvince_id(),
                        datasBean.getCity_id(),
                        datasBean.getCounty_id(),
                        datasBean.getAddress(),
                        datasBean.getDates(),
                        datasBean.getNature_id(),
                        datasBean.getIs_ability(),
                        datasBean.getAbility(),
                        datasBean.getTime_start(),
                        datasBean.getTime_end(),
                        datasBean.getIntro(),
                        datasBean.getSalary(),
                        datasBean.getSalary_unit(),
                        datasBean.getSettlement_date_type(),
                        datasBean.getSettlement_type(),
                        datasBean.getOther_welfare(),

                        applyLimit.getNumber(),  //招聘人数
                        applyLimit.getIs_identity(),     //是否限制身份
                        applyLimit.getIdentity_types(),
                        applyLimit.getIs_education(),    //是否限制学历
                        applyLimit.getEducation_ids(),
                        applyLimit.getGender_type(),
                        applyLimit.getHeight_girl(),     //女生厘米以上
                        applyLimit.getHeight_boy(),      //男生厘米以上
                        applyLimit.getIs_age(),          //   是否限制年龄
                        applyLimit.getAge_min(),         //   最小年龄
                        applyLimit.getAge_max(),         //    最大年龄
                        applyLimit.getIs_deposit(),      //    保证金
                        applyLimit.getIs_punishment(),   //是否无处罚记录
                        applyLimit.getExperience_type(),
                        applyType,
                        applyType3TimeEditText.getText().toString(),     //集合时间
                        applyType3AddressEditText.getText().toString(),  //集合地点
                        LinkName, //姓名
                        LinkTel,  //号码
                        applyTimeType,
                        applyTimeOtherChooseTxt.getText().toString(),         //选择后的截止报名时间
                        applyEndTimeType,
                        applyEndTimeValue,
                        datasBean.getRecruit_id(),
                        datasBean.getProvider_company_id()
                );
                break;
        }
    }


    /**
     * 接收EventBus返回消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase message) {
        // Other event codes are ignored. The payload is cast without a type check and replaces
        // applyLimit, so the next submit and the next visit to the limit screen both use it.
        if (message.code == EventCodes.JOB_APPLY_LIMIT) {
                applyLimit = (JobApplyLimitBean) message.data;
                String limitStr = "";
                // Each summary row follows the same rule: a value of "0" hides the row, anything
                // else shows it with the matching text.
                if (applyLimit.getNumber().equals("0")) {
                    limitNumberView.setVisibility(View.GONE);
                } else {
                    limitNumberView.setVisibility(View.VISIBLE);
                    limitNumberTxt.setText(applyLimit.getNumber() + "人");
                }

                if (applyLimit.getIs_education().equals("0")) {
                    limitEducationView.setVisibility(View.GONE);
                } else {
                    limitEducationView.setVisibility(View.VISIBLE);
                    limitEducationTxt.setText(applyLimit.education_strs);
                }
                if (applyLimit.getIs_identity().equals("0")) {
                    limitIdentityTypeView.setVisibility(View.GONE);
                } else {
                    limitIdentityTypeView.setVisibility(View.VISIBLE);
                    limitIdentityTypeTxt.setText(applyLimit.identity_type_strs);
                }

                // The row is shown only when at least one of the four values is not "0", and each
                // of those four adds text, so limitStr is non-empty when substring runs. Example:
                // gender "0", boy height "170", girl height "0", age flag "1" with ages 18 and 25
                // builds the boy-height part and the age part, each ending in a comma, and the
                // final comma is trimmed.
                if (applyLimit.getIs_age().equals("0")
                        && applyLimit.getGender_type().equals("0")
                        && applyLimit.getHeight_boy().equals("0")
                        && applyLimit.getHeight_girl().equals("0")) {
                    limitGenderView.setVisibility(View.GONE);
                } else {
                    limitGenderView.setVisibility(View.VISIBLE);
                    limitStr = "";
                    if (!applyLimit.getGender_type().equals("0")) {
                        limitStr += applyLimit.getGender_type_str() + ",";
                    }
                    if (!applyLimit.getHeight_boy().equals("0")) {
                        limitStr += "男生" + applyLimit.getHeight_boy() + "CM以上" + ",";
                    }
                    if (!applyLimit.getHeight_girl().equals("0")) {
                        limitStr += "女生" + applyLimit.getHeight_girl() + "CM以上" + ",";
                    }
                    if (!applyLimit.getIs_age().equals("0")) {
                        limitStr += applyLimit.getAge_min() + "至" +applyLimit.getAge_max()+ "岁,";
                    }
                    // Dropping the last character removes the trailing comma left by the last
                    // appended part.
                    limitGenderTxt.setText(limitStr.substring(0, limitStr.length() - 1));
                }
                // The same rule as the row above: each of the three non-"0" values appends a
                // comma-terminated part, so at least one part exists before the final comma is
                // trimmed.
                if (applyLimit.getIs_deposit().equals("0") &&
                        applyLimit.getExperience_type().equals("0") &&
                        applyLimit.getIs_punishment().equals("0")
                        ) {
                    limitOtherView.setVisibility(View.GONE);
                } else {
                    limitOtherView.setVisibility(View.VISIBLE);
                    limitStr = "";
                    if (!applyLimit.getIs_deposit().equals("0")) {
                        limitStr += "保证金余额" + applyLimit.getIs_deposit() + "元以上" + ",";
                    }
                    if (!applyLimit.getIs_punishment().equals("0")) {
                        limitStr += "无处罚记录,";
                    }
                    if (!applyLimit.getExperience_type().equals("0")) {
                        limitStr += "相关工作经验" + applyLimit.getExperience_type() + "次,";
                    }
                    limitOtherTxt.setText(limitStr.substring(0, limitStr.length() - 1));
                }
        }
    }


}
