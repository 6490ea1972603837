/*
 * Runs the full-time job search with eight filters and ten results per page, loads
 * industry-by-level and search-limit data, and reports to FulltimeJobSearchView. refreshJobs and
 * loadMoreJobs build the same request from the same eight filters and differ only in how they set
 * the shared page field. refreshJobs resets it to 1; loadMoreJobs advances it by one before
 * sending and steps it back when the answer's status fails. The other two loaders send no page and
 * leave the counter alone. Callers keep the filters fixed between a refresh and the load-mores
 * after it, since each request carries its own filters and only page changes between calls.
 */
package com.tordavel.qingniansupin.ui.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.FulltimeJobBean;
import com.tordavel.qingniansupin.bean.FulltimeJobRequireOtherBean;
import com.tordavel.qingniansupin.bean.JobLimitIndustryBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class FulltimeJobSearchPresenter extends BasePresenter<FulltimeJobSearchView> {

    /**
     * Last page requested. It is public, so code outside the presenter can change it, and any such
     * write shifts which page the next load-more requests.
     */
    public int page = 1;

    public void refreshJobs(String cityId, String orderType, String industryId, String educationId,
                            String experience, String salary, String isInternship, String keyword) {
        // Reset before sending; with a limit of 10, page 1 returns items 1 to 10.
        page = 1;
        // The keyword and the ids are sent exactly as passed; nothing here trims or checks them.
        OkGo.<BaseResponse<FulltimeJobBean>>post("https://api.example/fulltime/job/search")
                .tag(this)
                .params("city_id", cityId)
                .params("order_type", orderType)
                .params("industry_id", industryId)
                .params("education_id", educationId)
                .params("experience", experience)
                .params("salary", salary)
                .params("is_internship", isInternship)
                .params("keyword", keyword)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<FulltimeJobBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FulltimeJobBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showMoreJobs(response.body().info, response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }

    public void loadMoreJobs(String cityId, String orderType, String industryId, String educationId,
                             String experience, String salary, String isInternship, String keyword) {
        // Advanced before sending and stepped back on a failed answer. At 10 per page, page 4 covers
        // items 31 to 40, so both calls must keep the same limit for pages to line up.
        page++;
        // Same endpoint, filters and limit as refreshJobs; only the page value differs.
        OkGo.<BaseResponse<FulltimeJobBean>>post("https://api.example/fulltime/job/search")
                .tag(this)
                .params("city_id", cityId)
                .params("order_type", orderType)
                .params("industry_id", industryId)
                .params("education_id", educationId)
                .params("experience", experience)
                .params("salary", salary)
                .params("is_internship", isInternship)
                .params("keyword", keyword)
                .params("page", page)
                .params("limit", "10")
                .execute(new BaseCallback<BaseResponse<FulltimeJobBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FulltimeJobBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showJobs(response.body().info, response.body().data);
                        } else {
                            // Stepping back keeps page on the last page that loaded, so a retry
                            // after the error requests the same page.
                            page--;
                            view.showMoreError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Fetches industry data for the given level. No paging state is involved, so it can run
     * before, during or after a search.
     */
    public void loadJobLimitIndustries(String level) {
        OkGo.<BaseResponse<JobLimitIndustryBean>>post("https://api.example/core/common/request-data-by-industry-by-level")
                .tag(this)
                .params("level", level)
                .execute(new BaseCallback<BaseResponse<JobLimitIndustryBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<JobLimitIndustryBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showJobLimitIndustries(response.body().info, response.body().data);
                        } else {
                            view.showLoadMoreError(response.body().info);
                        }
                    }
                });
    }

    /**
     * Takes no parameters and, like loadJobLimitIndustries, leaves page untouched; on success the
     * data goes to showSearchLimits.
     */
    public void loadSearchLimits() {
        OkGo.<BaseResponse<FulltimeJobRequireOtherBean>>post("https://api.example/core/common/request-data-by-fulltime-job-list-search-limits")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<FulltimeJobRequireOtherBean>>(view, false) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FulltimeJobRequireOtherBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showSearchLimits(response.body().info, response.body().data);
                        } else {
                            view.showLoadMoreError(response.body().info);
                        }
                    }
                });
    }
}
