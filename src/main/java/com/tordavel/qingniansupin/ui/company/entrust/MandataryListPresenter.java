/*
 * Pages through the entrust mandatary search, ten entries per page, for a MandataryListView. Both
 * calls share a single page counter. loadFirstPage resets it to 1 and sends the result to
 * showMandataries, while loadNextPage advances it and passes the result to appendMandataries. A
 * failed status goes to showLoadError or showLoadMoreError with the reply's info text.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.EntrusRecruitmentAgencyListBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class MandataryListPresenter extends BasePresenter<MandataryListView> {

    /**
     * Starts at 1, so calling loadNextPage before any loadFirstPage asks for page 2.
     */
    private int page = 1;

    public void loadFirstPage() {
        page = 1;
        OkGo.<BaseResponse<EntrusRecruitmentAgencyListBean>>post("http://api.recruit.example/entrust/recruit/search-for-mandatary")
                .tag(this)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<EntrusRecruitmentAgencyListBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrusRecruitmentAgencyListBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            MandataryListPresenter.this.view.showMandataries(response.body().info, response.body().data);
                        } else {
                            MandataryListPresenter.this.view.showLoadError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Increments before sending and decrements only in the failed-status branch. Example: page 1
     * becomes 2 for the request, and if the status fails page returns to 1, so a retry asks for
     * page 2 again. BaseCallback is given false here, where the first-page call passes true.
     */
    public void loadNextPage() {
        page++;
        OkGo.<BaseResponse<EntrusRecruitmentAgencyListBean>>post("http://api.recruit.example/entrust/recruit/search-for-mandatary")
                .tag(this)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<EntrusRecruitmentAgencyListBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<EntrusRecruitmentAgencyListBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            MandataryListPresenter.this.view.appendMandataries(response.body().info, response.body().data);
                        } else {
                            page--;
                            MandataryListPresenter.this.view.showLoadMoreError(response.body().info);
                        }
                    }
                });
    }

}
