/*
 * Loads a company's full-time job list page by page, filtered by a status value, and hands each
 * answer to CompanyFulltimeJobView. refreshJobs resets the shared page counter to 1, and its
 * result reaches the view through showJobs. loadMoreJobs advances the counter, and its result
 * reaches the view through showMoreJobs. Both requests send the status given and a limit of 15, so
 * only the page number decides which slice comes back.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyFulltimeJobListDatasBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CompanyFulltimeJobPresenter extends BasePresenter<CompanyFulltimeJobView> {

    /**
     * Last page requested. Both methods share it and change it before their request is sent, not
     * when the answer arrives.
     */
    private int page = 1;

    public void refreshJobs(String status) {
        // Reset first so that a later load-more continues from page 2 of this new list.
        page = 1;
        // Tagged with this presenter so OkGo can cancel its pending requests by that tag.
        OkGo.<BaseResponse<CompanyFulltimeJobListDatasBean>>post("https://api.example/fulltime/job/get-list")
                .tag(this)
                .params("status", status)
                .params("page", page)
                .params("limit", "15")
                .execute(new BaseCallback<BaseResponse<CompanyFulltimeJobListDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyFulltimeJobListDatasBean>> response) {
                        // Only the status in the body decides which branch runs; the body's info
                        // text goes to the view on both branches.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showJobs(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    public void loadMoreJobs(String status) {
        // Advanced before sending and stepped back on a failed answer, so the first load-more after
        // a refresh asks for page 2. At 15 per page, page 2 covers items 16 to 30, so both calls
        // must use the same limit and status.
        page++;
        // Same endpoint, status and limit as refreshJobs; only the page value differs.
        OkGo.<BaseResponse<CompanyFulltimeJobListDatasBean>>post("https://api.example/fulltime/job/get-list")
                .tag(this)
                .params("status", status)
                .params("page", page)
                .params("limit", "15")
                .execute(new BaseCallback<BaseResponse<CompanyFulltimeJobListDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyFulltimeJobListDatasBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showMoreJobs(response.body().info, response.body().data);
                        } else {
                            // Undoing the advance lets a retry ask for the same page again.
                            page--;
                            view.showLoadMoreError(response.body().info);
                        }
                    }
                });
    }
}
