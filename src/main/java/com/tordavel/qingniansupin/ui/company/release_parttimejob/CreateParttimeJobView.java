/*
 * Callback contract for the part-time job creation screen: a plain message, or a success with info
 * text and the created-job bean.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.tordavel.qingniansupin.bean.CreateParttimeJobSueccessBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CreateParttimeJobView extends BaseView {
    void showMessage(String message);
    void showCreateSuccess(String info,CreateParttimeJobSueccessBean data);
}
