/*
 * Receives the results of the intention checks: one success callback per job type, both carrying
 * the same bean type, and one shared failure callback.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.ParttimeIsIntentionBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ParttimeIntentionView extends BaseView {
    void onParttimeIntention(String msg, ParttimeIsIntentionBean data);

    void onFulltimeIntention(String msg, ParttimeIsIntentionBean data);

    void onIntentionFailed(String tip);
}
