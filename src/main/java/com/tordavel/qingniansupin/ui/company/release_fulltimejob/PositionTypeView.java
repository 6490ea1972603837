/*
 * Callbacks through which the position type presenter delivers search results, the type catalogue
 * or a server message, each paired with the server's info text.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;
import com.tordavel.qingniansupin.bean.FulltimePositiontypeBySeachBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface PositionTypeView extends BaseView{
    void showMessage(String message);

    void showSearchResult(String message, FulltimePositiontypeBySeachBean data);

    void showPositionTypes(String message, FulltimePositionTypeBean data);
}
