/*
 * Screen where a company sets search filters for talent and sends them back as one event. Tapping
 * the address field asks the district presenter for data, and showDistricts then opens a
 * two-column province/city picker whose choice sets provinceId and cityId. Position type and job
 * date are picked in separate activities that answer through EventBus events, which onMessage
 * turns into ids and labels. The submit button posts every collected filter together with the
 * search text as a TALENT_LIMIT_CHANGE event and closes the screen, so any filter left untouched
 * is sent as its default "0" or "".
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.TalentLimitChangeDatasBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索人才
 */
@EventBusRegister
public class SeachTalentActivity extends BaseActivity implements DistrictView{
    @BindView(R.id.seach_edit)
    EditText seachEdit;
    @BindView(R.id.search_view)
    RelativeLayout searchView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.parttime_intention_switch)
    Switch parttimeIntentionSwitch;
    /**
     * Created again on each showAddressPicker call; the finish and cancel buttons in its custom
     * layout refer to this field.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * The outer index of cities lines up with provinces: cities.get(i) holds the cities of
     * provinces.get(i).
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();
    private String provinceId = "0"; //省份（id）
    private String cityId = "0";//城市（id）
    private String positionTypeId = "0"; //职位类型（id）
    private String jobDateId = "0"; //兼职时间（id）
    private String parttimeIntention = ""; //兼职意向，开启为0，关闭为1
    private String extraText ="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_talent;
    }

    @Override
    public DistrictPresenter createPresenter() {
        return new DistrictPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        submitBtn.setText("立即搜索");
    }

    @Override
    protected void initViews() {
        // parttimeIntention keeps its initial "" until the user toggles the switch at least once.
        parttimeIntentionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    parttimeIntention = "0";
                }else {
                    parttimeIntention = "1";
                }
            }
        });
    }

    /**
     * Runs each time district data arrives after an address tap, replacing the stored lists and
     * opening a new picker right away.
     */
    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions) {
        this.provinces = provinces;
        this.cities = cities;
        this.showAddressPicker(addressTxt);
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 选择省市后显示在addressView上，例如：上海市上海市
     */
    public void showAddressPicker(final TextView addressView) {
        // options1 picks the province and option2 the city inside it; the third wheel index is
        // ignored. Example: options1=2, option2=0 shows provinces[2]'s text directly followed by
        // cities[2][0]'s text and stores both ids.
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String address = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(option2).getPickerViewText();
                provinceId = provinces.get(options1).id;
                cityId = cities.get(options1).get(option2).id;
                addressView.setText(address);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // These two ids must exist in pickerview_custom_options, or the casts or the click
                // setup below fail when the picker is built.
                final LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                final LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call onOptionsSelect with the current wheel
                        // positions; it has to run before dismiss so the choice is applied.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray)).build();
        // Only two lists are passed, so the picker shows province and city columns and never uses
        // regions.
        pickerView.setPicker(provinces, cities);
        pickerView.show();
    }

    @OnClick({R.id.submit_btn, R.id.type_txt, R.id.time_txt, R.id.address_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // The third argument is always "0", and the search text is read at the moment of
                // the tap; finish() follows, so this screen sends at most one event per visit.
                EventBus.getDefault().post(new MessageEventBase<>(EventCodes.TALENT_LIMIT_CHANGE, new TalentLimitChangeDatasBean(
                        provinceId,cityId,"0",positionTypeId,jobDateId,parttimeIntention,seachEdit.getText().toString()
                )));
                finish();
                break;
            case R.id.type_txt:
                // The chosen type comes back through a POSITION_TYPE_SELECTED event handled in
                // onMessage, not through an activity result.
                startActivity(new Intent(activity, TalentChoosePositiontypeActivity.class));
                break;
            case R.id.time_txt:
                startActivity(new Intent(activity, TalentChooseJobDateActivity.class));
                break;
            case R.id.address_txt:
                ((DistrictPresenter) presenter).loadDistricts();
                break;
        }
    }

    /**
     * Runs on the main thread so the text views can be updated here; each cast relies on the event
     * code matching the type of its data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        if(event.code == EventCodes.POSITION_TYPE_SELECTED){
            CompanyDataPositiontypeBean.datasEntity.datasItemEntity bean = (CompanyDataPositiontypeBean.datasEntity.datasItemEntity) event.data;
            positionTypeId = bean.id;
            typeTxt.setText(bean.name);
        }else if(event.code == EventCodes.JOB_DATE_CHOSEN){
            JobDateEventData bean = (JobDateEventData) event.data;
            jobDateId = bean.getId();
            timeTxt.setText(bean.getName());
        }
    }
}
