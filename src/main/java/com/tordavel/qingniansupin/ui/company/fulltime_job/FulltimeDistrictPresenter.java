/*
 * Fetches the province, city and region tree with one POST and reshapes it into three
 * index-aligned nested lists for the view. The result comes from the OkGo cache entry "district"
 * when one exists, otherwise from the network. Both paths call buildDistrictData, which rebuilds
 * the fields between showLoading and hideLoading. A failed status shows only the server's info
 * text.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class FulltimeDistrictPresenter extends BasePresenter<FullTimeJobView> {

    /**
     * Replaced in buildDistrictData by the response's own province list, not a copy.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();//地址列表封装，包括市级

    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();//城市数据封装

    /**
     * regions.get(i).get(j) holds the regions of city j in province i, and every city gets an
     * entry.
     */
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions
            = new ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>>();//地区数据封装

    public void loadDistricts() {
        // IF_NONE_CACHE_REQUEST answers through onCacheSuccess when the "district" entry exists
        // and goes to the network through onSuccess only otherwise;
        // FulltimeTalentRecommendPresenter uses the same key.
        OkGo.<BaseResponse<DistrictBean>>post("http://api.recruit.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            buildDistrictData(response.body().data);
                        } else {
                            view.showMessage(response.body().info);
                        }
                    }

                    @Override
                    public void onCacheSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                        super.onCacheSuccess(response);
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            buildDistrictData(response.body().data);
                        } else {
                            view.showMessage(response.body().info);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * data, data.districts and each province's items must be non-null; only a city's region list
     * may be null or empty. Example: cities A (regions r1, r2) and B (none) give cities [A, B] and
     * regions [[r1, r2], [null]].
     */
    public void buildDistrictData(DistrictBean data) {
        view.showLoading();
        provinces = data.districts;
        // Clearing empties the same list objects passed to showDistricts earlier, so nothing from
        // a previous load remains.
        cities.clear();
        regions.clear();

        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<DistrictBean.Province.City> cityList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> regionList = new ArrayList<>();

            for (int j = 0; j < provinces.get(i).items.size(); j++) {
                cityList.add(provinces.get(i).items.get(j));

                ArrayList<DistrictBean.Province.City.Region> regionListAll = new ArrayList<>();

                // The null entry keeps cities and regions aligned at every city index.
                if (provinces.get(i).items.get(j).items == null || provinces.get(i).items.get(j).items.size() == 0) {
                    // placeholder entry for a city without regions
                    regionListAll.add(null);
                } else {
                    for (int k = 0; k < provinces.get(i).items.get(j).items.size(); k++) {
                        regionListAll.add(provinces.get(i).items.get(j).items.get(k));
                    }
                }
                regionList.add(regionListAll);
            }
            cities.add(cityList);
            regions.add(regionList);
        }
        view.showDistricts(provinces, cities, regions);
        view.hideLoading();
    }
}
