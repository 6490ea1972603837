// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptor): an icon for map
// overlays, here held as the drawable resource it comes from.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    private int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
        resourceId = 0;
    }
}
