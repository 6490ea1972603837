/*
 * Fetches the entrust part-time and full-time job lists for a JobListView, ten jobs per page,
 * filtered by the position argument, which is sent as the status field. Each list keeps its own
 * page counter. A first load resets the counter to 1. A load-more call raises it before sending
 * and lowers it again when the reply's status fails or the request errors, so the counter ends on
 * the last page actually shown. Success replies go to the show or append methods, and failures go
 * to that list's error method with the info text.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.EntrustFulltimeJobDatasBean;
import com.tordavel.qingniansupin.bean.EntrustParttimeJobDatasBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class JobListPresenter extends BasePresenter<JobListView> {

    /**
     * Page most recently requested for the part-time list; between requests it equals the last
     * page the view received.
     */
    private int partTimePage = 1;
    /**
     * Same role for the full-time list.
     */
    private int fullTimePage = 1;

    /**
     * Restarts the part-time list at page 1. Position is not stored, so it must be passed again on
     * every load-more call.
     */
    public void loadPartTimeJobs(String position) {
        partTimePage = 1;
        OkGo.<BaseResponse<EntrustParttimeJobDatasBean>>post("http://api.recruit.example/entrust/recruit/search-parttime-job")
                .tag(this)
                .params("status", position)
                .params("page", partTimePage)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<EntrustParttimeJobDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrustParttimeJobDatasBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            JobListPresenter.this.view.showPartTimeJobs(response.body().info, response.body().data);
                        } else {
                            JobListPresenter.this.view.showPartTimeError(response.body().info);
                        }
                    }

                });
    }

    /**
     * Increments before sending, so the request carries the new page. Example: after a first load
     * partTimePage is 1, so this sends page 2. On a failed status or an error the counter drops
     * back to 1, and the next call asks for page 2 again.
     */
    public void loadMorePartTimeJobs(String position) {
        partTimePage++;
        OkGo.<BaseResponse<EntrustParttimeJobDatasBean>>post("http://api.recruit.example/entrust/recruit/search-parttime-job")
                .tag(this)
                .params("status", position)
                .params("page", partTimePage)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<EntrustParttimeJobDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrustParttimeJobDatasBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            JobListPresenter.this.view.appendPartTimeJobs(response.body().info, response.body().data);
                        } else {
                            partTimePage--;
                            JobListPresenter.this.view.showMorePartTimeError(response.body().info);
                        }
                    }

                    // Undoes the increment when the request itself fails, just as the
                    // failed-status branch does, then defers to BaseCallback's own error handling.
                    @Override
                    public void onError(Response<BaseResponse<EntrustParttimeJobDatasBean>> response) {
                        partTimePage--;
                        super.onError(response);
                    }

                });
    }

    /**
     * Full-time counterpart of loadPartTimeJobs, posting the same fields to the full-time search
     * endpoint.
     */
    public void loadFullTimeJobs(String position) {
        fullTimePage = 1;
        OkGo.<BaseResponse<EntrustFulltimeJobDatasBean>>post("http://api.recruit.example/entrust/recruit/search-fulltime-job")
                .tag(this)
                .params("status", position)
                .params("page", fullTimePage)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<EntrustFulltimeJobDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrustFulltimeJobDatasBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            JobListPresenter.this.view.showFullTimeJobs(response.body().info, response.body().data);
                        } else {
                            JobListPresenter.this.view.showFullTimeError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Mirrors loadMorePartTimeJobs: fullTimePage goes up before the post and is lowered again in
     * both the failed-status branch and onError.
     */
    public void loadMoreFullTimeJobs(String position) {
        fullTimePage++;
        OkGo.<BaseResponse<EntrustFulltimeJobDatasBean>>post("http://api.recruit.example/entrust/recruit/search-fulltime-job")
                .tag(this)
                .params("status", position)
                .params("page", fullTimePage)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<EntrustFulltimeJobDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrustFulltimeJobDatasBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            JobListPresenter.this.view.appendFullTimeJobs(response.body().info, response.body().data);
                        } else {
                            fullTimePage--;
                            JobListPresenter.this.view.showMoreFullTimeError(response.body().info);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<EntrustFulltimeJobDatasBean>> response) {
                        fullTimePage--;
                        super.onError(response);
                    }

                });
    }
}
