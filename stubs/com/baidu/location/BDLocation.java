// Stand-in for the Baidu Location SDK: no location provider here; keeps options and listeners, never gets a fix.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private String cityCode;
    private String city;
    private String district;
    private String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
