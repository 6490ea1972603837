/*
 * Loads the option data behind an education-record edit screen and runs its create, edit, delete
 * and detail calls, handing every result to an EducationEditView. Each public load or save method
 * builds an OkGo POST tagged with this presenter. When ResponseUtils.isSuccess accepts the status,
 * it calls the matching view method; otherwise the server's info text goes to showMessage.
 * Education relations and districts are first reshaped by the two handle methods into nested lists
 * whose indexes line up for cascading pickers. Those lists are kept in the fields below and then
 * passed to the view.
 */
package com.tordavel.qingniansupin.ui.student.education;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.EducationManagementDetailBean;
import com.tordavel.qingniansupin.bean.EducationsystemrelationsBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.util.ArrayList;

public class EducationEditPresenter extends BasePresenter<EducationEditView> {

    /**
     * Cascading district data: provinces.get(i) pairs with cities.get(i), and cities.get(i).get(j)
     * pairs with regions.get(i).get(j). handleDistricts rebuilds all three together.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();//City信息
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();//区县信息
    /**
     * Parallel to educationSystems: entry i of this list owns the inner list at
     * educationSystems.get(i), and handleEducationRelations replaces both.
     */
    private ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity> educationRelations = new ArrayList<>();
    private ArrayList<ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity>> educationSystems= new ArrayList<>();
    /**
     * Fetches every education level with its systems without sending any parameters. A successful
     * body goes to handleEducationRelations rather than straight to the view.
     */
    public void loadEducationRelations() {
        String url = "http://api.example/core/common/request-data-by-education-system-relation";
        // tag(this) marks the request with this presenter, so OkGo can cancel every request
        // started here by that tag.
        PostRequest postRequest = (PostRequest) OkGo.post(url)
                .tag(this);
        postRequest.execute(new BaseCallback<BaseResponse<EducationsystemrelationsBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<EducationsystemrelationsBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    handleEducationRelations(response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }
        });
    }

    /**
     * Fetches one stored record by education_id and passes both the server's info text and the
     * detail bean to showEducationDetail, so the view also gets the message on success.
     */
    public void loadEducationDetail(String education_id) {
        PostRequest request = (PostRequest) ((PostRequest) OkGo.post("http://api.example/customer/education/detail")
                .tag(this))
                .params("education_id", education_id);
        request.execute(new BaseCallback<BaseResponse<EducationManagementDetailBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<EducationManagementDetailBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showEducationDetail(response.body().info, response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }
        });
    }

    /**
     * Posts a new record with each argument as a form field keyed by the exact string shown,
     * including the spelling indenty_type. Success reports the info text through onSaveSuccess,
     * and the UpLoadResult data is not read.
     */
    public void createEducation(String indenty_type, String province_id, String city_id, String education_id, String edu_system_id, String campus_id, String school_name, String major_id, String grade, String graduation) {
        PostRequest request = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://api.example/customer/education/create")
                .tag(this))
                .params("indenty_type", indenty_type))
                .params("province_id", province_id))
                .params("city_id", city_id))
                .params("education_id", education_id))
                .params("edu_system_id", edu_system_id))
                .params("campus_id", campus_id))
                .params("school_name", school_name))
                .params("major_id", major_id))
                .params("grade", grade))
                .params("graduation", graduation));
        request.execute(new BaseCallback<BaseResponse<UpLoadResult>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.onSaveSuccess(response.body().info);
                } else {
                    view.showMessage(response.body().info);
                }
            }
        });
    }

    /**
     * Sends the same field set as createEducation plus the record id as the first field, posted to
     * the edit endpoint. Both methods report through onSaveSuccess, so the view cannot tell a
     * create from an edit by that callback alone.
     */
    public void editEducation(String id, String indenty_type, String province_id, String city_id, String education_id, String edu_system_id, String campus_id, String school_name, String major_id, String grade, String graduation) {
        PostRequest request = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://api.example/customer/education/edit")
                .tag(this))
                .params("id", id))
                .params("indenty_type", indenty_type))
                .params("province_id", province_id))
                .params("city_id", city_id))
                .params("education_id", education_id))
                .params("edu_system_id", edu_system_id))
                .params("campus_id", campus_id))
                .params("school_name", school_name))
                .params("major_id", major_id))
                .params("grade", grade))
                .params("graduation", graduation));
        request.execute(new BaseCallback<BaseResponse<UpLoadResult>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.onSaveSuccess(response.body().info);
                } else {
                    view.showMessage(response.body().info);
                }
            }
        });
    }

    /**
     * Removes a record by id. The reply is parsed as OtherResponse, and only its status and info
     * are read.
     */
    public void deleteEducation(String id) {
        PostRequest request = (PostRequest) ((PostRequest) OkGo.post("http://api.example/customer/education/del")
                .tag(this))
                .params("id", id);
        request.execute(new BaseCallback<OtherResponse>(view, true) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.onDeleteSuccess(response.body().info);
                } else {
                    view.showMessage(response.body().info);
                }
            }
        });
    }



    /**
     * Loads the province, city and region tree, either from OkGo's cache or from the network.
     */
    public void loadDistricts() {
        String url = "http://api.example/core/common/request-data-by-district";
        // Fixed cache key, so every call to loadDistricts shares one cached copy of the district
        // tree.
        String cacheKey = "district";
        // With IF_NONE_CACHE_REQUEST, OkGo returns the stored copy when one exists and hits the
        // network only when none does. The data therefore arrives through either onCacheSuccess or
        // onSuccess.
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url)
                .tag(this))
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST));
        postRequest.execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    handleDistricts(response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }


            // A cached body goes through the same status check and handleDistricts path as a
            // network body, so the view is fed the same way either way.
            @Override
            public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                super.onCacheSuccess(response);
                if (ResponseUtils.isSuccess(response.body().status)) {
                    handleDistricts(response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }

            // Only the base callback's error handling runs, and no district data reaches the view
            // on failure.
            @Override
            public void onError(Response<BaseResponse<DistrictBean>> response) {
                super.onError(response);
            }


        });
    }

    /**
     * Rebuilds educationSystems so that index i holds the systems of relation i. A relation with
     * no systems still gets a one-element list holding null, which keeps every inner list
     * non-empty and aligned. Example: relation A with systems s1 and s2, plus relation B with
     * none, gives [[s1, s2], [null]].
     */
    public void handleEducationRelations(EducationsystemrelationsBean educationsystemrelationsBeanArrayList) {
        view.showLoading();
        educationRelations = educationsystemrelationsBeanArrayList.educationsystemrelations;
        // Cleared first so a second load does not append after the lists from the previous one.
        educationSystems.clear();
        for (int i = 0; i < educationRelations.size(); i++) {
            ArrayList<EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity> systemsEntityArrayList = new ArrayList<>();
            if (educationRelations.get(i).education_systems.size()==0){
                systemsEntityArrayList.add(null);
            }else{
                for (int j = 0; j < educationRelations.get(i).education_systems.size(); j++) {
                    com.tordavel.qingniansupin.bean.EducationsystemrelationsBean.EducationsystemrelationsEntity.Education_systemsEntity age=educationRelations.get(i).education_systems.get(j);
                    systemsEntityArrayList.add(age);
                }
            }

            educationSystems.add(systemsEntityArrayList);
        }

        LogUtils.debug("educationsystemrelationsBeanArrayList:--------"+educationRelations.toString());
        LogUtils.debug("systemsEntityArrayList:--------"+educationSystems.toString());
        // Both lists are handed over by reference, so the view shares the same objects as this
        // presenter's fields.
        view.showEducationRelations(educationRelations, educationSystems);
        view.hideLoading();
    }

    /**
     * Splits the province tree into the three nested lists a cascading picker expects. Each city
     * with a null or empty region list gets [null], so region indexes stay aligned with cities.
     * Example: a province with cities C1 (regions r1, r2) and C2 (no regions) adds [C1, C2] to
     * cities and [[r1, r2], [null]] to regions.
     */
    public void handleDistricts(DistrictBean data) {
        view.showLoading();
        provinces = data.districts;
        // The derived lists are cleared before refilling so a repeated load does not duplicate
        // entries.
        cities.clear();
        regions.clear();
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<DistrictBean.Province.City> cityList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> regions1 = new ArrayList<>();//省级对应的市级区域多选项
            for (int j = 0; j < provinces.get(i).items.size(); j++) {
                cityList.add(provinces.get(i).items.get(j));
                ArrayList<DistrictBean.Province.City.Region> regionList = new ArrayList<>();//市级对应的区县选项
                if (provinces.get(i).items.get(j).items != null && provinces.get(i).items.get(j).items.size() != 0) {
                    for (int k = 0; k < provinces.get(i).items.get(j).items.size(); k++) {
                        DistrictBean.Province.City.Region age = provinces.get(i).items.get(j).items.get(k);
                        regionList.add(age);
                    }
                } else {
                    regionList.add(null);
                }

                regions1.add(regionList);
            }
            cities.add(cityList);
            regions.add(regions1);

        }
        // showLoading and hideLoading bracket the rebuild, and the view receives the same list
        // objects held in these fields.
        view.showDistricts(provinces, cities, regions);
        view.hideLoading();
    }
}
