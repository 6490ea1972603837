/*
 * Loads the industry option data for an IndustryView with a parameterless request. A successful
 * status passes the server message and CompanyDataIndustryBean to onIndustriesLoaded; any other
 * status passes only the message to showError.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class IndustryPresenter extends BasePresenter<IndustryView> {
    public void loadIndustries() {
        // Unlike the district request in CompanyApplyPresenter, this request sets no cache key or
        // cache mode of its own.
        OkGo.<BaseResponse<CompanyDataIndustryBean>>post("http://api.recruit.example/core/common/request-data-by-industry")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyDataIndustryBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyDataIndustryBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            IndustryPresenter.this.view.onIndustriesLoaded(response.body().info, response.body().data);
                        } else {
                            IndustryPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }
}
