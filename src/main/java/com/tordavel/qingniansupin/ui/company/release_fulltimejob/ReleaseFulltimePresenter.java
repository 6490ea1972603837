/*
 * Loads the data a full-time job form needs and passes it to a ReleaseFulltimeView.
 * loadPublishData fetches the form's option data. loadDistricts fetches the district tree, reading
 * it from the OkGo cache under the key "district" when one exists. Either source of the tree goes
 * through bindDistricts, which flattens it into three index-aligned lists held in this presenter
 * and then hands them to the view.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.ReleaseFulltimePublishBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class ReleaseFulltimePresenter extends BasePresenter<ReleaseFulltimeView> {
    /**
     * These three fields are kept aligned by index: provinces.get(i), cities.get(i).get(j) and
     * regions.get(i).get(j).get(k) always describe one province, city and region path. Each call
     * to bindDistricts replaces all three together.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();

    public void loadPublishData(){
        OkGo.<BaseResponse<ReleaseFulltimePublishBean>>post("http://api.example/fulltime/job/get-publish-data")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<ReleaseFulltimePublishBean>>(view,true){
                    @Override
                    public void onSuccess(Response<BaseResponse<ReleaseFulltimePublishBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            view.showPublishData(response.body().info,response.body().data);
                        }else {
                            view.showErrorMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * With IF_NONE_CACHE_REQUEST, OkGo uses the cached tree when one exists and goes to the
     * network only when it does not. Both onSuccess and onCacheSuccess therefore lead to
     * bindDistricts.
     */
    public void loadDistricts() {
        OkGo.<BaseResponse<DistrictBean>>post("http://api.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            bindDistricts(response.body().data);
                        } else {
                            view.showErrorMessage(response.body().info);
                        }
                    }
                    @Override
                    public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                        // The base handling runs first. A cached body is then checked by status
                        // exactly like a network body before it is bound.
                        super.onCacheSuccess(response);
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            bindDistricts(response.body().data);
                        } else {
                            view.showErrorMessage(response.body().info);
                        }
                    }
                    @Override
                    public void onError(Response<BaseResponse<DistrictBean>> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * Brackets the flattening with showLoading and hideLoading. Because it builds fresh lists,
     * calling it again, for example after both a cache hit and a network reply, replaces the lists
     * rather than adding to them.
     */
    public void bindDistricts(DistrictBean districtBean) {
        view.showLoading();
        provinces = districtBean.districts;
        cities = new ArrayList<>();
        regions = new ArrayList<>();
        // For example, take a province with two cities, where the first city has regions r1 and r2
        // and the second has none. Its cities row becomes [c1, c2] and its regions row becomes
        // [[r1, r2], [null]], so every city keeps a region slot at the same index.
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<DistrictBean.Province.City> cityList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> regionItems = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).items.size(); j++) {
                cityList.add(provinces.get(i).items.get(j));
                ArrayList<DistrictBean.Province.City.Region> regionItem = new ArrayList<>();
                // A city without regions still gets one (null) entry
                if (provinces.get(i).items.get(j).items == null || provinces.get(i).items.get(j).items.size() == 0) {
                    // A null region list and an empty one are treated the same way, and both yield
                    // a single null entry.
                    regionItem.add(null);
                } else {
                    for (int k = 0; k < provinces.get(i).items.get(j).items.size(); k++) {
                        regionItem.add(provinces.get(i).items.get(j).items.get(k));
                    }
                }
                regionItems.add(regionItem);
            }
            cities.add(cityList);
            regions.add(regionItems);
        }
        view.showDistricts(provinces, cities, regions);
        view.hideLoading();
    }
}
