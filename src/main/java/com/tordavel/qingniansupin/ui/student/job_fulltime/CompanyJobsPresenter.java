/*
 * Drives a company's job listing screen in two parts: it loads the province, city and region tree
 * for a location picker, and it pages through that company's full-time and part-time jobs, fifteen
 * per page, filtered by province and city ids. Full-time and part-time paging each keep their own
 * page counter. A refresh resets the counter to 1, and a load-more raises it before sending and
 * lowers it again when the request fails, so the next load-more asks for the same page. Every
 * reply goes to the CompanyJobsView once ResponseUtils.isSuccess has judged its status.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.JobFulltimeForComapnyJobsListBean;
import com.tordavel.qingniansupin.bean.JobParttimeForComapnyJobsListBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class CompanyJobsPresenter extends BasePresenter<CompanyJobsView> {
    /**
     * Page last requested for full-time jobs, kept apart from the part-time counter so the two
     * lists page independently.
     */
    private int fulltimePage = 1;
    private int parttimePage = 1;

    /**
     * Provinces from the last district reply; buildDistrictLists replaces this reference with the
     * bean's own list.
     */
    private ArrayList<DistrictBean.Province> districts = new ArrayList<>();
    /**
     * Appended to by buildDistrictLists, one list of cities per province, in province order.
     */
    private ArrayList<ArrayList<DistrictBean.Province.City>> cityLists = new ArrayList<>();
    /**
     * For each province, one list per city holding its regions; a city with no regions holds a
     * single null, so every city still has a region slot.
     */
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regionLists = new ArrayList<>();

    /**
     * Fetches the district tree under the cache key "district". With IF_NONE_CACHE_REQUEST, OkGo
     * serves the cached copy when one exists and goes to the network only when none does. A cached
     * reply and a network reply take the same path: a success status builds the picker lists, and
     * any other status goes to showCompanyJobsError.
     */
    public void loadDistricts() {
        PostRequest<BaseResponse<DistrictBean>> postRequest = OkGo.<BaseResponse<DistrictBean>>post("http://api.jobs.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);

        postRequest.execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    buildDistrictLists(response.body().data);
                } else {
                    CompanyJobsPresenter.this.view.showCompanyJobsError(response.body().status, response.body().info);
                }
            }

            @Override
            public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                super.onCacheSuccess(response);
                if (ResponseUtils.isSuccess(response.body().status)) {
                    buildDistrictLists(response.body().data);
                } else {
                    CompanyJobsPresenter.this.view.showCompanyJobsError(response.body().status, response.body().info);
                }
            }

            @Override
            public void onError(Response<BaseResponse<DistrictBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Turns the nested DistrictBean into the parallel lists a cascading picker uses and hands them
     * to the view between showLoading and hideLoading. Example: a province with city A (regions
     * r1, r2) and city B (no regions) adds [A, B] to cityLists and [[r1, r2], [null]] to
     * regionLists. The bean's districts list and each province's items must be non-null, since
     * size() is called on them.
     */
    public void buildDistrictLists(DistrictBean city) {
        view.showLoading();
        districts = city.districts;
        for (int i = 0; i < districts.size(); i++) {
            ArrayList<DistrictBean.Province.City> cityList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> province_regionList = new ArrayList<>();
            // Copies every city of province i and builds that city's region list alongside it, so
            // index j points to the same city in both lists.
            for (int j = 0; j < districts.get(i).items.size(); j++) {
                cityList.add(districts.get(i).items.get(j));
                ArrayList<DistrictBean.Province.City.Region> regionList = new ArrayList<>();
                // a city without regions still gets one (null) entry
                if (districts.get(i).items.get(j).items == null || districts.get(i).items.get(j).items.size() == 0) {
                    regionList.add(null);
                } else {
                    for (int k = 0; k < districts.get(i).items.get(j).items.size(); k++) {
                        regionList.add(districts.get(i).items.get(j).items.get(k));
                    }
                }
                province_regionList.add(regionList);
            }
            // Both lists are appended after the inner loop, so each gains exactly one entry per
            // province.
            cityLists.add(cityList);
            regionLists.add(province_regionList);
        }
        ((CompanyJobsView) view).showDistricts(districts, cityLists, regionLists);
        view.hideLoading();
    }

    /**
     * Starts the full-time list over: the counter goes back to 1 and page 1 is requested with the
     * company, province and city filters. Success replaces the list through
     * showFulltimeCompanyJobs, and a bad status goes to showCompanyJobsError.
     */
    public void refreshFulltimeCompanyJobs(String companyId, String provinceId, String cityId) {
        fulltimePage = 1;
        PostRequest<BaseResponse<JobFulltimeForComapnyJobsListBean>> postRequest = OkGo.<BaseResponse<JobFulltimeForComapnyJobsListBean>>post("http://api.jobs.example/fulltime/job/search-for-company-detail")
                .tag(this)
                .params("company_id", companyId)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("page", fulltimePage)
                .params("limit", "15");

        postRequest.execute(new BaseCallback<BaseResponse<JobFulltimeForComapnyJobsListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<JobFulltimeForComapnyJobsListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    CompanyJobsPresenter.this.view.showFulltimeCompanyJobs(response.body().info, response.body().data);
                } else {
                    CompanyJobsPresenter.this.view.showCompanyJobsError(response.body().status, response.body().info);
                }
            }

        });
    }

    /**
     * Asks for the next full-time page. Example: after a refresh the counter is 1, so this call
     * sends page 2. Success appends through appendFulltimeCompanyJobs. A bad status or a transport
     * error lowers the counter back to 1, so a retry requests page 2 again.
     */
    public void loadMoreFulltimeCompanyJobs(String companyId, String provinceId, String cityId) {
        fulltimePage++;
        PostRequest<BaseResponse<JobFulltimeForComapnyJobsListBean>> postRequest = OkGo.<BaseResponse<JobFulltimeForComapnyJobsListBean>>post("http://api.jobs.example/fulltime/job/search-for-company-detail")
                .tag(this)
                .params("company_id", companyId)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("page", fulltimePage)
                .params("limit", "15");

        postRequest.execute(new BaseCallback<BaseResponse<JobFulltimeForComapnyJobsListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<JobFulltimeForComapnyJobsListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    CompanyJobsPresenter.this.view.appendFulltimeCompanyJobs(response.body().info, response.body().data);
                } else {
                    fulltimePage--;
                    CompanyJobsPresenter.this.view.showFulltimeLoadMoreError(response.body().status, response.body().info);
                }
            }

            @Override
            public void onError(Response<BaseResponse<JobFulltimeForComapnyJobsListBean>> response) {
                super.onError(response);
                fulltimePage--;
            }
        });
    }

    /**
     * Part-time counterpart of refreshFulltimeCompanyJobs: it resets its own counter and requests
     * page 1 from the part-time search, with errors also going to showCompanyJobsError.
     */
    public void refreshParttimeCompanyJobs(String companyId, String provinceId, String cityId) {
        parttimePage = 1;
        PostRequest<BaseResponse<JobParttimeForComapnyJobsListBean>> postRequest = OkGo.<BaseResponse<JobParttimeForComapnyJobsListBean>>post("http://api.jobs.example/parttime/job/search-for-company-detail")
                .tag(this)
                .params("company_id", companyId)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("page", parttimePage)
                .params("limit", "15");

        postRequest.execute(new BaseCallback<BaseResponse<JobParttimeForComapnyJobsListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<JobParttimeForComapnyJobsListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    CompanyJobsPresenter.this.view.showParttimeCompanyJobs(response.body().info, response.body().data);
                } else {
                    CompanyJobsPresenter.this.view.showCompanyJobsError(response.body().status, response.body().info);
                }
            }

        });
    }

    /**
     * Part-time load-more with the same step-back rule: parttimePage is raised before sending and
     * lowered on a transport error or on a bad status, which is reported through
     * showParttimeLoadMoreError.
     */
    public void loadMoreParttimeCompanyJobs(String companyId, String provinceId, String cityId) {
        parttimePage++;
        PostRequest<BaseResponse<JobParttimeForComapnyJobsListBean>> postRequest = OkGo.<BaseResponse<JobParttimeForComapnyJobsListBean>>post("http://api.jobs.example/parttime/job/search-for-company-detail")
                .tag(this)
                .params("company_id", companyId)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("page", parttimePage)
                .params("limit", "15");

        postRequest.execute(new BaseCallback<BaseResponse<JobParttimeForComapnyJobsListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<JobParttimeForComapnyJobsListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    CompanyJobsPresenter.this.view.appendParttimeCompanyJobs(response.body().info, response.body().data);
                } else {
                    parttimePage--;
                    CompanyJobsPresenter.this.view.showParttimeLoadMoreError(response.body().status, response.body().info);
                }
            }

            @Override
            public void onError(Response<BaseResponse<JobParttimeForComapnyJobsListBean>> response) {
                super.onError(response);
                parttimePage--;
            }
        });
    }

}
