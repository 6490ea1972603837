/*
 * Receives the job release limit data with its info text, or a server status and message on error.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ReleaseJobLimitView  extends BaseView{

    void showReleaseJobLimit(String info, ReleaseJobLimitBean data);

    void showError(String status, String message);
}
