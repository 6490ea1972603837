/*
 * Lists the full-time and part-time jobs published by one employee, fifteen per page, and loads
 * one published job's detail. Each list keeps its own page counter: a refresh resets it to 1 and
 * replaces the view's list, while a load-more raises it, sends that page and appends the result.
 * On a failed load-more, the counter is lowered only if no later call has moved it since, so a
 * refresh or another load-more issued in the meantime is not undone.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.PublishDetailBean;
import com.tordavel.qingniansupin.bean.PublishFulltimeListBean;
import com.tordavel.qingniansupin.bean.PublishParttimeListBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class PublishJobListPresenter extends BasePresenter<PublishJobListView> {
    /**
     * Full-time page last requested; the refresh and load-more calls change it, and so do their
     * callbacks.
     */
    private int fulltimePage = 1;
    private int parttimePage = 1;

    /**
     * Resets to page 1 and asks for the employee's full-time jobs; success replaces the list, and
     * a bad status goes to showFulltimeListError.
     */
    public void refreshFulltimeJobs(String employeeId) {
        fulltimePage = 1;
        PostRequest<BaseResponse<PublishFulltimeListBean>> postRequest = OkGo.<BaseResponse<PublishFulltimeListBean>>post("http://api.jobs.example/fulltime/job/list-for-publish")
                .tag(this)
                .params("publish_employee_id", employeeId)
                .params("page", fulltimePage)
                .params("limit", "15");

        postRequest.execute(new BaseCallback<BaseResponse<PublishFulltimeListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<PublishFulltimeListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    PublishJobListPresenter.this.view.showFulltimeJobs(response.body().info, response.body().data);
                } else {
                    PublishJobListPresenter.this.view.showFulltimeListError(response.body().status, response.body().info);
                }
            }

        });
    }

    public void loadMoreFulltimeJobs(String employeeId) {
        // Captures the page this call sends, so its callbacks can tell whether the counter has
        // moved on since.
        final int page = ++fulltimePage;
        PostRequest<BaseResponse<PublishFulltimeListBean>> postRequest = OkGo.<BaseResponse<PublishFulltimeListBean>>post("http://api.jobs.example/fulltime/job/list-for-publish")
                .tag(this)
                .params("publish_employee_id", employeeId)
                .params("page", fulltimePage)
                .params("limit", "15");

        postRequest.execute(new BaseCallback<BaseResponse<PublishFulltimeListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<PublishFulltimeListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    PublishJobListPresenter.this.view.appendFulltimeJobs(response.body().info, response.body().data);
                } else {
                    // Steps back only if the counter still equals this call's page. Example: a
                    // load-more from 2 sends page 3. If a refresh resets the counter to 1 before
                    // this failure arrives, 1 does not equal 3, so the counter stays at 1 instead
                    // of dropping to 0.
                    if (fulltimePage == page) {
                        fulltimePage--;
                    }
                    PublishJobListPresenter.this.view.showFulltimeLoadMoreError(response.body().status, response.body().info);
                }
            }

            @Override
            public void onError(Response<BaseResponse<PublishFulltimeListBean>> response) {
                // The same guard applies to a transport error, checked before BaseCallback handles
                // it.
                if (fulltimePage == page) {
                    fulltimePage--;
                }
                super.onError(response);
            }

        });
    }

    /**
     * Part-time refresh. Unlike the full-time list, it calls the search-by-publish endpoint, with
     * the same parameters.
     */
    public void refreshParttimeJobs(String employeeId) {
        parttimePage = 1;
        PostRequest<BaseResponse<PublishParttimeListBean>> postRequest = OkGo.<BaseResponse<PublishParttimeListBean>>post("http://api.jobs.example/parttime/job/search-by-publish")
                .tag(this)
                .params("publish_employee_id", employeeId)
                .params("page", parttimePage)
                .params("limit", "15");

        postRequest.execute(new BaseCallback<BaseResponse<PublishParttimeListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<PublishParttimeListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    PublishJobListPresenter.this.view.showParttimeJobs(response.body().info, response.body().data);
                } else {
                    PublishJobListPresenter.this.view.showParttimeListError(response.body().status, response.body().info);
                }
            }

        });
    }

    public void loadMoreParttimeJobs(String employeeId) {
        // Same page capture as the full-time load-more. Example: two quick load-mores from 1 send
        // pages 2 and 3. If the first one fails, the counter already reads 3, so it is left alone.
        final int page = ++parttimePage;
        PostRequest<BaseResponse<PublishParttimeListBean>> postRequest = OkGo.<BaseResponse<PublishParttimeListBean>>post("http://api.jobs.example/parttime/job/search-by-publish")
                .tag(this)
                .params("publish_employee_id", employeeId)
                .params("page", parttimePage)
                .params("limit", "15");

        postRequest.execute(new BaseCallback<BaseResponse<PublishParttimeListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<PublishParttimeListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    PublishJobListPresenter.this.view.appendParttimeJobs(response.body().info, response.body().data);
                } else {
                    // Lowered only if no refresh or later load-more has changed the counter since
                    // this request was sent.
                    if (parttimePage == page) {
                        parttimePage--;
                    }
                    PublishJobListPresenter.this.view.showParttimeLoadMoreError(response.body().status, response.body().info);
                }
            }

            @Override
            public void onError(Response<BaseResponse<PublishParttimeListBean>> response) {
                if (parttimePage == page) {
                    parttimePage--;
                }
                super.onError(response);
            }

        });
    }

    /**
     * Loads a single published job's detail from the full-time detail-for-publish endpoint and
     * reports either the detail or its error status through the view.
     */
    public void loadPublishJobDetail(String id) {
        PostRequest<BaseResponse<PublishDetailBean>> postRequest = OkGo.<BaseResponse<PublishDetailBean>>post("http://api.jobs.example/fulltime/job/detail-for-publish")
                .tag(this)
                .params("job_id", id);

        postRequest.execute(new BaseCallback<BaseResponse<PublishDetailBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<PublishDetailBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    PublishJobListPresenter.this.view.showPublishJobDetail(response.body().info, response.body().data);
                } else {
                    PublishJobListPresenter.this.view.showPublishDetailError(response.body().status, response.body().info);
                }
            }

        });
    }

}
