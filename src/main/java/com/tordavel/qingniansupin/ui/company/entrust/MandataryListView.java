/*
 * Callbacks for MandataryListPresenter. Despite the parameter name status, both error methods
 * receive the reply's info text, not its status field.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.tordavel.qingniansupin.bean.EntrusRecruitmentAgencyListBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface MandataryListView extends BaseView {
    void showLoadError(String status);

    void appendMandataries(String response, EntrusRecruitmentAgencyListBean data);

    void showMandataries(String response, EntrusRecruitmentAgencyListBean data);

    void showLoadMoreError(String status);
}
