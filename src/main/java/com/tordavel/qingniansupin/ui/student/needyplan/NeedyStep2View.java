/*
 * Callbacks through which NeedyStep2Presenter delivers the step-two result, the relatives list,
 * errors and the district picker data.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.tordavel.qingniansupin.bean.CommonRelativesBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.NeedyUpdateStep1Bean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface NeedyStep2View extends BaseView {

    void showStep2Result(String info, NeedyUpdateStep1Bean data);

    void showRelatives(String info, CommonRelativesBean data);

    void showError(String info);

    /**
     * The lists are index-aligned: cities.get(i) belongs to provinces.get(i), and
     * regions.get(i).get(j) to that province's city j, holding a single null for a city without
     * regions.
     */
    void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);

}
