/*
 * Callbacks that CompanyApplyPresenter uses to report districts, image upload results, application
 * success and errors.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface CompanyApplyView extends BaseView {
    /**
     * The lists are parallel: cities and regions are indexed first by province position, then by
     * city position.
     */
    void onDistrictsLoaded(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);

    void showError(String message);

    void onUploadSuccess(String path, String url);

    void onApplySuccess(String applySuccess);

    void onUploadFailure(String message);
}
