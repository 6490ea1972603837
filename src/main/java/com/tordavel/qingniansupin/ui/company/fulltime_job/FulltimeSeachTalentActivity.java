/*
 * Collects talent-search filters (a keyword, a province and city, a position type, an industry and
 * a part-time intention) and posts them as one EventBus event when submit is tapped. Position type
 * and industry are chosen in separate activities that report back through messages handled by
 * onMessage. The address comes from a picker that opens once the showDistricts callback delivers
 * district lists requested through the presenter. Each id filter starts as "0" and is overwritten
 * only by a selection, so unset filters are sent as "0".
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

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
import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.TalentLimitChangeDatasBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.eventbus.PositionTypeEvent;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.ChooseFulltimePositiontypeActivity;
import com.tordavel.qingniansupin.utils.Constants;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 职位  全职搜寻人才
 */
@EventBusRegister
public class FulltimeSeachTalentActivity extends BaseActivity implements FullTimeJobView {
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
     * The outer city list runs parallel to provinces: cities.get(i) holds the cities of
     * provinces.get(i), which the picker and its select listener depend on.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private String provinceId = "0";
    private String cityId = "0";
    private String positionTypeId = "0";
    private String industryId = "0";
    /**
     * Stays empty until the switch is first toggled, so a search that never touches the switch
     * sends an empty string rather than either value.
     */
    private String parttimeIntention = "";//兼职意向 0=>是, 1=>否
    private String keyword = "";

    @Override
    public BasePresenter createPresenter() {
        // The presenter is created as a FulltimeDistrictPresenter, which is what lets
        // onViewClicked cast it to call loadDistricts.
        return createDistrictPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fulltime_seach_talent;
    }

    public FulltimeDistrictPresenter createDistrictPresenter() {
        return new FulltimeDistrictPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        submitBtn.setText("立即搜索");
    }

    @Override
    protected void initViews() {
        parttimeIntentionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    parttimeIntention = "0";
                } else {
                    parttimeIntention = "1";
                }
            }
        });
    }


    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions) {
        // Replaces both lists with the delivered ones before opening the picker, so the picker
        // only appears once data has arrived.
        this.provinces = provinces;
        this.cities = cities;
        showCityPicker(addressTxt);
    }

    @Override
    public void showMessage(String message) {

    }

    //弹出省市选择器
    private com.bigkoo.pickerview.view.OptionsPickerView picker;

    /**
     * Builds a fresh picker on each call and keeps it in the picker field so the custom buttons,
     * created inside the builder, can reach it.
     */
    public void showCityPicker(final TextView addressView) {
        picker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: options1 = 2 and option2 = 0 give the text of province 2 followed
                // directly, with no separator, by the text of its first city, and the ids of those
                // two entries.
                String address = provinces.get(options1).getPickerViewText() + cities.get(options1).get(option2).getPickerViewText();
                provinceId = provinces.get(options1).id;
                cityId = cities.get(options1).get(option2).id;
                addressView.setText(address);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout submitBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        submitBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker report the current selection to the
                                // select listener above, which updates the ids and text; dismiss
                                // then closes it.
                                picker.returnData();
                                picker.dismiss();
                            }
                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without returning data, so the previous province
                                // and city stay in effect.
                                picker.dismiss();
                            }
                        });
                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        // Two-level picker: the first wheel lists provinces and the second the cities of the
        // selected province.
        picker.setPicker(provinces, cities);
        picker.show();
    }

    @OnClick({R.id.submit_btn, R.id.type_txt, R.id.time_txt, R.id.address_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // The third value is always "0" here, and the keyword is read from the edit text
                // at tap time.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBase<>(Constants.SEARCH_TALENT_SUBMIT,
                        new TalentLimitChangeDatasBean(provinceId, cityId, "0", positionTypeId, industryId, parttimeIntention, seachEdit.getText().toString())));
                finish();
                break;
            case R.id.type_txt:
                // The chosen type comes back as a POSITION_TYPE_SELECTED message, not as an
                // activity result.
                startActivity(new Intent(activity, ChooseFulltimePositiontypeActivity.class));
                break;
            case R.id.time_txt:
                // The industry chosen here is shown in timeTxt and stored in industryId once the
                // INDUSTRY_SELECTED message arrives.
                startActivity(new Intent(activity, TalentChooseCompanyIndustryAvtivity.class));
                break;
            case R.id.address_txt:
                ((FulltimeDistrictPresenter) presenter).loadDistricts();
                break;
        }
    }

    //接受广播消息
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase base) {
        // Runs on the main thread, so it may set text on views; messages with any other code are
        // ignored.
        if (base.code == Constants.POSITION_TYPE_SELECTED) {
            PositionTypeEvent data = (PositionTypeEvent) base.data;
            positionTypeId = data.getId();
            typeTxt.setText(data.getName());
        } else if (base.code == Constants.INDUSTRY_SELECTED) {
            // The cast assumes this code always carries an industry item; any other payload type
            // throws ClassCastException.
            CompanyDataIndustryBean.datasEntity.datasItemEntity data = (CompanyDataIndustryBean.datasEntity.datasItemEntity) base.data;
            industryId = data.id;
            timeTxt.setText(data.name);
        }
    }

}
