/*
 * Pages through a part-time job's browse records and reports them to JobBrowseView. A single page
 * counter is reset to 1 by searchBrowse and advanced by loadMoreBrowse. That means the first-page
 * call has to come first for later pages to be numbered from 2. Each response's status is checked
 * with ResponseUtils and sent to a loaded or failed view method.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailBrowseBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class JobBrowsePresenter extends BasePresenter<JobBrowseView> {
    /**
     * Current page of the browse list; it is 1 right after searchBrowse.
     */
    private int page = 1;

    public void searchBrowse(String job_id) {
        page = 1;
        PostRequest request = OkGo.post("http://api.example/parttime/job/search-for-browse").tag(this);
        request.params("job_id",job_id);
        request.params("page", page);
        request.params("limit", "10");

        request.execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailBrowseBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailBrowseBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobBrowsePresenter.this.view.onBrowseLoaded(response.body().info, response.body().data);
                } else {
                    JobBrowsePresenter.this.view.onBrowseFailed(response.body().status, response.body().info);
                }
            }
        });
    }

    public void loadMoreBrowse(String job_id) {
        // Advanced before sending, so the request asks for the page after the last one loaded.
        page ++;
        PostRequest request = OkGo.post("http://api.example/parttime/job/search-for-browse").tag(this);
        request.params("job_id",job_id);
        request.params("page", page);
        request.params("limit", "10");

        request.execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailBrowseBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailBrowseBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobBrowsePresenter.this.view.onBrowseMoreLoaded(response.body().info, response.body().data);
                } else {
                    // Rolled back on a non-success status so the next load-more asks for the same
                    // page again.
                    page--;
                    JobBrowsePresenter.this.view.onBrowseMoreFailed(response.body().status, response.body().info);
                }
            }
        });
    }
}
