/*
 * Loads the position type options for a PositionTypeView with a parameterless request. A
 * successful status passes the server message and CompanyDataPositiontypeBean to
 * onPositionTypesLoaded; any other status sends only the message to showError.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class PositionTypePresenter extends BasePresenter<PositionTypeView> {
    public void loadPositionTypes() {
        // Tagged with the presenter and set up with no cache key or mode, so OkGo handles caching
        // however it is configured elsewhere.
        OkGo.<BaseResponse<CompanyDataPositiontypeBean>>post("http://api.recruit.example/core/common/request-data-by-position-type")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyDataPositiontypeBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyDataPositiontypeBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            PositionTypePresenter.this.view.onPositionTypesLoaded(response.body().info, response.body().data);
                        } else {
                            PositionTypePresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }
}
