/*
 * Loads three option lists for the salary section: salary units, settlement date types and
 * settlement types, each through its own request. Every method checks the status through
 * ResponseUtils. On success it passes only the data to its matching show method; otherwise it
 * sends only the info text to the shared showError. The three calls share no state and can run in
 * any order.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.SalaryBean;
import com.tordavel.qingniansupin.bean.SettlementDateTypeBean;
import com.tordavel.qingniansupin.bean.SettlementTypeBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class SalaryOptionsPresenter  extends BasePresenter<SalaryOptionsView>{

    /**
     * The result goes to showSalaryUnits; on failure the server status is dropped and only the
     * info text reaches the view.
     */
    public void loadSalaryUnits(){
        PostRequest<BaseResponse<SalaryBean>> postRequest = (PostRequest<BaseResponse<SalaryBean>>) OkGo.<BaseResponse<SalaryBean>>post("http://api.example/core/common/request-data-by-salary-unit").tag(this);
        postRequest.execute(new BaseCallback<BaseResponse<SalaryBean>>(view,true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<SalaryBean>> response) {
                if(ResponseUtils.isSuccess(response.body().status)){
                    SalaryOptionsPresenter.this.view.showSalaryUnits(response.body().data);
                } else {
                    SalaryOptionsPresenter.this.view.showError(response.body().info);
                }
            }
        });
    }

    /**
     * Same flow as loadSalaryUnits, but with the settlement date type endpoint and
     * showSettlementDateTypes.
     */
    public void loadSettlementDateTypes(){
        PostRequest<BaseResponse<SettlementDateTypeBean>> postRequest = (PostRequest<BaseResponse<SettlementDateTypeBean>>) OkGo.<BaseResponse<SettlementDateTypeBean>>post("http://api.example/core/common/request-data-by-settlement-date-type").tag(this);
        postRequest.execute(new BaseCallback<BaseResponse<SettlementDateTypeBean>>(view,true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<SettlementDateTypeBean>> response) {
                if(ResponseUtils.isSuccess(response.body().status)){
                    SalaryOptionsPresenter.this.view.showSettlementDateTypes(response.body().data);
                } else {
                    SalaryOptionsPresenter.this.view.showError(response.body().info);
                }
            }
        });
    }

    /**
     * This endpoint sits under the part-time job path, while the other two use the common data
     * path; its results reach showSettlementTypes.
     */
    public void loadSettlementTypes(){
        PostRequest<BaseResponse<SettlementTypeBean>> postRequest = (PostRequest<BaseResponse<SettlementTypeBean>>) OkGo.<BaseResponse<SettlementTypeBean>>post("http://api.example/parttime/job/request-data-by-settlement-type").tag(this);
        postRequest.execute(new BaseCallback<BaseResponse<SettlementTypeBean>>(view,true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<SettlementTypeBean>> response) {
                if(ResponseUtils.isSuccess(response.body().status)){
                    SalaryOptionsPresenter.this.view.showSettlementTypes(response.body().data);
                } else {
                    SalaryOptionsPresenter.this.view.showError(response.body().info);
                }
            }
        });
    }
}
