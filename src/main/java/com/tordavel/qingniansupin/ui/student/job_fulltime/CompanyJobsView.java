/*
 * Callbacks for the company jobs screen. A show method replaces a full-time or part-time list with
 * page 1, an append method adds a later page, and separate methods report a failed first load and
 * a failed load-more.
 */
package com.tordavel.qingniansupin.ui.student.job_fulltime;

import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.JobFulltimeForComapnyJobsListBean;
import com.tordavel.qingniansupin.bean.JobParttimeForComapnyJobsListBean;
import com.tordavel.qingniansupin.ui.base.BaseView;

import java.util.ArrayList;

public interface CompanyJobsView extends BaseView{
    void showFulltimeCompanyJobs(String info, JobFulltimeForComapnyJobsListBean data);

    void showParttimeCompanyJobs(String info, JobParttimeForComapnyJobsListBean data);

    void showCompanyJobsError(String status, String info);

    /**
     * Receives the lists CompanyJobsPresenter builds for a three-level picker: the cities of each
     * province, and for each city its regions, possibly a single null.
     */
    void showDistricts(ArrayList<DistrictBean.Province> districts, ArrayList<ArrayList<DistrictBean.Province.City>> cityLists, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regionLists);

    void appendFulltimeCompanyJobs(String info, JobFulltimeForComapnyJobsListBean data);

    void appendParttimeCompanyJobs(String info, JobParttimeForComapnyJobsListBean data);



    void showFulltimeLoadMoreError(String status, String info);

    void showParttimeLoadMoreError(String status, String info);
}
