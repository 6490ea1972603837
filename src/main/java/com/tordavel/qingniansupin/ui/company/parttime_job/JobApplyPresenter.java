/*
 * Loads a part-time job's applicant list and its employed list page by page from the server, and
 * sends bulk employ or cancel actions for applicants. Each outcome is reported to the attached
 * JobApplyView. Two page counters are kept, one per list, so each list's first-page search resets
 * only its own counter and each load-more advances only its own. Every request is tagged with the
 * presenter. In each onSuccess the status is checked through ResponseUtils, and then one success
 * or one failure method is called on the view with the server's info text and data.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailApplyBean;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailEmployedBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class JobApplyPresenter extends BasePresenter<JobApplyView> {
    /**
     * Current page of the applicant list: set to 1 by searchApplies and advanced by
     * loadMoreApplies.
     */
    private int page = 1;
    /**
     * Current page of the employed list, kept apart from page so that paging one list never shifts
     * the other.
     */
    private int employedPage = 1;

    /**
     * Starts the applicant list over from page 1; a success is reported through onApplyListLoaded
     * rather than the load-more callback, so the view can tell a fresh list from an appended page.
     */
    public void searchApplies(String company_id, String job_id) {
        page = 1;
        // Tagging with this lets the request be found or cancelled by the presenter's tag through
        // OkGo.
        PostRequest request = OkGo.post("http://api.example/parttime/apply/search-by-company").tag(this);
        request.params("job_id", job_id);
        request.params("company_id", company_id);
        request.params("page", page);
        // Page size is fixed at 10, sent as a string, while the page number is sent as an int.
        request.params("limit", "10");
        request.execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailApplyBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailApplyBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobApplyPresenter.this.view.onApplyListLoaded(response.body().info, response.body().data);
                } else {
                    JobApplyPresenter.this.view.onApplyListFailed(response.body().status, response.body().info);
                }
            }
        });
    }

    public void loadMoreApplies(String company_id, String job_id) {
        // The counter is advanced before the request is built, so the request carries the next
        // page: right after searchApplies set it to 1, the first call asks for page 2.
        page++;
        PostRequest request = OkGo.post("http://api.example/parttime/apply/search-by-company").tag(this);
        request.params("job_id", job_id);
        request.params("company_id", company_id);
        request.params("page", page);
        request.params("limit", "10");
        request.execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailApplyBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailApplyBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobApplyPresenter.this.view.onApplyMoreLoaded(response.body().info, response.body().data);
                } else {
                    // On a non-success status the counter steps back, so the next load-more asks
                    // for the same page again instead of skipping it. For example, page 3 fails,
                    // the counter returns to 2, and the retry asks for 3.
                    page--;
                    JobApplyPresenter.this.view.onApplyMoreFailed(response.body().status, response.body().info);
                }
            }
        });

    }

    /**
     * Same flow as searchApplies, but against the employed-list endpoint and touching only
     * employedPage.
     */
    public void searchEmployed(String company_id, String job_id) {
        employedPage = 1;
        PostRequest request = OkGo.post("http://api.example/parttime/apply/search-for-employed").tag(this);
        request.params("job_id", job_id);
        request.params("company_id", company_id);
        request.params("page",employedPage);
        request.params("limit", "10");

        request.execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailEmployedBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailEmployedBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobApplyPresenter.this.view.onEmployedListLoaded(response.body().info, response.body().data);
                } else {
                    JobApplyPresenter.this.view.onEmployedListFailed(response.body().status, response.body().info);
                }
            }
        });
    }

    public void loadMoreEmployed(String company_id, String job_id) {
        // Advances only employedPage; the applicant counter is left as it was.
        employedPage++;
        PostRequest request = OkGo.post("http://api.example/parttime/apply/search-for-employed").tag(this);
        request.params("job_id", job_id);
        request.params("company_id", company_id);
        request.params("page",employedPage);
        request.params("limit", "10");

        request.execute(new BaseCallback<BaseResponse<CompanyParttimeJobDetailEmployedBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyParttimeJobDetailEmployedBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobApplyPresenter.this.view.onEmployedMoreLoaded(response.body().info, response.body().data);
                } else {
                    // Rolls back the employed counter on a failed status so that a retry asks for
                    // the same page.
                    employedPage--;
                    JobApplyPresenter.this.view.onEmployedMoreFailed(response.body().status, response.body().info);
                }
            }
        });
    }

    /**
     * Sends one employ request for the job. apply_ids is a single string parameter, so any
     * combining of several ids is up to the caller.
     */
    public void passApplies(String job_id, String apply_ids) {
        PostRequest request = OkGo.post("http://api.example/parttime/apply/employ").tag(this);
        request.params("job_id", job_id);
        request.params("apply_ids",apply_ids);

        // Only status and info are read from the OtherResponse, so the view gets just the info
        // message on success.
        request.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobApplyPresenter.this.view.onPassSuccess(response.body().info);
                } else {
                    // Pass and reject both report failure through onActionFailed, so the call
                    // alone doesn't tell the view which action failed.
                    JobApplyPresenter.this.view.onActionFailed(response.body().status, response.body().info);
                }
            }
        });
    }

    /**
     * Mirror of passApplies against the cancel endpoint; success goes to onRejectSuccess instead.
     */
    public void rejectApplies(String job_id, String apply_ids) {
        PostRequest request = OkGo.post("http://api.example/parttime/apply/cancel").tag(this);
        request.params("job_id", job_id);
        request.params("apply_ids",apply_ids);

        request.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    JobApplyPresenter.this.view.onRejectSuccess(response.body().info);
                } else {
                    JobApplyPresenter.this.view.onActionFailed(response.body().status, response.body().info);
                }
            }
        });
    }
}
