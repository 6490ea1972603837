/*
 * Callbacks for the full-time setup step: the three aligned district lists, create and edit
 * confirmations, and errors that carry the server status alongside its message.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface FulltimeIntentionStepTwoView extends BaseView {
    void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);

    void showCreateSuccess(String info);

    void showEditSuccess(String info);

    void showError(String status, String info);
}
