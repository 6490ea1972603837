// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BaiduMap): the map's status. Nothing is
// drawn, so overlays, the info window, the location layer and the marker-click listener are dropped.
package com.baidu.mapapi.map;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private MapStatus mapStatus;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            this.mapStatus = update.mapStatus;
        }
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void clear() {
    }

    public Overlay addOverlay(OverlayOptions options) {
        return options.createOverlay();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }
}
