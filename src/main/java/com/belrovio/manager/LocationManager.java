package com.belrovio.manager;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.belrovio.BaseApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位（系统 LocationManager 的最近位置 + Geocoder）；取不到时回调 0 坐标和空地址
 */
public class LocationManager {

    public interface LocationListener {
        void onLocation(double longitude, double latitude, String city, String address, String cityCode);
    }

    public interface Address2LoactionListener {
        void onResult(double longitude, double latitude, String cityCode);
    }

    private static final LocationManager INSTANCE = new LocationManager();

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public void requestLocation(Context context, LocationListener listener) {
        Location location = null;
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : lm.getProviders(true)) {
                Location last = lm.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            location = null;
        }
        if (location == null) {
            listener.onLocation(0, 0, "", "", "");
            return;
        }
        Address address = null;
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            address = list == null || list.isEmpty() ? null : list.get(0);
        } catch (IOException | IllegalArgumentException e) {
            address = null;
        }
        String city = address == null || address.getLocality() == null ? "" : address.getLocality();
        String line = address == null || address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
        String code = address == null || address.getPostalCode() == null ? "" : address.getPostalCode();
        listener.onLocation(location.getLongitude(), location.getLatitude(), city, line, code);
    }

    /** 城市名转坐标 */
    public void addressToLocation(String city, Address2LoactionListener listener) {
        try {
            List<Address> list = new Geocoder(BaseApplication.getInstance(), Locale.CHINA).getFromLocationName(city, 1);
            if (list != null && !list.isEmpty()) {
                Address a = list.get(0);
                listener.onResult(a.getLongitude(), a.getLatitude(), a.getPostalCode() == null ? "" : a.getPostalCode());
                return;
            }
        } catch (IOException | IllegalArgumentException e) {
            // 没有地理编码服务
        }
        listener.onResult(0, 0, "");
    }
}
