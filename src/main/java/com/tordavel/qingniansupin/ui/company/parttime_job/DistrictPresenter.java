/*
 * Loads the province, city and region tree and reshapes it into three parallel nested lists for
 * the view. loadDistricts posts once, and reuses a copy cached under key "district" when one
 * exists. Both the network and the cache success paths pass the body's data to handleDistricts
 * when the status is a success, and pass the server's info text to showError when it is not.
 * handleDistricts builds cities and regions from provinces and hands all three lists to the view,
 * between showLoading and hideLoading.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class DistrictPresenter extends BasePresenter<DistrictView> {

  /**
   * Parallel to cities and regions: cities.get(i) holds the cities of provinces.get(i), and
   * regions.get(i).get(j) holds the regions of city j in that province.
   */
  private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
  /**
   * Each call to handleDistricts appends one inner list per province here and in regions; it does
   * not clear either list first.
   */
  private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
  private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>>
      regions = new ArrayList<>();

  public void loadDistricts() {
    // With IF_NONE_CACHE_REQUEST, OkGo delivers a cached copy through onCacheSuccess when one
    // exists and only requests the network otherwise. Tagging with this presenter lets OkGo cancel
    // the request by tag.
    OkGo.<BaseResponse<DistrictBean>>post(
        "http://api.jobs.example/core/common/request-data-by-district")
        .tag(this)
        .cacheKey("district")
        .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        .execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
          @Override
          public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>>
              response) {
            if (ResponseUtils.isSuccess(response.body().status)) {
              handleDistricts(response.body().data);
            } else {
              DistrictPresenter.this.view.showError(response.body().info);
            }
          }

          @Override
          public void onCacheSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>>
              response) {
            // Runs BaseCallback's own cache handling before the body is checked.
            super.onCacheSuccess(response);
            if (ResponseUtils.isSuccess(response.body().status)) {
              handleDistricts(response.body().data);
            } else {
              DistrictPresenter.this.view.showError(response.body().info);
            }
          }

          // Adds nothing to BaseCallback's error handling.
          @Override
          public void onError(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>>
              response) {
            super.onError(response);
          }
        });
  }

  /**
   * The bean, its districts list and every province's items must be non-null, since all of them
   * are dereferenced without checks. Example: a province with 3 cities adds a 3-element list to
   * cities and a 3-element list of region lists to regions.
   */
  public void handleDistricts(DistrictBean districtBean) {
    this.view.showLoading();
    provinces = districtBean.districts;
    for (int i = 0; i < provinces.size(); i++) {
      ArrayList<DistrictBean.Province.City> city = new ArrayList<>();
      ArrayList<ArrayList<DistrictBean.Province.City.Region>> region = new ArrayList<>();
      for (int j = 0; j < provinces.get(i).items.size(); j++) {
        city.add(provinces.get(i).items.get(j));
        ArrayList<DistrictBean.Province.City.Region> regionInner = new ArrayList<>();
        // a city without regions gets a single null entry
        if (provinces.get(i).items.get(j).items == null
            || provinces.get(i).items.get(j).items.size() == 0) {
          // A consumer reading regions must therefore accept a null Region at index 0 of such a
          // city's list.
          regionInner.add(null);
        } else {
          for (int k = 0; k < provinces.get(i).items.get(j).items.size(); k++) {
            regionInner.add(provinces.get(i).items.get(j).items.get(k));
          }
        }
        region.add(regionInner);
      }
      cities.add(city);
      regions.add(region);
    }
    ((DistrictView) this.view).showDistricts(provinces, cities, regions);
    this.view.hideLoading();
  }
}
