/*
 * The screen the release presenter drives: it shows an error message, the form's option data, or
 * the district lists.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.ReleaseFulltimePublishBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface ReleaseFulltimeView extends BaseView{

    void showErrorMessage(String info);

    void showPublishData(String info, ReleaseFulltimePublishBean data);

    /**
     * The three lists share indexes, as built by bindDistricts. A city that has no regions maps to
     * a one-element list holding null.
     */
    void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);
}
