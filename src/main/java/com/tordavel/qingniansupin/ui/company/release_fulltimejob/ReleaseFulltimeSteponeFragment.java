/*
 * Runs the first step of a form for posting or editing a full-time job, inside the
 * ReleaseFulltimeJobMainActivity host. initViews asks the presenter for the education, salary and
 * experience options, and when editing it copies the existing job's ids and labels into fields and
 * views. Taps open pickers that are rebuilt on each tap and store the chosen ids in fields. Job
 * type and skills are chosen in other activities and come back through onMessage. The submit tap
 * checks the required fields, writes them into the host's shared submit data and moves the host to
 * step two.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.bean.ReleaseFulltimePublishBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Job type and skill choices reach this fragment only as bus events handled in onMessage. If the
 * fragment does not receive them, typeId stays empty and submit stops at the job type check.
 */
@EventBusRegister
public class ReleaseFulltimeSteponeFragment extends BaseFragment implements ReleaseFulltimeView {
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.job_name_edit)
    EditText jobNameEdit;
    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;
    @BindView(R.id.job_address_txt)
    TextView jobAddressTxt;
    @BindView(R.id.job_education_txt)
    TextView jobEducationTxt;
    @BindView(R.id.job_need_experence_txt)
    TextView jobNeedExperenceTxt;
    @BindView(R.id.salary_txt)
    TextView salaryTxt;
    @BindView(R.id.is_internship_txt)
    TextView isInternshipTxt;
    @BindView(R.id.job_skill_labele_txt)
    TextView jobSkillLabeleTxt;
    @BindView(R.id.job_content_edit)
    EditText jobContentEdit;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * The pickers are kept in fields so that the finish and cancel buttons wired in each
     * customLayout can call returnData and dismiss on them. Each show method builds a new picker
     * and replaces the old reference.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView educationPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView salaryPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView experiencePicker;
    private com.bigkoo.pickerview.view.OptionsPickerView internshipPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView districtPicker;
    /**
     * initViews creates these as empty lists and showPublishData replaces them. A picker opened
     * before that data arrives has no rows, and the size guards in the select listeners then
     * return without changing anything.
     */
    private List<ReleaseFulltimePublishBean.educationEntity> educationOptions;
    private List<ReleaseFulltimePublishBean.salaryEntity> salaryOptions;
    private List<ReleaseFulltimePublishBean.experienceEntity> experienceOptions;
    /**
     * Holds the two fixed labels yes and no, which the internship picker maps to "1" and "0".
     */
    private List<String> internshipOptions;

    // 地址选择
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    /**
     * cities is indexed by province position and regions by province then city position. This is
     * the three-level shape that districtPicker.setPicker takes. showDistricts replaces all three
     * lists.
     */
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();

    /**
     * These stay null until a picker selection or the job detail in initViews sets them. Submit
     * rejects any that are still empty.
     */
    private String educationId;
    private String experienceId;
    /**
     * One salary row sets both bounds together, so submit checks only salaryMax for a salary
     * choice.
     */
    private String salaryMin;
    private String salaryMax;
    private String isInternship;
    /**
     * address is the detail text typed in the district picker. It is also the only location field
     * submit checks, so the region ids stay "" if the district picker was never confirmed and no
     * job detail was loaded.
     */
    private String provinceId = "", cityId = "", countyId = "", address = "";
    /**
     * onMessage sets this when a CHOOSE_FULLTIME_POSITION_TYPE event arrives, and initViews sets
     * it when editing. Submit requires it.
     */
    private String typeId = "";

    /**
     * Stays null until a skill event arrives or edit data is loaded, and it is passed to the
     * submit data as it stands.
     */
    private String skillLabelIds;
    private String isSkill = "0";   // 是否要求技能  0-不限显、1-指定技能

    @Override
    public BasePresenter createPresenter() {
        // Returns a ReleaseFulltimePresenter, which is why later code casts the presenter field to
        // that type.
        return newPresenter();
    }

    public ReleaseFulltimePresenter newPresenter() {
        return new ReleaseFulltimePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_release_fulltime_stepone;
    }

    @Override
    protected void initViews() {
        submitBtn.setText("下一步");
        // The cast requires the host activity to be ReleaseFulltimeJobMainActivity. A name the
        // host already holds is shown in the name field.
        String jobName = ((ReleaseFulltimeJobMainActivity) getActivity()).getJobName();
        if (!StringUtils.isEmpty(jobName)) {
            jobNameEdit.setText(jobName);
        }
        // Creates empty, non-null lists so that any picker opened before showPublishData runs has
        // data to bind.
        educationOptions = new ArrayList<>();
        salaryOptions = new ArrayList<>();
        experienceOptions = new ArrayList<>();
        internshipOptions = new ArrayList<>(Arrays.asList("是", "否"));
        ((ReleaseFulltimePresenter) presenter).loadPublishData();
        // A type above zero means an existing job is being edited. The ids are copied into the
        // fields so that submit passes validation without new choices, and the labels go into the
        // views.
        if (((ReleaseFulltimeJobMainActivity) getActivity()).getType() > 0) {
            FulltimeJobDetailBean bean = ((ReleaseFulltimeJobMainActivity) getActivity()).getJobDetail();
            provinceId = bean.job_detail.province_id;
            cityId = bean.job_detail.city_id;
            countyId = bean.job_detail.county_id;
            address = bean.job_detail.address;
            typeId = bean.job_detail.type_id;
            educationId = bean.job_detail.education_id;
            experienceId = bean.job_detail.need_experience;
            salaryMin = bean.job_detail.salary_min;
            salaryMax = bean.job_detail.salary_max;
            isSkill = bean.job_detail.is_skill;
            isInternship = bean.job_detail.is_internship;
            skillLabelIds = bean.job_detail.label_skill_ids;
            jobNameEdit.setText(bean.job_detail.title);
            jobTypeTxt.setText(bean.job_detail.title);
            jobAddressTxt.setText(bean.job_detail.label_address);
            jobTypeTxt.setText(bean.job_detail.label_type);
            jobEducationTxt.setText(bean.job_detail.label_education_id);
            salaryTxt.setText(bean.job_detail.label_salary);
            jobNeedExperenceTxt.setText(bean.job_detail.label_experience);
            jobContentEdit.setText(bean.job_detail.intro);
            isInternshipTxt.setText(bean.job_detail.label_is_internship);
            // An empty skill name list is shown as the unrestricted label, which matches the
            // default isSkill of "0".
            if (StringUtils.isEmpty(bean.job_detail.label_skill_names)) {
                jobSkillLabeleTxt.setText("不限");
            } else {
                jobSkillLabeleTxt.setText(bean.job_detail.label_skill_names);
            }
        }
    }


    @Override
    public void showErrorMessage(String message) {
        showShortToast(message);
    }

    @Override
    public void showPublishData(String msg, ReleaseFulltimePublishBean publishData) {
        // Swaps in the server lists. Pickers built after this call show them, because every show
        // method binds the current field.
        educationOptions = publishData.education;
        salaryOptions = publishData.salary;
        experienceOptions = publishData.experience;
    }

    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions) {
        // Stores the three nested lists and opens the district picker at once. Each address tap
        // therefore reloads the districts before the picker appears.
        this.provinces = provinces;
        this.cities = cities;
        this.regions = regions;
        showDistrictPicker(jobAddressTxt);
    }

    /**
     * Builds a new single-column picker each time it is called. Confirming writes educationId and
     * the row label into textView. Cancel dismisses the picker and leaves the fields unchanged.
     */
    public void showEducationPicker(final TextView textView) {
        educationPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Stops when the index is outside the list. For example, an empty list (size 0)
                // with index 0 returns here, so get() is never called.
                if (options1 >= educationOptions.size()) {
                    return;
                }
                String tx = educationOptions.get(options1).getPickerViewText();
                educationId = educationOptions.get(options1).id;
                textView.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        TextView titleTxt = (TextView) v.findViewById(R.id.title_txt);
                        titleTxt.setText("最低学历");
                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the wheel's current index.
                                // It runs before dismiss so the choice is stored before the dialog
                                // closes.
                                educationPicker.returnData();
                                educationPicker.dismiss();
                            }
                        });

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                educationPicker.dismiss();
                            }
                        });

                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        educationPicker.setPicker(educationOptions);
        educationPicker.show();
    }

    /**
     * Works like the education picker, but one row sets both salaryMin and salaryMax from the same
     * entry.
     */
    public void showSalaryPicker(final TextView textView) {
        salaryPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Protects against an empty salary list in the same way as the education guard.
                if (options1 >= salaryOptions.size()) {
                    return;
                }
                String tx = salaryOptions.get(options1).getPickerViewText();
                salaryMin = salaryOptions.get(options1).min;
                salaryMax = salaryOptions.get(options1).max;
                textView.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        TextView titleTxt = (TextView) v.findViewById(R.id.title_txt);
                        titleTxt.setText("薪资范围");
                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                salaryPicker.returnData();
                                salaryPicker.dismiss();
                            }
                        });

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                salaryPicker.dismiss();
                            }
                        });

                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        salaryPicker.setPicker(salaryOptions);
        salaryPicker.show();
    }

    /**
     * Matches the other single-column pickers except that it uses the separate layout
     * pickerview_custom_options_foexperience. The confirmed row sets experienceId.
     */
    public void showExperiencePicker(final TextView textView) {
        experiencePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Returns early when the experience list is empty or shorter than the chosen
                // index.
                if (options1 >= experienceOptions.size()) {
                    return;
                }
                String tx = experienceOptions.get(options1).getPickerViewText();
                experienceId = experienceOptions.get(options1).id;
                textView.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options_foexperience, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        TextView titleTxt = (TextView) v.findViewById(R.id.title_txt);
                        titleTxt.setText("经验要求");
                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                experiencePicker.returnData();
                                experiencePicker.dismiss();
                            }
                        });

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                experiencePicker.dismiss();
                            }
                        });

                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        experiencePicker.setPicker(experienceOptions);
        experiencePicker.show();
    }

    /**
     * The option list always has exactly two fixed entries, so this listener has no size guard.
     */
    public void showInternshipPicker(final TextView textView) {
        internshipPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = internshipOptions.get(options1);
                // Yes maps to "1" and any other choice maps to "0". The submit data receives these
                // codes, while the view shows the label.
                if (tx.equals("是")) {
                    isInternship = "1";
                } else {
                    isInternship = "0";
                }
                textView.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        TextView titleTxt = (TextView) v.findViewById(R.id.title_txt);
                        titleTxt.setText("是否可以实习");
                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                internshipPicker.returnData();
                                internshipPicker.dismiss();
                            }
                        });

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                internshipPicker.dismiss();
                            }
                        });

                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        internshipPicker.setPicker(internshipOptions);
        internshipPicker.show();
    }

    /**
     * Builds a three-column province, city and region picker, with a text box for the detailed
     * address. The label becomes the three names joined together, followed by address. For
     * example, regions A, B and C with address "D" show "ABCD".
     */
    public void showDistrictPicker(final TextView textView) {
        districtPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indexes the nested lists with the same positions the wheels return. There is no
                // bounds guard, so this relies on showDistricts supplying matching shapes.
                String tx = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(options2).getPickerViewText()
                        + regions.get(options1).get(options2).get(options3).getPickerViewText();
                provinceId = provinces.get(options1).id;
                cityId = cities.get(options1).get(options2).id;
                countyId = regions.get(options1).get(options2).get(options3).id;
                // address is stored by the finish button before returnData runs, so the label
                // already includes the newly typed address.
                textView.setText(tx + address);
            }
        })
                .setLayoutRes(R.layout.qc_pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        final EditText addressEdit = (EditText) v.findViewById(R.id.address_edit);
                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Address text that is blank after trimming is rejected with a
                                // toast, and the picker stays open with no ids changed.
                                if (addressEdit.getText().toString().trim().length() > 0) {
                                    // This must come before returnData, because onOptionsSelect
                                    // reads address to build the label.
                                    address = addressEdit.getText().toString().trim();
                                    districtPicker.returnData();
                                    districtPicker.dismiss();
                                } else {
                                    showToast("请输入您的详细地址");
                                }
                            }
                        });

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling keeps the previous ids and address.
                                districtPicker.dismiss();
                            }
                        });

                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        districtPicker.setPicker(provinces, cities, regions);
        districtPicker.show();
    }

    /**
     * Sends each bound view's tap to a picker, another activity, or the submit checks.
     */
    @OnClick({R.id.job_type_txt, R.id.job_address_txt, R.id.job_education_txt, R.id.salary_txt, R.id.is_internship_txt, R.id.job_skill_labele_txt, R.id.job_need_experence_txt, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.job_type_txt:
                // The chosen type comes back as a CHOOSE_FULLTIME_POSITION_TYPE event handled in
                // onMessage.
                startActivity(new Intent(context, ChooseFulltimePositiontypeActivity.class));
                break;
            case R.id.job_address_txt:
                ((ReleaseFulltimePresenter) presenter).loadDistricts();
                break;
            case R.id.job_education_txt:
                showEducationPicker(jobEducationTxt);
                break;
            case R.id.is_internship_txt:
                showInternshipPicker(isInternshipTxt);
                break;
            case R.id.salary_txt:
                showSalaryPicker(salaryTxt);
                break;
            case R.id.job_skill_labele_txt:
                // The chosen skills come back as a CHOOSE_FULLTIME_JOB_SKILL event handled in
                // onMessage.
                startActivity(new Intent(context, JobSkillActivity.class));
                break;
            case R.id.job_need_experence_txt:
                showExperiencePicker(jobNeedExperenceTxt);
                break;
            case R.id.submit_btn:
                // The checks run in form order. The first missing value shows a toast and stops
                // the step. Skills are not checked, because isSkill defaults to "0".
                if (StringUtils.isEmpty(jobNameEdit.getText().toString())) {
                    showShortToast("请输入职位名称");
                    return;
                }
                if (StringUtils.isEmpty(typeId)) {
                    showShortToast("请选择职位类型");
                    return;
                }
                // An empty address stands for a missing location, even though the region ids are
                // separate fields.
                if (StringUtils.isEmpty(address)) {
                    showShortToast("请选择工作地点");
                    return;
                }
                // Because min and max are always set together by the salary picker, salaryMax
                // alone shows that a salary was chosen.
                if (StringUtils.isEmpty(salaryMax)) {
                    showShortToast("请选薪资范围");
                    return;
                }
                if (StringUtils.isEmpty(educationId)) {
                    showShortToast("请选择最低学历");
                    return;
                }
                if (StringUtils.isEmpty(experienceId)) {
                    showShortToast("请选择经验要求");
                    return;
                }
                if (StringUtils.isEmpty(isInternship)) {
                    showShortToast("请选择是否可以实习");
                    return;
                }
                // The description text is not trimmed, so whitespace alone passes this check.
                if (StringUtils.isEmpty(jobContentEdit.getText().toString())) {
                    showShortToast("请输入职位描述");
                    return;
                }
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setTitle(jobNameEdit.getText().toString());
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setType_id(typeId);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setProvince_id(provinceId);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setCity_id(cityId);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setCounty_id(countyId);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setAddress(address);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setEducation_id(educationId);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setNeed_experience(experienceId);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setIs_skill(isSkill);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setSkill_label_ids(skillLabelIds);

                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setSalary_max(salaryMax);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setSalary_min(salaryMin);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setIs_internship(isInternship);
                ((ReleaseFulltimeJobMainActivity) getActivity()).getSubmitDatas().setIntro(jobContentEdit.getText().toString());
                ((ReleaseFulltimeJobMainActivity) getActivity()).showStepTwo();
                // Any view id not listed in the cases is ignored.
                break;
        }
    }

    /**
     * Runs on the main thread, so it can update the text views directly. event.data is cast to
     * JobDateEventData for both handled codes, and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        if (event.code == EventCodes.CHOOSE_FULLTIME_POSITION_TYPE) {
            JobDateEventData data = (JobDateEventData) event.data;
            typeId = data.getId();
            jobTypeTxt.setText(data.getName());
        } else if (event.code == EventCodes.CHOOSE_FULLTIME_JOB_SKILL) {
            JobDateEventData data = (JobDateEventData) event.data;
            skillLabelIds = data.getId();
            // An id of "0" marks unrestricted skills and sets isSkill to "0". Any other id, for
            // example "12", sets it to "1". A null id would throw here.
            if (skillLabelIds.equals("0")) {
                isSkill = "0";
            } else {
                isSkill = "1";
            }
            jobSkillLabeleTxt.setText(data.getName());
        }
    }
}
