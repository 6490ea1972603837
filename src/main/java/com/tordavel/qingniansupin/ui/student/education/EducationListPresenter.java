/*
 * Posts to the education search endpoint with no parameters, tagged with this presenter. When
 * ResponseUtils.isSuccess accepts the status, it passes the info text and the list bean to
 * showEducationList; any other status sends the info text to showMessage instead.
 */
package com.tordavel.qingniansupin.ui.student.education;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.EducationManagementListBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class EducationListPresenter extends BasePresenter<EducationListView> {


    public void loadEducationList() {
        PostRequest request = (PostRequest) OkGo.post("http://api.example/customer/education/search")
                .tag(this);
        request.execute(new BaseCallback<BaseResponse<EducationManagementListBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<EducationManagementListBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showEducationList(response.body().info, response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }
        });
    }
}
