/*
 * Backs the screen that recommends candidates for a job. It offers a filtered, paged candidate
 * search, a limits lookup, the district tree for location filters, inviting candidates, and paying
 * for an invitation. Paging state lives in page: searchTalent restarts it at 1, and
 * loadNextTalentPage advances it and rolls it back on failure, so the same page is asked for again
 * next time. District loading matches FulltimeDistrictPresenter, sharing its "district" cache key.
 * Every payment goes to the invitation pay endpoint.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyFulltimeJobDetailTalentBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class FulltimeTalentRecommendPresenter extends BasePresenter<FulltimeTalentRecommendView> {

    /**
     * Number of the last page requested: 1 after searchTalent, raised before each next-page
     * request and lowered again when that request fails.
     */
    private int page = 1;
    /**
     * After buildDistrictData this holds the response's own province list, and cities and regions
     * line up with it by index.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    /**
     * regions.get(i).get(j) lists the regions of city j in province i, with a single null entry
     * for a city that has none.
     */
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();

    /**
     * Each filter is sent as given under its snake_case name, along with page 1 and a fixed limit
     * of 10. Results go to showTalentList and a failed status goes to showSearchError.
     */
    public void searchTalent(String jobId, String genderType, String educationId, String provinceId, String cityId,
                             String identityType, String intentionProvinceId, String intentionCityId,
                             String typeId, String industryId, String isSchoolType, String keyword) {
        // Resetting here means a following loadNextTalentPage asks for page 2 of this search.
        page = 1;
        OkGo.<BaseResponse<CompanyFulltimeJobDetailTalentBean>>post("http://api.recruit.example/fulltime/recommendation/search")
                .tag(this)
                .params("job_id", jobId)
                .params("gender_type", genderType)
                .params("education_id", educationId)
                .params("identity_type", identityType)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("intention_province_id", intentionProvinceId)
                .params("intention_city_id", intentionCityId)
                .params("type_id", typeId)
                .params("industry_id", industryId)
                .params("is_school_type", isSchoolType)
                .params("keyword", keyword)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyFulltimeJobDetailTalentBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<CompanyFulltimeJobDetailTalentBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            view.showTalentList(response.body().info, response.body().data);
                        }else {
                            view.showSearchError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Takes the same twelve filters as searchTalent, and the caller must pass the values of the
     * current search, because only page is kept between calls. Success goes to showTalentPage
     * rather than showTalentList.
     */
    public void loadNextTalentPage(String jobId, String genderType, String educationId, String provinceId, String cityId,
                             String identityType, String intentionProvinceId, String intentionCityId,
                             String typeId, String industryId, String isSchoolType, String keyword) {
        // page is raised before sending and read by params at once, so two calls made before the
        // first answers ask for pages 2 and 3. Example: after searchTalent page is 1, this call
        // sends 2, a failure drops it back to 1, and the next call sends 2 again.
        page++;
        OkGo.<BaseResponse<CompanyFulltimeJobDetailTalentBean>>post("http://api.recruit.example/fulltime/recommendation/search")
                .tag(this)
                .params("job_id", jobId)
                .params("gender_type", genderType)
                .params("education_id", educationId)
                .params("identity_type", identityType)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("intention_province_id", intentionProvinceId)
                .params("intention_city_id", intentionCityId)
                .params("type_id", typeId)
                .params("industry_id", industryId)
                .params("is_school_type", isSchoolType)
                .params("keyword", keyword)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyFulltimeJobDetailTalentBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<CompanyFulltimeJobDetailTalentBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            view.showTalentPage(response.body().info, response.body().data);
                        }else {
                            // Rolls back the page the server refused, so a retry asks for it again
                            // instead of skipping it.
                            page--;
                            view.showError(response.body().status, response.body().info);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse<CompanyFulltimeJobDetailTalentBean>> response) {
                        super.onError(response);
                        // Applies the same rollback when the request itself fails, after
                        // delegating to super.onError.
                        page--;
                    }
                });
    }

    /**
     * A POST with no parameters; the limits bean goes to showReleaseLimit and a failed status to
     * showLoadError.
     */
    public void loadReleaseLimit() {
        OkGo.<BaseResponse<ReleaseJobLimitBean>>post("http://api.recruit.example/core/common/request-data-by-recommand-talent-limits")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<ReleaseJobLimitBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<ReleaseJobLimitBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)){
                            view.showReleaseLimit(response.body().info, response.body().data);
                        }else {
                            view.showLoadError(response.body().status, response.body().info);
                        }
                    }
                });
    }
    /**
     * Answered from the "district" cache entry through onCacheSuccess when one exists, otherwise
     * from the network through onSuccess. Both paths call buildDistrictData, and a failed status
     * goes to showLoadError.
     */
    public void loadDistricts() {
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
                            view.showLoadError(response.body().status, response.body().info);
                        }
                    }

                    @Override
                    public void onCacheSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                        super.onCacheSuccess(response);
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            buildDistrictData(response.body().data);
                        } else {
                            view.showLoadError(response.body().status, response.body().info);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Walks each province's cities and each city's regions to fill cities and regions in step with
     * provinces. data, data.districts and every province's items must be non-null, while a city's
     * region list may be null or empty. Example: cities A (regions r1, r2) and B (none) in one
     * province give cities [A, B] and regions [[r1, r2], [null]].
     */
    public void buildDistrictData(DistrictBean data) {
        view.showLoading();
        provinces = data.districts;
        // New lists are allocated on each call, so lists handed to showDistricts earlier keep
        // their contents.
        cities = new ArrayList<>();
        regions = new ArrayList<>();

        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<DistrictBean.Province.City> cityList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> regionList = new ArrayList<>();

            for (int j = 0; j < provinces.get(i).items.size(); j++) {
                cityList.add(provinces.get(i).items.get(j));

                ArrayList<DistrictBean.Province.City.Region> regionListAll = new ArrayList<>();

                // The null placeholder keeps regions.get(i).get(j) defined for every city index,
                // so the three lists stay aligned.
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

    /**
     * Sends account_ids and job_id as given; the invitation bean goes to showInvitationResult and
     * a failed status only to showMessage.
     */
    public void inviteTalent(String jobId, String accountIds) {
        OkGo.<BaseResponse<InvitationInviteBean>>post("http://api.recruit.example/fulltime/invitation/invite")
                .tag(this)
                .params("account_ids", accountIds)
                .params("job_id", jobId)
                .execute(new BaseCallback<BaseResponse<InvitationInviteBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<InvitationInviteBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showInvitationResult(response.body().info, response.body().data);
                        } else {
                            view.showMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * Always posts to the invitation pay endpoint. payment_mode is the only field that differs
     * from payByWechat, and pay_pwd is sent empty because this method takes no password.
     */
    public void payByAli(String payNo) {
        OkGo.<BaseResponse<AliPayBean>>post("http://api.recruit.example/fulltime/invitation/pay")
                .tag(this)
                .params("payment_mode", "21")
                .params("pay_no", payNo)
                .params("pay_pwd", "")
                .execute(new BaseCallback<BaseResponse<AliPayBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<AliPayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showAliPay(response.body().info, response.body().data);
                        } else {
                            view.showMessage(response.body().info);
                        }
                    }
                });
    }

    /**
     * Builds the same request as payByAli, apart from payment_mode; a failed status goes to
     * showWechatError.
     */
    public void payByWechat(String payNo) {
        OkGo.<BaseResponse<WechatpayBean>>post("http://api.recruit.example/fulltime/invitation/pay")
                .tag(this)
                .params("payment_mode", "31")
                .params("pay_no", payNo)
                .params("pay_pwd", "")
                .execute(new BaseCallback<BaseResponse<WechatpayBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<WechatpayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showWechatPay(response.body().info, response.body().data);
                        } else {
                            view.showWechatError(response.body().info);
                        }
                    }
                });
    }

    /**
     * The only pay method here that sends the caller's password as pay_pwd; its response is parsed
     * as an OtherResponse, of which only status and info are read.
     */
    public void payByBalance(String payNo, String pay_pwd) {
        OkGo.<OtherResponse>post("http://api.recruit.example/fulltime/invitation/pay")
                .tag(this)
                .params("payment_mode", "11")
                .params("pay_no", payNo)
                .params("pay_pwd", pay_pwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showBalancePayError(response.body().status, response.body().info);
                        } else {
                            view.showPayError(response.body().info);
                        }
                    }
                });
    }
}
