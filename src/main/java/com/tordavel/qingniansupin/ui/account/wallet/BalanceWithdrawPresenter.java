package com.tordavel.qingniansupin.ui.account.wallet;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BalanceLogBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * Loads the cash log for a date, ten rows per page. pageIndex is the page that loadNextPage continues from.
 */
public class BalanceWithdrawPresenter extends BasePresenter<BalanceWithdrawView> {

    public int pageIndex = 1;

    public void loadFirstPage(String date) {
        // Reset before the request so the next loadNextPage asks for page 2.
        pageIndex = 1;
        OkGo.<BaseResponse<BalanceLogBean>>post("https://api.example/asset/cash/search").tag(this)
                .params("page", pageIndex)
                .params("limit", "10")
                .params("date", date)
                .execute(new BaseCallback<BaseResponse<BalanceLogBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<BalanceLogBean>> response) {
                        // A non-success status still reaches the view, through showError with the
                        // server's info text.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showFirstPage(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    public void loadNextPage(String date) {
        // Asks for the page after pageIndex and advances only when that page loads. After
        // loadFirstPage, two successful calls ask for pages 2 and 3. Pass the same date as the first page.
        final int page = pageIndex + 1;
        OkGo.<BaseResponse<BalanceLogBean>>post("https://api.example/asset/cash/search").tag(this)
                .params("page", page)
                .params("limit", "10")
                .params("date", date)
                .execute(new BaseCallback<BaseResponse<BalanceLogBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BalanceLogBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            pageIndex = page;
                            view.showNextPage(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }
}
