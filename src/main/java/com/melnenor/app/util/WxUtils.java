/*
 * Converts a map of third-party login user fields into WXEntity JSON via Gson. Keys are renamed on
 * the way, e.g. name becomes nickname and profile_image_url becomes headimgurl.
 */
package com.melnenor.app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.melnenor.app.entity.WXEntity;

import java.util.Map;

public class WxUtils {

    public static String toWxEntityJson(Map<String, String> data){
        WXEntity entity=new WXEntity();

        entity.setOpenid(data.get("openid"));
        entity.setNickname(data.get("name"));
        // Sex is 1 only when gender equals the Chinese word for male. Any other value, or no
        // value, gives 0.
        entity.setSex(TextUtils.equals(data.get("gender") , "男")? 1 : 0);
        entity.setLanguage(data.get("language"));
        entity.setCity(data.get("city"));
        entity.setProvince(data.get("province"));
        entity.setCountry(data.get("country"));
        entity.setHeadimgurl(data.get("profile_image_url"));
        entity.setUnionid(  data.get("unionid"));
        return new Gson().toJson(entity);
    }
}
