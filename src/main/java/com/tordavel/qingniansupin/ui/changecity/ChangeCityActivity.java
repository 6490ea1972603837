/*
 * Lets the user pick a city from either a commonly used list or a province-then-city drill-down,
 * and announces the choice on the default EventBus with code CHANGE_CITY. initViews builds three
 * adapters over backing lists, initData asks the presenter for the district tree and the commonly
 * used list, and the presenter feeds the results back through showDistricts and
 * showCommonlyUsedCities. Tapping a commonly used entry posts the event at once. Tapping a city
 * first saves it through the presenter, and onUpdateSuccess then posts the event. Both paths close
 * the screen.
 */
package com.tordavel.qingniansupin.ui.changecity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CommonlyUserCityBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.eventbus.ChangeCityEvent;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.DistrictCityAdapter;
import com.tordavel.qingniansupin.ui.adapter.CommonlyUserCityAdapter;
import com.tordavel.qingniansupin.ui.adapter.DistrictProvinceAdapter2;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChangeCityActivity extends BaseActivity implements ChangeCityView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.commonly_user_btn)
    TextView commonlyUserBtn;
    @BindView(R.id.province_recyclerView)
    RecyclerView provinceRecyclerView;
    @BindView(R.id.commonly_user_recyclerView)
    RecyclerView commonlyUserRecyclerView;
    @BindView(R.id.commonly_user_view)
    LinearLayout commonlyUserView;
    @BindView(R.id.city_recyclerView)
    RecyclerView cityRecyclerView;
    /**
     * Backing lists for the three adapters. The click listeners index these fields, so each is
     * replaced together with a setNewData call on its adapter to keep positions aligned with what
     * is shown.
     */
    private List<DistrictBean.Province> provinces;
    private List<DistrictBean.Province.City> cities;
    private List<CommonlyUserCityBean.districtsEntity> commonlyUsedCities;
    //适配器
    private CommonlyUserCityAdapter commonlyUsedAdapter;
    private DistrictProvinceAdapter2 provinceAdapter;
    private DistrictCityAdapter cityAdapter;

    /**
     * Selection remembered across clicks: the province pair is set on a province tap and the city
     * pair on a city tap, and onUpdateSuccess sends all four in the event.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;

    @Override
    public BasePresenter createPresenter() {
        return createChangeCityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_city;
    }

    public ChangeCityPresenter createChangeCityPresenter() {
        return new ChangeCityPresenter();
    }

    /**
     * Both requests answer through callbacks that use the adapters made in initViews, so those
     * adapters must exist before a response arrives.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("选择城市");
        ((ChangeCityPresenter) presenter).requestDistricts();
        ((ChangeCityPresenter) presenter).requestCommonlyUsedDistricts();
    }

    @Override
    protected void initViews() {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        commonlyUsedCities = new ArrayList<>();
        //常用地区列表
        commonlyUsedAdapter = new CommonlyUserCityAdapter(R.layout.item_company_publicdatas1, commonlyUsedCities);
        commonlyUserRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        commonlyUserRecyclerView.setAdapter(commonlyUsedAdapter);
        // Picking a commonly used entry skips the server update and sends that entry's own ids and
        // names straight away. Position 0 is the current-location entry inserted by
        // showCommonlyUsedCities.
        commonlyUsedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                finish();
                EventBus.getDefault().post(new MessageEventBase<Object>(
                        EventCodes.CHANGE_CITY,
                        new ChangeCityEvent(commonlyUsedCities.get(position).province_id,
                                commonlyUsedCities.get(position).city_id,
                                commonlyUsedCities.get(position).province_name,
                                commonlyUsedCities.get(position).city_name)
                ));
            }
        });
        //省份
        provinceAdapter = new DistrictProvinceAdapter2(R.layout.item_change_province, provinces);
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        provinceRecyclerView.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any value other than 1 hides the commonly used panel and shows the city grid.
                switchTab(2);
                // Clears every flag first so only the tapped province stays marked.
                for (int i = 0; i < provinces.size(); i++) {
                    provinces.get(i).is_choose = false;
                }
                provinces.get(position).is_choose = true;
                provinceId = provinces.get(position).id;
                provinceName = provinces.get(position).name;
                // Points cities at the tapped province's own items list, so the city listener
                // indexes that list, and any is_choose flags set on it remain when the province is
                // chosen again.
                cities = provinces.get(position).items;
                provinceAdapter.setNewData(provinces);
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.setNewData(cities);
                cityAdapter.notifyDataSetChanged();
            }
        });
        cityAdapter = new DistrictCityAdapter(R.layout.item_company_publicdatas1, cities);
        cityRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection reset as for provinces, applied to the current province's
                // cities.
                for (int i = 0; i < cities.size(); i++) {
                    cities.get(i).is_choose = false;
                }
                cities.get(position).is_choose = true;
                cityAdapter.setNewData(cities);
                cityAdapter.notifyDataSetChanged();
                // Stores the city, then asks the presenter to save the province and city with "0"
                // as the county value. The event is not posted here; it waits for onUpdateSuccess.
                cityId = cities.get(position).id;
                cityName = cities.get(position).name;
                ((ChangeCityPresenter) presenter).updateCommonlyUsedDistrict(provinceId, cityId, "0");
            }
        });
    }

    @OnClick(R.id.commonly_user_btn)
    public void onViewClicked() {
        switchTab(1);
    }

    @Override
    public void showMessage(String message) {
        showShortToast(message);
    }

    @Override
    public void showDistricts(String message, DistrictBean bean) {
        // Replaces the list reference instead of copying it, so the province listener reads the
        // same list the adapter shows.
        provinces = bean.districts;
        provinceAdapter.setNewData(provinces);
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCommonlyUsedCities(String message, CommonlyUserCityBean bean) {
        // Opens the commonly used panel, which also clears any province highlight.
        switchTab(1);
        // A fresh outer instance is needed because districtsEntity is an inner class, created
        // through Bean.new.
        CommonlyUserCityBean Bean = new CommonlyUserCityBean();
        commonlyUsedCities = bean.districts;
        // Puts the current location from MyApplication at index 0, ahead of the server's entries.
        // For example, with two saved cities the grid shows three items, with the location first.
        commonlyUsedCities.add(0, Bean.new districtsEntity(MyApplication.getLocation().getProvinceId(),
                MyApplication.getLocation().getCityId(),
                "0", MyApplication.getLocation().getProvinceName(),
                MyApplication.getLocation().getCityName(),
                "", true, true));
        commonlyUsedAdapter.setNewData(commonlyUsedCities);
        commonlyUsedAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the province and city fields set by the last province and city taps, so it relies on
     * both having been chosen before the update request was sent.
     */
    @Override
    public void onUpdateSuccess(String message) {
        EventBus.getDefault().post(new MessageEventBase<Object>(
                EventCodes.CHANGE_CITY,
                new ChangeCityEvent(provinceId, cityId, provinceName, cityName)
        ));
        finish();
    }

    /**
     * Tab 1 shows the commonly used panel, highlights its button and unmarks every province. Any
     * other value shows the city grid and greys the button, but keeps the province mark.
     */
    public void switchTab(int i) {
        if (i == 1) {
            commonlyUserView.setVisibility(View.VISIBLE);
            cityRecyclerView.setVisibility(View.GONE);
            commonlyUserBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            commonlyUserBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_viewbg_gray));
            for (int k = 0; k < provinces.size(); k++) {
                provinces.get(k).is_choose = false;
            }
            provinceAdapter.setNewData(provinces);
            provinceAdapter.notifyDataSetChanged();
        } else {
            commonlyUserView.setVisibility(View.GONE);
            cityRecyclerView.setVisibility(View.VISIBLE);
            commonlyUserBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            commonlyUserBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        }
    }
}
