/*
 * Fetches the province, city and region tree from the server and reshapes it into three parallel
 * nested lists for a picker. loadDistricts posts the request with a cache key. Both the cached and
 * the network success paths call processDistricts, which rebuilds all three lists and hands them
 * to the view. A non-success status on either path goes to view.showError with the server's info
 * text. The three fields are shared state that processDistricts replaces on every call, so they
 * describe the most recently processed response.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class DistrictPresenter extends BasePresenter<DistrictView> {

    /**
     * Index i of provinces lines up with index i of cities and of regions; regions is one level
     * deeper and is indexed by province, then city, then region.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();

    public void loadDistricts() {
        // IF_NONE_CACHE_REQUEST under the key district makes OkGo answer from the cache when an
        // entry exists and go to the network only otherwise. The result may therefore arrive
        // through onCacheSuccess instead of onSuccess.
        PostRequest<BaseResponse<DistrictBean>> postRequest = (PostRequest<BaseResponse<DistrictBean>>) ((PostRequest<BaseResponse<DistrictBean>>) ((PostRequest<BaseResponse<DistrictBean>>) OkGo.<BaseResponse<DistrictBean>>post("http://api.example/core/common/request-data-by-district").tag(this)).cacheKey("district")).cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        postRequest.execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    processDistricts(response.body().data);
                } else {
                    DistrictPresenter.this.view.showError(response.body().info);
                }
            }

            @Override
            public void onCacheSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                // Runs the same status check as onSuccess, so cached data is handled exactly like
                // fresh data.
                super.onCacheSuccess(response);
                if (ResponseUtils.isSuccess(response.body().status)) {
                    processDistricts(response.body().data);
                } else {
                    DistrictPresenter.this.view.showError(response.body().info);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Example: a province with cities A (regions x, y) and B (no regions) adds [A, B] to cities
     * and [[x, y], [null]] to regions. provinces refers to the response's own list, while the city
     * and region lists are built fresh here.
     */
    public void processDistricts(DistrictBean data) {
        view.showLoading();
        provinces = data.districts;
        cities = new ArrayList<>();
        regions = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<DistrictBean.Province.City> cityList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> regionList = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).items.size(); j++) {
                cityList.add(provinces.get(i).items.get(j));
                ArrayList<DistrictBean.Province.City.Region> regionItems = new ArrayList<>();
                // a city without regions still gets one (null) entry so the picker columns stay aligned
                if (provinces.get(i).items.get(j).items == null || provinces.get(i).items.get(j).items.size() == 0) {
                    regionItems.add(null);
                } else {
                    for (int k = 0; k < provinces.get(i).items.get(j).items.size(); k++) {
                        regionItems.add(provinces.get(i).items.get(j).items.get(k));
                    }
                }
                regionList.add(regionItems);
            }
            cities.add(cityList);
            regions.add(regionList);
        }
        // The view gets all three lists at once, only after they are complete, and the loading
        // indicator shown above is hidden after that call returns.
        view.showDistricts(provinces, cities, regions);
        view.hideLoading();
    }
}
