/*
 * Callbacks that CompanyImagesPresenter uses to deliver the image list, confirm a removal, or
 * report an error message.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.tordavel.qingniansupin.bean.CompanyImgDatasBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CompanyImagesView extends BaseView {
    void onImagesLoaded(String message, CompanyImgDatasBean data);

    void showError(String message);

    void onImageRemoved(String message);
}
