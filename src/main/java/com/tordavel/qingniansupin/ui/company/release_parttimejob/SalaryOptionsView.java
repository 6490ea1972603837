/*
 * Receives the salary unit, settlement date type and settlement type options, each through its own
 * method, and one error message shared by all three loads.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.tordavel.qingniansupin.bean.SalaryBean;
import com.tordavel.qingniansupin.bean.SettlementDateTypeBean;
import com.tordavel.qingniansupin.bean.SettlementTypeBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface SalaryOptionsView  extends BaseView{

    void showSalaryUnits(SalaryBean data);
    void showSettlementDateTypes(SettlementDateTypeBean data);
    void showSettlementTypes(SettlementTypeBean data);
    void showError(String msg);
}
