/*
 * Loads the province, city and region tree for the part-time intention district picker and
 * reshapes it into three index-aligned lists for a DistrictPickerView. loadDistricts takes the
 * data from cache when one is stored and from the network otherwise; either path runs
 * onDistrictsLoaded. A failed status is shown as a plain message through showMessage. The list
 * building is the same as in the full-time setup presenter, so both produce the same shapes.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

/**
 * 兼职求职意向 区级列表
 *
 */
public class ParttimeIntentionDistrictPresenter extends BasePresenter<DistrictPickerView> {
    /**
     * Index-aligned with cities and regions: entry i of each belongs to the same province.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList();//省级列表
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList();//市级列表
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList();//区级列表

    //加载省市数据
    public void loadDistricts() {

        // Shares the district cache key with the full-time setup presenter, so whichever loads
        // first stores the copy the other reads.
        PostRequest<BaseResponse<DistrictBean>> request = OkGo.<BaseResponse<DistrictBean>>
                post("https://api.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        request.execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    onDistrictsLoaded(response.body().data);
                } else {
                    // The server's info reaches the view through showMessage; no status is passed.
                    view.showMessage(response.body().info);
                }
            }

            @Override
            public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                // Cached data is unpacked the same way, so a cache hit alone fills the lists.
                super.onCacheSuccess(response);
                if (ResponseUtils.isSuccess(response.body().status)) {
                    onDistrictsLoaded(response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }

            @Override
            public void onError(Response<BaseResponse<DistrictBean>> response) {
                super.onError(response);
            }
        });
    }

    //处理数据
    public void onDistrictsLoaded(DistrictBean bean) {
        view.showLoading();
        // bean.districts must be non-null, and so must each province's items, since only the
        // city-level items get a null check.
        provinces = bean.districts;
        cities = new ArrayList();
        regions = new ArrayList();
        // Example: two provinces, the first with one city holding regions x and y and the second
        // with one city whose items are null, give cities [[c1], [c2]] and regions [[[x, y]],
        // [[null]]].
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<DistrictBean.Province.City> city = new ArrayList();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> region = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).items.size(); j++) {
                city.add(provinces.get(i).items.get(j));
                ArrayList<DistrictBean.Province.City.Region> region2 = new ArrayList<>();
                if (provinces.get(i).items.get(j).items != null
                        && provinces.get(i).items.get(j).items.size() != 0) {
                    for (int k = 0; k < provinces.get(i).items.get(j).items.size(); k++) {
                        region2.add(provinces.get(i).items.get(j).items.get(k));
                    }
                } else {
                    // The null entry keeps the third level one entry long for a city without
                    // regions, so regions.get(i).get(j).get(0) always exists.
                    region2.add(null);
                }
                region.add(region2);
            }
            cities.add(city);
            regions.add(region);
        }
        view.showDistricts(provinces, cities, regions);
        view.hideLoading();
    }
}
