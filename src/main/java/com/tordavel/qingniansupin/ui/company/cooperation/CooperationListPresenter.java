/*
 * Fetches a paged list from a URL the caller chooses, always sending the current company id from
 * MyApplication and a fixed limit of 15. refresh resets the shared page counter to 1 and reports
 * through the refresh callbacks. loadMore advances the counter before sending and reports through
 * the load-more callbacks. refresh should run first, because loadMore only builds on whatever page
 * value the last call left.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import com.lzy.okgo.OkGo;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CooperationCompanyListBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * Pages a company-scoped list at 15 rows per request. page holds the number of the last page
 * requested, stepped back when a load-more fails.
 */
public class CooperationListPresenter extends BasePresenter<CooperationListView> {

    private int page = 1;
    /**
     * Fixed at construction, so this one presenter can serve several list screens that share the
     * same parameters and reply shape.
     */
    private final String url;

    public CooperationListPresenter(String url) {
        this.url = url;
    }

    public void refresh() {
        // The reset happens before the request is sent, so a refresh discards load-more progress
        // even when the refresh itself fails.
        page = 1;
        OkGo.<BaseResponse<CooperationCompanyListBean>>post(url)
                .tag(this)
                .params("page", page)
                .params("company_id", MyApplication.getCompanyId())
                .params("limit", "15")
                .execute(new BaseCallback<BaseResponse<CooperationCompanyListBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<CooperationCompanyListBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CooperationListPresenter.this.view.onRefreshSucceeded(response.body().info, response.body().data);
                        } else {
                            CooperationListPresenter.this.view.onRefreshFailed(response.body().info);
                        }
                    }
                });
    }

    public void loadMore() {
        // The counter is incremented before the request, so it already names the page being asked
        // for. For example, after a refresh the page goes from 1 to 2 and page=2 is sent.
        page += 1;
        OkGo.<BaseResponse<CooperationCompanyListBean>>post(url)
                .tag(this)
                .params("page", page)
                .params("company_id", MyApplication.getCompanyId())
                .params("limit", "15")
                .execute(new BaseCallback<BaseResponse<CooperationCompanyListBean>>(view, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<CooperationCompanyListBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CooperationListPresenter.this.view.onLoadMoreSucceeded(response.body().info, response.body().data);
                        } else {
                            // Undoes the increment when the server status is not a success, so the
                            // next loadMore asks for the same page again. For example, a failed
                            // page 3 leaves page at 2, and the retry sends 3 again.
                            page -= 1;
                            CooperationListPresenter.this.view.onLoadMoreFailed(response.body().info);
                        }
                    }
                });
    }
}
