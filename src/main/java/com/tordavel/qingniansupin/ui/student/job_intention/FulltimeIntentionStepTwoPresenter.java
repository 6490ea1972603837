/*
 * Drives the full-time intention setup step: it loads the province, city and region tree for a
 * picker, and it submits a new or edited intention. loadDistricts gets the district data and
 * passes it to onDistrictsLoaded. That method flattens the tree into three index-aligned lists and
 * hands them to showDistricts. createFulltimeIntention and editFulltimeIntention post the form
 * values as strings and report through showCreateSuccess or showEditSuccess. A non-success status
 * goes to showError with both status and info.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

/**
 * 全职设置求职意向
 * P层
 *
 */
public class FulltimeIntentionStepTwoPresenter extends BasePresenter<FulltimeIntentionStepTwoView> {
    /**
     * Provinces as received; this is the same list object as the loaded bean's districts, not a
     * copy.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList();//省级列表
    /**
     * cities.get(i) holds the cities of provinces.get(i), in the same order.
     */
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList();//市级列表
    /**
     * regions.get(i).get(j) holds the regions of city j in province i, or a single null entry when
     * that city has none.
     */
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList();//区级列表

    //加载省市数据
    public void loadDistricts() {

        // The fixed cache key and IF_NONE_CACHE_REQUEST make OkGo answer from a stored copy when
        // one exists and use the network only otherwise. The part-time district presenter uses the
        // same key, so both read one cached entry.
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
                    view.showError(response.body().status, response.body().info);
                }
            }

            // A cache hit is handled exactly like a network success, so the lists get filled
            // either way. An unsuccessful cached status also reaches showError.
            @Override
            public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                super.onCacheSuccess(response);
                if (ResponseUtils.isSuccess(response.body().status)) {
                    onDistrictsLoaded(response.body().data);
                } else {
                    view.showError(response.body().status, response.body().info);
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
        // Loading is shown before the rebuild and hidden only after showDistricts has received the
        // lists.
        view.showLoading();
        provinces = bean.districts;
        // New lists are created rather than clearing the old ones, so lists handed to the view by
        // an earlier load stay unchanged.
        cities = new ArrayList();
        regions = new ArrayList();
        // Example: a province with cities A and B, where A has regions r1 and r2 and B has an
        // empty list, yields cities [[A, B]] and regions [[[r1, r2], [null]]]. bean.districts and
        // each province's items must be non-null, because only the city-level items are checked.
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
                    // The null placeholder keeps every city's region list at least one entry long,
                    // so indexing regions by city position always finds an entry.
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

    //创建全职求职意向
    public void createFulltimeIntention(String type_ids, String industry_ids, String districts, String salary_min, String salary_max, String is_internship) {
        // All six values are sent as form parameters exactly as given. Nothing is validated here,
        // so the caller must check the salary range and the ids first.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>
                post("https://api.example/fulltime/intention/create")
                .tag(this)
                .params("type_ids", type_ids)
                .params("industry_ids", industry_ids)
                .params("districts", districts)
                .params("salary_min", salary_min)
                .params("salary_max", salary_max)
                .params("is_internship", is_internship);
        // This callback is built with no arguments, unlike loadDistricts, which passes the view
        // and true.
        request.execute(new BaseCallback<OtherResponse>() {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showCreateSuccess(response.body().info);
                } else {
                    view.showError(response.body().status, response.body().info);
                }
            }
        });
    }

    //编辑全职求职意向
    public void editFulltimeIntention(String intention_id, String type_ids, String industry_ids, String districts, String salary_min, String salary_max, String is_internship) {
        // Same request as createFulltimeIntention plus intention_id, which selects the intention
        // to overwrite; success goes to showEditSuccess.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>
                post("https://api.example/fulltime/intention/edit")
                .tag(this)
                .params("intention_id", intention_id)
                .params("type_ids", type_ids)
                .params("industry_ids", industry_ids)
                .params("districts", districts)
                .params("salary_min", salary_min)
                .params("salary_max", salary_max)
                .params("is_internship", is_internship);
        request.execute(new BaseCallback<OtherResponse>() {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showEditSuccess(response.body().info);
                } else {
                    view.showError(response.body().status, response.body().info);
                }
            }
        });
    }
}
