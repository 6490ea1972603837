/*
 * Holds one located position and its place names in public fields with simple accessors.
 * LocationHelper fills in the coordinates, city, province and address, and leaves district,
 * street, provinceId and cityId unset there. getCityName and getCity read the same field, and
 * getProvinceName, setProvinceName, getProvince and setProvince all use province. toString reports
 * only the coordinates, city, province and address.
 */
package com.tordavel.qingniansupin.loaction;

public class LocationInfo {
    public double longitude;
    public double latitude;
    public String city;
    public String province;
    public String district;
    public String street;
    public String address;
    public String provinceId;
    public String cityId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * This is another name for getCity and returns the same city field.
     */
    public String getCityName() {
        return city;
    }

    public String getProvinceName() {
        return province;
    }

    /**
     * This writes the same province field as setProvince.
     */
    public void setProvinceName(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String toString() {
        return "MyLocation{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
