/*
 * Callbacks for the position type selection screen: the loaded type data with its message, or the
 * server message on failure.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface PositionTypeView extends BaseView {

    void showPositionTypes(String info, CompanyDataPositiontypeBean bean);

    void showError(String info);
}
