package com.tordavel.qingniansupin.ui.changecity;

import com.tordavel.qingniansupin.bean.CommonlyUserCityBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

/**
 * Callbacks the presenter uses to hand the city screen its messages, the district tree, the
 * commonly used cities and the result of saving a choice.
 */
public interface ChangeCityView extends BaseView {
    void showMessage(String str);

    void showDistricts(String message, DistrictBean bean);

    void showCommonlyUsedCities(String message, CommonlyUserCityBean bean);

    void onUpdateSuccess(String message);
}
