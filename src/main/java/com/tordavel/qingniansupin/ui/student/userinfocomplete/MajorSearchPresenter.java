/*
 * Sends a major keyword search and passes the reply to the MajorSearchView. The request is tagged
 * with the presenter so it can be found by that tag. A reply whose status ResponseUtils accepts
 * goes to showMajors with its info and data; any other reply goes to showError with the server's
 * info text.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.MajorBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * 搜索专业界面接口
 */
public class MajorSearchPresenter extends BasePresenter<MajorSearchView> {

    public void searchMajors(String key) {
        PostRequest postRequest = OkGo.<BaseResponse<MajorBean>>post("http://api.example/core/common/retrieval-by-major")
                .tag(this)
                .params("key", key);

        postRequest.execute(new BaseCallback<BaseResponse<MajorBean>>() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<MajorBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showMajors(response.body().info, response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }
}
