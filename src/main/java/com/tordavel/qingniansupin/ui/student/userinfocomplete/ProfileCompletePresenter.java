/*
 * Drives the profile completion screen's network calls and builds picker data. completeStep1 posts
 * the form fields and reports showSuccess or showError. loadDistricts reads province, city and
 * region data from the cache when one exists, otherwise from the network; both paths go through
 * onDistrictsLoaded. That method flattens the tree into lists indexed in parallel for a
 * three-level picker. loadEducationSystems fetches education system relations on each call, and
 * onEducationSystemsLoaded turns them into a two-level form the same way. Each builder wraps its
 * work in showLoading and hideLoading.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.EducationsystemrelationsBean;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

/**
 * 用户信息补充界面的Presenter
 */
public class ProfileCompletePresenter extends BasePresenter<ProfileCompleteView> {

    /**
     * Arguments map to form keys by position. For example, majorName is the thirteenth argument
     * but is sent as major_name, mEducationSystemId is sent as edu_system_id, and mProvince and
     * mCity are sent as province_id and city_id. Callers must keep this order.
     */
    public void completeStep1(String realname, String gender, String schoolId, String campusId, String majorId, String educationId, String grade, String graduation, String secSchool, String schoolName, String qq, String mEducationSystemId, String majorName, String mProvince, String mCity) {
        PostRequest postRequest = OkGo.<BaseResponse<UpLoadResult>>post("http://api.example/customer/account/complete-step1")
                .tag(this)
                .params("realname", realname)
                .params("gender", gender)
                .params("school_id", schoolId)
                .params("campus_id", campusId)
                .params("major_id", majorId)
                .params("major_name", majorName)
                .params("education_id", educationId)
                .params("grade", grade)
                .params("graduation", graduation)
                .params("sec_school", secSchool)
                .params("school_name", schoolName)
                .params("qq", qq)
                .params("edu_system_id", mEducationSystemId)
                .params("province_id", mProvince)
                .params("city_id", mCity);

        postRequest.execute(new BaseCallback<BaseResponse<UpLoadResult>>(view, true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<UpLoadResult>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    //申请信息更新成功
                    view.showSuccess(response.body().info);
                } else {
                    view.showError(response.body().info);
                }
            }
        });

    }

    /**
     * Parallel lists: cityLists.get(i) holds the cities of districts.get(i), and
     * regionLists.get(i).get(j) holds the regions of city j in that province.
     */
    private ArrayList<DistrictBean.Province> districts = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cityLists = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regionLists = new ArrayList<>();

    /**
     * For index i, systemsEntityArrayList.get(i) holds the education systems of
     * educationsystemrelationsBeanArrayList.get(i).
     */
    private ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity> educationsystemrelationsBeanArrayList = new ArrayList<>();
    private ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> systemsEntityArrayList = new ArrayList<>();
    /**
     * Replaces districts with the bean's list and appends one city list and one region list per
     * province. For example, a province with two cities, the first having three regions and the
     * second none, adds [c1, c2] and [[r1, r2, r3], [null]].
     */
    public void onDistrictsLoaded(DistrictBean bean) {
        view.showLoading();
        districts = bean.districts;
        for (int i = 0; i < districts.size(); i++) {
            ArrayList<DistrictBean.Province.City> cityArrayList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> regionArrayList1 = new ArrayList<>();
            for (int j = 0; j < districts.get(i).items.size(); j++) {
                cityArrayList.add(districts.get(i).items.get(j));
                ArrayList<DistrictBean.Province.City.Region> regionArrayList = new ArrayList<>();
                // A city with a null or empty region list gets a single null entry, so index j
                // still exists in the picker's third column.
                if (districts.get(i).items.get(j).items == null || districts.get(i).items.get(j).items.size() == 0) {
                    regionArrayList.add(null);
                } else {
                    for (int k = 0; k < districts.get(i).items.get(j).items.size(); k++) {
                        regionArrayList.add(districts.get(i).items.get(j).items.get(k));
                    }
                }
                regionArrayList1.add(regionArrayList);
            }
            cityLists.add(cityArrayList);
            regionLists.add(regionArrayList1);
        }
        view.showDistricts(districts, cityLists, regionLists);
        view.hideLoading();
    }

    /**
     * Appends one list per relation, with a single null entry when that relation has no education
     * systems, so the picker's second column always has an item at each index.
     */
    public void onEducationSystemsLoaded(EducationsystemrelationsBean bean) {
        view.showLoading();
        educationsystemrelationsBeanArrayList = bean.educationsystemrelations;
        for (int i = 0; i < educationsystemrelationsBeanArrayList.size(); i++) {
            ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity> systemsEntityArrayList1 = new ArrayList<>();
            if(educationsystemrelationsBeanArrayList.get(i).education_systems.size() == 0){
                systemsEntityArrayList1.add(null);
            }else {
                for (int j = 0; j < educationsystemrelationsBeanArrayList.get(i).education_systems.size(); j++) {
                    systemsEntityArrayList1.add(educationsystemrelationsBeanArrayList.get(i).education_systems.get(j));
                }
            }
            systemsEntityArrayList.add(systemsEntityArrayList1);
        }
        LogUtils.log( "educationsystemrelationsBeanArrayList:--------"+educationsystemrelationsBeanArrayList.toString());
        LogUtils.log( "systemsEntityArrayList:--------"+systemsEntityArrayList.toString());
        view.showEducationSystems(educationsystemrelationsBeanArrayList, systemsEntityArrayList);
        view.hideLoading();
    }

    /**
     * 地市的接口
     */
    public void loadDistricts() {
        PostRequest postRequest = OkGo.<BaseResponse<DistrictBean>>post("http://api.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        postRequest.execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {

            @Override
            public void onCacheSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                super.onCacheSuccess(response);
                if (ResponseUtils.isSuccess(response.body().status)) {
                    onDistrictsLoaded(response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                // Only delegates to BaseCallback's error handling; no view method is called here.
                super.onError(response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    onDistrictsLoaded(response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }

    /**
     * 学制关系的接口
     */
    public void loadEducationSystems() {
        // No cache is set, so each call goes to the network.
        PostRequest postRequest = OkGo.<BaseResponse<EducationsystemrelationsBean>>post("http://api.example/core/common/request-data-by-education-system-relation")
                .tag(this);
        postRequest.execute(new BaseCallback<BaseResponse<EducationsystemrelationsBean>>(view,true) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<EducationsystemrelationsBean>> response) {
                if(ResponseUtils.isSuccess(response.body().status)) {
                    onEducationSystemsLoaded(response.body().data);
                } else {
                    view.showError(response.body().info);
                }
            }
        });
    }
}
