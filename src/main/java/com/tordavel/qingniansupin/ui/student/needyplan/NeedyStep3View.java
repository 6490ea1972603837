/*
 * Callbacks for the step-three submit result and for error messages.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.tordavel.qingniansupin.ui.base.BaseView;

public interface NeedyStep3View extends BaseView {

    void showError(String info);

    void showStep3Result(String status, String info);

}
