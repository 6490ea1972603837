/*
 * Receives a job skill listing with its message, an error given as status plus message, or a plain
 * message to show.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.tordavel.qingniansupin.bean.FulltimeJobSkillBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface FulltimeJobSkillView extends BaseView {

    void showSkillDetail(String info, FulltimeJobSkillBean skills);

    void showErrorMessage(String status, String info);

    void showMessage(String info);
}
