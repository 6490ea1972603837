/*
 * Backs a company application screen with three requests: uploading an image file, submitting the
 * application form, and loading the province, city and region tree. The upload reports a server
 * path and URL to the view, and the form submission takes an image path string among its fields.
 * District data comes from the OkGo cache when present and from the network otherwise.
 * buildDistrictLists then reshapes it into three parallel nested lists, which the view receives
 * together.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.io.File;
import java.util.ArrayList;

public class CompanyApplyPresenter extends BasePresenter<CompanyApplyView> {
    /**
     * This is the same list object as the loaded DistrictBean's districts, not a copy, so changes
     * to either are seen by both.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    /**
     * cities.get(j) lists the cities of provinces.get(j), in the same order as the province's
     * items.
     */
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    /**
     * regions.get(j).get(i) lists the regions of city i in province j. A city without regions gets
     * a one-element list holding null, so the indexes stay aligned.
     */
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();

    /**
     * Every argument is sent unchanged as a POST parameter under the server's snake_case name, and
     * nothing here checks for null or empty values. A successful status gives onApplySuccess the
     * server message; any other status goes to showError.
     */
    public void submitCompanyApplication(String name, String provinceId, String cityId, String countyId,
                                         String address, String industryIds, String serviceIds,
                                         String businessIds, String positionTypeIds, String imagePath) {
        OkGo.<OtherResponse>post("http://api.recruit.example/customer/auth/apply-for-company")
                .tag(this)
                .params("name", name)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("county_id", countyId)
                .params("address", address)
                .params("industry_ids", industryIds)
                .params("service_ids", serviceIds)
                .params("business_ids", businessIds)
                .params("position_type_ids", positionTypeIds)
                .params("image_path", imagePath)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompanyApplyPresenter.this.view.onApplySuccess(response.body().info);
                        } else {
                            CompanyApplyPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Sends the file at path as a file part named file. On success the view gets the stored path
     * and URL from the response data; a failed status goes to onUploadFailure with the server
     * message.
     */
    public void uploadImage(String path) {
        OkGo.<BaseResponse<UpLoadResult>>post("http://api.recruit.example/core/file/upload")
                .tag(this)
                .params("file", new File(path))
                .execute(new BaseCallback<BaseResponse<UpLoadResult>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompanyApplyPresenter.this.view.onUploadSuccess(response.body().data.path, response.body().data.url);
                        } else {
                            CompanyApplyPresenter.this.view.onUploadFailure(response.body().info);
                        }
                    }
                });
    }

    public void loadDistricts() {
        OkGo.<BaseResponse<DistrictBean>>post("http://api.recruit.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            buildDistrictLists(response.body().data);
                        } else {
                            CompanyApplyPresenter.this.view.showError(response.body().info);
                        }
                    }

                    // Runs when the cached response is served, and applies the same status check
                    // and list building as a network result.
                    @Override
                    public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                        super.onCacheSuccess(response);
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            buildDistrictLists(response.body().data);
                        } else {
                            CompanyApplyPresenter.this.view.showError(response.body().info);
                        }
                    }

                    // Delegates to BaseCallback's error handling without adding anything of its
                    // own.
                    @Override
                    public void onError(Response<BaseResponse<DistrictBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Replaces the previous lists instead of appending, with loading shown around the work. For
     * example, a province with city A (regions r1 and r2) and city B (no regions) yields cities
     * [[A, B]] and regions [[[r1, r2], [null]]].
     */
    public void buildDistrictLists(DistrictBean districtBean) {
        view.showLoading();
        provinces = districtBean.districts;
        cities = new ArrayList<>();
        regions = new ArrayList<>();
        for (int j = 0; j < provinces.size(); j++) {
            ArrayList<DistrictBean.Province.City> city = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> region_1 = new ArrayList<>();
            for (int i = 0; i < provinces.get(j).items.size(); i++) {
                city.add(provinces.get(j).items.get(i));
                ArrayList<DistrictBean.Province.City.Region> region_2 = new ArrayList<>();
                // A null region list and an empty one both become [null], so regions.get(j) keeps
                // exactly one entry per city.
                if (provinces.get(j).items.get(i).items == null || provinces.get(j).items.get(i).items.size() == 0) {
                    region_2.add(null);
                } else {
                    for (int k = 0; k < provinces.get(j).items.get(i).items.size(); k++) {
                        region_2.add(provinces.get(j).items.get(i).items.get(k));
                    }
                }
                region_1.add(region_2);
            }
            cities.add(city);
            regions.add(region_1);
        }
        // The view gets all three lists at once, only after they are fully built.
        view.onDistrictsLoaded(provinces, cities, regions);
        view.hideLoading();
    }
}
