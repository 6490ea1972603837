/*
 * Fetches district data and then location-city data from the server once, and then stops itself.
 * onCreate starts the chain and also starts LocationHelper. requestDistricts runs first; its
 * onFinish calls requestLocationCity, whose onFinish calls stopSelf, and onDestroy logs the end.
 * The second request therefore starts only after the first ends, whether it succeeded or failed.
 * Each request uses its own OkGo cache key, so cached results survive separately between runs.
 */
package com.tordavel.qingniansupin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.LocationCityBean;
import com.tordavel.qingniansupin.loaction.LocationHelper;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.utils.LogUtils;

public class GetDistrictService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Logs a start marker; a matching log line in onDestroy marks the end of the chain.
        LogUtils.info("\u83b7\u53d6\u6570\u636e\u5f00\u59cb");
        // Only the district request is started here; the location-city request is chained from its
        // onFinish, so calling both here would break the ordering.
        requestDistricts();
        LocationHelper.getInstance().start();
    }

    /**
     * 请求地区数据，完成后再请求定位城市数据
     */
    public void requestDistricts() {
        // Tagging with this service lets OkGo group or cancel these requests by tag.
        // IF_NONE_CACHE_REQUEST answers from the "district" cache entry when one exists and goes
        // to the network only when it is absent.
        PostRequest<BaseResponse<DistrictBean>> postRequest = OkGo.<BaseResponse<DistrictBean>>post("http://api.example/core/common/request-data-by-district")
                .tag(this)
                .cacheKey("district")//设置缓存的KEY
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);//设置缓存模式
        postRequest.execute(new BaseCallback<BaseResponse<DistrictBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {

            }

            @Override
            public void onCacheSuccess(com.lzy.okgo.model.Response<BaseResponse<DistrictBean>> response) {
                super.onCacheSuccess(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success, cache hit or error alike, so the location-city
                // request always follows.
                requestLocationCity();
            }
        });
    }

    public void requestLocationCity() {
        // Uses the same cache policy as the district request, under the separate key
        // "locationcity", so the two responses never overwrite each other.
        PostRequest<BaseResponse<LocationCityBean>> postRequest = OkGo.<BaseResponse<LocationCityBean>>post("http://api.example//core/common/request-city-by-init")
                .tag(this)
                .cacheKey("locationcity")//设置缓存的KEY
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);//设置缓存模式
        postRequest.execute(new BaseCallback<BaseResponse<LocationCityBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseResponse<LocationCityBean>> response) {

            }

            @Override
            public void onCacheSuccess(com.lzy.okgo.model.Response<BaseResponse<LocationCityBean>> response) {
                super.onCacheSuccess(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the service once the last request finishes, whatever its outcome, which
                // then triggers onDestroy.
                stopSelf();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.info("\u83b7\u53d6\u6570\u636e\u5b8c\u6210");
    }
}
