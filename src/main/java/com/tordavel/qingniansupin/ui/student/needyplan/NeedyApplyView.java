/*
 * Callbacks the apply-detail presenter drives: a plain message on failure, or the message with the
 * schedule detail on success.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.tordavel.qingniansupin.bean.NeedyApplyScheduleBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface NeedyApplyView extends BaseView {

  void showMessage(String message);

  void showApplyDetail(String message,NeedyApplyScheduleBean detail);
}
