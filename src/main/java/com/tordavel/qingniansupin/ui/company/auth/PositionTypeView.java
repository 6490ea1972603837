/*
 * Callbacks that PositionTypePresenter uses to deliver the position type data with its message, or
 * an error message.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface PositionTypeView extends BaseView {
    void onPositionTypesLoaded(String message, CompanyDataPositiontypeBean data);

    void showError(String message);
}
