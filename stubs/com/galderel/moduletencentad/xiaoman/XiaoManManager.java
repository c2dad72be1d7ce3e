// Stand-in for the ad SDK module (Tencent GDT / Pangolin ad services, unreachable here): no ad is ever served; loads answer "no ad" through their listeners.
package com.galderel.moduletencentad.xiaoman;

import java.util.HashMap;
import java.util.Map;

public class XiaoManManager {
    static String appKey;
    static String appSecret;
    static final Map<String, String> placeUsers = new HashMap<>();

    public static void init(String key, String secret) {
        appKey = key;
        appSecret = secret;
    }

    public static void initPlace(String userId, String placeId) {
        placeUsers.put(placeId, userId);
    }

    public static void bindUser(String userId, String placeId, String extra) {
        placeUsers.put(placeId, userId);
    }
}
