/*
 * Contract for a view that shows a message and fills a province, city and district picker from
 * three nested lists.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface DistrictPickerView extends BaseView{
    void showMessage(String message);
    void showDistricts(ArrayList<DistrictBean.Province> districtList, ArrayList<ArrayList<DistrictBean.Province.City>> citylocList, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regionlocList);
}
