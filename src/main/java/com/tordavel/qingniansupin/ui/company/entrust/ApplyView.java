/*
 * Callbacks through which ApplyPresenter reports an application's outcome with the reply's info
 * text.
 */
package com.tordavel.qingniansupin.ui.company.entrust;

import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ApplyView extends BaseView {
    void onApplyFailed(String info);

    void onApplySucceeded(String info);
}
