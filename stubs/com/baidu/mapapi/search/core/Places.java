// Stand-in for the Baidu Map search service (no server here): a small list of places that the suggestion search and
// the geocoder answer from, by keyword, by address and by coordinates.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Places {

    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final int cityCode;
        public final LatLng location;

        Place(String name, String address, String city, int cityCode, double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.cityCode = cityCode;
            this.location = new LatLng(latitude, longitude);
        }
    }

    private static final List<Place> PLACES = new ArrayList<>();

    static {
        PLACES.add(new Place("二七纪念塔", "河南省郑州市二七区解放路二七广场", "郑州", 268, 34.7533, 113.6653));
        PLACES.add(new Place("郑州东站", "河南省郑州市金水区心怡路", "郑州", 268, 34.7599, 113.7785));
        PLACES.add(new Place("郑州大学", "河南省郑州市高新区科学大道100号", "郑州", 268, 34.8170, 113.5357));
        PLACES.add(new Place("天安门", "北京市东城区长安街", "北京", 131, 39.9153, 116.4039));
        PLACES.add(new Place("北京南站", "北京市丰台区永外大街车站路12号", "北京", 131, 39.8652, 116.3786));
        PLACES.add(new Place("外滩", "上海市黄浦区中山东一路", "上海", 289, 31.2400, 121.4900));
    }

    private Places() {
    }

    /** 名称或地址含关键词的地点，城市给了就只在那个城市里找 */
    public static List<Place> search(String city, String keyword) {
        List<Place> out = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return out;
        }
        for (Place p : PLACES) {
            boolean inCity = city == null || city.isEmpty() || p.city.startsWith(city) || city.startsWith(p.city);
            if (inCity && (p.name.contains(keyword.trim()) || p.address.contains(keyword.trim()))) {
                out.add(p);
            }
        }
        return out;
    }

    /** 离坐标最近、且在 maxMeters 米以内的地点，没有则为 null */
    public static Place nearest(LatLng at, double maxMeters) {
        Place best = null;
        double bestDistance = maxMeters;
        for (Place p : PLACES) {
            double d = distance(at, p.location);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** 两点间的球面距离（米） */
    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
