/*
 * Declares nine callbacks on top of BaseView. Six of them deliver a message string together with a
 * typed result bean, and the full-time and part-time results share ParttimeJobBean. The other
 * three carry only a message, one each for the error, empty and failure outcomes.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.bean.DistrictByParentBean;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.bean.ParttimeJobBean;
import com.tordavel.qingniansupin.bean.ParttimeJobRequireOtherBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

public interface ParttimeJobView extends BaseView {
    void showParttimeJobRequireOther(String tip, ParttimeJobRequireOtherBean data);

    void showDistricts(String tip, DistrictByParentBean data);

    void showJobNatures(String tip, JobNatureBean data);

    void showCompanyPositionTypes(String tip, CompanyDataPositiontypeBean data);

    void showFulltimeJob(String msg, ParttimeJobBean data);

    void showParttimeJob(String msg, ParttimeJobBean data);

    void showError(String tip);

    void showEmpty(String tip);

    void showFailure(String tip);
}
