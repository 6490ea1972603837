/*
 * Fetches pages of received resumes for one job, 15 per page. loadList always starts again from
 * page one and reports through showList or showListError. loadNextPage asks for the page after the
 * last one loaded and reports through showMoreList or showMoreError. Only a successful next-page
 * response moves the page counter forward.
 */
package com.tordavel.qingniansupin.ui.company.received_resume;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.ReceivedResumeListBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ReceivedResumeListPresenter extends BasePresenter<ReceivedResumeListView> {
    /**
     * Number of the last page loaded; loadNextPage reads it and loadList resets it.
     */
    private int page = 1;
    public void loadList(String jobId){
        // a refresh starts again from the first page
        page = 1;
        // The page is reset before the request is sent, so even a failed refresh leaves the next
        // load-more asking for page 2.
        OkGo.<BaseResponse<ReceivedResumeListBean>>post("http://api.jobboard.example/fulltime/apply/search-by-merchant")
                .tag(this)
                .params("job_id",jobId)
                .params("page",page)
                .params("limit","15")
                .execute(new BaseCallback<BaseResponse<ReceivedResumeListBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ReceivedResumeListBean>> response) {
                        if(ResponseUtils.isSuccess(response.body().status)){
                            ReceivedResumeListPresenter.this.view.showList(response.body().info,response.body().data);
                        }else{
                            ReceivedResumeListPresenter.this.view.showListError(response.body().status,response.body().info);
                        }
                    }
                });
    }
    public void loadNextPage(String jobId){
        // The next page number is held in a local and committed only on success. With page at 2
        // the request asks for 3, and page becomes 3 only if the status is accepted, so a failure
        // retries page 3.
        final int nextPage = page + 1;
        OkGo.<BaseResponse<ReceivedResumeListBean>>post("http://api.jobboard.example/fulltime/apply/search-by-merchant")
                .tag(this)
                .params("job_id",jobId)
                .params("page",nextPage)
                .params("limit","15")
                .execute(new BaseCallback<BaseResponse<ReceivedResumeListBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ReceivedResumeListBean>> response) {
                        if(ResponseUtils.isSuccess(response.body().status)){
                            page = nextPage;
                            ReceivedResumeListPresenter.this.view.showMoreList(response.body().info,response.body().data);
                        }else{
                            ReceivedResumeListPresenter.this.view.showMoreError(response.body().status,response.body().info);
                        }
                    }
                });
    }
}
