/*
 * Callbacks for the education list screen: a status message, or the info text with the loaded
 * list.
 */
package com.tordavel.qingniansupin.ui.student.education;

import com.tordavel.qingniansupin.bean.EducationManagementListBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface EducationListView extends BaseView {

    void showMessage(String string);

    void showEducationList(String info, EducationManagementListBean data);
}
