/*
 * Searches companies by city, industry and scale ids at ten per page, fetches industry and scale
 * data, and passes every answer to CompanySearchView. refreshCompanies and loadMoreCompanies share
 * the page counter: the first resets it to 1, and the second advances it before sending. Each call
 * takes the filter ids anew, so callers pass load-more the same three ids the refresh used.
 * loadIndustries and loadScales send no parameters and never touch the counter, so they can run in
 * any order relative to the search.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.bean.CompanyListBean;
import com.tordavel.qingniansupin.bean.CompanyScaleBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CompanySearchPresenter extends BasePresenter<CompanySearchView> {

    /**
     * Last page requested. Only refreshCompanies resets it and only loadMoreCompanies moves it.
     */
    private int page = 1;

    public void refreshCompanies(String cityId, String industryId, String scaleId) {
        // Reset before the request so that page 1 is the value sent.
        page = 1;
        // Each filter id is sent as given, together with page and a limit of 10; the same set goes
        // out again on load-more.
        OkGo.<BaseResponse<CompanyListBean>>post("https://api.example/business/company/search")
                .tag(this)
                .params("city_id", cityId)
                .params("industry_id", industryId)
                .params("scale_id", scaleId)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyListBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyListBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showCompanies(response.body().info, response.body().data);
                        } else {
                            view.showLoadMoreError(response.body().info);
                        }
                    }
                });
    }

    public void loadMoreCompanies(String cityId, String industryId, String scaleId) {
        // Advanced before sending and undone on a failed answer. At 10 per page, the second load-more
        // after a refresh asks for page 3, which is items 21 to 30.
        page++;
        // Same endpoint, ids and limit as refreshCompanies; only the page value differs.
        OkGo.<BaseResponse<CompanyListBean>>post("https://api.example/business/company/search")
                .tag(this)
                .params("city_id", cityId)
                .params("industry_id", industryId)
                .params("scale_id", scaleId)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyListBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyListBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showMoreCompanies(response.body().info, response.body().data);
                        } else {
                            // Stepping back keeps the counter on the last page that loaded, so the
                            // next load-more asks for this page again.
                            page--;
                            view.showMoreError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Independent of the page counter. It sends no parameters, so its answer does not depend on
     * the current filters.
     */
    public void loadIndustries() {
        OkGo.<BaseResponse<CompanyDataIndustryBean>>post("https://api.example/core/common/request-data-by-industry")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyDataIndustryBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyDataIndustryBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showIndustries(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Same pattern as loadIndustries, for scale data: no parameters and no page state, with
     * failures reported through showError.
     */
    public void loadScales() {
        OkGo.<BaseResponse<CompanyScaleBean>>post("https://api.example/core/common/request-data-by-scale")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyScaleBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyScaleBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showScales(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

}
