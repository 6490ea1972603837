/*
 * Pages through a company's part-time job list, filtered by a deadline status, and reports each
 * answer to CompanyParttimeJobView. refreshJobs sets the shared page counter back to 1 and sends
 * page 1, and the view receives showJobs or showError. loadMoreJobs asks for the next page and
 * reports through showMoreJobs or showLoadMoreError. Both requests send deadline_status and a
 * limit of 10. The deadline filter passed to loadMoreJobs must match the one the last refresh
 * used, or the appended page comes from a different list.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobListDatasBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CompanyParttimeJobPresenter extends BasePresenter<CompanyParttimeJobView> {

    /**
     * Number of the last page asked for, starting at 1. Both methods write it before their request
     * goes out.
     */
    private int page = 1;

    public void refreshJobs(String deadlineStatus) {
        // Reset before sending so that the next load-more asks for page 2 of this new list.
        page = 1;
        OkGo.<BaseResponse<CompanyParttimeJobListDatasBean>>post("https://api.example/parttime/job/search-by-company")
                .tag(this)
                .params("deadline_status", deadlineStatus)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyParttimeJobListDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyParttimeJobListDatasBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showJobs(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    public void loadMoreJobs(String deadlineStatus) {
        // Incremented before the request and decremented on a failed answer. At 10 per page, page
        // 3 covers items 21 to 30. Refresh and load-more must keep the same limit, or pages
        // overlap or skip items.
        page++;
        // Same endpoint and limit as refreshJobs; only page changes between the two requests.
        OkGo.<BaseResponse<CompanyParttimeJobListDatasBean>>post("https://api.example/parttime/job/search-by-company")
                .tag(this)
                .params("deadline_status", deadlineStatus)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyParttimeJobListDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyParttimeJobListDatasBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showMoreJobs(response.body().info, response.body().data);
                        } else {
                            // Stepping back keeps the counter on the last page that loaded, so the
                            // next load-more retries this page.
                            page--;
                            view.showLoadMoreError(response.body().info);
                        }
                    }
                });
    }
}
