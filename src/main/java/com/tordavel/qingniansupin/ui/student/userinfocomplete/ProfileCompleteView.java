/*
 * Callbacks for the profile completion screen, fed by ProfileCompletePresenter. They carry the
 * submit outcome and the picker data; the lists passed to showDistricts and showEducationSystems
 * are indexed in parallel, province by city by region and relation by system.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.EducationsystemrelationsBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface ProfileCompleteView extends BaseView {
    void showError(String error);
    void showSuccess(String info);
    void showDistricts(ArrayList<DistrictBean.Province> districtlist, ArrayList<ArrayList<DistrictBean.Province.City>> cityLists, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regionLists);
    void showEducationSystems(ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity> educationsystemrelationsBeanArrayList, ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> systemsEntityArrayList);
}
