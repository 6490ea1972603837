/*
 * Runs the part-time job search with ten filters and ten results per page, loads district,
 * position type, job nature and search-limit data, and reports to ParttimeJobView. refreshJobs
 * resets the shared page field to 1; loadMoreJobs advances it before sending and records the value
 * it sent. If a load-more fails, by a failing status or a transport error, the counter is stepped
 * back only if it still holds that recorded value. This way a refresh or another load-more that
 * moved it in the meantime is not undone. The four data loaders take no page and can run in any
 * order.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.bean.DistrictByParentBean;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.bean.ParttimeJobBean;
import com.tordavel.qingniansupin.bean.ParttimeJobRequireOtherBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ParttimeJobSearchPresenter extends BasePresenter<ParttimeJobView> {

    /**
     * Last page requested, starting at 1. It is public, so a write from outside also changes which
     * page the next load-more sends.
     */
    public int page = 1;

    public void refreshJobs(String provinceId, String cityId, String countyId, String natureIds,
                            String positionTypeIds, String identityType, String educationId, String other,
                            String keyword, String orderType) {
        // Reset before the request. Any load-more still in flight now finds page different from
        // its requestedPage and leaves the counter alone when it fails.
        page = 1;
        OkGo.<BaseResponse<ParttimeJobBean>>post("https://api.example/parttime/job/search")
                .tag(this)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("county_id", countyId)
                .params("nature_ids", natureIds)
                .params("position_type_ids", positionTypeIds)
                .params("identity_type", identityType)
                .params("education_id", educationId)
                .params("other", other)
                .params("keyword", keyword)
                .params("order_type", orderType)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<ParttimeJobBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ParttimeJobBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showFulltimeJob(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    public void loadMoreJobs(String provinceId, String cityId, String countyId, String natureIds,
                             String positionTypeIds, String identityType, String educationId, String other,
                             String keyword, String orderType) {
        // Advanced before sending and stepped back if the request fails. At 10 per page, the
        // first load-more after a refresh asks for page 2, which is items 11 to 20. Refresh and
        // load-more must share the same limit.
        page++;
        // Snapshot of the page this request sends. For example, page goes from 1 to 2 and
        // requestedPage is 2. If a refresh sets page back to 1 before the failure arrives, 1
        // differs from 2 and nothing is decremented, instead of page dropping to 0.
        final int requestedPage = page;
        // Same filters and limit as refreshJobs, with only page differing; at a limit of 10, page
        // 3 returns items 21 to 30.
        OkGo.<BaseResponse<ParttimeJobBean>>post("https://api.example/parttime/job/search")
                .tag(this)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("county_id", countyId)
                .params("nature_ids", natureIds)
                .params("position_type_ids", positionTypeIds)
                .params("identity_type", identityType)
                .params("education_id", educationId)
                .params("other", other)
                .params("keyword", keyword)
                .params("order_type", orderType)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<ParttimeJobBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ParttimeJobBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showParttimeJob(response.body().info, response.body().data);
                        } else {
                            // A failed status counts as a failed load-more too, so the counter
                            // returns to the last page that loaded.
                            if (page == requestedPage) page--;
                            view.showEmpty(response.body().info);
                        }
                    }

                    // Runs when the request itself fails rather than the server returning a
                    // failing status. The same guarded step-back applies before BaseCallback's own
                    // error handling runs.
                    @Override
                    public void onError(Response<BaseResponse<ParttimeJobBean>> response) {
                        if (page == requestedPage) page--;
                        // Calling super keeps whatever BaseCallback does on an error, and it runs
                        // after the counter has been restored.
                        super.onError(response);
                    }
                });
    }

    /**
     * Fetches the districts under parentId; a failing status goes to showFailure rather than
     * showError.
     */
    public void loadDistricts(String parentId) {
        OkGo.<BaseResponse<DistrictByParentBean>>post("https://api.example/core/common/request-data-by-district")
                .tag(this)
                .params("parent_id", parentId)
                .execute(new BaseCallback<BaseResponse<DistrictByParentBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<DistrictByParentBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showDistricts(response.body().info, response.body().data);
                        } else {
                            view.showFailure(response.body().info);
                        }
                    }
                });
    }

    /**
     * Sends no parameters and does not touch page; a failing status goes to showFailure, as in the
     * other data loaders.
     */
    public void loadPositionTypes() {
        OkGo.<BaseResponse<CompanyDataPositiontypeBean>>post("https://api.example/core/common/request-data-by-position-type")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyDataPositiontypeBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyDataPositiontypeBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showCompanyPositionTypes(response.body().info, response.body().data);
                        } else {
                            view.showFailure(response.body().info);
                        }
                    }
                });
    }

    /**
     * Job nature data follows the same pattern: no parameters, showJobNatures on success and
     * showFailure otherwise.
     */
    public void loadJobNatures() {
        OkGo.<BaseResponse<JobNatureBean>>post("https://api.example/core/common/request-data-by-job-nature")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<JobNatureBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<JobNatureBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showJobNatures(response.body().info, response.body().data);
                        } else {
                            view.showFailure(response.body().info);
                        }
                    }
                });
    }

    /**
     * Search-limit data for the part-time filters, with no parameters; on success the result goes
     * to showParttimeJobRequireOther.
     */
    public void loadSearchLimits() {
        OkGo.<BaseResponse<ParttimeJobRequireOtherBean>>post("https://api.example/core/common/request-data-by-job-list-search-limits")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<ParttimeJobRequireOtherBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ParttimeJobRequireOtherBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showParttimeJobRequireOther(response.body().info, response.body().data);
                        } else {
                            view.showFailure(response.body().info);
                        }
                    }
                });
    }
}
