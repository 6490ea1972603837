/*
 * Declares the callbacks EducationEditPresenter uses to report results: messages, one record's
 * detail, the education-relation and district data as nested lists whose indexes align, and
 * success text for saves and deletes. The lists an implementation receives are the same objects
 * the presenter keeps.
 */
package com.tordavel.qingniansupin.ui.student.education;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.EducationManagementDetailBean;
import com.tordavel.qingniansupin.bean.EducationsystemrelationsBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface EducationEditView extends BaseView {

    void showMessage(String string);

    void showEducationDetail(String info, EducationManagementDetailBean data);

    void showEducationRelations(ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity> educationsystemrelations,
                                ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> educationSystems);



    /**
     * regions.get(i).get(j) belongs to cities.get(i).get(j), and a city without regions has a
     * one-element list holding null.
     */
    void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);

    void onSaveSuccess(String info);

    void onDeleteSuccess(String info);
}
