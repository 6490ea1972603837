/*
 * Drives a company profile screen through a CompanyAuthView with four independent requests:
 * uploading a file, loading the company's details, updating its logo and introduction, and loading
 * the authentication summary. Each request is tagged with the presenter and checks the server
 * status with ResponseUtils before calling the view. The view methods differ by request: a failed
 * upload uses showNotice while the others use showError, and a successful update uses showAlert.
 * The presenter keeps no state between calls, so the requests may run in any order.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyInfoBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.io.File;

public class CompanyInfoPresenter extends BasePresenter<CompanyAuthView> {
    /**
     * The file goes out as a part named file. On success, showAuthResult receives the stored path
     * and URL from the upload response.
     */
    public void uploadFile(String filePath) {
        OkGo.<BaseResponse<UpLoadResult>>post("http://api.recruit.example/core/file/upload")
                .tag(this)
                .params("file", new File(filePath))
                .execute(new BaseCallback<BaseResponse<UpLoadResult>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompanyInfoPresenter.this.view.showAuthResult(response.body().data.path, response.body().data.url);
                        } else {
                            CompanyInfoPresenter.this.view.showNotice(response.body().info);
                        }
                    }
                });
    }

    /**
     * Posts with no parameters and hands the server message and the CompanyInfoBean to
     * showCompanyInfo.
     */
    public void loadCompanyInfo() {
        OkGo.<BaseResponse<CompanyInfoBean>>post("http://api.recruit.example/business/company/detail-for-my-company")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyInfoBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyInfoBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompanyInfoPresenter.this.view.showCompanyInfo(response.body().info, response.body().data);
                        } else {
                            CompanyInfoPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Both values are sent as plain string parameters. Unlike uploadFile, no file is attached
     * here; logo is passed as whatever string the caller gives.
     */
    public void updateCompany(String logo, String intro) {
        OkGo.<OtherResponse>post("http://api.recruit.example/business/company/update")
                .tag(this)
                .params("logo", logo)
                .params("intro", intro)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompanyInfoPresenter.this.view.showAlert(response.body().info);
                        } else {
                            CompanyInfoPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Loads the authentication summary as an AuthBean and passes it, with the server message, to
     * showAuthInfo.
     */
    public void loadAuthStatus() {
        OkGo.<BaseResponse<AuthBean>>post("http://api.recruit.example/customer/auth/abstract")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<AuthBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<AuthBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompanyInfoPresenter.this.view.showAuthInfo(response.body().info, response.body().data);
                        } else {
                            CompanyInfoPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }
}
