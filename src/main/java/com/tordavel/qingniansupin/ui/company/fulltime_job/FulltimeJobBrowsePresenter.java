/*
 * Sends paged POST requests to a full-time job browse search endpoint for one job id, asking for
 * ten results per page, and passes each reply to the attached view. searchJobs starts over at page
 * 1 and reports through showSearchResult or showSearchError. loadMoreJobs advances the shared page
 * counter before sending. If the server reports failure or the request errors, it steps the
 * counter back, so the next load-more asks for the same page again. Both requests are tagged with
 * this presenter.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailBrowseBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class FulltimeJobBrowsePresenter extends BasePresenter<FulltimeJobBrowseView> {

    /**
     * 1-based page number of the last request sent, stepped back if a load-more fails. searchJobs resets it.
     */
    private int page = 1;


    /**
     * Always sends page 1 and leaves the counter at 1, so a later loadMoreJobs asks for page 2. It
     * adds no onError override, so a failed first search does not change the counter.
     */
    public void searchJobs(String jobId) {
        page = 1;
        OkGo.<BaseResponse<CompanyParttimeJobDetailBrowseBean>>post("http://jobs.example/fulltime/browse/search").tag(this)
                .params("job_id", jobId)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailBrowseBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailBrowseBean>> response) {
                        // ResponseUtils.isSuccess decides from the server's status field alone. On
                        // failure the view gets that status code and the info message instead of
                        // data.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showSearchResult(response.body().info,response.body().data);
                        } else {
                            view.showSearchError(response.body().status, response.body().info);
                        }
                    }
                });
    }
    public void loadMoreJobs(String jobId) {
        // The counter is incremented before the request is built, so the request carries the new
        // value. For example, after a search leaves it at 1, the first load-more sends page 2.
        page = page + 1;
        OkGo.<BaseResponse<CompanyParttimeJobDetailBrowseBean>>post("http://jobs.example/fulltime/browse/search").tag(this)
                .params("job_id", jobId)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailBrowseBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailBrowseBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showMoreResult(response.body().info,response.body().data);
                        } else {
                            // A rejected page is undone so that a retry requests it again. For
                            // example, if page 2 fails the counter goes back to 1, and the next
                            // load-more sends 2 again.
                            page = page - 1;
                            view.showMoreError(response.body().status, response.body().info);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<CompanyParttimeJobDetailBrowseBean>> response) {
                        // Transport or parsing errors also roll the counter back, and then the
                        // base callback's own error handling runs.
                        page = page - 1;
                        super.onError(response);
                    }
                });
    }

}
