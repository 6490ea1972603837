/*
 * Drives two paged company lists for an EntrustCompanyView: companies found by a name search, and
 * cooperation companies. Each list keeps its own page counter. A search or first load resets its
 * counter to 1, and the matching load-more call asks for the next page, moving the counter on only
 * when the server reports success. Each reply goes to the view's show, append or error method,
 * chosen by which call made the request and whether the status passes ResponseUtils.isSuccess.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;
import com.tordavel.qingniansupin.bean.ReleaseEntrusSearchComapnyBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class EntrustCompanyPresenter extends BasePresenter<EntrustCompanyView> {

    /**
     * Last page of search results that loaded successfully; loadMoreSearchedCompanies asks for the
     * page after it.
     */
    private int companyPage = 1;
    /**
     * Last cooperation page that loaded successfully, used the same way.
     */
    private int cooperationPage = 1;

    /**
     * Starts a fresh search at page 1 with 15 results per page. The keyword is not stored, so
     * later load-more calls must pass the same keyword to continue this search.
     */
    public void searchCompanies(String keyword) {
        companyPage = 1;
        OkGo.<BaseResponse<ReleaseEntrusSearchComapnyBean>>post("http://api.recruit.example/business/company/search-for-hr")
                .tag(this)
                .params("name", keyword)
                .params("page", companyPage)
                .params("limit", "15")
                .execute(new BaseCallback<BaseResponse<ReleaseEntrusSearchComapnyBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ReleaseEntrusSearchComapnyBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            EntrustCompanyPresenter.this.view.showSearchedCompanies(response.body().info, response.body().data);
                        } else {
                            EntrustCompanyPresenter.this.view.showSearchError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Sends companyPage + 1 without changing the counter, and only a successful reply moves it on.
     * Example: after a search companyPage is 1, so this asks for page 2 and sets the counter to 2
     * on success. If the status fails, the counter stays 1 and the next attempt asks for page 2
     * again.
     */
    public void loadMoreSearchedCompanies(String keyword) {
        OkGo.<BaseResponse<ReleaseEntrusSearchComapnyBean>>post("http://api.recruit.example/business/company/search-for-hr")
                .tag(this)
                .params("name", keyword)
                .params("page", companyPage + 1)
                .params("limit", "15")
                .execute(new BaseCallback<BaseResponse<ReleaseEntrusSearchComapnyBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ReleaseEntrusSearchComapnyBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            companyPage++;
                            EntrustCompanyPresenter.this.view.appendSearchedCompanies(response.body().info, response.body().data);
                        } else {
                            EntrustCompanyPresenter.this.view.showMoreSearchError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Reloads the cooperation list from page 1. Unlike the search, it sends no filter, only page
     * and limit.
     */
    public void loadCooperationCompanies() {
        cooperationPage = 1;
        OkGo.<BaseResponse<CooperationCompanyListBean>>post("http://api.recruit.example/cooperation/cooperation/search")
                .tag(this)
                .params("page", cooperationPage)
                .params("limit", "15")
                .execute(new BaseCallback<BaseResponse<CooperationCompanyListBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CooperationCompanyListBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            EntrustCompanyPresenter.this.view.showCooperationCompanies(response.body().info, response.body().data);
                        } else {
                            EntrustCompanyPresenter.this.view.showCooperationError(response.body().status, response.body().info);
                        }
                    }
                });
    }

    /**
     * Follows the same pattern as loadMoreSearchedCompanies. It asks for cooperationPage + 1 and
     * increments cooperationPage only in the success branch, so a failed status leaves the counter
     * on the last page shown.
     */
    public void loadMoreCooperationCompanies() {
        OkGo.<BaseResponse<CooperationCompanyListBean>>post("http://api.recruit.example/cooperation/cooperation/search")
                .tag(this)
                .params("page", cooperationPage + 1)
                .params("limit", "15")
                .execute(new BaseCallback<BaseResponse<CooperationCompanyListBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CooperationCompanyListBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            cooperationPage++;
                            EntrustCompanyPresenter.this.view.appendCooperationCompanies(response.body().info, response.body().data);
                        } else {
                            EntrustCompanyPresenter.this.view.showMoreCooperationError(response.body().status, response.body().info);
                        }
                    }
                });
    }


}
