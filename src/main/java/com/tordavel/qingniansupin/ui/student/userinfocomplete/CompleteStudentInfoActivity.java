/*
 * Collects a student's name, gender, region, education level, school, major and study months,
 * checks them, and hands them to ProfileCompletePresenter.completeStep1. The field educationLevel
 * ("0" for the in-school tab, "1" for the graduated tab) decides which group of widgets is visible
 * and which date fields are checked and sent. Region and education lists come back from the
 * presenter through showDistricts and showEducationSystems, which open wheel pickers. School and
 * major are picked in separate search activities, and their choices return as EventBus messages
 * handled by onMessage. showSuccess then routes on the "type" extra: to the needy-plan step, or to
 * the main screen.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.EducationsystemrelationsBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.eventbus.MajorSelectedEvent;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.eventbus.SchoolEventData;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.main.FragmentMainActivity;
import com.tordavel.qingniansupin.ui.student.needyplan.NeedyPlanUpdateStep1Activity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class CompleteStudentInfoActivity extends BaseActivity implements ProfileCompleteView {

    /**
     * Parallel lists filled by showDistricts: cities.get(i) holds the cities of provinces.get(i),
     * and the district picker callback reads both by the same index pair.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();

    /**
     * An empty string means "not chosen yet", because submit and the school row test length() ==
     * 0. The education picker sets educationSystemId to "0" when the picked entry has no
     * second-level system.
     */
    private String provinceId = "", cityId = "", educationId = "", educationSystemId = "", schoolId = "", schoolExtraId = "", schoolName = "";
    /**
     * "0" selects the in-school tab and "1" the graduated tab. Pickers, date ranges, validation
     * and event handling all branch on this string.
     */
    private String educationLevel = "0";
    /**
     * majorId "0" is set for the three lower school levels and passes the non-empty check without
     * a major search. An empty majorId means a major is still required.
     */
    private String majorName = "", majorId = "";
    /**
     * Replaced by each showEducationSystems call. The picker itself is given the lists directly as
     * arguments.
     */
    private ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity> educationList = new ArrayList<>();
    private ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> educationSystemList = new ArrayList<>();

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.sex_man_view)
    LinearLayout sexManView;
    @BindView(R.id.sex_woman_view)
    LinearLayout sexWomanView;
    @BindView(R.id.region_txt)
    TextView regionTxt;
    @BindView(R.id.graduation1_txt)
    TextView graduation1Txt;
    @BindView(R.id.graduation2_txt)
    TextView graduation2Txt;
    @BindView(R.id.graduate_view)
    LinearLayout graduateView;
    @BindView(R.id.undergraduate_view)
    LinearLayout undergraduateView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.graduate_education_txt)
    TextView graduateEducationTxt;
    @BindView(R.id.graduate_school_txt)
    TextView graduateSchoolTxt;
    @BindView(R.id.graduate_major_txt)
    TextView graduateMajorTxt;
    @BindView(R.id.graduate_major_view)
    LinearLayout graduateMajorView;
    @BindView(R.id.graduate_starttime_txt)
    TextView graduateStarttimeTxt;
    @BindView(R.id.graduate_endtime_txt)
    TextView graduateEndtimeTxt;
    @BindView(R.id.undergraduate_education_txt)
    TextView undergraduateEducationTxt;
    @BindView(R.id.undergraduate_school_txt)
    TextView undergraduateSchoolTxt;
    @BindView(R.id.undergraduate_major_txt)
    TextView undergraduateMajorTxt;
    @BindView(R.id.undergraduate_time_txt)
    TextView undergraduateTimeTxt;
    @BindView(R.id.undergraduate_major_view)
    LinearLayout undergraduateMajorView;
    @BindView(R.id.sex_man_img)
    ImageView sexManImg;
    @BindView(R.id.sex_man_txt)
    TextView sexManTxt;
    @BindView(R.id.sex_woman_img)
    ImageView sexWomanImg;
    @BindView(R.id.sex_woman_txt)
    TextView sexWomanTxt;
    @BindView(R.id.title_txt)
    TextView titleTxt;


    /**
     * Kept as fields so the custom layout's buttons, wired inside the builder callback, can call
     * returnData() and dismiss() on the built picker.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView educationPicker, districtPicker;
    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    /**
     * gotoType comes from the "goto_type" extra and is only passed on to
     * NeedyPlanUpdateStep1Activity. gender is 0 until a sex view is tapped, then 1 (man) or 2
     * (woman).
     */
    private int gotoType, gender = 0;
    /**
     * Read from the "type" extra. showSuccess treats the value "needy" differently from every
     * other value.
     */
    private String userType;
    private SchoolEventData schoolSelectEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_studentinfo;
    }

    @Override
    public ProfileCompletePresenter createPresenter() {
        return new ProfileCompletePresenter();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("完善学校信息");
        submitBtn.setText("确认提交");
        resetEducationTabs();
        educationLevel = "0";
        graduation1Txt.setBackgroundResource(R.drawable.login_edit_bg1);
        graduation1Txt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        switchEducationLevel(educationLevel);
    }

    @Override
    protected void initViews() {
        userType = getIntent().getStringExtra("type");
        gotoType = getIntent().getIntExtra("goto_type", 0);
    }

    @Override
    public void showError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showEducationSystems(ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity> list, ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> list1) {
        educationList = list;
        educationSystemList = list1;
        if (educationLevel.equals("0")) {
            showEducationPicker(list, list1, graduateEducationTxt);
        } else if (educationLevel.equals("1")) {
            showEducationPicker(list, list1, undergraduateEducationTxt);
        }
    }


    /**
     * Only toggles which group is visible. Both tabs share the same id fields (school, major,
     * education, region), so a choice made on one tab still counts for validation after switching
     * to the other.
     */
    public void switchEducationLevel(String index) {
        if (index.equals("0")) {  //在校
            graduateView.setVisibility(View.VISIBLE);
            undergraduateView.setVisibility(View.GONE);
        } else if (index.equals("1")) {  //已毕业
            graduateView.setVisibility(View.GONE);
            undergraduateView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuccess(String msg) {
        if (userType.equals("needy")) {
            // A needy-type user on the graduated tab gets a one-button dialog and goes to the main
            // screen instead of the plan step.
            if (educationLevel.equals("1")) {
                final ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setConfirmText("我知道了");
                dialog.setSingleButton();
                dialog.setMessage("您已毕业，已无法加入青年贫困生扶持计划");
                dialog.setTitle("温馨提示");
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Identity and auto-login are set before the main screen starts, and the
                        // refresh event is posted after startActivity, so subscribers that are
                        // already alive reload.
                        MyApplication.setIdentity(1);
                        MyApplication.setAutoLogin(true);
                        dialog.dismissDialog();
                        startActivity(new Intent(activity, FragmentMainActivity.class));
                        EventBus.getDefault().post(new EventMessage(EventCodes.REFRESH_MAIN_PAGE, ""));
                        finish();
                    }
                });
                dialog.showDialog();
            } else {
                // A needy-type user still in school continues to the plan's first step, and
                // goto_type is carried through unchanged.
                startActivity(new Intent(activity, NeedyPlanUpdateStep1Activity.class).putExtra("goto_type", gotoType));
                finish();
            }
        } else {
            // Every non-needy type lands on the main screen and posts three refresh events, for
            // the main page, user info and student info.
            showToastIfNotEmpty(msg);
            MyApplication.setAutoLogin(true);
            MyApplication.setIdentity(1);
            startActivity(new Intent(activity, FragmentMainActivity.class));
            EventBus.getDefault().post(new EventMessage(EventCodes.REFRESH_MAIN_PAGE, ""));
            EventBus.getDefault().post(new EventMessage(EventCodes.REFRESH_USER_INFO, ""));
            EventBus.getDefault().post(new EventMessage(EventCodes.REFRESH_STUDENT_INFO, ""));
            finish();
        }
    }

    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> arrayList, ArrayList<ArrayList<DistrictBean.Province.City>> arrayLists, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> arrayLists1) {
        provinces = arrayList;
        cities = arrayLists;
        showDistrictPicker(regionTxt);
    }

    /**
     * Builds a new two-level picker on every call. Its selection callback writes the combined text
     * into textview and updates the education ids and the visibility of the major rows.
     */
    public void showEducationPicker(final ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity> list, final ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> list1, final TextView textview) {
        educationPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1).getPickerViewText();
                String tx2 = "";
                // When the second-level entry counts as empty to StringUtils.isEmpty, only the
                // first-level text is shown and, further down, educationSystemId becomes "0".
                if (!StringUtils.isEmpty(list1.get(options1).get(options2))) {
                    tx2 = list1.get(options1).get(options2).getPickerViewText();
                }
                textview.setText(tx + tx2);
                // For these three level names the major rows are hidden and majorId is set to "0",
                // so the submit check on majorId passes without a major search.
                if (tx.equals("小学")) {
                    majorId = "0";
                    graduateMajorView.setVisibility(View.GONE);
                    undergraduateMajorView.setVisibility(View.GONE);
                } else if (tx.equals("初中")) {
                    majorId = "0";
                    graduateMajorView.setVisibility(View.GONE);
                    undergraduateMajorView.setVisibility(View.GONE);
                } else if (tx.equals("高中")) {
                    majorId = "0";
                    graduateMajorView.setVisibility(View.GONE);
                    undergraduateMajorView.setVisibility(View.GONE);
                } else {
                    // For any other level, the major row of the active tab is shown again, and
                    // the "0" placeholder is cleared so a major must be picked.
                    if (majorId.equals("0")) {
                        majorId = "";
                    }
                    if (educationLevel.equals("0")) {
                        graduateMajorView.setVisibility(View.VISIBLE);
                    } else {
                        undergraduateMajorView.setVisibility(View.VISIBLE);
                    }
                }

                // The school is cleared because school search is filtered by education_id, so a
                // school found under the old level may not match the new one.
                if (educationLevel.equals("0")) {//在校
                    schoolId = "";
                    schoolName = "";
                    schoolExtraId = "";
                    graduateSchoolTxt.setText("");
                    graduateSchoolTxt.setHint("请选择就读院校");
                } else {//已毕业
                    schoolId = "";
                    schoolName = "";
                    schoolExtraId = "";
                    undergraduateSchoolTxt.setText("");
                    undergraduateSchoolTxt.setHint("请选择就读院校");
                }
                // The ids are taken after the text checks, using the same option indices that
                // produced the label.
                educationId = list.get(options1).id;
                if (!StringUtils.isEmpty(list1.get(options1).get(options2))) {
                    educationSystemId = list1.get(options1).get(options2).id;
                } else {
                    educationSystemId = "0";
                }
                LogUtils.d(tx);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout finish_btn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancel_btn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                TextView title_txt = (TextView) v.findViewById(R.id.title_txt);
                title_txt.setText("选择学历");
                finish_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //返回数据
                        educationPicker.returnData();
                        educationPicker.dismiss();
                    }
                });
                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        educationPicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(ContextCompat.getColor(activity, R.color.btn_txtcolor_gray)).build();

        // Two-level linkage: the second wheel shows list1.get(i) for the selected first-level
        // index i.
        educationPicker.setPicker(list, list1);
        educationPicker.show();
    }

    /**
     * Reads the provinces and cities fields rather than parameters, so showDistricts must store
     * them before calling this, as it does.
     */
    public void showDistrictPicker(final TextView textview) {
        districtPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinces.get(options1).getPickerViewText() + cities.get(options1).get(options2).getPickerViewText();
                provinceId = provinces.get(options1).id;
                cityId = cities.get(options1).get(options2).id;
                textview.setText(tx);
                LogUtils.i(provinceId + "---" + cityId);
                // The school is cleared because school search is keyed by province_id and city_id,
                // so a new region invalidates the old school.
                if (educationLevel.equals("0")) {//在校
                    schoolId = "";
                    schoolName = "";
                    schoolExtraId = "";
                    graduateSchoolTxt.setText("");
                    graduateSchoolTxt.setHint("请选择就读院校");
                } else {//已毕业
                    schoolId = "";
                    schoolName = "";
                    schoolExtraId = "";
                    undergraduateSchoolTxt.setText("");
                    undergraduateSchoolTxt.setHint("请选择就读院校");
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout finish_btn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancel_btn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                finish_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //返回数据
                        districtPicker.returnData();
                        districtPicker.dismiss();
                    }
                });
                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        districtPicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(ContextCompat.getColor(activity, R.color.btn_txtcolor_gray)).build();

        districtPicker.setPicker(provinces, cities);
        districtPicker.show();
    }

    /**
     * Both the start and the initial selection are the current time. The allowed range depends on
     * the tab. For the in-school tab and current year Y, it runs from January 1 of Y-10 to
     * December 31 of Y+10. For the graduated tab it runs from January 1 of Y-20 to December 31 of
     * Y. For any other level the range is left at the current time.
     */
    public void showDatePicker(final TextView textView) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        if (educationLevel.equals("0")) {//在校
            // Calendar months are zero-based, so 0 is January and 11 is December.
            startDate.set(currentYear - 10, 0, 1);
            endDate.set(currentYear + 10, 11, 31);
        } else if (educationLevel.equals("1")) {//已毕业
            startDate.set(currentYear - 20, 0, 1);
            endDate.set(currentYear, 11, 31);
        }
        // The chosen month is written into the given text view, and that text is what submit
        // checks for emptiness and sends as-is.
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(formatMonth(date));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finish_btn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancel_btn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        finish_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //返回数据
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        cancel_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.dismiss();
                            }
                        });
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(ContextCompat.getColor(activity, R.color.btn_txtcolor_gray))
                .setLabel("", "", "", "", "", "").build();
        //时间选择器
        timePicker.show();
    }

    /**
     * Produces a four-digit year, a dash and a two-digit month; for example, a date in March gives
     * a month part of "03".
     */
    private String formatMonth(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * Puts both tab labels into the unselected style. Callers then highlight the chosen tab, so
     * this must run first or the old highlight would remain.
     */
    public void resetEducationTabs() {
        graduation1Txt.setBackgroundResource(R.drawable.login_edit_bg);
        graduation1Txt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
        graduation2Txt.setBackgroundResource(R.drawable.login_edit_bg);
        graduation2Txt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
    }

    /**
     * 1 highlights the man option in the primary color and 2 the woman option in pink, greying the
     * other. Any other index changes nothing.
     */
    public void updateGenderSelection(int index) {
        if (index == 1) {
            sexManImg.setBackgroundResource(R.mipmap.sex_man_imgbg1);
            sexManTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sexWomanImg.setBackgroundResource(R.mipmap.sex_woman_imgbg2);
            sexWomanTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
        } else if (index == 2) {
            sexWomanImg.setBackgroundResource(R.mipmap.sex_woman_imgbg1);
            sexWomanTxt.setTextColor(ContextCompat.getColor(activity, R.color.pink));
            sexManImg.setBackgroundResource(R.mipmap.sex_man_imgbg2);
            sexManTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
        }
    }

    /**
     * One handler for all bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.submit_btn, R.id.sex_man_view, R.id.sex_woman_view, R.id.graduation1_txt, R.id.graduation2_txt,
            R.id.region_txt, R.id.graduate_education_txt, R.id.graduate_school_txt, R.id.graduate_major_txt,
            R.id.graduate_starttime_txt, R.id.graduate_endtime_txt, R.id.undergraduate_education_txt,
            R.id.undergraduate_school_txt, R.id.undergraduate_major_txt, R.id.undergraduate_time_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn://提交数据
                // Checks run in a fixed order and stop at the first gap, so the user sees one
                // toast per tap. The order is name, gender, region, school, major, education, then
                // dates.
                if (educationLevel.equals("0")) {//在校
                    if (nameEdit.getText().toString().length() == 0) {
                        showToastIfNotEmpty("请输入真实姓名");
                    } else if (gender == 0) {
                        showToastIfNotEmpty("请选择您的性别");
                    } else if (provinceId.length() == 0) {
                        showToastIfNotEmpty("请选择地区");
                    } else if (schoolId.length() == 0) {
                        showToastIfNotEmpty("请选择学校");
                    } else if (majorId.length() == 0) {
                        showToastIfNotEmpty("请选择专业");
                    } else if (educationId.length() == 0) {
                        showToastIfNotEmpty("请选择学历");
                    } else if (graduateStarttimeTxt.getText().toString().length() == 0) {
                        showToastIfNotEmpty("请选择入学时间");
                    } else if (graduateEndtimeTxt.getText().toString().length() == 0) {
                        showToastIfNotEmpty("请选择毕业时间");
                    } else {
                        //提交数据
                        ((ProfileCompletePresenter) presenter).completeStep1(nameEdit.getText().toString(), gender + "", schoolId, schoolExtraId,
                                majorId, educationId, graduateStarttimeTxt.getText().toString(), graduateEndtimeTxt.getText().toString(),
                                "", schoolName, "", educationSystemId, majorName, provinceId, cityId);
                    }
                } else if (educationLevel.equals("1")) {//已毕业
                    // The graduated tab has no start-month field, so it sends an empty start
                    // string and only the graduation month.
                    if (nameEdit.getText().toString().length() == 0) {
                        showToastIfNotEmpty("请输入真实姓名");
                    } else if (gender == 0) {
                        showToastIfNotEmpty("请选择您的性别");
                    } else if (provinceId.length() == 0) {
                        showToastIfNotEmpty("请选择地区");
                    } else if (schoolId.length() == 0) {
                        showToastIfNotEmpty("请选择学校");
                    } else if (majorId.length() == 0) {
                        showToastIfNotEmpty("请选择专业");
                    } else if (educationId.length() == 0) {
                        showToastIfNotEmpty("请选择学历");
                    } else if (undergraduateTimeTxt.getText().toString().length() == 0) {
                        showToastIfNotEmpty("请选择毕业时间");
                    } else {
                        //提交数据
                        ((ProfileCompletePresenter) presenter).completeStep1(nameEdit.getText().toString(), gender + "", schoolId,
                                schoolExtraId, majorId, educationId, "", undergraduateTimeTxt.getText().toString(),
                                "", schoolName, "", educationSystemId, majorName, provinceId, cityId);
                    }
                }
                break;
            case R.id.sex_man_view://选择男
                gender = 1;
                updateGenderSelection(gender);
                break;
            case R.id.sex_woman_view://选择女
                gender = 2;
                updateGenderSelection(gender);
                break;
            // educationLevel changes here without clearing school, major or education ids.
            case R.id.graduation1_txt://选择在校
                resetEducationTabs();
                educationLevel = "0";
                graduation1Txt.setBackgroundResource(R.drawable.login_edit_bg1);
                graduation1Txt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                switchEducationLevel(educationLevel);
                break;
            case R.id.graduation2_txt://选择已毕业
                resetEducationTabs();
                educationLevel = "1";
                graduation2Txt.setBackgroundResource(R.drawable.login_edit_bg1);
                graduation2Txt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                switchEducationLevel(educationLevel);
                break;
            case R.id.region_txt://选择地区
                // Hides the keyboard first. The presenter's answer arrives in showDistricts, which
                // opens the picker.
                hideKeyboard();
                ((ProfileCompletePresenter) presenter).loadDistricts();
                break;
            case R.id.graduate_education_txt://选择学历（在校）
                hideKeyboard();
                ((ProfileCompletePresenter) presenter).loadEducationSystems();
                break;
            case R.id.graduate_school_txt://选择学校（在校）
                // Region and education must be set first, because the search activity receives
                // province_id, city_id and education_id as extras.
                if (provinceId.length() == 0) {
                    showToastIfNotEmpty("请先选择地区");
                } else if (educationId.length() == 0) {
                    showToastIfNotEmpty("请先选择学历");
                } else {
                    startActivity(new Intent(activity, EducatonSearchSchoolActivity.class).putExtra("province_id", provinceId)
                            .putExtra("city_id", cityId).putExtra("education_id", educationId));
                }
                break;
            case R.id.graduate_major_txt://选择专业（在校）
                // Opened with no extras. Its choice comes back as a MAJOR_SELECTED event.
                startActivity(new Intent(activity, EducatonSearchMajorActivity.class));
                break;
            case R.id.graduate_starttime_txt://选择入学时间
                hideKeyboard();
                showDatePicker(graduateStarttimeTxt);
                break;
            case R.id.graduate_endtime_txt://选择毕业时间
                hideKeyboard();
                showDatePicker(graduateEndtimeTxt);
                break;
            case R.id.undergraduate_education_txt://选择学历（已毕业）
                hideKeyboard();
                ((ProfileCompletePresenter) presenter).loadEducationSystems();
                break;
            case R.id.undergraduate_school_txt://选择学校（已毕业）
                if (provinceId.length() == 0) {
                    showToastIfNotEmpty("请先选择地区");
                } else if (educationId.length() == 0) {
                    showToastIfNotEmpty("请先选择学历");
                } else {
                    startActivity(new Intent(activity, EducatonSearchSchoolActivity.class).putExtra("province_id", provinceId)
                            .putExtra("city_id", cityId).putExtra("education_id", educationId));
                }
                break;
            case R.id.undergraduate_major_txt://选择专业（已毕业）
                startActivity(new Intent(activity, EducatonSearchMajorActivity.class));
                break;
            case R.id.undergraduate_time_txt://选择毕业时间
                hideKeyboard();
                showDatePicker(undergraduateTimeTxt);
                break;
        }
    }

    /**
     * Runs on the main thread, so it can set view text directly. The payload is cast by event
     * code: SchoolEventData for SCHOOL_SELECTED and MajorSelectedEvent for MAJOR_SELECTED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase eventObject) {
        if (eventObject.code == EventCodes.SCHOOL_SELECTED) {
            schoolSelectEvent = (SchoolEventData) eventObject.data;
            schoolId = schoolSelectEvent.getSchoolId();
            schoolName = schoolSelectEvent.getSchoolName();
            schoolExtraId = schoolSelectEvent.getSchoolExtraId();
            LogUtils.d(schoolSelectEvent.toString());
            // The ids are stored whatever the tab, but the name is shown only on the tab that is
            // active when the event arrives.
            if (educationLevel.equals("0")) {
                graduateSchoolTxt.setText(schoolName);
            } else if (educationLevel.equals("1")) {
                undergraduateSchoolTxt.setText(schoolName);
            }
        } else if (eventObject.code == EventCodes.MAJOR_SELECTED) {
            // A major choice replaces majorId, including a "0" placeholder set by the education
            // picker, and majorName is sent with submit.
            MajorSelectedEvent majorSelectedEvent = (MajorSelectedEvent) eventObject.data;
            majorId = majorSelectedEvent.getMajorId();
            majorName = majorSelectedEvent.getMajorName();
            if (educationLevel.equals("0")) {
                graduateMajorTxt.setText(majorName);
            } else if (educationLevel.equals("1")) {
                undergraduateMajorTxt.setText(majorName);
            }
        }
    }

}
