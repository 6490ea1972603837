/*
 * Shows one labelled point on a Baidu map. initData reads the label and coordinates from the
 * intent extras "lableName", "latx" and "laty", centers the map there at zoom 18, places the
 * custom marker, and opens an info window with the label at the same point. The MapView lifecycle
 * is forwarded from onPause, onResume and onDestroy, and the marker bitmap is recycled on destroy.
 * The coordinates are kept as floats, so the marker, camera and window all use the narrowed
 * values.
 */
package com.tordavel.qingniansupin.loaction;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;

public class MyMapActivity extends BaseOtherActivity {
    //百度地图相关类
    BaiduMap baiduMap;
    //传入的外部经纬度
    private float latitude;
    private float longitude;
    //标注物名字
    private String labelName = "";
    private TextView titleText;
    private View markerView;

    MapView mapView = null;

    /**
     * 自定义图标
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
    private InfoWindow infoWindow;
    private MyLocationConfiguration.LocationMode locationMode;
    private Marker marker;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Initializes the map SDK at the start of initData, before the map object is fetched from
        // the view.
        SDKInitializer.initialize(this);
        labelName = getIntent().getStringExtra("lableName");
        // A missing extra defaults to 0.0, which puts the point at latitude 0, longitude 0. The
        // float cast keeps only about seven significant digits, so 39.9087654321 becomes roughly
        // 39.908764.
        latitude = (float) getIntent().getDoubleExtra("latx", 0.0);
        longitude = (float) getIntent().getDoubleExtra("laty", 0.0);
        Log.d("latx--laty", latitude + "---" + longitude);
        titleText = (TextView) findViewById(R.id.title_txt);
        titleText.setText("位置信息");
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;

        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, null));

        LatLng mLatLng = new LatLng(latitude, longitude);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(mLatLng)
                .zoom(18)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        // The camera is moved to the point before the marker and window are added, so both show up
        // at the center of the view.
        baiduMap.setMapStatus(mMapStatusUpdate);
        addMarker(latitude, longitude);
        showInfoWindow();
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
    }

    private void addMarker(double latPosition, double lonPosition) {
        // 定义Maker坐标点
        //清空覆盖物
        baiduMap.clear();
        LatLng point = new LatLng(latPosition, lonPosition);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(markerIcon)
                .zIndex(14)
                .draggable(true);
        marker = (Marker) baiduMap.addOverlay(option);

    }

    public void showInfoWindow() {
        // The view is inflated with no parent, so layout params on the marker layout's root are
        // not applied. A y offset of 0 anchors the window right on the marker's coordinates.
        markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.marker, null);
        TextView markerText = (TextView) markerView.findViewById(R.id.marker_text);
        markerText.setText(labelName);
        LatLng ll = new LatLng(latitude, longitude);
        infoWindow = new InfoWindow(markerView, ll, 0);
        baiduMap.showInfoWindow(infoWindow);
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.onDestroy()
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
        // 回收 bitmap 资源
        markerIcon.recycle();
    }
}
