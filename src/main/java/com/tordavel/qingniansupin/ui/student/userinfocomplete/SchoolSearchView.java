/*
 * Callbacks through which SchoolSearchPresenter delivers school search results or an error.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import com.tordavel.qingniansupin.bean.SchoolBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface SchoolSearchView extends BaseView {
    void showError(String error);
    void showSchools(String info, SchoolBean data);
}
