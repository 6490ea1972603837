/*
 * Supports inviting talents to a part-time job. It searches recommended talents page by page,
 * loads filter options and the district tree, sends invitations, and pays the invitation fee by
 * Alipay, WeChat or balance. The page field is shared by both searches: a fresh search resets it,
 * and load-more advances it and rolls it back on failure. District data comes from OkGo's cache or
 * the network, and buildDistrictData flattens it into three nested lists that the view receives
 * together. Every request is tagged with this presenter and passes its body to TalentInviteView
 * after a ResponseUtils.isSuccess check.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailTalentBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class TalentInvitePresenter extends BasePresenter<TalentInviteView> {

    /**
     * The page number of the latest talent search. A new search resets it to 1 and load-more bumps
     * it, so after a failed load-more it again names the last page that loaded.
     */
    private int page = 1;
    /**
     * Provinces from the most recent district load. Index i here and in cities and regions refers
     * to the same province, and buildDistrictData replaces all three together.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    /**
     * cities.get(i) lists the cities of provinces.get(i) in the same order.
     */
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    /**
     * regions.get(i).get(c) lists the regions of city c of province i, or holds a single null when
     * that city has none.
     */
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();


    /**
     * 加载推荐人才
     */
    public void loadRecommendTalents(String jobId, String gender, String educationId, String identityType, String provinceId, String cityId, String countyId, String intentionProvinceId, String intentionCityId, String intentionCountyId, String intentionTypeId, String intentionNatureId, String isSpecial, String keyword) {

        // A new search starts from page 1 and discards load-more progress. Unlike load-more, a
        // failure here needs no rollback because the counter is already 1.
        page = 1;

        // Every filter is sent as given. limit fixes the page size at 10, and load-more sends the
        // same value so that page numbers keep lining up.
        OkGo.<BaseResponse<CompanyParttimeJobDetailTalentBean>>post("http://api.app.example/parttime/job/search-for-recommend-talent")
                .tag(this)
                .params("job_id", jobId)
                .params("gender", gender)
                .params("education_id", educationId)
                .params("identity_type", identityType)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("county_id", countyId)
                .params("intention_province_id", intentionProvinceId)
                .params("intention_city_id", intentionCityId)
                .params("intention_county_id", intentionCountyId)
                .params("intention_type_id", intentionTypeId)
                .params("intention_nature_id", intentionNatureId)
                .params("is_special", isSpecial)
                .params("keyword", keyword)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailTalentBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailTalentBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showTalents(response.body().info, response.body().data);
                        } else {
                            view.showInviteStatus(response.body().status, response.body().info);
                        }
                    }
                });
    }



    /**
     * 加载更多
     */
    public void loadMoreRecommendTalents(String jobId, String gender, String educationId, String identityType, String provinceId, String cityId, String countyId, String intentionProvinceId, String intentionCityId, String intentionCountyId, String intentionTypeId, String intentionNatureId, String isSpecial, String keyword) {

        // The counter is incremented before sending so the request carries the next page; for
        // example, with page 1 shown, this sends page 2.
        page++;

        OkGo.<BaseResponse<CompanyParttimeJobDetailTalentBean>>post("http://api.app.example/parttime/job/search-for-recommend-talent")
                .tag(this)
                .params("job_id", jobId)
                .params("gender", gender)
                .params("education_id", educationId)
                .params("identity_type", identityType)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("county_id", countyId)
                .params("intention_province_id", intentionProvinceId)
                .params("intention_city_id", intentionCityId)
                .params("intention_county_id", intentionCountyId)
                .params("intention_type_id", intentionTypeId)
                .params("intention_nature_id", intentionNatureId)
                .params("is_special", isSpecial)
                .params("keyword", keyword)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailTalentBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailTalentBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showMoreTalents(response.body().info, response.body().data);
                        } else {
                            // Rolling back keeps retries on the same page: if page 2 fails, page
                            // returns to 1, so the next load-more asks for page 2 again.
                            page--;
                            view.showMoreTalentsStatus(response.body().status, response.body().info);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<CompanyParttimeJobDetailTalentBean>> response) {
                        super.onError(response);
                        // Network and parse errors roll the counter back the same way, after
                        // BaseCallback's own error handling in super.
                        page--;
                    }
                });
    }




    /**
     * 加载人才筛选条件
     */
    public void loadTalentLimits() {
        // Takes no parameters. The filter options come back as a ReleaseJobLimitBean, and failures
        // share showTalentRequestError with the district load.
        OkGo.<BaseResponse<ReleaseJobLimitBean>>post("http://api.app.example/core/common/request-data-by-recommand-talent-limits")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<ReleaseJobLimitBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ReleaseJobLimitBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {

                            view.showTalentLimit(response.body().info, response.body().data);

                        } else {
                            view.showTalentRequestError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * 加载地区
     */
    public void loadDistricts() {

        OkGo.<BaseResponse<DistrictBean>>post("http://api.app.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {

                            // Only the data is passed on; the info text of a successful district
                            // response is not shown.
                            buildDistrictData(response.body().data);

                        } else {

                            view.showTalentRequestError(response.body().status, response.body().info);

                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                        super.onCacheSuccess(response);
                        // The cached copy is a full server response, so its status is checked
                        // again and it is then handled exactly like a network response.
                        if (ResponseUtils.isSuccess(response.body().status)) {

                            buildDistrictData(response.body().data);

                        } else {

                            view.showTalentRequestError(response.body().status, response.body().info);

                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<DistrictBean>> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * 处理地区数据
     */
    public void buildDistrictData(DistrictBean data) {

        // The loading indicator covers both the flattening and the showDistricts call, and it is
        // hidden only after the view holds the lists.
        view.showLoading();

        // provinces becomes the bean's own list, while cities and regions are recreated, so
        // repeated loads replace the previous data rather than append to it.
        provinces = data.districts;
        cities = new ArrayList<>();
        regions = new ArrayList<>();

        //遍历所有省份
        for (int i = 0; i < provinces.size(); i++) {

            // The per-province lists are built separately and added at the end, so cities and
            // regions gain exactly one entry per province and index i stays aligned with
            // provinces.
            ArrayList<DistrictBean.Province.City> cityList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> regionList = new ArrayList<>();

            //遍历该省份的所有城市
            for (int c = 0; c < provinces.get(i).items.size(); c++) {
                //添加城市
                cityList.add(provinces.get(i).items.get(c));

                //该城市的所有地区列表
                ArrayList<DistrictBean.Province.City.Region> city_AreaList = new ArrayList<>();

                //如果无地区数据，添加 null 占位，防止三个选项长度不匹配造成崩溃
                if (provinces.get(i).items.get(c).items == null || provinces.get(i).items.get(c).items.size() == 0) {
                    // Example: a province with city A (regions r1 and r2) and city B (no regions)
                    // gives cityList [A, B] and regionList [[r1, r2], [null]].
                    city_AreaList.add(null);
                } else {
                    for (int a = 0; a < provinces.get(i).items.get(c).items.size(); a++) {//遍历该城市的所有地区
                        DistrictBean.Province.City.Region areaModel = provinces.get(i).items.get(c).items.get(a);
                        city_AreaList.add(areaModel);
                    }
                }

                regionList.add(city_AreaList);
            }

            cities.add(cityList);
            regions.add(regionList);
        }

        ((TalentInviteView) view).showDistricts(provinces, cities, regions);

        view.hideLoading();
    }


    /**
     * 邀请人才
     */
    public void inviteTalents(String jobId, String accountIds) {
        // accountIds is sent as one string under account_ids, and a failure goes to the generic
        // showError.
        OkGo.<BaseResponse<InvitationInviteBean>>post("http://api.app.example/parttime/invitation/invite")
                .tag(this)
                .params("account_ids", accountIds)
                .params("job_id", jobId)
                .execute(new BaseCallback<BaseResponse<InvitationInviteBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<InvitationInviteBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showInviteResult(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }


    /**
     * 支付宝支付邀请费
     */
    public void payInvitationByAlipay(String payNo) {
        // Alipay, WeChat and balance fee payments share this endpoint and the pay_no from the
        // caller; only the mode, the password and the response type differ.
        OkGo.<BaseResponse<AliPayBean>>post("http://api.app.example/parttime/invitation/pay")
                .tag(this)
                .params("payment_mode", "21")//支付宝付款
                .params("pay_no", payNo)
                .params("pay_pwd", "")
                .execute(new BaseCallback<BaseResponse<AliPayBean>>(view, true) {

                    @Override
                    public void onSuccess(Response<BaseResponse<AliPayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showAliPayResult(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }


    /**
     * 微信支付
     */
    public void payInvitationByWechat(String payNo) {
        // The body is parsed as a WechatpayBean. Unlike the Alipay path, a failure goes to
        // showPayFailure.
        OkGo.<BaseResponse<WechatpayBean>>post("http://api.app.example/parttime/invitation/pay")
                .tag(this)
                .params("payment_mode", "31")//微信付款
                .params("pay_no", payNo)
                .params("pay_pwd", "")
                .execute(new BaseCallback<BaseResponse<WechatpayBean>>(view, true) {

                    @Override
                    public void onSuccess(Response<BaseResponse<WechatpayBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showWechatPayResult(response.body().info, response.body().data);
                        } else {
                            view.showPayFailure(response.body().info);
                        }
                    }
                });
    }


    /**
     * 余额支付
     */
    public void payInvitationByBalance(String payNo, String payPwd) {
        // Only the balance mode sends the caller's pay password, and its body is an OtherResponse
        // that carries just status and info.
        OkGo.<OtherResponse>post("http://api.app.example/parttime/invitation/pay")
                .tag(this)
                .params("payment_mode", "11")//余额支付
                .params("pay_no", payNo)
                .params("pay_pwd", payPwd)
                .execute(new BaseCallback<OtherResponse>(view, true) {

                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showBalancePayFailure(response.body().status, response.body().info);
                        } else {
                            view.showWechatPayFailure(response.body().info);
                        }
                    }
                });
    }

}
