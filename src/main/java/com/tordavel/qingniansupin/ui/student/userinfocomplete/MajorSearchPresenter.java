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
        PostRequest postRequest = OkGo.<BaseResponse<MajorBean>>a("http://api.example/core/common/retrieval-by-major")
                .tag(this)
                .params("key", key);

        postRequest.execute(new BaseCallback<BaseResponse<MajorBean>>() {

            @Override
            public void c(com.lzy.okgo.model.Response<BaseResponse<MajorBean>> response) {
                if (ResponseUtils.isSuccess(response.c().status)) {
                    view.showMajors(response.c().info, response.c().data);
                } else {
                    view.showError(response.c().info);
                }
            }
        });
    }
}
