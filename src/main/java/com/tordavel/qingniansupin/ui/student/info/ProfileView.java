/*
 * Callbacks that ProfilePresenter uses to report upload, save, load and district results to the
 * profile screen.
 */
package com.tordavel.qingniansupin.ui.student.info;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.ProfilesDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface ProfileView extends BaseView
{
    void showMessage(String msg);
    void showError(String loadProfileError);

    void showProfile(String loadProfileMsg,ProfilesDetailBean profilesDetailBean);

    void showUploadResult(String path,String url);

    /**
     * The three lists are index-aligned: cities.get(j) belongs to province j, and
     * regions.get(j).get(k) belongs to that province's city k.
     */
    void showDistricts(ArrayList<DistrictBean.Province>  provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions);

}
