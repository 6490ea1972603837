/*
 * Runs the first step of publishing a part-time job. It collects the name, type, location, dates,
 * ability requirement, daily time range and description, writes them into the hosting activity's
 * submit bean and asks that activity to show step two. Type, dates and ability come back from
 * other activities as bus events handled in onMessage. The district lists come from the presenter
 * through showDistricts, which opens the address picker, and the daily times come from a local
 * hour-minute picker. Fields such as address, jobDate and jobTypeId are filled by these callbacks
 * and are checked and copied when submit is pressed.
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
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class ReleaseParttimeSteponeFragment extends BaseFragment implements DistrictView {


    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.job_name_edit)
    EditText jobNameEdit;
    @BindView(R.id.job_type_txt)
    TextView jobTypeTxt;
    @BindView(R.id.job_address_txt)
    TextView jobAddressTxt;
    @BindView(R.id.ability_txt)
    TextView abilityTxt;
    @BindView(R.id.job_time_txt)
    TextView jobTimeTxt;
    @BindView(R.id.time_start_txt)
    TextView timeStartTxt;
    @BindView(R.id.time_end_txt)
    TextView timeEndTxt;
    @BindView(R.id.job_content_edit)
    EditText jobContentEdit;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    /**
     * These are three parallel lists in the nesting the options picker expects: cities.get(p)
     * holds the cities of provinces.get(p), and regions.get(p).get(c) holds the regions of that
     * city. showDistricts replaces all three.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();
    private com.bigkoo.pickerview.view.OptionsPickerView optionsPicker;
    private com.bigkoo.pickerview.view.TimePickerView timePicker;
    /**
     * These hold the ids of the chosen province, city and county, and the address picker's
     * selection callback sets all three together.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countyId = "";
    /**
     * Holds the detail address typed in the picker; the submit check also uses it to decide
     * whether a location was chosen.
     */
    private String address="";
    /**
     * Stays "0" unless an ability event carries an id other than "0".
     */
    private String isAbility = "0";
    private String jobTypeId;
    private String ability="";
    /**
     * Both values come from the job date event; submit checks jobDate itself, not the text view
     * that shows it.
     */
    private String jobDate="";
    private String natureId="";
    private String remark ="";

    @Override
    public DistrictPresenter createPresenter() {
        return new DistrictPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_release_parttime_stepone;
    }

    @Override
    protected void initViews() {
        // The button label means "next step", since a later step follows this one.
        submitBtn.setText("下一步");
        // Pre-fills the name from the host activity, so this fragment must be attached to
        // ReleaseParttimeJobMainActivity or the cast throws ClassCastException.
        String jobName = ((ReleaseParttimeJobMainActivity)getActivity()).getJobName();
        if(!StringUtils.isEmpty(jobName)){
            jobNameEdit.setText(jobName);
        }

    }

    @Override
    public void showError(String s) {

    }

    /**
     * DistrictPresenter calls this after loadDistricts; it stores the three lists and opens the
     * picker on the address row, so every tap on that row reloads the districts and builds a new
     * picker.
     */
    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> areas) {
        this.provinces = provinces;
        this.cities = cities;
        this.regions = areas;
        showAddressPicker(jobAddressTxt);
    }

    public void showAddressPicker(final TextView addressTxt) {

        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The indices select down the nested lists; for example, options 2, 0, 1 take
                // provinces[2], cities[2][0] and regions[2][0][1], and the shown text is their
                // three names joined without a separator and followed by the detail address.
                String tx = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(options2).getPickerViewText()
                        + regions.get(options1).get(options2).get(options3).getPickerViewText();

                provinceId = provinces.get(options1).id;
                cityId = cities.get(options1).get(options2).id;
                countyId = regions.get(options1).get(options2).get(options3).id;
                addressTxt.setText(tx+address);
            }
        }).setLayoutRes(R.layout.qc_pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own finish and cancel buttons and a
                // detail-address box; finishing with a blank box only shows a toast and leaves the
                // picker open.
                final LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                final LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                final EditText addressEdit = (EditText) v.findViewById(R.id.address_edit);

                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (addressEdit.getText().toString().trim().length()>0){
                            // The address is stored before optionsPicker.returnData() runs, which lets the
                            // selection callback append the new detail text.
                            address = addressEdit.getText().toString().trim();
                            optionsPicker.returnData();
                            optionsPicker.dismiss();
                        }else {
                            showToast("请输入您的详细地址");
                        }


                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel closes without returnData, so the ids, the address and the row
                        // text keep their earlier values.
                        optionsPicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray)).build();

        // Binds the nested lists to the three wheels and shows the picker; outside taps are
        // disabled above, so it closes only through finish or cancel.
        optionsPicker.setPicker(provinces, cities, regions);
        optionsPicker.show();

    }

    @OnClick({R.id.submit_btn, R.id.job_type_txt, R.id.job_address_txt, R.id.ability_txt, R.id.job_time_txt, R.id.time_start_txt, R.id.time_end_txt})
    public void onViewClicked(View view) {

        // The tapped view's id selects one action; type, ability and job date are chosen in other
        // activities, and their results return through onMessage.
        switch (view.getId()) {
            case R.id.submit_btn:
                // Checks run in this order, and only the first one that fails shows a toast; start
                // and end times share one message. Ability is not checked, so "0" and an empty
                // ability are sent when none was picked. Once every check passes, each value is
                // copied into the host activity's submit bean and then showStepTwo is called.
                if (StringUtils.isEmpty(jobNameEdit.getText().toString())) {
                    showShortToast("请输入工作名称");
                } else if (StringUtils.isEmpty(jobTypeId)) {
                    showShortToast("请选择工作类型");
                } else if (StringUtils.isEmpty(address)) {
                    showShortToast("请选择工作地点");
                } else if (StringUtils.isEmpty(jobDate)) {
                    showShortToast("请选择工作时间");
                } else if (StringUtils.isEmpty(timeStartTxt.getText().toString())) {
                    showShortToast("请选择每日工作时间段");
                } else if (StringUtils.isEmpty(timeEndTxt.getText().toString())) {
                    showShortToast("请选择每日工作时间段");
                } else if (StringUtils.isEmpty(jobContentEdit.getText().toString())) {
                    showShortToast("请输入工作内容");
                } else {

                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setProvince_id(provinceId);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setType_id(jobTypeId);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setTitle(jobNameEdit.getText().toString());
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setCity_id(cityId);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setCounty_id(countyId);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setAddress(address);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setDates(jobDate);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setIs_ability(isAbility);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setAbility(ability);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setTime_end(timeEndTxt.getText().toString());
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setTime_start(timeStartTxt.getText().toString());
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setNature_id(natureId);
                    ((ReleaseParttimeJobMainActivity)getActivity()).getSubmitDatasBean().setIntro(jobContentEdit.getText().toString());

                    ((ReleaseParttimeJobMainActivity)getActivity()).showStepTwo();

                }
                break;
            case R.id.job_type_txt:
                startActivity(new Intent(context, ChoosePositiontypeActivity.class));
                break;
            // Only asks the presenter for districts; the picker opens later, in showDistricts.
            case R.id.job_address_txt:
                ((DistrictPresenter) presenter).loadDistricts();
                break;
            case R.id.ability_txt:
                Intent intent = new Intent(context, JobAbilityActivity.class);
                startActivity(intent);
                break;
            case R.id.job_time_txt:
                Intent datesIntent = new Intent(context, ChooseJobDateActivity.class);
                startActivity(datesIntent);
                break;
            case R.id.time_start_txt:
                showTimePicker(timeStartTxt);
                break;
            case R.id.time_end_txt:
                showTimePicker(timeEndTxt);
                break;
        }
    }

    /**
     * 时间选择
     */
    public void showTimePicker(final TextView timeTxt) {
        // The wheels open on the current moment.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        int year = selectedDate.get(Calendar.YEAR);
        // Calendar months count from 0, so 0 and 11 mean January and December; the range runs from
        // the first day of the current year to the last day ten years later.
        startDate.set(year, 0, 1);
        endDate.set(year + 10, 11, 31);


        // The callback writes the chosen time as HH:mm straight into the row that was tapped, and
        // submit later reads that text back; setType below shows only the hour and minute wheels.
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeTxt.setText(formatTime(date));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // As with the address picker, finish calls returnData, which sends the
                        // current wheels to onTimeSelect, and then closes; cancel closes without
                        // changing the text.
                        LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.returnData();
                                timePicker.dismiss();

                            }
                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .setLabel("", "", "", "", "", "")
                .build();
        timePicker.show();
    }


    /**
     * Formats hour and minute on a 24-hour clock, so 9:05 pm gives "21:05"; a new formatter is
     * made on each call.
     */
    private String formatTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

        return simpleDateFormat.format(date);
    }

    /**
     * Runs on the main thread, so the text views can be set directly; the event code decides which
     * type the data is cast to, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase messageEvent) {
        if (messageEvent.code == EventCodes.CHOOSE_POSITION_TYPE) {
            // Keeps the type id for submission and shows the type's name.
            CompanyDataPositiontypeBean.datasEntity.datasItemEntity positiontypeBean = (CompanyDataPositiontypeBean.datasEntity.datasItemEntity) messageEvent.data;
            jobTypeId = positiontypeBean.id;
            jobTypeTxt.setText(positiontypeBean.name);

        } else if (messageEvent.code == EventCodes.JOB_DATE) {
            JobDateEventData eventData = (JobDateEventData) messageEvent.data;
            // Submit does not check natureId; only jobDate must be non-empty.
            natureId = eventData.getNatureId();
            jobDate = eventData.getText();
            LogUtils.log(jobDate+"---"+natureId);
            jobTimeTxt.setText(jobDate);


        } else if (messageEvent.code == EventCodes.CHOOSE_JOB_ABILITY) {
            JobDateEventData eventData = (JobDateEventData) messageEvent.data;
            ability = eventData.getId();
            // Any ability id other than "0", such as "3", sets isAbility to "1"; the row shows the
            // event's text, not its id.
            if (ability.equals("0")){
                isAbility = "0";
            }else {
                isAbility = "1";
            }
            abilityTxt.setText(eventData.getText());

        }
    }
}
