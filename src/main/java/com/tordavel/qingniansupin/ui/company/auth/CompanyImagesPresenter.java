/*
 * Lists and removes the company's images for a CompanyImagesView. loadImages posts with no
 * parameters and passes the server message and image data to onImagesLoaded. removeImage posts the
 * image id and reports the server message through onImageRemoved. A failed status in either
 * request goes to showError with the server message. Nothing here reloads the list after a
 * removal; the view decides what happens next.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CompanyImgDatasBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CompanyImagesPresenter extends BasePresenter<CompanyImagesView> {
    /**
     * The id is sent unchanged as the id parameter, and nothing in this method checks it for null
     * or emptiness.
     */
    public void removeImage(String id) {
        OkGo.<OtherResponse>post("http://api.recruit.example/business/company/remove-for-image")
                .tag(this)
                .params("id", id)
                .execute(new BaseCallback<OtherResponse>(view, true) {
                    @Override
                    public void onSuccess(Response<OtherResponse> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompanyImagesPresenter.this.view.onImageRemoved(response.body().info);
                        } else {
                            CompanyImagesPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Tagged with the presenter, as removeImage is, so both requests can be cancelled through the
     * same OkGo tag.
     */
    public void loadImages() {
        OkGo.<BaseResponse<CompanyImgDatasBean>>post("http://api.recruit.example/business/company/search-for-images")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CompanyImgDatasBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CompanyImgDatasBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            CompanyImagesPresenter.this.view.onImagesLoaded(response.body().info, response.body().data);
                        } else {
                            CompanyImagesPresenter.this.view.showError(response.body().info);
                        }
                    }
                });
    }
}
