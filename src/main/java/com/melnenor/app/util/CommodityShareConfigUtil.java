/*
 * Stores the user's per-platform share options as JSON in SPManager, under the keys SHARE_TAO_BAO,
 * SHARE_JD, SHARE_PDD, SHARE_VIP, SHARE_SUNING and SHARE_KAOLA, using Gson. Each getter reads a
 * key and parses it, returning null when nothing usable is stored. Each saver takes the entity
 * returned by a getter, or a new one if that is null, sets its flags and writes the JSON back.
 * Fields a saver does not set keep whatever the loaded entity held. CommodityDetailShareUtil reads
 * getPddConfig to choose the link type.
 */
package com.melnenor.app.util;

import com.belrovio.manager.SPManager;
import com.google.gson.Gson;
import com.melnenor.app.entity.CommodityJDConfigEntity;
import com.melnenor.app.entity.CommodityPddConfigEntity;
import com.melnenor.app.entity.CommodityTBConfigEntity;
import com.melnenor.app.entity.CommodityVipConfigEntity;

public class CommodityShareConfigUtil {

    public static CommodityTBConfigEntity getTbConfig() {
        // The default "" means nothing has been saved. Gson returns null for empty input, so
        // callers get null both for a missing key and for JSON that fails to parse, which is
        // caught below.
        String config = SPManager.getInstance().getString("SHARE_TAO_BAO","");
        try {
            Gson gson=new Gson();
            return gson.fromJson(config,CommodityTBConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveTbConfig(boolean isSelectTbPwd, boolean isSelectShort,
                                        boolean isSelectInvite, boolean isSelectCommission, boolean isSelectCustomShop, boolean isSelectAppUrl) {
        // Read-modify-write: starting from the stored entity keeps any of its fields that are not
        // set below. A missing or unreadable value starts from a new entity.
        CommodityTBConfigEntity configEntity = getTbConfig();
        if (configEntity == null) {
            configEntity = new CommodityTBConfigEntity();
        }
        configEntity.setSelectTbPwd(isSelectTbPwd);
        configEntity.setSelectShort(isSelectShort);
        configEntity.setSelectInvite(isSelectInvite);
        configEntity.setSelectCommission(isSelectCommission);
        configEntity.setSelectCustomShop(isSelectCustomShop);
        configEntity.setSelectAppUrl(isSelectAppUrl);
        // Serialization errors are only logged, and putString is skipped, so the previously stored
        // value stays in place.
        try {
            Gson gson = new Gson();
            String json = gson.toJson(configEntity);
            SPManager.getInstance().putString("SHARE_TAO_BAO",json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CommodityJDConfigEntity getJdConfig() {
        // Same pattern as getTbConfig: an empty or unparsable value yields null.
        String config = SPManager.getInstance().getString("SHARE_JD","");
        try {
            Gson gson=new Gson();
            return gson.fromJson(config,CommodityJDConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveJdConfig(boolean isSelectInvite, boolean isSelectCommission, boolean isSelectCustomShop, boolean isSelectAppUrl) {
        CommodityJDConfigEntity configEntity = getPddConfig();
        if (configEntity == null) {
            configEntity = new CommodityJDConfigEntity();
        }
        // Only these four flags are set. Every other field comes from whatever entity was loaded
        // above.
        configEntity.setSelectInvite(isSelectInvite);
        configEntity.setSelectCommission(isSelectCommission);
        configEntity.setSelectCustomShop(isSelectCustomShop);
        configEntity.setSelectAppUrl(isSelectAppUrl);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(configEntity);
            SPManager.getInstance().putString("SHARE_JD",json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CommodityPddConfigEntity getPddConfig() {
        // Read by CommodityDetailShareUtil.requestByPlatform, where a null result means pddType 0.
        String config = SPManager.getInstance().getString("SHARE_PDD","");
        try {
            Gson gson=new Gson();
            return gson.fromJson(config,CommodityPddConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void savePddConfig(boolean isSelectSingle, boolean isSelectInvite, boolean isSelectCommission, boolean isSelectCustomShop, boolean isSelectAppUrl) {
        CommodityPddConfigEntity configEntity = getPddConfig();
        if (configEntity == null) {
            configEntity = new CommodityPddConfigEntity();
        }
        // requestByPlatform later turns this flag into pddType: false gives 1 and true gives 0.
        configEntity.setSelectSingle(isSelectSingle);
        configEntity.setSelectInvite(isSelectInvite);
        configEntity.setSelectCommission(isSelectCommission);
        configEntity.setSelectCustomShop(isSelectCustomShop);
        configEntity.setSelectAppUrl(isSelectAppUrl);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(configEntity);
            SPManager.getInstance().putString("SHARE_PDD",json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CommodityVipConfigEntity getVipConfig() {
        // An empty or unparsable value yields null, as with the other getters.
        String config = SPManager.getInstance().getString("SHARE_VIP","");
        try {
            Gson gson=new Gson();
            return gson.fromJson(config,CommodityVipConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds on the stored vip entity, so fields not set here keep their saved values.
     */
    public static void saveVipConfig( boolean isSelectInvite, boolean isSelectCommission, boolean isSelectCustomShop, boolean isSelectAppUrl) {
        CommodityVipConfigEntity configEntity = getVipConfig();
        if (configEntity == null) {
            configEntity = new CommodityVipConfigEntity();
        }
        configEntity.setSelectInvite(isSelectInvite);
        configEntity.setSelectCommission(isSelectCommission);
        configEntity.setSelectCustomShop(isSelectCustomShop);
        configEntity.setSelectAppUrl(isSelectAppUrl);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(configEntity);
            SPManager.getInstance().putString("SHARE_VIP",json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CommodityJDConfigEntity getSuningConfig() {
        // getSuningConfig and getKaolaConfig both parse into CommodityJDConfigEntity, each under
        // its own key, so they hold the same flag set as the JD config.
        String config = SPManager.getInstance().getString("SHARE_SUNING","");
        try {
            Gson gson=new Gson();
            return gson.fromJson(config,CommodityJDConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveSuningConfig(boolean isSelectInvite, boolean isSelectCommission, boolean isSelectCustomShop, boolean isSelectAppUrl) {
        CommodityJDConfigEntity configEntity = getSuningConfig();
        if (configEntity == null) {
            configEntity = new CommodityJDConfigEntity();
        }
        configEntity.setSelectInvite(isSelectInvite);
        configEntity.setSelectCommission(isSelectCommission);
        configEntity.setSelectCustomShop(isSelectCustomShop);
        configEntity.setSelectAppUrl(isSelectAppUrl);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(configEntity);
            // Written under SHARE_SUNING, the key getSuningConfig reads.
            SPManager.getInstance().putString("SHARE_SUNING",json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static CommodityJDConfigEntity getKaolaConfig() {
        String config = SPManager.getInstance().getString("SHARE_KAOLA","");
        try {
            Gson gson=new Gson();
            return gson.fromJson(config,CommodityJDConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveKaolaConfig(boolean isSelectInvite, boolean isSelectCommission, boolean isSelectCustomShop, boolean isSelectAppUrl) {
        CommodityJDConfigEntity configEntity = getPddConfig();
        if (configEntity == null) {
            configEntity = new CommodityJDConfigEntity();
        }
        configEntity.setSelectInvite(isSelectInvite);
        configEntity.setSelectCommission(isSelectCommission);
        configEntity.setSelectCustomShop(isSelectCustomShop);
        configEntity.setSelectAppUrl(isSelectAppUrl);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(configEntity);
            // Written under SHARE_KAOLA, the key getKaolaConfig reads.
            SPManager.getInstance().putString("SHARE_KAOLA",json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
