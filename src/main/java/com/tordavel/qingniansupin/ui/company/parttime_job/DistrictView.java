/*
 * Callbacks DistrictPresenter uses to report a failed district request, or to deliver province,
 * city and region lists that are indexed in parallel.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface DistrictView extends BaseView {
  void showError(String info);

  void showDistricts(ArrayList<DistrictBean.Province> provinces,
      ArrayList<ArrayList<DistrictBean.Province.City>> cities,
      ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);
}
