package com.belrovio.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import com.belrovio.BaseApplication;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.HomeTabBean;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.util.ColorUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * App 装修配置（首页配置与“我的”页配置），缓存在 SharedPreferences
 */
public class AppConfigManager {

    private static final String SP_NAME = "belrovio_app_config";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final String KEY_MINE_CONFIG = "mine_page_config";

    private static AppConfigManager instance;
    private final Gson gson = new Gson();
    private AppConfigEntity appConfig;
    private MinePageConfigEntityNew minePageConfig;

    private AppConfigManager() {
        appConfig = read(KEY_APP_CONFIG, AppConfigEntity.class);
        minePageConfig = read(KEY_MINE_CONFIG, MinePageConfigEntityNew.class);
    }

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> clazz) {
        String json = prefs().getString(key, null);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, clazz);
    }

    public void setAppConfig(AppConfigEntity entity) {
        appConfig = entity;
        prefs().edit().putString(KEY_APP_CONFIG, gson.toJson(entity)).apply();
    }

    /** 未加载配置时是空的配置 */
    public AppConfigEntity getAppConfig() {
        return appConfig != null ? appConfig : new AppConfigEntity();
    }

    public AppConfigEntity.Appcfg getAppcfg() {
        AppConfigEntity.Appcfg cfg = getAppConfig().getAppcfg();
        return cfg != null ? cfg : new AppConfigEntity.Appcfg();
    }

    /** 是否已有配置数据（hasdata） */
    public int getConfigFlag() {
        return getAppConfig().getHasdata();
    }

    public List<AppConfigEntity.Index> getIndexModules() {
        List<AppConfigEntity.Index> index = getAppConfig().getIndex();
        return index != null ? index : new ArrayList<AppConfigEntity.Index>();
    }

    /** 底部导航 */
    public List<HomeTabBean> getTabList() {
        List<HomeTabBean> footer = getAppConfig().getFooter();
        return footer != null ? footer : new ArrayList<HomeTabBean>();
    }

    public void saveMinePageConfig(MinePageConfigEntityNew entity) {
        minePageConfig = entity;
        prefs().edit().putString(KEY_MINE_CONFIG, gson.toJson(entity)).apply();
    }

    /** 没有缓存时为 null */
    public MinePageConfigEntityNew getMinePageConfig() {
        return minePageConfig;
    }

    /** 审核模式：配置了审核文案 */
    public boolean isAuditMode() {
        return !TextUtils.isEmpty(getAppcfg().getIos_audit_content());
    }

    /** 主题色：模板起始色 */
    public int getThemeColor() {
        return ColorUtils.parseColorOrDefault(getAppcfg().getTemplate_color_start(), Color.RED);
    }

    /** 浅色（经典）头部：头部背景为白色或未配置 */
    public boolean isLightStyle() {
        return ColorUtils.parseColorOrDefault(getAppcfg().getHeader_bg_color(), Color.WHITE) == Color.WHITE;
    }

    public boolean isDefaultStyle() { return !isLightStyle(); }
}
