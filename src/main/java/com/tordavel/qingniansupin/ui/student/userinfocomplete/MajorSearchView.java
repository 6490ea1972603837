/*
 * Callbacks through which MajorSearchPresenter delivers major search results or an error message.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import com.tordavel.qingniansupin.bean.MajorBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface MajorSearchView extends BaseView {
    void showError(String error);
    void showMajors(String info, MajorBean data);
}
