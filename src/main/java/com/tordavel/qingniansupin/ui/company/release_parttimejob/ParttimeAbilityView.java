/*
 * Receives the ability list, the info text after an ability is created, or a server status and
 * message on failure.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.tordavel.qingniansupin.bean.ParttimeJobAbilityBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ParttimeAbilityView extends BaseView {
    void showAbilities(String info, ParttimeJobAbilityBean data);
    void showAbilityCreated(String info );
    void showError(String status, String msg);
}
