/*
 * Callbacks through which NeedyStep1Presenter reports the step-one submit result, upload results
 * and error messages.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import com.tordavel.qingniansupin.bean.NeedyUpdateStep1Bean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface NeedyStep1View extends BaseView {

    void showStep1Result(String info, NeedyUpdateStep1Bean data);

    void showError(String info);

    void showUploadResult(String path,String url);

}
