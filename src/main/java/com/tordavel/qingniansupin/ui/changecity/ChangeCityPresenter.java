/*
 * Issues the three POST requests the city screen needs through OkGo, each tagged with the
 * presenter, and translates the replies into ChangeCityView calls. Every callback checks the
 * body's status with ResponseUtils. On success the data or info goes to the matching view method;
 * otherwise the info text is shown as a message. Only the district tree is cached. The commonly
 * used list is fetched fresh each time, and the update call sends the chosen ids as form fields.
 */
package com.tordavel.qingniansupin.ui.changecity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CommonlyUserCityBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.ResponseUtils;

public class ChangeCityPresenter extends BasePresenter<ChangeCityView> {
    /**
     * 请求区域列表
     */
    public void requestDistricts() {
        // IF_NONE_CACHE_REQUEST under the key "district" reads the stored tree when one exists and
        // contacts the network only when none does, so after the first load the district list is
        // usually served from cache.
        PostRequest<BaseResponse<DistrictBean>> request = OkGo.<BaseResponse<DistrictBean>>post("http://api.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        request.execute(new BaseCallback<BaseResponse<DistrictBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<DistrictBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showDistricts(response.body().info, response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }

            @Override
            public void onCacheSuccess(Response<BaseResponse<DistrictBean>> response) {
                super.onCacheSuccess(response);
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showDistricts(response.body().info, response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }

            @Override
            public void onError(Response<BaseResponse<DistrictBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 请求常用地区列表
     */
    public void requestCommonlyUsedDistricts() {
        PostRequest<BaseResponse<CommonlyUserCityBean>> request = OkGo.<BaseResponse<CommonlyUserCityBean>>post("http://api.example/customer/account/search-for-commonly-used-district")
                .tag(this);
        request.execute(new BaseCallback<BaseResponse<CommonlyUserCityBean>>(view, true) {
            @Override
            public void onSuccess(Response<BaseResponse<CommonlyUserCityBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.showCommonlyUsedCities(response.body().info, response.body().data);
                } else {
                    view.showMessage(response.body().info);
                }
            }
        });
    }

    public void updateCommonlyUsedDistrict(String provinceId, String cityId, String districtId) {
        // Sends province_id, city_id and county_id. The activity passes "0" for the county.
        PostRequest<OtherResponse> request = OkGo.<OtherResponse>post("http://api.example/customer/account/update-for-commonly-used-district")
                .tag(this)
                .params("province_id", provinceId)
                .params("city_id", cityId)
                .params("county_id", districtId);
        request.execute(new BaseCallback<OtherResponse>(view, false) {
            @Override
            public void onSuccess(Response<OtherResponse> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    view.onUpdateSuccess(response.body().info);
                } else {
                    view.showMessage(response.body().info);
                }
            }
        });
    }
}
