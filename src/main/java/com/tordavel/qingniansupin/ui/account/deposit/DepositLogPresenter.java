/*
 * Pages through deposit log records for a DepositLogView: refresh starts again at page 1 and
 * loadMore asks for the next page, and each request posts the page number with a limit of 10. The
 * page field is the only shared state. loadMore advances it before sending and steps it back when
 * the server returns a non-success status, so the same page is asked for again next time.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DepositLogBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class DepositLogPresenter extends BasePresenter<DepositLogView> {
    /**
     * Number of the last requested page; starts at 1 and is reset by refresh.
     */
    public int page = 1;

    public void refresh() {
        page = 1;
        // The request is tagged with this presenter, which OkGo uses to find requests by tag, for
        // example to cancel them.
        PostRequest request = (PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://api.example/asset/deposit/search")
                .tag(this)).params("page", page)).params("limit", "10");
        // Unlike loadMore, this passes the view and true to the BaseCallback constructor.
        request.execute(new BaseCallback<BaseResponse<DepositLogBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<DepositLogBean>> response) {
                // On a success status the info message and data go to the view; otherwise only the
                // info message is shown as an error.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    DepositLogPresenter.this.view.showDepositSuccess(response.body().info, response.body().data);
                } else {
                    DepositLogPresenter.this.view.showError(response.body().info);
                }
            }
        });
    }

    public void loadMore(){
        // Advances before sending; e.g. after refresh the page goes from 1 to 2 and this request
        // asks for page 2.
        page++;
        PostRequest request = (PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://api.example/asset/deposit/search")
                .tag(this)).params("page", page)).params("limit", "10");
        request.execute(new BaseCallback<BaseResponse<DepositLogBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<DepositLogBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    DepositLogPresenter.this.view.showDepositFailure(response.body().info, response.body().data);
                } else {
                    // Undoes the increment on a non-success status; e.g. a failed page 3 returns
                    // the counter to 2, so the next loadMore asks for page 3 again.
                    page--;
                    DepositLogPresenter.this.view.showError(response.body().info);
                }
            }
        });
    }
}
