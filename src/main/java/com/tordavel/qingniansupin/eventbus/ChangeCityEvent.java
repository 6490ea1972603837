package com.tordavel.qingniansupin.eventbus;

/**
 * 切换城市事件数据。
 * A city change always covers the whole city, so districtId stays "0" (all districts).
 */
public class ChangeCityEvent {

    public String provinceId;
    public String cityId;
    public String districtId = "0";
    public String provinceName;
    public String cityName;

    public ChangeCityEvent(String provinceId, String cityId, String provinceName, String cityName) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }
}
