/*
 * Receives the outcome of a full-time job create or edit: either the server message with the saved
 * job, or a failure message.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.tordavel.qingniansupin.bean.CreateFulltimeJobSueccessBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface CreateFulltimeJobView extends BaseView{

    void showCreateResult(String info, CreateFulltimeJobSueccessBean job);

    void showErrorMessage(String info);
}
