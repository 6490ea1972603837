/*
 * Shows a city picker and returns the chosen name to the rest of the app. initData fills in the
 * located city, wires the letter side bar and list clicks, then calls loadCityList. The server's
 * city groups are flattened into SortModel entries, each with a one-letter sort key, sorted with
 * PinyinComparator and shown through SortedCityAdapter. Choosing a row, or the located-city view,
 * finishes the activity and posts a SELECT_CITY EventMessage with the name on the default
 * EventBus. The cities and cityAdapter fields stay null until the first response arrives, so the
 * side bar listener checks the adapter first.
 */
package com.tordavel.qingniansupin.loaction;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.LocationCityBean;
import com.tordavel.qingniansupin.bean.SortModel;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.adapter.SortedCityAdapter;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.CharacterParser;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.PinyinComparator;
import com.tordavel.qingniansupin.view.SideBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationCityActivity extends BaseOtherActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.country_lvcountry)
    ListView countryLvcountry;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.loaction_txt)
    TextView loactionTxt;
    @BindView(R.id.relocation_btn)
    TextView relocationBtn;
    @BindView(R.id.dingwei_view)
    LinearLayout dingweiView;
    private SortedCityAdapter cityAdapter;
    private CharacterParser characterParser;
    private List<SortModel> cities;
    private PinyinComparator pinyinComparator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_locationcity;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads whatever LocationHelper last stored through MyApplication.setLocation, so a
        // location object has to exist before this screen opens.
        loactionTxt.setText(MyApplication.getLocation().getCity());
        titleTxt.setText("选择城市");
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sidrbar.setTextView(dialog);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                if (cityAdapter == null) {
                    return;
                }
                // The touched letter's char is looked up in the adapter; -1 means no city carries
                // that letter, so the list is left where it is.
                int position = cityAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                countryLvcountry.setSelection(position);
                }
            }
        });
        countryLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // finish() only schedules the close, so the name is still read and posted after
                // it. The row position indexes cities directly because the adapter was built on
                // that same sorted list.
                finish();
                String cityName = cities.get(position).getName();
                EventBus.getDefault().post(new EventMessage(EventCodes.SELECT_CITY,cityName));
            }
        });
        loadCityList();
    }

    /**
     * Builds new SortModel copies that keep only the name and add a sort key taken from the first
     * character of the spelling. For example, a spelling starting with "b" gives "B", while one
     * starting with a digit or symbol gives "#". An empty spelling makes substring(0, 1) throw.
     */
    private List<SortModel> assignSortLetters(List<SortModel> cities) {
        List<SortModel> citiesWithSortLetters = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            SortModel city = new SortModel();
            city.setName(cities.get(i).getName());
            String sortString = characterParser.getSpelling(cities.get(i).getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                city.setSortLetters(sortString.toUpperCase());
            } else {
                city.setSortLetters("#");
            }
            citiesWithSortLetters.add(city);
        }
        return citiesWithSortLetters;
    }

    /**
     * tag(this) ties the request to this activity. With CacheMode.IF_NONE_CACHE_REQUEST, OkGo
     * returns the response cached under "locationcity" if there is one and only goes to the
     * network when there is none.
     */
    public void loadCityList() {
        OkGo.<BaseResponse<LocationCityBean>>post("http://api.example//core/common/request-city-by-init")
                .tag(this)
                .cacheKey("locationcity")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .execute(new BaseCallback<BaseResponse<LocationCityBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LocationCityBean>> response) {
                        // Assumes the body, its data and its groups are all present. A null at any
                        // level throws here.
                        cities = flattenCities(response.body().data.groups);
                        // Sorting has to happen before the adapter is built, because both the side
                        // bar lookup and the row clicks rely on this order.
                        Collections.sort(cities, pinyinComparator);
                        cityAdapter = new SortedCityAdapter(LocationCityActivity.this, cities);
                        countryLvcountry.setAdapter(cityAdapter);
                    }

                    @Override
                    public void onError(Response<BaseResponse<LocationCityBean>> response) {
                        super.onError(response);
                        // The error path builds the list the same way from whatever groups the
                        // response body holds, when there is one, and also logs it.
                        if (response.body() == null) {
                            return;
                        }
                        cities = flattenCities(response.body().data.groups);
                        LogUtils.log(cities.toString());
                        Collections.sort(cities, pinyinComparator);
                        cityAdapter = new SortedCityAdapter(LocationCityActivity.this, cities);
                        countryLvcountry.setAdapter(cityAdapter);
                    }
                });
    }


    /**
     * Walks every group and every item inside it, keeping only the item name. An empty group list
     * gives an empty city list, and the names then go through assignSortLetters for their sort
     * keys.
     */
    public List<SortModel> flattenCities(List<LocationCityBean.groupsEntity> group) {
        List<SortModel> cities = new ArrayList<SortModel>();
        for (int i = 0; i < group.size(); i++) {
            for (int j = 0; j < group.get(i).items.size(); j++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(group.get(i).items.get(j).name);
                cities.add(sortModel);
            }
        }
        return assignSortLetters(cities);
    }

    @OnClick({R.id.relocation_btn, R.id.dingwei_view
    })
    public void onViewClicked(View view) {
        // Tapping the located-city view returns the shown text, trimmed, as the selected city,
        // using the same event as a list row.
        switch (view.getId()) {
            case R.id.dingwei_view:
                finish();
                EventBus.getDefault().post(new EventMessage(EventCodes.SELECT_CITY, loactionTxt.getText().toString().trim()));
                break;
        }
    }
}
