/*
 * Builds one OkGo POST to the part-time job creation endpoint, with one form parameter per
 * argument plus company_id, and routes the reply back through CreateParttimeJobView. submitJob is
 * the only method, and the presenter keeps no fields of its own beyond the view it works with. The
 * request runs asynchronously, so submitJob returns before any result exists, and the view hears
 * back only through the callback.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CreateParttimeJobSueccessBean;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

/**
 * Sends a new part-time job: the fields of the first two release steps, the applicant limits and
 * the application settings of the third step. All values go to the server as the strings given.
 */
public class ReleaseParttimeStepthreePresenter extends BasePresenter<CreateParttimeJobView> {

    /**
     * company_id is added from MyApplication. On success the server's info text and the new job's
     * id go to showCreateSuccess; any other status sends the info text to showMessage.
     */
    public void submitJob(String title,
                          String type_id,
                          String province_id,
                          String city_id,
                          String county_id,
                          String address,
                          String dates,
                          String nature_id,
                          String is_ability,
                          String ability,
                          String time_start,
                          String time_end,
                          String intro,
                          String salary,
                          String salary_unit,
                          String settlement_date_type,
                          String settlement_type,
                          String other_welfare,
                          String number,
                          String is_identity,
                          String identity_types,
                          String is_education,
                          String education_ids,
                          String gender_type,
                          String height_girl,
                          String height_boy,
                          String is_age,
                          String age_min,
                          String age_max,
                          String is_deposit,
                          String is_punishment,
                          String experience_type,
                          String enter_type,
                          String gather_time,
                          String gather_address,
                          String contact,
                          String mobile,
                          String deadline_type,
                          String deadline,
                          String cancel_deadline_type,
                          String cancel_deadline,
                          String recruit_id,
                          String provider_company_id) {
        // The key strings are the server's field names, so an argument can be renamed freely but
        // editing a key changes what the server receives. Every argument is a String passed by
        // position, so a caller that swaps two neighbours, such as time_start and time_end or
        // age_min and age_max, still compiles and sends each value under the other key. tag(this)
        // marks the request with this presenter, so OkGo can cancel it by that tag.
        OkGo.<BaseResponse<CreateParttimeJobSueccessBean>>post("http://api.example/parttime/job/create")
                .tag(this)
                .params("company_id", MyApplication.getCompanyId())
                .params("title", title)
                .params("type_id", type_id)
                .params("province_id", province_id)
                .params("city_id", city_id)
                .params("county_id", county_id)
                .params("address", address)
                .params("dates", dates)
                .params("nature_id", nature_id)
                .params("is_ability", is_ability)
                .params("ability", ability)
                .params("time_start", time_start)
                .params("time_end", time_end)
                .params("intro", intro)
                .params("salary", salary)
                .params("salary_unit", salary_unit)
                .params("settlement_date_type", settlement_date_type)
                .params("settlement_type", settlement_type)
                .params("other_welfare", other_welfare)
                .params("number", number)
                .params("is_identity", is_identity)
                .params("identity_types", identity_types)
                .params("is_education", is_education)
                .params("education_ids", education_ids)
                .params("gender_type", gender_type)
                .params("height_girl", height_girl)
                .params("height_boy", height_boy)
                .params("is_age", is_age)
                .params("age_min", age_min)
                .params("age_max", age_max)
                .params("is_deposit", is_deposit)
                .params("is_punishment", is_punishment)
                .params("experience_type", experience_type)
                .params("enter_type", enter_type)
                .params("gather_time", gather_time)
                .params("gather_address", gather_address)
                .params("contact", contact)
                .params("mobile", mobile)
                .params("deadline_type", deadline_type)
                .params("deadline", deadline)
                .params("cancel_deadline_type", cancel_deadline_type)
                .params("cancel_deadline", cancel_deadline)
                .params("recruit_id", recruit_id)
                .params("provider_company_id", provider_company_id)
                .execute(new BaseCallback<BaseResponse<CreateParttimeJobSueccessBean>>(view, true) {
                    // Runs once the reply has been parsed into BaseResponse, after submitJob has
                    // already returned.
                    @Override
                    public void onSuccess(Response<BaseResponse<CreateParttimeJobSueccessBean>> response) {
                        // ResponseUtils.isSuccess judges the status field alone; info is passed on
                        // in both branches, so the view gets the server's text whichever way the
                        // check goes.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            // data is handed over as the parsed CreateParttimeJobSueccessBean, and
                            // the view decides what happens next.
                            view.showCreateSuccess(response.body().info, response.body().data);
                        } else {
                            // No data is passed on failure; the view only gets the text.
                            view.showMessage(response.body().info);
                        }
                    }
                });
    }
}
