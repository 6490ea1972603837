/*
 * View contract for a full-time job screen: a message sink plus a district callback taking
 * provinces, then cities and regions nested one list level deeper per tier.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface FullTimeJobView extends BaseView {
    void showMessage(String msg);

    /**
     * @param props 省
     * @param citys 市
     * @param areas 县
     */
    void showDistricts(ArrayList<DistrictBean.Province> props, ArrayList<ArrayList<DistrictBean.Province.City>> citys, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> areas);
}
