/*
 * Display contract for district data: an error message, or the three parallel province, city and
 * region lists built by DistrictPresenter.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface DistrictView extends BaseView {
    void showError(String msg);
    void showDistricts(ArrayList<DistrictBean.Province> allProvinces , ArrayList<ArrayList<DistrictBean.Province.City>> cities , ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);
}
