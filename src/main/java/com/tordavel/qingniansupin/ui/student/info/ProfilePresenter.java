/*
 * Network side of the student profile screen: it uploads an avatar, saves and loads profile
 * fields, and fetches the district tree that feeds a three-level picker. Every request is sent
 * with OkGo and tagged with this presenter. Each callback checks the response status with
 * ResponseUtils and passes the data on when it succeeds, or the server's info text to showError
 * otherwise. District results, fresh or cached, go through parseDistricts, which rebuilds the
 * three list fields and hands them to the view.
 */
package com.tordavel.qingniansupin.ui.student.info;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.ProfilesDetailBean;
import com.tordavel.qingniansupin.bean.UpLoadResult;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import java.io.File;
import java.util.ArrayList;

public class ProfilePresenter extends BasePresenter<ProfileView>
{
    /**
     * These are the picker columns: provinces, cities grouped by province index, and regions
     * grouped by province index and then city index. parseDistricts replaces all three on every
     * call.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>>  regions = new ArrayList<>();

    //上传头像
    public void uploadAvatar(String path){
        // The image is sent as the multipart field "file". On success the view receives both the
        // stored path and the URL returned for it.
        OkGo.<BaseResponse<UpLoadResult>>post("http://api.server.example/core/file/upload").tag(this)
                .params("file", new File(path))
                .execute(new BaseCallback<BaseResponse<UpLoadResult>>(view,true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showUploadResult(response.body().data.path,response.body().data.url);
                        } else {
                            view.showError(response.body().info);
                        }
                    }

                });
    }

    public void saveProfile(String avatarPath,String gender,String province_id,String city_id,String county_id,String weight,String  height,String qq,String email,String wechat,String intro,String address,String native_province_id,String native_city_id,
                            String present_place, String on_campus_position, String on_campus_dormitory){
        // Every argument is sent as a form field under the server's name for it, with native_place
        // always sent as an empty string. Only the response's info text is used, never its data.
        PostRequest<BaseResponse<UpLoadResult>> post = OkGo.<BaseResponse<UpLoadResult>>post("http://api.server.example/customer/profiles/edit").tag(this)
                .params("avatar", avatarPath)
                .params("gender", gender)
                .params("province_id", province_id)
                .params("native_province_id", native_province_id)
                .params("native_city_id", native_city_id)
                .params("native_place", "")
                .params("city_id", city_id)
                .params("county_id", county_id)
                .params("weight", weight)
                .params("wechat", wechat)
                .params("intro", intro)
                .params("height", height)
                .params("qq", qq)
                .params("email", email)
                .params("address", address)
                .params("present_place", present_place)
                .params("on_campus_position", on_campus_position)
                .params("on_campus_dormitory", on_campus_dormitory);



        post.execute(new BaseCallback<BaseResponse<UpLoadResult>>(view,true) {
            @Override
            public void onSuccess(Response<BaseResponse<UpLoadResult>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showMessage(response.body().info);
                } else {
                    view.showError(response.body().info);
                }
            }

        });
    }


    public void loadProfile(){
        // Sends no parameters. On success the view gets the server's info message together with
        // the detail bean.
        OkGo.<BaseResponse<ProfilesDetailBean>>post("http://api.server.example/customer/profiles/detail").tag(this)
                .execute(new BaseCallback<BaseResponse<ProfilesDetailBean>>(view,true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ProfilesDetailBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            view.showProfile(response.body().info,response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });

    }
    //地区
    public void loadDistricts()
    {
        // With IF_NONE_CACHE_REQUEST and the "district" key, a stored copy is delivered through
        // onCacheSuccess when one exists. The network is used only when nothing is cached.
        OkGo.<BaseResponse<DistrictBean>>post("http://api.server.example/core/common/request-data-by-district").tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .execute(new BaseCallback<BaseResponse<DistrictBean>>(view,true) {
                    @Override
                    public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            parseDistricts(response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<DistrictBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                        // Cached responses go through the same status check and parsing as fresh
                        // ones, so the picker is filled either way.
                        super.onCacheSuccess(response);
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            parseDistricts(response.body().data);
                        } else {
                            view.showError(response.body().info);
                        }
                    }
                });
    }
    //解析地区
    public void parseDistricts(DistrictBean result){
        // Loading is shown while the nested lists are built and hidden once the view has received
        // them.
        view.showLoading();
        provinces = result.districts;
        cities = new ArrayList<>();
        regions = new ArrayList<>();

        for(int j = 0; j < provinces.size(); j ++){
            ArrayList<DistrictBean.Province.City> cityList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean.Province.City.Region>> school_cityList = new ArrayList<>();

            for(int k = 0; k < provinces.get(j).items.size(); k ++){
                cityList.add(provinces.get(j).items.get(k));
                ArrayList<DistrictBean.Province.City.Region> school_regionList = new ArrayList<>();
                // A city with a null or empty region list still gets a single null entry, so
                // regions[j][k] exists for every city k. For example, a province whose first city
                // has three regions and whose second has none yields cities[j] of size 2 and
                // regions[j] of [[r1, r2, r3], [null]].
                if (provinces.get(j).items.get(k).items == null) {
                    school_regionList.add(null);
                } else if(provinces.get(j).items.get(k).items != null && provinces.get(j).items.get(k).items.size()  == 0){
                    school_regionList.add(null);
                } else if(provinces.get(j).items.get(k).items != null && provinces.get(j).items.get(k).items.size()  != 0) {
                    for(int z = 0; z < provinces.get(j).items.get(k).items.size(); z ++){
                        school_regionList.add(provinces.get(j).items.get(k).items.get(z));
                    }
                }

                // Region lists are appended in city order, so each one's index matches its city's
                // index in cityList.
                school_cityList.add(school_regionList);
            }

            // Province j's city list and region lists are appended together, so both outer lists
            // stay index-aligned with provinces.
            cities.add(cityList);
            regions.add(school_cityList);
        }
        ((ProfileView) view).showDistricts(provinces, cities, regions);

        view.hideLoading();

    }


}
