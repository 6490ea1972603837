/*
 * Sends the company's create and edit requests for a full-time job posting and passes the server's
 * answer to a CreateFulltimeJobView. Each method builds one OkGo POST from its string arguments
 * and handles the reply in a BaseCallback that is bound to the presenter's view. The callback
 * checks the response status and then calls exactly one of the view's two methods.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CreateFulltimeJobSueccessBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class CreateFulltimeJobPresenter extends BasePresenter<CreateFulltimeJobView>{

    /**
     * Creates a new posting. Every argument goes out unchanged as a form parameter with no checks
     * here, so range checks such as salary_min against salary_max, and required-field checks, are
     * left to the caller or the server.
     */
    public void createJob(String title,
                          String type_id,
                          String is_skill,
                          String skill_label_ids,
                          String province_id,
                          String city_id,
                          String county_id,
                          String address,
                          String salary_min,
                          String salary_max,
                          String education_id,
                          String need_experience,
                          String is_internship,
                          String intro,
                          String gender_type,
                          String is_major,
                          String major_ids,
                          String recruit_id,
                          String provider_company_id) {
        // The company_id parameter is not an argument. It is read from MyApplication when the call
        // runs, so it must already be set by then. The request is tagged with this presenter so
        // that OkGo can cancel it by that tag.
        OkGo.<BaseResponse<CreateFulltimeJobSueccessBean>>post("http://api.example/fulltime/job/create")
                .tag(this)
                .params("company_id", MyApplication.getCompanyId())
                .params("title", title)
                .params("type_id", type_id)
                .params("is_skill", is_skill)
                .params("skill_label_ids", skill_label_ids)
                .params("province_id", province_id)
                .params("city_id", city_id)
                .params("county_id", county_id)
                .params("address", address)
                .params("salary_min", salary_min)
                .params("salary_max", salary_max)
                .params("education_id", education_id)
                .params("need_experience", need_experience)
                .params("is_internship", is_internship)
                .params("intro", intro)
                .params("gender_type", gender_type)
                .params("is_major", is_major)
                .params("major_ids", major_ids)
                .params("recruit_id", recruit_id)
                .params("provider_company_id", provider_company_id)
                .execute(new BaseCallback<BaseResponse<CreateFulltimeJobSueccessBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CreateFulltimeJobSueccessBean>> response) {
                        // Success is judged only by the body's status field, through
                        // ResponseUtils. A reply that arrives but carries a failing status still
                        // lands in onSuccess, so its info message is sent to showErrorMessage
                        // instead.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showCreateResult(response.body().info, response.body().data);
                        } else {
                            view.showErrorMessage(response.body().info);
                        }
                    }
                });

    }

    /**
     * Updates the posting identified by id. Unlike createJob, it sends no company_id, recruit_id
     * or provider_company_id, so those fields are not part of an edit request.
     */
    public void editJob(String id,
                        String title,
                        String type_id,
                        String is_skill,
                        String skill_label_ids,
                        String province_id,
                        String city_id,
                        String county_id,
                        String address,
                        String salary_min,
                        String salary_max,
                        String education_id,
                        String need_experience,
                        String is_internship,
                        String intro,
                        String gender_type,
                        String is_major,
                        String major_ids) {
        OkGo.<BaseResponse<CreateFulltimeJobSueccessBean>>post("http://api.example/fulltime/job/edit")
                .tag(this)
                .params("id", id)
                .params("title", title)
                .params("type_id", type_id)
                .params("is_skill", is_skill)
                .params("skill_label_ids", skill_label_ids)
                .params("province_id", province_id)
                .params("city_id", city_id)
                .params("county_id", county_id)
                .params("address", address)
                .params("salary_min", salary_min)
                .params("salary_max", salary_max)
                .params("education_id", education_id)
                .params("need_experience", need_experience)
                .params("is_internship", is_internship)
                .params("intro", intro)
                .params("gender_type", gender_type)
                .params("is_major", is_major)
                .params("major_ids", major_ids)
                .execute(new BaseCallback<BaseResponse<CreateFulltimeJobSueccessBean>>(view, true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<CreateFulltimeJobSueccessBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // An edit reports back through the same showCreateResult method as a
                            // create, so the view handles both outcomes in one place.
                            view.showCreateResult(response.body().info, response.body().data);
                        } else {
                            view.showErrorMessage(response.body().info);
                        }
                    }
                });

    }
}
