/*
 * Loads the list of position types for a selection screen. loadPositionTypes posts one request
 * tagged with the presenter, with no parameters and no cache settings. It passes info and data to
 * showPositionTypes on a success status, or only the info to showError otherwise.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * 职位类别选择
 * P层
 *
 */
public class PositionTypePresenter extends BasePresenter<PositionTypeView> {
    //加载数据
    public void loadPositionTypes() {
        PostRequest<BaseResponse<CompanyDataPositiontypeBean>> request = OkGo.<BaseResponse<CompanyDataPositiontypeBean>>
                post("https://api.example/core/common/request-data-by-position-type")
                .tag(this);
        // The callback gets the view and true, the same form the detail and selection loads use.
        request.execute(new BaseCallback<BaseResponse<CompanyDataPositiontypeBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CompanyDataPositiontypeBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showPositionTypes(response.body().info, response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }
}
