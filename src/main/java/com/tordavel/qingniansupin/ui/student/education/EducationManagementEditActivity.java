/*
 * Lets a user add a new education record or edit an existing one, using one of two form blocks
 * chosen by biyeType: "0" shows the graduate block with entry and graduation months, and "1" shows
 * the undergraduate block with a single graduation month. Requests go to EducationEditPresenter,
 * and the EducationEditView methods implemented here fill the fields or open option pickers whose
 * selections are stored as id strings. School and major are picked in separate search screens and
 * come back as event-bus messages handled by onMessage. Region and education level must be chosen
 * before a school, and changing either one clears the school. Saving checks that every required
 * value is non-empty, then calls create or edit on the presenter.
 */
package com.tordavel.qingniansupin.ui.student.education;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.EducationManagementDetailBean;
import com.tordavel.qingniansupin.bean.EducationsystemrelationsBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MajorSelectedEvent;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.eventbus.SchoolEventData;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.EducatonSearchMajorActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.EducatonSearchSchoolActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps every choice as a string field that starts empty; an empty string means "not chosen" and
 * blocks saving, so resetting a field to "" is how a choice is undone.
 */
@EventBusRegister
public class EducationManagementEditActivity extends BaseActivity implements EducationEditView {


    /**
     * Views bound by ButterKnife. Those under graduateView belong to the biyeType "0" form and
     * those under undergraduateView to the "1" form; updateEducationType keeps only one of the two
     * blocks visible.
     */
    @BindView(R.id.region_txt)
    TextView regionTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.graduate_education_txt)
    TextView graduateEducationTxt;
    @BindView(R.id.graduate_school_txt)
    TextView graduateSchoolTxt;
    @BindView(R.id.graduate_major_txt)
    TextView graduateMajorTxt;
    @BindView(R.id.graduate_starttime_txt)
    TextView graduateStarttimeTxt;
    @BindView(R.id.graduate_endtime_txt)
    TextView graduateEndtimeTxt;
    @BindView(R.id.graduate_view)
    LinearLayout graduateView;
    @BindView(R.id.undergraduate_education_txt)
    TextView undergraduateEducationTxt;
    @BindView(R.id.undergraduate_major_txt)
    TextView undergraduateMajorTxt;
    @BindView(R.id.undergraduate_time_txt)
    TextView undergraduateTimeTxt;
    @BindView(R.id.undergraduate_school_txt)
    TextView undergraduateSchoolTxt;
    @BindView(R.id.undergraduate_view)
    LinearLayout undergraduateView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Major rows are hidden for the three school levels checked in the education picker and in
     * showEducationDetail, which set majorId to "0" instead of asking for a major.
     */
    @BindView(R.id.undergraduate_major_view)
    LinearLayout undergraduateMajorView;
    @BindView(R.id.graduate_major_view)
    LinearLayout graduateMajorView;


    /**
     * Picker fields are kept so that the custom finish and cancel buttons inside each picker
     * layout can call returnData and dismiss on them; each picker is rebuilt every time it opens.
     */
    private com.bigkoo.pickerview.view.TimePickerView timePicker;

    private com.bigkoo.pickerview.view.OptionsPickerView regionPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView educationPicker;


    /**
     * The save checks and the school-search checks test these for length 0, so "" is the only
     * value treated as missing.
     */
    private String provinceId = "", cityId = "",educationId = "",educationSystemId = "";
    private String schoolId = "",campusId="", schoolName = "";
    /**
     * Selects the active form block. It defaults to "0" and is overwritten by the is_biye extra in
     * add mode, or by the loaded record in edit mode.
     */
    private String biyeType = "0";
    private SchoolEventData schoolEvent;
    private String majorName = "";
    private String majorId = "";
    private String pageType = "";

    /**
     * Record id from the "id" extra, used by edit and delete; it stays empty in add mode.
     */
    private String recordId = "";
    /**
     * These lists run in parallel by index: cityList.get(i) holds the cities of
     * provinceList.get(i), and the region picker depends on that alignment.
     */
    private ArrayList<DistrictBean.Province> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cityList = new ArrayList<>();
    /**
     * Sent to the presenter as the status argument. updateEducationType holds it at "2" for
     * biyeType "0" and at "1" for biyeType "1".
     */
    private String educationStatus = "";
    /**
     * Education levels and, for each level, its list of systems. They are index-aligned like the
     * district lists and are replaced on each showEducationRelations.
     */
    private ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity>
            educationList = new ArrayList<>();
    private ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>>
            educationSystemList = new ArrayList<>();

    private int recordCount = 0; //删除逻辑，若只有1条不得删除

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_management_edit;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The "type" extra selects the mode. "edit" loads the record by id, and any other value
        // takes the add path here. Save, however, calls create only when the value is exactly
        // "add" and calls edit otherwise.
        pageType = getIntent().getStringExtra("type");
        if(pageType.equals("edit")){
            titleTxt.setText("编辑学历");
            recordId = getIntent().getStringExtra("id");
            recordCount = getIntent().getIntExtra("size",0);
            ((EducationEditPresenter) presenter).loadEducationDetail(recordId);
            // With a "size" of 1, or 0 when the extra is missing, the delete button stays hidden;
            // a size of 2 shows it.
            if(recordCount>1){
                submitBtn.setVisibility(View.VISIBLE);
                submitBtn.setText("删除");
            }else{
                submitBtn.setVisibility(View.GONE);
            }
        }else{
            titleTxt.setText("添加学历");
            // In add mode the form block comes straight from the is_biye extra. In edit mode
            // showEducationDetail sets it later from the loaded record.
            biyeType = getIntent().getStringExtra("is_biye");
            updateEducationType(biyeType);
            submitBtn.setVisibility(View.GONE);
        }

        // The right button is the save action, handled under R.id.right_btn in onViewClicked.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("保存");
    }

    @Override
    public EducationEditPresenter createPresenter() {
        return new EducationEditPresenter();
    }

    @Override
    public void showMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showEducationRelations(ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity>
                                               educationList, ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> educationSystemList) {
        // The lists are cached, then the picker opens on the education text of the active block.
        // If biyeType is neither "0" nor "1", nothing opens.
        this.educationList = educationList;
        this.educationSystemList = educationSystemList;
        if (biyeType.equals("0")) {
            showEducationPicker(educationList, educationSystemList, graduateEducationTxt);
        } else if (biyeType.equals("1")) {
            showEducationPicker(educationList, educationSystemList, undergraduateEducationTxt);
        }
    }

    @Override
    public void onSaveSuccess(String message) {
        // Closing the screen is the only follow-up after a save or a delete; no result is set for
        // the caller.
        showShortToast(message);
        finish();
    }

    @Override
    public void onDeleteSuccess(String message) {
        showShortToast(message);
        finish();
    }

    @Override
    public void showEducationDetail(String id, EducationManagementDetailBean result) {
        // Copies every id from the loaded record, so saving without changes sends the same values
        // back. The region text is the province name followed directly by the city name, with no
        // separator.
        regionTxt.setText(result.education.province_name+result.education.city_name);
        provinceId = result.education.province_id;
        cityId = result.education.city_id;
        educationId = result.education.education_id;
        educationSystemId = result.education.edu_system_id;
        majorId = result.education.major_id;
        schoolId = result.education.school_id;
        schoolName = result.education.school_name;
        campusId = result.education.campus_id;

        // These are the same three school-level names the education picker checks, matched here
        // against major_name. Setting majorId to "0" lets the save check for a major pass while
        // the major rows are hidden.
        if(result.education.major_name.equals("小学")){
            majorId = "0";
            graduateMajorView.setVisibility(View.GONE);
            undergraduateMajorView.setVisibility(View.GONE);
        }else if(result.education.major_name.equals("初中")){
            majorId = "0";
            graduateMajorView.setVisibility(View.GONE);
            undergraduateMajorView.setVisibility(View.GONE);
        }else if(result.education.major_name.equals("高中")){
            majorId = "0";
            graduateMajorView.setVisibility(View.GONE);
            undergraduateMajorView.setVisibility(View.GONE);
        }




        // is_graduation "1" fills the undergraduate block, and any other value fills the graduate
        // block. updateEducationType sets educationStatus again, so the status and the visible
        // block always end up in step.
        if (result.education.is_graduation.equals("1")) {
            educationStatus = "1";
            biyeType = "1";
            updateEducationType(biyeType);
            undergraduateEducationTxt.setText(result.education.education_name);//学历
            undergraduateMajorTxt.setText(result.education.major_name);//专业
            undergraduateTimeTxt.setText(result.education.graduation);//毕业时间
            undergraduateSchoolTxt.setText(result.education.school_title);//学校
        } else {
            educationStatus = "2";
            biyeType = "0";
            updateEducationType(biyeType);
            graduateEducationTxt.setText(result.education.education_name);
            graduateMajorTxt.setText(result.education.major_name);//专业
            graduateEndtimeTxt.setText(result.education.graduation);//毕业时间
            // Only the graduate block has an entry month, and it is filled from grade.
            graduateStarttimeTxt.setText(result.education.grade);//入学时间
            graduateSchoolTxt.setText(result.education.school_title);//学校
        }
    }

    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> province, ArrayList<ArrayList<DistrictBean.Province.City>> city, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> region) {
        // The third (region) level is not kept; the picker offers only province and city, from
        // lists replaced on every load.
        this.provinceList = province;
        this.cityList = city;
        showRegionPicker(regionTxt);
    }

    /**
     * Shows one block, hides the other and sets educationStatus to match. A type other than "0" or
     * "1" changes nothing.
     */
    public void updateEducationType(String type){
        if (type.equals("0")) {
            educationStatus = "2";
            graduateView.setVisibility(View.VISIBLE);
            undergraduateView.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            educationStatus = "1";
            graduateView.setVisibility(View.GONE);
            undergraduateView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for every form click, dispatched on the view id.
     */
    @OnClick({R.id.submit_btn, R.id.right_btn, R.id.region_txt, R.id.graduate_education_txt, R.id.graduate_school_txt, R.id.graduate_major_txt, R.id.graduate_starttime_txt, R.id.graduate_endtime_txt, R.id.undergraduate_education_txt, R.id.undergraduate_school_txt, R.id.undergraduate_major_txt, R.id.undergraduate_time_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                ((EducationEditPresenter) presenter).deleteEducation(recordId);
                break;
            case R.id.right_btn:
                // Both save branches check region, school, major and education in that order and
                // stop with a toast at the first empty value. A majorId of "0" from a school-level
                // choice counts as chosen. Only schoolId is checked; schoolName and campusId are
                // what get sent.
                if (biyeType.equals("0")) {
                    if(provinceId.length() == 0){
                        showToastIfNotEmpty("请选择地区");
                        return;
                    }
                    if (schoolId.length() == 0) {
                        showToastIfNotEmpty("请选择学校");
                        return;
                    }
                    if (majorId.length() == 0) {
                        showToastIfNotEmpty("请选择专业");
                        return;
                    }
                    if (educationId.length() == 0) {
                        showToastIfNotEmpty("请选择学历");
                        return;
                    }
                    if (graduateStarttimeTxt.getText().toString().length() == 0) {
                        showToastIfNotEmpty("请选择入学时间");
                        return;
                    }
                    if (graduateEndtimeTxt.getText().toString().length() == 0) {
                        showToastIfNotEmpty("请选择毕业时间");
                        return;
                    }
                    // The graduate branch sends both the entry and the graduation month. "add"
                    // creates a record, and any other page type edits recordId.
                    if(pageType.equals("add")) {
                        ((EducationEditPresenter) presenter).createEducation(educationStatus, provinceId, cityId, educationId, educationSystemId, campusId, schoolName, majorId, graduateStarttimeTxt.getText().
                                toString(), graduateEndtimeTxt.getText().toString());
                    }else{
                        ((EducationEditPresenter) presenter).editEducation(recordId,educationStatus, provinceId, cityId, educationId, educationSystemId, campusId, schoolName, majorId, graduateStarttimeTxt.getText().
                                toString(), graduateEndtimeTxt.getText().toString());
                    }

                } else if (biyeType.equals("1")) {
                    if(provinceId.length() == 0){
                        showToastIfNotEmpty("请选择地区");
                        return;
                    }
                    if (schoolId.length() == 0) {
                        showToastIfNotEmpty("请选择学校");
                        return;
                    }
                    if (majorId.length() == 0) {
                        showToastIfNotEmpty("请选择专业");
                        return;
                    }
                    if (educationId.length() == 0) {
                        showToastIfNotEmpty("请选择学历");
                        return;
                    }
                    if (undergraduateTimeTxt.getText().toString().length() == 0) {
                        showToastIfNotEmpty("请选择毕业时间");
                        return;
                    }

                    // The undergraduate branch sends an empty entry month and passes the
                    // graduation month as the last argument.
                    if(pageType.equals("add")) {
                        ((EducationEditPresenter) presenter).createEducation(educationStatus, provinceId, cityId, educationId, educationSystemId, campusId, schoolName, majorId, "", undergraduateTimeTxt.getText().
                                toString());
                    }else{
                        ((EducationEditPresenter) presenter).editEducation(recordId,educationStatus, provinceId, cityId, educationId, educationSystemId, campusId, schoolName, majorId, "", undergraduateTimeTxt.getText().
                                toString());
                    }

                }

                break;
            case R.id.region_txt:
                ((EducationEditPresenter) presenter).loadDistricts();
                break;
            case R.id.graduate_education_txt:
                ((EducationEditPresenter) presenter).loadEducationRelations();
                break;
            case R.id.graduate_school_txt:
                // The school search is filtered by province, city and education ids, so region and
                // level must be chosen first. The chosen school comes back through onMessage, not
                // as an activity result.
                if(provinceId.length() == 0){
                    showToastIfNotEmpty("请先选择地区");
                    return;
                }
                if(educationId.length() == 0){
                    showToastIfNotEmpty("请先选择学历");
                    return;
                }
                startActivity(new Intent(activity, EducatonSearchSchoolActivity.class).putExtra("province_id",provinceId).putExtra("city_id",cityId).putExtra("education_id",educationId));
                break;
            case R.id.graduate_major_txt:
                // The major search takes no filter extras, and its choice also returns through
                // onMessage.
                startActivity(new Intent(activity, EducatonSearchMajorActivity.class));
                break;
            case R.id.graduate_starttime_txt:
                // Each date picker writes into the text view that was tapped, and the save check
                // reads these texts directly.
                showDatePicker(graduateStarttimeTxt);
                break;
            case R.id.graduate_endtime_txt:
                showDatePicker(graduateEndtimeTxt);
                break;
            case R.id.undergraduate_education_txt:
                ((EducationEditPresenter) presenter).loadEducationRelations();
                break;
            case R.id.undergraduate_school_txt:
                if(provinceId.length() == 0){
                    showToastIfNotEmpty("请先选择地区");
                    return;
                }
                if(educationId.length() == 0){
                    showToastIfNotEmpty("请先选择学历");
                    return;
                }
                startActivity(new Intent(activity, EducatonSearchSchoolActivity.class).putExtra("province_id",provinceId).putExtra("city_id",cityId).putExtra("education_id",educationId));
                break;
            case R.id.undergraduate_major_txt:
                startActivity(new Intent(activity, EducatonSearchMajorActivity.class));
                break;
            case R.id.undergraduate_time_txt:
                showDatePicker(undergraduateTimeTxt);
                break;
            default:
                break;
        }
    }

    // 学历类型选择器
    public void showEducationPicker(final ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity> relations, final ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> systems, final TextView textView) {
        // Builds a two-column picker from relations and their systems. The callback receives
        // options1 as the level index and options2 as the system index within that level; options3
        // is unused.
        educationPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = relations.get(options1).getPickerViewText();
                String systemName= "";
                // When StringUtils.isEmpty reports the system entry as empty, the text shows the
                // level name alone, and educationSystemId is set to "0" further down.
                if(!StringUtils.isEmpty(systems.get(options1).get(options2))) {
                    systemName = systems.get(options1).get(options2).getPickerViewText();
                }
                textView.setText(tx+systemName);

                // The three school-level choices set majorId to "0" and hide both major rows. Any
                // other choice shows only the major row of the active branch, and it also
                // clears a "0" left by an earlier level choice.
                if(tx.equals("小学")){
                    majorId = "0";
                    graduateMajorView.setVisibility(View.GONE);
                    undergraduateMajorView.setVisibility(View.GONE);
                }else if(tx.equals("初中")){
                    majorId = "0";
                    graduateMajorView.setVisibility(View.GONE);
                    undergraduateMajorView.setVisibility(View.GONE);
                }else if(tx.equals("高中")){
                    majorId = "0";
                    graduateMajorView.setVisibility(View.GONE);
                    undergraduateMajorView.setVisibility(View.GONE);
                }else{
                    if (majorId.equals("0")) {
                        majorId = "";
                    }
                    if (biyeType.equals("0")) {
                        graduateMajorView.setVisibility(View.VISIBLE);
                    } else {
                        undergraduateMajorView.setVisibility(View.VISIBLE);
                    }
                }

                // A new education level makes the chosen school invalid, because the school search
                // is filtered by education_id. The school of the active block is therefore cleared
                // and must be picked again.
                if (biyeType.equals("0")) {
                    schoolId = "";
                    schoolName = "";
                    campusId = "";
                    graduateSchoolTxt.setText("");
                    graduateSchoolTxt.setHint("请选择就读院校");
                } else {
                    schoolId = "";
                    schoolName = "";
                    campusId = "";
                    undergraduateSchoolTxt.setText("");
                    undergraduateSchoolTxt.setHint("请选择就读院校");
                }

                // For example, choosing the level at index 2 with an empty system entry stores
                // relations.get(2).id and "0". These ids are what the save and school-search
                // checks read.
                educationId = relations.get(options1).id;
                if(!StringUtils.isEmpty(systems.get(options1).get(options2))) {
                    educationSystemId = systems.get(options1).get(options2).id;
                }else{
                    educationSystemId = "0";
                }
                LogUtils.logInfo(tx);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout replaces the picker's own buttons. Finish calls returnData,
                // which fires onOptionsSelect, and then dismisses. Cancel only dismisses and keeps
                // the earlier values. Taps outside the picker are disabled below, so they do not
                // close it.
                LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout)v.findViewById(R.id.cancel_btn);
                TextView titleTxt = (TextView) v.findViewById(R.id.title_txt);
                titleTxt.setText("选择学历");
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        educationPicker.returnData();
                        educationPicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        educationPicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray)).build();

        // Two lists give two linked columns, so the system list at each index must belong to the
        // level at the same index.
        educationPicker.setPicker(relations, systems);
        educationPicker.show();
    }


    // 地区选择器
    public void showRegionPicker(final TextView textView) {
        regionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinceList.get(options1).getPickerViewText() + cityList.get(options1).get(options2).getPickerViewText();
                provinceId = provinceList.get(options1).id;
                cityId = cityList.get(options1).get(options2).id;
                textView.setText(tx);
                LogUtils.logDebug(provinceId+"---"+cityId);

                // A new region clears the school for the same reason a new level does: the school
                // search is filtered by province_id and city_id.
                if (biyeType.equals("0")) {
                    schoolId = "";
                    schoolName = "";
                    campusId = "";
                    graduateSchoolTxt.setText("");
                    graduateSchoolTxt.setHint("请选择就读院校");
                } else {
                    schoolId = "";
                    schoolName = "";
                    campusId = "";
                    undergraduateSchoolTxt.setText("");
                    undergraduateSchoolTxt.setHint("请选择就读院校");
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // Same finish and cancel wiring as the education picker, but with no title set.
                LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout)v.findViewById(R.id.cancel_btn);
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        regionPicker.returnData();
                        regionPicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        regionPicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray)).build();

        // Only the province and city columns are shown.
        regionPicker.setPicker(provinceList, cityList);
        regionPicker.show();
    }

    //时间选择器
    public void showDatePicker(final TextView textView) {

        // All three calendars start at the current time. selectedDate is left there so the picker
        // opens on the current month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        int year = selectedDate.get(Calendar.YEAR);

        // Calendar months are zero-based, so 0 is January and 11 is December. For biyeType "0"
        // with current year Y, the range runs from January 1 of Y-10 to December 31 of Y+10. For
        // "1" it runs from Y-20 to the end of Y, so no future year is allowed. Any other value
        // leaves both limits at the current time.
        if (this.biyeType.equals("0")) {
            startDate.set(year - 10, 0, 1);
            endDate.set(year + 10, 11, 31);
        } else if (this.biyeType.equals("1")) {
            startDate.set(year - 20, 0, 1);
            endDate.set(year, 11, 31);
        }

        // The setType flags below show only the year and month columns, and the empty labels
        // remove unit suffixes. On selection the text is set through formatDate.
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(formatDate(date));
            }
        })
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout)v.findViewById(R.id.cancel_btn);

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
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .setLabel("", "", "", "", "", "")
                .build();
        timePicker.show();
    }

    private String formatDate(Date date) {
        // The yyyy-MM pattern gives a four-digit year, a dash and a two-digit month. For example,
        // the ninth month ends in "-09". The day is dropped, matching the year-and-month picker.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    //搜索学校和专业
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase messageEvent) {
        // Both search screens post to this method. A school fills schoolId, schoolName and
        // campusId, and a major fills majorId and majorName.
        if (messageEvent.code == EventCodes.SCHOOL_SELECTED) {
            // Each code implies its own payload type, so this cast depends on the school code
            // always carrying SchoolEventData.
            schoolEvent = (SchoolEventData) messageEvent.data;
            schoolId = schoolEvent.getSchoolId();
            schoolName = schoolEvent.getSchoolName();
            campusId = schoolEvent.getCampusId();
            LogUtils.logInfo(schoolEvent.toString());
            // The ids are shared by both blocks; only the text of the visible block is updated.
            if (biyeType.equals("0")) {
                graduateSchoolTxt.setText(schoolName);
            } else if (biyeType.equals("1")) {
                undergraduateSchoolTxt.setText(schoolName);
            }
        } else if (messageEvent.code == EventCodes.MAJOR_SELECTED) {
            MajorSelectedEvent majorSelectedEvent = (MajorSelectedEvent) messageEvent.data;
            // A searched major replaces any "0" left by an earlier school-level choice.
            majorId = majorSelectedEvent.getMajorId();
            majorName = majorSelectedEvent.getMajorName();
            if (biyeType.equals("0")) {
                graduateMajorTxt.setText(majorName);
            } else if (biyeType.equals("1")) {
                undergraduateMajorTxt.setText(majorName);
            }
        }
    }


}
