/*
 * Sends a school keyword search, narrowed by province, city and education ids, and passes the
 * reply to the SchoolSearchView. The request is tagged with the presenter. A reply whose status
 * ResponseUtils accepts goes to showSchools; any other reply goes to showError, which the search
 * activity uses to pick an empty-result panel.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.SchoolBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * 搜索学校界面接口
 */
public class SchoolSearchPresenter extends BasePresenter<SchoolSearchView> {

    /**
     * The searching activity passes the ids taken from its intent extras, along with its current
     * keyword.
     */
    public void searchSchools(String key,String province,String city,String education) {
        PostRequest postRequest = OkGo.<BaseResponse<SchoolBean>>post("http://api.example/core/common/retrieval-by-school")
                .tag(this)
                .params("key", key)
                .params("province_id", province)
                .params("city_id", city)
                .params("education_id", education);

        postRequest.execute(new BaseCallback<BaseResponse<SchoolBean>>() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<SchoolBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showSchools(response.body().info, response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }

}
