// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Overlay): an overlay added to a BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
