/*
 * Wraps a Baidu LocationClient in a shared instance that is created on first use from the
 * application context. The constructor registers LocationReceiver and sets high-accuracy, bd09ll,
 * 1000 ms options before anything starts. start() begins locating. The receiver accepts only GPS,
 * network, offline or cached fixes, stores the coordinates in public fields and publishes a
 * LocationInfo through MyApplication.setLocation. It stops the client after every callback,
 * whether the fix succeeded or failed, so each start() produces at most one stored result.
 */
package com.tordavel.qingniansupin.loaction;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.utils.LogUtils;

public class LocationHelper {
    private static volatile LocationHelper instance = null;
    private Context context;
    public LocationClient locationClient = null;
    public BDLocationListener locationListener = new LocationReceiver();

    /**
     * Both values stay 0 until the first accepted fix, and each later accepted fix overwrites
     * them.
     */
    public double latitude = 0f;
    public double longitude = 0f;

    public static LocationHelper getInstance() {
        // The helper is built from the application context, not an activity, so the shared
        // instance does not keep a screen alive.
        if (instance == null) {
            instance = new LocationHelper(MyApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public LocationHelper(Context context) {
        this.context = context;
        // The listener and options are set here, before any start(), so the first request already
        // uses them.
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(locationListener);
        setLocationOptions();
    }

    public void start() {
        locationClient.start();
    }

    private void setLocationOptions() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，设置定位模式
        // LocationClientOption.LocationMode.Hight_Accuracy：高精度；
        // LocationClientOption.LocationMode. Battery_Saving：低功耗；
        option.setCoorType("bd09ll"); // 可选，设置返回经纬度坐标类型
        // gcj02：国测局坐标；
        // bd09ll：百度经纬度坐标；
        // bd09：百度墨卡托坐标；
        option.setScanSpan(1000); // 可选，设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedAddress(true); // 可选，设置是否使用地址信息
        // 返回的定位结果包含地址信息
        option.setOpenGps(true); // 可选，设置是否使用gps
        option.setLocationNotify(true); // 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true); // 可选，设置是否需要位置语义化结果
        // 设置位置语义化结果，即在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true); // 可选，设置是否需要poi结果
        // 设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);
        // 可选
        // 设置在stop的时候是否杀死进程
        option.SetIgnoreCacheException(false);
        // 可选
        // 设置是否收集Crash信息
        option.setEnableSimulateGps(false);
        // 可选
        // 设置是否需要过滤GPS仿真结果
        locationClient.setLocOption(option);
    }


    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            int locType = bdLocation.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
                // A failed request keeps the last good location. A new attempt needs another start().
                locationClient.stop();
                return;
            }
            longitude = bdLocation.getLongitude();
            latitude = bdLocation.getLatitude();
            String city = bdLocation.getCity();
            String province = bdLocation.getProvince();
            LocationInfo myLocation = new LocationInfo();
            myLocation.setLatitude(latitude);
            myLocation.setLongitude(longitude);
            myLocation.setCity(city);
            myLocation.setProvince(province);
            // Joins the address parts with plain string concatenation, so a missing part shows up
            // as the text "null". For example, a city "X" with a null district begins "Xnull".
            myLocation.setAddress(bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getStreet() + bdLocation.getStreetNumber());
            LogUtils.logWithTag("location", bdLocation.getAddrStr());
            MyApplication.setLocation(myLocation);
            // Stopping after a success means the 1000 ms scan span does not keep delivering fixes
            // until start() is called again.
            locationClient.stop();
        }
    }

}
