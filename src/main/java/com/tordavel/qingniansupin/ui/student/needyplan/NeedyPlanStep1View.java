/*
 * Callbacks for the first needy-plan step: auth summary and completeness results on success, a
 * plain message for a failed auth load, and status plus message for a failed completeness check.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.UserInfoIsCompleteBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface NeedyPlanStep1View extends BaseView {

  void showMessage(String message);

  void showAuthAbstract(String message, AuthBean data);

  void showCompleteStatus(String message, UserInfoIsCompleteBean data);

  void showStatusMessage(String status,String message);
}
